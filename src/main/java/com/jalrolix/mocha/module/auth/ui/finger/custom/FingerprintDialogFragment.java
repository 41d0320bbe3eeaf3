package com.jalrolix.mocha.module.auth.ui.finger.custom;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

/**
 * Asks for the fingerprint with the system fingerprint reader. A recognised finger calls
 * onAuthenticate; the second button lets the user log in with the password instead.
 */
@SuppressWarnings("deprecation")
public class FingerprintDialogFragment extends DialogFragment {
    private static final String TAG = "FingerprintDialogFragment";

    public enum Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    private Stage mStage = Stage.FINGERPRINT;
    private OnAuthenticatedListener mListener;
    private CancellationSignal mCancellationSignal;

    public FingerprintDialogFragment() {
    }

    public void setStage(Stage stage) {
        mStage = stage;
    }

    public void setListener(OnAuthenticatedListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        Button cancelButton = view.findViewById(R.id.cancel_button);
        Button secondButton = view.findViewById(R.id.second_dialog_button);
        cancelButton.setOnClickListener(v -> dismissAllowingStateLoss());
        secondButton.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onUsePassword();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStage == Stage.FINGERPRINT) {
            startListening();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    private void startListening() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            Log.i(TAG, "no fingerprint available");
            return;
        }
        mCancellationSignal = new CancellationSignal();
        try {
            manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    mCancellationSignal = null;
                    dismissAllowingStateLoss();
                    if (mListener != null) {
                        mListener.onAuthenticate();
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    Log.i(TAG, "onAuthenticationError: " + errorCode + " " + errString);
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT && getContext() != null) {
                        Toast.makeText(getContext(), R.string.fingerprint_too_many_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    Log.i(TAG, "onAuthenticationFailed");
                }
            }, null);
        } catch (SecurityException e) {
            Log.e(TAG, "startListening", e);
        }
    }

    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    public interface OnAuthenticatedListener {
        void onAuthenticate();

        void onUsePassword();
    }
}
