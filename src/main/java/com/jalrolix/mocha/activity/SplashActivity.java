package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.ActivitySplashBinding;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.util.Log;

/**
 * The launcher. Shows the splash until the app has read the account from the database, then goes
 * on to Home when the account is logged in (a number with a token, guest accounts too), or to the
 * log-in welcome screen otherwise, as the log-out paths do.
 */
public class SplashActivity extends BaseSlidingFragmentActivity implements InitDataListener {
    private static final String TAG = SplashActivity.class.getSimpleName();

    private ApplicationController mApplication;
    private boolean isNavigated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplication();
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The account is read on the app's load thread; wait for it when it has not finished.
        if (mApplication.isDataReady()) {
            goNext();
        } else {
            ListenerHelper.getInstance().addInitDataListener(this);
            // The load may have finished between the check and the registration.
            if (mApplication.isDataReady()) {
                goNext();
            }
        }
    }

    @Override
    protected void onDestroy() {
        ListenerHelper.getInstance().removeInitDataListener(this);
        super.onDestroy();
    }

    /**
     * Called on the load thread.
     */
    @Override
    public void onDataReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                goNext();
            }
        });
    }

    private void goNext() {
        if (isNavigated || isFinishing()) {
            return;
        }
        isNavigated = true;
        ListenerHelper.getInstance().removeInitDataListener(this);
        ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        Intent intent;
        if (accountBusiness.isValidAccount()) {
            Log.i(TAG, "go to home, anonymous: " + accountBusiness.isAnonymousLogin());
            intent = new Intent(this, HomeActivity.class);
        } else {
            Log.i(TAG, "go to login");
            intent = new Intent(this, AfterLoginMyIDActivity.class);
            intent.setAction(AfterLoginMyIDActivity.NO_LOGIN_ACTION);
        }
        // A new task without the splash, so back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
