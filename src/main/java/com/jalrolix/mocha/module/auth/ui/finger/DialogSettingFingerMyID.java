/*
 * Two-button dialog made by newInstance and given a listener by the caller; each button closes the
 * dialog first and then calls one listener method. The listener lives only in a field, so a dialog
 * the system recreates has none, and its buttons just close it.
 */
package com.jalrolix.mocha.module.auth.ui.finger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;

/**
 * Tells that fingerprint log-in is not set up for this account: the user either sets up the
 * phone's fingerprint first or logs in the usual way.
 */
public class DialogSettingFingerMyID extends DialogFragment {
    private static final String TAG = "DialogSettingFingerMyID";

    private SettingFingerListener listener;

    public static DialogSettingFingerMyID newInstance() {
        DialogSettingFingerMyID fragment = new DialogSettingFingerMyID();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setListener(SettingFingerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the look comes from the DialogHelpCCStyle theme.
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_setting_finger, container, false);
        AppCompatButton btnEnableFinger = rootView.findViewById(R.id.btnEnableFinger);
        AppCompatButton btnCancel = rootView.findViewById(R.id.btnCancel);
        btnEnableFinger.setOnClickListener(v -> {
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
            // where dismiss() would throw.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onSettingFingerSystem();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onLogin();
            }
        });
        return rootView;
    }

    /**
     * onSettingFingerSystem answers the setup button, and onLogin the cancel button.
     */
    public interface SettingFingerListener {
        void onLogin();

        void onSettingFingerSystem();
    }
}
