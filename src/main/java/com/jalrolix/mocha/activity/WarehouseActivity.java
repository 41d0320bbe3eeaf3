/*
 * Shows the media warehouse for one chat thread. The thread id comes from the launching intent's
 * extras, and WarehouseMediaFragment is added into fragment_container. When an activity started
 * with request code 21 returns RESULT_OK with data, the thread named in that data is looked up and
 * its chat is opened.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseMediaFragment;
import com.jalrolix.mocha.helper.NavigateActivityHelper;

public class WarehouseActivity extends BaseSlidingFragmentActivity {
    private int mThreadId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        setToolBar(findViewById(R.id.tool_bar));
        setCustomViewToolBar(getLayoutInflater().inflate(R.layout.ab_search_box, null));

        // These are the intent's extras. When there are none, no fragment is added and the screen
        // stays empty. A missing thread_id reads as 0.
        Bundle savedInstance = getIntent().getExtras();

        if (savedInstance != null) {
            mThreadId = savedInstance.getInt("thread_id");
            displayWarehouse(mThreadId);
        }
    }

    private void displayWarehouse(int threadId) {
        executeAddFragmentTransaction(WarehouseMediaFragment.newInstance(threadId), R.id.fragment_container, false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request 21 with non-null data is handled. A missing thread_id extra gives -1,
            // which is passed to the lookup as is.
            if (requestCode == 21 && data != null) {
                mThreadId = data.getIntExtra("thread_id", -1);
                data.getIntExtra("thread_type", -1);
                ThreadMessage threadMessage = ApplicationController.self().getMessageBusiness()
                        .findThreadByThreadId(mThreadId);
                // The flag is set on the thread before it is handed to the chat screen.
                threadMessage.setForceCalculatorAllMember(true);
                NavigateActivityHelper.navigateToChatDetail(this, threadMessage);
            }
        }
    }
}
