/*
 * Builds its layout in code rather than from XML: a padded vertical LinearLayout holding a centred
 * message, filled with the account string from KEY_ACCOUNT, and three full-width buttons. The
 * first two buttons close the sheet and then call onClickRequestTerminate or onClickReport on the
 * listener. The third button only closes the sheet.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mytel.myid.R;

/**
 * Asks before terminating the contract of a home internet account ("ACCOUNT_MODEL"): request the
 * termination, report a problem instead (a call to the hotline), or cancel.
 */
public class BottomSheetTerminateAccountFTTH extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetTerminateAccountFTTH.class.getSimpleName();
    public static final String KEY_ACCOUNT = "ACCOUNT_MODEL";

    /** What the user chose. */
    public interface OnClickDialogTerminateAccount {
        void onClickRequestTerminate();

        void onClickReport();
    }

    private OnClickDialogTerminateAccount mListener;

    public static BottomSheetTerminateAccountFTTH newInstance(Bundle bundle) {
        BottomSheetTerminateAccountFTTH dialog = new BottomSheetTerminateAccountFTTH();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(OnClickDialogTerminateAccount listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments or a missing key give an empty string, so the message is still
        // formatted, just without an account in it.
        String account = getArguments() == null ? "" : getArguments().getString(KEY_ACCOUNT, "");
        // One dimension resource supplies the padding for all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_more_content_15);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(inflater.getContext());
        message.setGravity(Gravity.CENTER);
        // The account string fills the format argument of the confirm string resource.
        message.setText(getString(R.string.sc_ftth_terminate_confirm, account));
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Buttons are added in this order, so request sits directly under the message and cancel
        // is at the bottom.
        root.addView(button(inflater, R.string.sc_ftth_terminate_request, v -> {
            dismiss();
            if (mListener != null) mListener.onClickRequestTerminate();
        }));
        root.addView(button(inflater, R.string.sc_ftth_report_issue, v -> {
            dismiss();
            if (mListener != null) mListener.onClickReport();
        }));
        root.addView(button(inflater, R.string.cancel, v -> dismiss()));
        return root;
    }

    /**
     * Helper shared by the three buttons. The text argument is a string resource id, and each
     * button gets full width and wrap-content height.
     */
    private Button button(LayoutInflater inflater, int text, View.OnClickListener listener) {
        Button button = new Button(inflater.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
