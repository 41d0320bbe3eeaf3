/*
 * Shows BackupFragment under a toolbar and keeps the user on that screen while a backup runs. The
 * fragment is created only on a fresh start. After a recreation, mBackUpFragment stays null, so
 * the back-button check applies only when this instance created the fragment.
 */
package com.jalrolix.mocha.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.fragment.setting.BackupFragment;

public class BackupActivity extends BaseSlidingFragmentActivity {
    private BackupFragment mBackUpFragment;
    ApplicationController mApplication;

    SharedPreferences mPref;
    private final String TAG = "BackupActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        // Preferences are opened once per instance, keyed by the fixed file name
        // "com.jalrolix.reeng.app".
        if (mPref == null) mPref = getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        mApplication = (ApplicationController) getApplicationContext();
        setActionBar();

        // A restored fragment is left in place rather than replaced by a second one.
        if (savedInstanceState == null) {
            displayBackupFragment();
        }
        trackingScreen(TAG);
    }

    private void setActionBar() {
        View actionBar = findViewById(R.id.tool_bar);
        setToolBar(actionBar);
    }

    public void displayBackupFragment() {
        mBackUpFragment = BackupFragment.newInstance();
        executeFragmentTransaction(mBackUpFragment, R.id.fragment_container, false, true);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the fragment reports a backup in progress.
        if (mBackUpFragment != null && mBackUpFragment.isBackupInProgress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cleared before teardown so onBackPressed no longer consults the fragment.
        mBackUpFragment = null;
        super.onDestroy();
    }
}
