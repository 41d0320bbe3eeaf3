/*
 * Base for wallet steps shown as full fragments. It has the same activity, application and
 * loading-dialog helpers as the bottom-sheet base, but no keyboard helper or sheet behaviour.
 * Subclasses name their layout through getResIdView and can build on the inflated view by calling
 * super.onCreateView, as MPCreatePINFragment does.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.utils.DialogLoadData;

/**
 * Base of the full-screen wallet steps: inflates getResIdView() and gives the host activity, the
 * application and a loading dialog to the step.
 */
public abstract class MPBaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();

    protected BaseSlidingFragmentActivity mActivity;
    protected ApplicationController mApp;
    private DialogLoadData mDialogLoading;

    public abstract String getName();

    public abstract int getResIdView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to an activity that is not a BaseSlidingFragmentActivity makes this cast
        // throw.
        mActivity = (BaseSlidingFragmentActivity) context;
        mApp = (ApplicationController) mActivity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getResIdView(), container, false);
    }

    public void showLoading() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The loading dialog is created once and reused, and it is skipped while the host is
        // finishing.
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoadData(mActivity, false);
        }
        if (!mDialogLoading.isShowing()) {
            mDialogLoading.show();
        }
    }

    public void hideLoading() {
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // A loading dialog still showing when the view goes is closed with it.
        hideLoading();
        super.onDestroyView();
    }
}
