package com.jalrolix.mocha.activity;

import android.os.Bundle;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.fragment.guestbook.GuestBookPreviewFragment;

/**
 * Shows the guest book preview fragment in the shared detail layout under the toolbar.
 */
public class GuestBookPreviewActivity extends BaseSlidingFragmentActivity {
    private ApplicationController mApplication;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        View toolBar = findViewById(R.id.tool_bar);
        setToolBar(toolBar);
        getDataAndDisplayFragment(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void getDataAndDisplayFragment(Bundle savedInstanceState) {

        // The fragment is created with no arguments, and the saved state passed in is not read.
        executeFragmentTransaction(GuestBookPreviewFragment.newInstance(), R.id.fragment_container, false, false);

    }
}
