/*
 * Runs the login-by-code call on a background thread and reports the result on the UI thread.
 * doInBackground passes the stored number, code, region code and third-party token to the
 * application's login business, together with the literals "mytel" and "thirdPartyToken".
 * onPostExecute logs the response code. It then calls onLoginSuccess with the current account when
 * the code is 200, and onLoginError with the code as text otherwise.
 */
package com.jalrolix.mocha.module.selfcare.loginhelper;

import android.os.AsyncTask;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.listeners.LoginStateListener;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.util.Log;

/**
 * Second step of the MyID log-in: signs the number in to the messaging server with the code the
 * token check returned, off the UI thread, then tells the listener.
 */
public class LoginByCodeMytelAsyncTask extends AsyncTask<Void, Void, XMPPResponseCode> {
    private static final String TAG = LoginByCodeMytelAsyncTask.class.getSimpleName();

    private final String mPhoneNumber;
    private final String mCode;
    private final String mRegionCode;
    private final String mThirdPartyToken;
    private final LoginStateListener mListener;

    public LoginByCodeMytelAsyncTask(String phoneNumber, String code, String regionCode, String thirdPartyToken,
                                     LoginStateListener listener) {
        mPhoneNumber = phoneNumber;
        mCode = code;
        mRegionCode = regionCode;
        mThirdPartyToken = thirdPartyToken;
        mListener = listener;
    }

    @Override
    protected XMPPResponseCode doInBackground(Void... voids) {
        ApplicationController app = ApplicationController.self();
        // loginByCode returns its XMPPResponseCode directly, so the call blocks this worker thread
        // until the server answers.
        return app.getLoginBusiness().loginByCode(app, mPhoneNumber, mCode, mRegionCode, true, "mytel",
                "thirdPartyToken", mThirdPartyToken);
    }

    @Override
    protected void onPostExecute(XMPPResponseCode response) {
        Log.i(TAG, "loginByCode: " + (response == null ? "null" : response.getCode()));
        // Without a listener, the result is only logged.
        if (mListener == null) return;
        if (response != null && response.getCode() == 200) {
            mListener.onLoginSuccess(ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        } else {
            // A null response gives an empty error string, while any other code turns into its
            // text; for example, 401 becomes "401".
            mListener.onLoginError(response == null ? "" : String.valueOf(response.getCode()));
        }
    }
}
