/*
 * A fingerprint request is tied to the sheet being shown. show starts a request with a fresh
 * CancellationSignal, and dismiss cancels it before the sheet closes. The authentication callback
 * writes error and help texts to the status view and passes all four kinds of result on to
 * FingerPrintCallback when one was given. Success and failure leave the status text unchanged.
 */
package com.jalrolix.mocha.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.jalrolix.mocha.app.databinding.FingerprintDialogContentBinding;
import com.jalrolix.mocha.util.Log;

/**
 * Bottom sheet that listens for a fingerprint while it shows and reports each result to the
 * callback; closing the sheet stops listening.
 */
public class BottomSheetFingerPrint extends BottomSheetDialog {
    private static final String TAG = BottomSheetFingerPrint.class.getSimpleName();

    private final FingerPrintCallback mCallback;
    private final FingerprintManagerCompat mFingerprintManager;
    private final FingerprintDialogContentBinding mBinding;
    /**
     * The signal is non-null once a request has started; stopListening cancels it and clears it.
     */
    private CancellationSignal mCancellationSignal;

    /**
     * Results of the fingerprint reader.
     */
    public interface FingerPrintCallback {
        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationError(int errMsgId, CharSequence errString);

        void onAuthenticationFailed();

        void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);
    }

    public BottomSheetFingerPrint(Context context, FingerPrintCallback callback) {
        super(context);
        mCallback = callback;
        mFingerprintManager = FingerprintManagerCompat.from(context);
        mBinding = FingerprintDialogContentBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
    }

    @Override
    public void show() {
        super.show();
        startListening();
    }

    @Override
    public void dismiss() {
        // The request is cancelled before the sheet goes away. Calling dismiss twice does no harm,
        // since stopListening skips a null signal.
        stopListening();
        super.dismiss();
    }

    private void startListening() {
        // Any earlier request is cancelled first, so calling show again never leaves two requests
        // running with their own signals.
        stopListening();
        mCancellationSignal = new CancellationSignal();
        try {
            // The request passes no crypto object, so a success shows only that an enrolled finger
            // matched.
            mFingerprintManager.authenticate(null, 0, mCancellationSignal,
                    new FingerprintManagerCompat.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errMsgId, CharSequence errString) {
                            mBinding.fingerprintStatus.setText(errString);
                            if (mCallback != null) {
                                mCallback.onAuthenticationError(errMsgId, errString);
                            }
                        }

                        @Override
                        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                            mBinding.fingerprintStatus.setText(helpString);
                            if (mCallback != null) {
                                mCallback.onAuthenticationHelp(helpMsgId, helpString);
                            }
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                            if (mCallback != null) {
                                mCallback.onAuthenticationSucceeded(result);
                            }
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            if (mCallback != null) {
                                mCallback.onAuthenticationFailed();
                            }
                        }
                    }, null);
        } catch (SecurityException e) {
            // A SecurityException is only logged. The sheet stays open, no request runs, and the
            // callback hears nothing.
            Log.e(TAG, "startListening", e);
        }
    }

    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }
}
