package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;

/**
 * Base of the self-care screens: keeps the host activity and the application, and inflates the
 * layout that getResIdView names. getName identifies the screen.
 */
public abstract class SCBaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected BaseSlidingFragmentActivity mActivity;
    protected ApplicationController mApp;

    public abstract String getName();

    public abstract int getResIdView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApp = ApplicationController.self();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getResIdView(), container, false);
    }
}
