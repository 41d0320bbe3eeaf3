/*
 * onAttach stores the host activity and its application for subclasses, and onCreateView inflates
 * the layout the subclass names. When the dialog is shown, its sheet is forced open and told to
 * skip the collapsed state. One loading dialog is created on first use and reused, and it is
 * closed again when the view is destroyed.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.utils.DialogLoadData;

/**
 * Base of the wallet services shown as bottom sheets: inflates getResIdView(), opens fully
 * expanded and gives the host activity, the application and a loading dialog to the sheet.
 */
public abstract class MPBaseBottomSheetFragment extends BottomSheetDialogFragment {
    protected final String TAG = getClass().getSimpleName();

    protected BaseSlidingFragmentActivity mActivity;
    protected ApplicationController mApp;
    private DialogLoadData mDialogLoading;

    public abstract String getName();

    public abstract int getResIdView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseSlidingFragmentActivity; any other activity makes this cast throw
        // ClassCastException when the sheet is attached.
        mActivity = (BaseSlidingFragmentActivity) context;
        mApp = (ApplicationController) mActivity.getApplication();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet is looked up in the show listener because the design_bottom_sheet container
        // exists only once the dialog is shown.
        dialog.setOnShowListener(d -> {
            FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // With the collapsed state skipped, dragging the sheet down hides it instead of
                // leaving it half open.
                behavior.setSkipCollapsed(true);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getResIdView(), container, false);
    }

    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The view supplies the window token, so any view in the sheet's window works. A null view
        // or a missing service does nothing.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showLoading() {
        // Nothing is shown while the host is finishing, so no dialog is put on a window that is
        // going away.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoadData(mActivity, false);
        }
        // Repeated calls while the dialog is up show it only once, and a single hideLoading call
        // then closes it.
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
        // Closing the loading dialog here keeps it from outliving the view while a request is
        // still pending.
        hideLoading();
        super.onDestroyView();
    }
}
