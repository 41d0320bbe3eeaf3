/*
 * Shows the result of a fingerprint-login change as a non-cancelable dialog. Its title, message
 * and button label depend on two values: the enable flag and an optional message. newInstance
 * stores both in the arguments bundle, onCreate reads them back, and onCreateView uses them to
 * pick the texts. Every way of closing it ends in onDismiss, which reports the enable flag to
 * ConfirmFingerSuccessListener if one is set.
 */
package com.jalrolix.mocha.module.auth.ui.finger;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;

public class DialogFingerSuccess extends DialogFragment {

    private ConfirmFingerSuccessListener listener;

    private AppCompatButton btnEnableFinger;
    private AppCompatTextView tvMessage;
    private AppCompatTextView tvTitle;
    private AppCompatImageView imgClose;
    private boolean isEnable;

    private String message;

    /**
     * The keys "enable" and "message" must match the ones read in onCreate. Keeping the values in
     * the arguments bundle lets them survive fragment recreation.
     */
    public static DialogFingerSuccess newInstance(boolean enable, String message) {

        Bundle args = new Bundle();
        args.putBoolean("enable", enable);
        args.putString("message", message);
        DialogFingerSuccess fragment = new DialogFingerSuccess();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ConfirmFingerSuccessListener listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, isEnable stays false and message stays null, which leads to the
        // disabled-text branch below.
        if (getArguments() != null) {
            isEnable = getArguments().getBoolean("enable");
            message = getArguments().getString("message");
        }
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_finger_success, container, false);

        btnEnableFinger = rootView.findViewById(R.id.btnEnableFinger);
        tvMessage = rootView.findViewById(R.id.tvMessage);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        imgClose = rootView.findViewById(R.id.imgClose);

        // A non-empty message is shown as-is, and isEnable only picks the title and button, e.g.
        // enable=true gives the notice title with an OK button. With no message, the title and
        // button are fixed and isEnable picks the text, e.g. enable=false with a null message
        // shows the disable text.
        if (!TextUtils.isEmpty(message)){
            tvMessage.setText(message);
            if (isEnable){
                tvTitle.setText(getString(R.string.nt_notice));
                btnEnableFinger.setText(getString(R.string.ok));
            } else{
                tvTitle.setText(getString(R.string.finger_success));
                btnEnableFinger.setText(getString(R.string.finger_continue));
            }
        } else {
            tvTitle.setText(getString(R.string.finger_success));
            btnEnableFinger.setText(getString(R.string.finger_continue));

            if (isEnable){
                tvMessage.setText(getString(R.string.biometric_login_is_enable));
            } else {
                tvMessage.setText(getString(R.string.biometric_login_is_disable));
            }
        }

        btnEnableFinger.setOnClickListener(view -> {
            dismiss();
        });

        imgClose.setOnClickListener(view -> {
            dismiss();
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses and outside taps are blocked, so the dialog closes only through the button
        // or the close icon.
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Runs after both the button and the close icon, so the listener hears back with the flag the
     * dialog was built with, whichever way it was closed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.confirmEnableSuccessFinger(isEnable);
        }
    }

    public interface ConfirmFingerSuccessListener{
        void confirmEnableSuccessFinger(boolean isEnable);
    }
}
