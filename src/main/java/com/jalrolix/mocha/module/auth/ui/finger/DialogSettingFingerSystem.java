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
 * Tells that no fingerprint is enrolled on the phone and offers to open the system settings.
 */
public class DialogSettingFingerSystem extends DialogFragment {
    private static final String TAG = "DialogSettingFingerSystem";

    private SettingFingerSystemListener listener;

    public static DialogSettingFingerSystem newInstance() {
        DialogSettingFingerSystem fragment = new DialogSettingFingerSystem();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setListener(SettingFingerSystemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_setting_finger_system, container, false);
        AppCompatButton btnSetting = rootView.findViewById(R.id.btnSetting);
        AppCompatButton btnCancel = rootView.findViewById(R.id.btnCancel);
        btnSetting.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onSetting();
            }
        });
        btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        return rootView;
    }

    public interface SettingFingerSystemListener {
        void onSetting();
    }
}
