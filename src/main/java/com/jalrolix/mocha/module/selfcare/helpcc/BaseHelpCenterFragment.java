/*
 * Shared base for the help centre screens. onCreate creates a fresh HelpCenterRepositoryImp.
 * onCreateView inflates getResIdView, binds it with ButterKnife and calls initView. onDestroyView
 * clears every subscription in compositeDisposable and unbinds before the framework call. A
 * subclass that builds its own view without this onCreateView skips the binding and initView,
 * leaving the unbinder null, which onDestroyView allows for.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.helpcc.repository.HelpCenterRepository;
import com.jalrolix.mocha.module.selfcare.helpcc.repository.HelpCenterRepositoryImp;
import com.jalrolix.mocha.util.Log;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the help centre screens: inflates getResIdView, binds the views, then initView. Holds
 * the help centre repository and the subscriptions, which end with the view.
 */
public abstract class BaseHelpCenterFragment extends Fragment {
    /**
     * Simple name of the running subclass, used as the log tag and returned by getName.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Cleared rather than disposed, so the same container still accepts subscriptions when a view
     * is rebuilt.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * A new instance per fragment creation; subclasses must call super.onCreate before using it.
     */
    protected HelpCenterRepository helpCenterRepository;
    private Unbinder unbinder;

    public abstract int getResIdView();

    public String getName() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpCenterRepository = new HelpCenterRepositoryImp();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResIdView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /** Sets up the bound views; runs once per view. */
    protected void initView() {
    }

    /** Reports a failed request: no network, or the generic error. */
    protected void handleError(Throwable throwable) {
        Log.e(TAG, "handleError", throwable);
        // Outside a BaseSlidingFragmentActivity, including a detached fragment with a null
        // activity, the error is only logged.
        if (!(getActivity() instanceof BaseSlidingFragmentActivity)) return;
        BaseSlidingFragmentActivity activity = (BaseSlidingFragmentActivity) getActivity();
        if (!NetworkHelper.isConnectInternet(activity)) {
            activity.showToast(R.string.error_internet_disconnect);
        } else {
            activity.showToast(R.string.e601_error_but_undefined);
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions end before the views are unbound, so a late result cannot reach released
        // views.
        compositeDisposable.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
