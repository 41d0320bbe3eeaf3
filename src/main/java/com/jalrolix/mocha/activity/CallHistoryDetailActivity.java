/*
 * onCreate picks a layout from the type extra. For type 1 it looks up the call history record by
 * id and closes with an error toast if none is found; otherwise drawHistoryDetail fills the header
 * from the contacts, wires the call, video and message buttons to the number, and lists the
 * record's calls. Any other type covers the screen with a loading dialog while a server request
 * runs. The reply either places a subscription fragment in the container or closes the screen.
 * reloadDataCallSubscription later refreshes that fragment.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.CallHistoryDetailAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.CallHistoryHelper;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.database.model.call.CallHistoryDetail;
import com.jalrolix.mocha.database.model.call.CallSubscription;
import com.jalrolix.mocha.fragment.call.CallSubscriptionFragment;
import com.jalrolix.mocha.helper.NavigateActivityHelper;

import java.util.ArrayList;

/**
 * The calls with one number ("FRAGMENT_HISTORY_TYPE" 1, the history id under
 * "FRAGMENT_HISTORY_DETAIL_ID"): who it is, call and message buttons, and each call. Any other
 * type shows the call-out subscription, loaded from the server first.
 */
public class CallHistoryDetailActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = CallHistoryDetailActivity.class.getSimpleName();

    private ApplicationController mApplication;
    /**
     * Set only in the type 1 branch, before drawHistoryDetail reads it.
     */
    private CallHistory mCallHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        // A missing extra counts as 1, the history view.
        int type = getIntent().getIntExtra("FRAGMENT_HISTORY_TYPE", 1);
        if (type == 1) {
            setContentView(R.layout.fragment_call_history_detail);
            changeStatusBar(true);
            // A missing extra gives -1; whatever the lookup returns is checked for null just
            // below.
            long id = getIntent().getLongExtra("FRAGMENT_HISTORY_DETAIL_ID", -1);
            mCallHistory = CallHistoryHelper.getInstance().getCallHistoryById(id);
            if (mCallHistory == null) {
                showToast(R.string.e601_error_but_undefined);
                finish();
                // Returning here skips both drawing and screen tracking for a finished activity.
                return;
            }
            drawHistoryDetail();
        } else {
            setContentView(R.layout.activity_detail);
            changeStatusBar(true);
            setToolBar(findViewById(R.id.tool_bar));
            // After recreation the fragment manager brings back the subscription fragment, so the
            // request runs only on first creation.
            if (savedInstanceState == null) loadSubscription();
        }
        trackingScreen(TAG);
    }

    private void drawHistoryDetail() {
        final String number = mCallHistory.getFriendNumber();
        findViewById(R.id.ab_back_btn).setOnClickListener(v -> onBackPressed());
        ImageView ivAvatar = findViewById(R.id.ivAvatar);
        TextView tvAvatar = findViewById(R.id.tvAvatar);
        TextView tvName = findViewById(R.id.tvName);
        TextView tvPhoneNumber = findViewById(R.id.tvPhoneNumber);
        // The dimension in pixels, truncated to an int.
        int size = (int) getResources().getDimension(R.dimen.avatar_small_size);
        // Null for numbers not in the contacts; the name then falls back to the raw number.
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
        if (phoneNumber != null) {
            tvName.setText(phoneNumber.getName());
            mApplication.getAvatarBusiness().setPhoneNumberAvatar(ivAvatar, tvAvatar, phoneNumber, size);
        } else {
            tvName.setText(number);
            mApplication.getAvatarBusiness().setUnknownNumberAvatar(ivAvatar, tvAvatar, number, size);
        }
        tvPhoneNumber.setText(number);
        findViewById(R.id.rlCallAction).setOnClickListener(v ->
                mApplication.getCallBusiness().checkAndStartCall(this, number));
        findViewById(R.id.rlVideoCallAction).setOnClickListener(v -> {
            // A video call needs a contact entry; an unknown number gets a voice call instead.
            if (phoneNumber != null) {
                mApplication.getCallBusiness().checkAndStartVideoCall(this, phoneNumber, false);
            } else {
                mApplication.getCallBusiness().checkAndStartCall(this, number);
            }
        });
        findViewById(R.id.rlMessageAction).setOnClickListener(v -> {
            // Reuses the conversation with this number if one exists, otherwise creates it, then
            // opens the chat.
            ThreadMessage thread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(number);
            NavigateActivityHelper.navigateToChatDetail(this, thread);
        });
        findViewById(R.id.rlBlockAction).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.rvCallHistoryDetail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<CallHistoryDetail> details = CallHistoryHelper.getInstance().getListHistoryDetailById(mCallHistory.getId());
        // A null list is replaced by an empty one, so the adapter always receives a list.
        recyclerView.setAdapter(new CallHistoryDetailAdapter(mApplication, details == null ? new ArrayList<>() : details));
    }

    private void loadSubscription() {
        showLoadingDialog("", R.string.loading);
        CallHistoryHelper.getInstance().requestGetCallOutRemain(new CallHistoryHelper.GetCallOutRemainListener() {
            @Override
            public void onError(String error) {
                hideLoadingDialog();
                showToast(error, Toast.LENGTH_LONG);
                // The screen closes on error because nothing else would fill the empty container.
                finish();
            }

            @Override
            public void onSuccess(CallSubscription callSubscription) {
                hideLoadingDialog();
                // The fragment is built from the subscription in the reply and tagged with this
                // activity's TAG.
                executeFragmentTransactionAllowLoss(CallSubscriptionFragment.newInstance(callSubscription),
                        R.id.fragment_container, false, false, TAG);
            }
        });
    }

    /**
     * Loads the subscription again after it changed elsewhere (a deep link).
     */
    public void reloadDataCallSubscription() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Does nothing while the container holds no subscription fragment, for example before the
        // reply arrives or on the history layout.
        if (fragment instanceof CallSubscriptionFragment) {
            ((CallSubscriptionFragment) fragment).reloadData();
        }
    }
}
