/*
 * The log-in screens run in this order: onCreate takes the application and the host activity,
 * onCreateView inflates and binds, and onViewCreated binds the presenter and adds the keyboard
 * listener. onDestroyView undoes these in reverse, and onDestroy releases the presenter. The
 * presenter is unbound with each view but released only with the fragment, so calls started before
 * a view is rebuilt keep running and report to the new view once it is bound.
 */
package com.jalrolix.mocha.module.auth;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.auth.ui.DialogLoading;
import com.jalrolix.mocha.module.auth.ui.login.AuthActivity;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the log-in screens: inflates getLayoutId(), binds the views, shows the loading dialog
 * for the presenter and moves to the next screen through the host activity. While the keyboard
 * shows, a screen that asks for it (isNeedHandleScrollView) keeps getViewBottom() above the
 * keyboard.
 */
public abstract class BaseAuthFragment<P extends Presenter> extends Fragment implements View {
    private static final String TAG = "BaseAuthFragment";

    /**
     * Must be set by the subclass before onViewCreated runs; a null presenter is skipped
     * everywhere here.
     */
    protected P presenter;
    protected ApplicationController app;
    /**
     * Null when the host is not a BaseSlidingFragmentActivity; messages then fall back to a plain
     * Toast.
     */
    protected BaseSlidingFragmentActivity mActivity;
    private Unbinder mUnbinder;
    private DialogLoading mDialogLoading;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    protected abstract int getLayoutId();

    protected abstract android.view.View getViewTop();

    protected abstract android.view.View getViewBottom();

    protected abstract boolean isNeedHandleScrollView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = ApplicationController.self();
        if (getActivity() instanceof BaseSlidingFragmentActivity) {
            mActivity = (BaseSlidingFragmentActivity) getActivity();
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The presenter type is raw, so bindView(this) is an unchecked call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.bindView(this);
        }
        if (isNeedHandleScrollView()) {
            final android.view.View root = view;
            mLayoutListener = () -> {
                android.view.View bottom = getViewBottom();
                if (bottom == null) {
                    return;
                }
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // The part of the window below the visible frame is taken as the keyboard height;
                // for example, a 2000 px root with visible.bottom at 1200 gives 800.
                int keyboardHeight = root.getRootView().getHeight() - visible.bottom;
                // Only a gap over a fifth of the root height counts as a keyboard: with a 2000 px
                // root, 800 > 400 scrolls, while a 100 px gap does not.
                if (keyboardHeight > root.getRootView().getHeight() / 5) {
                    Rect rect = new Rect(0, 0, bottom.getWidth(), bottom.getHeight());
                    // Asks the parents to bring the whole bottom view on screen at once
                    // (immediate=true), without animated scrolling.
                    bottom.requestRectangleOnScreen(rect, true);
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Removed first, since the listener reads views that are unbound a few lines below.
        if (mLayoutListener != null && getView() != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
            mLayoutListener = null;
        }
        hideLoading();
        if (presenter != null) {
            // After this the presenter still runs its calls but stops reporting to this view.
            presenter.unBind();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Cancels the calls still running, now that the fragment itself is gone.
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onNotifyMessage(String message) {
        // Nothing is shown while detached, or for a null or empty message.
        if (getContext() == null || message == null || message.isEmpty()) {
            return;
        }
        if (mActivity != null) {
            mActivity.showToast(message, Toast.LENGTH_SHORT);
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loading() {
        showLoading();
    }

    /**
     * Empty by default, so calls started with isShowLoading false show nothing unless a subclass
     * overrides this.
     */
    @Override
    public void loadingGetOTP() {
    }

    @Override
    public void stopLoading() {
        hideLoading();
    }

    public void hideKeyboardFrom(android.view.View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showLoading() {
        // The dialog lives in the child fragment manager, which needs the fragment to be attached.
        if (!isAdded()) {
            return;
        }
        if (mDialogLoading == null) {
            mDialogLoading = DialogLoading.newInstance();
        }
        // The one dialog instance is reused, and showing it again while it is added is skipped.
        if (!mDialogLoading.isAdded()) {
            mDialogLoading.show(getChildFragmentManager(), DialogLoading.class.getName());
        }
    }

    public void hideLoading() {
        if (mDialogLoading != null && mDialogLoading.isAdded()) {
            mDialogLoading.dismiss();
        }
    }

    /**
     * Goes to the screen with this id of LoginNavigation, through whichever host activity holds it.
     */
    protected void navigateFragment(int fragmentId, Bundle bundle) {
        // Hosts other than these two ignore the request.
        if (getActivity() instanceof AuthActivity) {
            ((AuthActivity) getActivity()).navigateToFragment(fragmentId, bundle);
        } else if (getActivity() instanceof AfterLoginMyIDActivity) {
            ((AfterLoginMyIDActivity) getActivity()).navigateToFragment(fragmentId, bundle);
        }
    }
}
