/*
 * Hosts one of two screens in the shared fragment container, chosen once in onCreate from the
 * intent's "data" extra. The default FRAGMENT_LIST_NUMBER (0) shows ListNumberAvailableFragment,
 * which also receives the "call_back" extra; any other value shows CalloutGlobalFragment. When a
 * result with request code 45 and RESULT_OK comes back, whichever held manager fragment is visible
 * is told to reload its data. The public navigateToManagerAVNO puts AVNOManagerFragmentNew into
 * the same container.
 */
package com.jalrolix.mocha.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.fragment.avno.AVNOManagerFragmentNew;
import com.jalrolix.mocha.fragment.avno.CalloutGlobalFragment;
import com.jalrolix.mocha.fragment.avno.ListNumberAvailableFragment;

public class AVNOActivity extends BaseSlidingFragmentActivity {
    public static final int GOTO_EDIT_PROFILE = 0;
    private static final String TAG = AVNOActivity.class.getSimpleName();
    private ApplicationController mApplication;
    private ListNumberAvailableFragment mFragmentListNumber;
    private AVNOManagerFragmentNew mFragmentAVNOManager;
    private CalloutGlobalFragment mFragmentAVNOManagerV3;
    /**
     * Read from the "call_back" extra with default 0 and passed unchanged to the list fragment.
     */
    private int callBackSuccess;
    private int framentData;
    public static final String CALL_BACK_SUCCESS = "call_back";
    public static final String FRAGMENT_DATA = "data";
    public static final int FINISH_ACTIVITY = 1;

    public static final int FRAGMENT_LIST_NUMBER = 0;
    public static final int FRAGMENT_AVNO_MANAGER = 1;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        callBackSuccess = getIntent().getIntExtra(CALL_BACK_SUCCESS, 0);
        framentData = getIntent().getIntExtra(FRAGMENT_DATA, FRAGMENT_LIST_NUMBER);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        setToolBar(findViewById(R.id.tool_bar));

        // Any value other than 0, including FRAGMENT_AVNO_MANAGER (1), leads to
        // CalloutGlobalFragment, not AVNOManagerFragmentNew.
        if (framentData == FRAGMENT_LIST_NUMBER) {
            navigateToListNumberAvailable();
        } else {
            navigateToManagerAVNOV3();
        }
        trackingScreen(TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 45) {
            // AVNOManagerFragmentNew is checked first; if neither held fragment exists and is
            // visible, the result is dropped without a reload.
            if (mFragmentAVNOManager != null && mFragmentAVNOManager.isVisible()) {
                mFragmentAVNOManager.getDataAVNO();
            } else if (mFragmentAVNOManagerV3 != null && mFragmentAVNOManagerV3.isVisible()) {
                mFragmentAVNOManagerV3.getDataAVNO();
            }
        }
    }

    private void navigateToListNumberAvailable() {
        mFragmentListNumber = ListNumberAvailableFragment.newInstance(callBackSuccess);
        // All three navigate methods use the same container and the same two false flags, so each
        // screen takes fragment_container the same way.
        executeFragmentTransaction(mFragmentListNumber, R.id.fragment_container, false, false);
    }

    public void navigateToManagerAVNO() {
        mFragmentAVNOManager = AVNOManagerFragmentNew.newInstance();
        executeFragmentTransaction(mFragmentAVNOManager, R.id.fragment_container, false, false);
    }

    public void navigateToManagerAVNOV3() {
        mFragmentAVNOManagerV3 = CalloutGlobalFragment.newInstance();
        executeFragmentTransaction(mFragmentAVNOManagerV3, R.id.fragment_container, false, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
