/*
 * Base class for the SDK's full-screen dialog fragments. It keeps the instance across
 * configuration changes and applies a frameless style in onCreate. In onStart it stretches the
 * dialog window over the whole screen and then runs checkNetWorkConnection, a hook that is empty
 * here for subclasses to override. It also provides keyboard and focus clearing, a retry-or-close
 * dialog for lost connectivity, and goBack, which closes the fragment.
 */
package com.prisator.frgmnt;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prisator.R;
import com.prisator.dialog.CustomDialog;
import com.prisator.util.LogUtil;

public abstract class BaseFrgmt extends DialogFragment {
    protected static final String TAG = "BaseFrgmt";
    protected static final String SUCCESS_STATE = "success";

    protected View contentView;

    public BaseFrgmt() {
        this.setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // For a retained fragment, tearing down the view would otherwise let the dialog send its
        // dismiss message and close the fragment.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs after super.onStart, once the dialog exists; MATCH_PARENT in both directions
            // makes the dialog full screen.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        checkNetWorkConnection();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.MY_DIALOG);
    }

    protected void goBack() {
        // Runs before dismiss, while the content view still has a window token.
        hideSoftKeyboard();
        this.dismiss();
        Log.d("support_sdk","Dialog Fragment dismiss");
    }

    protected void hideSoftKeyboard(View view) {
        if (view == null) {
            LogUtil.v(TAG, "hideSoftKeyboard but view is null");
            return;
        }
        // getActivity can be null once the fragment is detached; the no-argument overload catches
        // the exception this throws.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void hideSoftKeyboard() {
        try {
            hideSoftKeyboard(contentView);
        } catch (Exception e) {
            LogUtil.d("", e);
        }

        clearFocusView();
    }

    protected void clearFocusView() {
        try {
            View view = getActivity().getWindow().getCurrentFocus();
            if (view != null) {
                view.clearFocus();
            }
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }


    @SuppressWarnings({"UnusedReturnValue", "BooleanMethodIsAlwaysInverted"})
    protected boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns true whenever an active network is reported, without checking that it is
        // actually connected.
        return activeNetwork != null;
    }

    @SuppressWarnings("EmptyMethod")
    protected void checkNetWorkConnection() {
    }

    @SuppressWarnings("ConstantConditions")
    protected void showNotConnectNetworkDialog() {
        try {
            // The button listeners are null, so both buttons fall through to the
            // CustomDialog.Listener below.
            new CustomDialog(getContext())
                    .setTitle("")
                    .setMess(getString(R.string.message_error_rconnect_network_ipcc))
                    .setButtonPositive(getString(R.string.label_btn_try_again_ipcc), null)
                    .setButtonNegative(getString(R.string.label_btn_close_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onOK(CustomDialog dialog) {
                            dialog.dismiss();
                            // Retry closes this dialog before re-running the hook, so any new
                            // dialog the hook opens is the only one on screen.
                            checkNetWorkConnection();
                        }

                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            doCloseDialog();
                        }

                        @Override
                        public void onClose(CustomDialog dialog) {
                            // The close icon or the back press has already dismissed the dialog,
                            // so this only closes the fragment through goBack.
                            super.onClose(dialog);
                            doCloseDialog();
                        }
                    }).show();
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    protected void doCloseDialog() {
        goBack();
    }
}
