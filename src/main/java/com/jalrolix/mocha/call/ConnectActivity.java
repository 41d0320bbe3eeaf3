/*
 * Shows the waiting screen before a group call in one thread, in one of two modes chosen by the
 * ringing extra. As the caller, it plays the ring-back tone, sends the init request for the thread
 * and waits. The result arrives as a ConnectCallGroupEvent on EventBus, which is received only
 * between onStart and onStop. On success the call message goes to the members and the call screen
 * opens; on failure a toast is shown. As a callee, it plays the incoming ring and either answers,
 * handing over to handleCallGroupIntent, or declines.
 */
package com.jalrolix.mocha.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.call.callback.ConnectCallGroupEvent;
import com.jalrolix.mocha.database.model.ThreadMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * Before a group call: the caller waits while the call is set up on the server and the members
 * are invited, then enters the room; a member who is called ("ringing") hears the ring and answers
 * or declines.
 */
public class ConnectActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = ConnectActivity.class.getSimpleName();
    private static final String EXTRA_THREAD_ID = "thread_id";
    private static final String EXTRA_RINGING = "ringing";
    private static final String EXTRA_ANSWER = "answer_notify";
    private static final String EXTRA_SERVER_ID = "server_id";
    private static final String EXTRA_MEMBERS = "list_member";

    private ApplicationController mApplication;
    private CallGroupBusiness mCallGroupBusiness;
    private ThreadMessage mThreadMessage;
    private ArrayList<String> mMembers;
    private boolean isRinging;

    /**
     * Starts a group call in a thread: the caller sets it up, a callee is shown the ring.
     */
    public static void callingIntent(Context context, int threadId, boolean isCallee, String serverId,
                                     ArrayList<String> listMemberCallGroup) {
        Intent intent = new Intent(context, ConnectActivity.class);
        intent.putExtra(EXTRA_THREAD_ID, threadId);
        intent.putExtra(EXTRA_RINGING, isCallee);
        intent.putExtra(EXTRA_SERVER_ID, serverId);
        intent.putStringArrayListExtra(EXTRA_MEMBERS, listMemberCallGroup);
        // Starting an activity from a context that is not an activity, such as a service or the
        // application, needs a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and lets it wake and show over the lock screen, so a ring can be
        // answered on a locked phone.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mApplication = (ApplicationController) getApplicationContext();
        mCallGroupBusiness = mApplication.getCallGroupBusiness();
        setContentView(R.layout.activity_connect);
        // A missing thread id reads as -1. When no thread is found, the screen closes before any
        // ring starts.
        int threadId = getIntent().getIntExtra(EXTRA_THREAD_ID, -1);
        mThreadMessage = mApplication.getMessageBusiness().getThreadById(threadId);
        if (mThreadMessage == null) {
            finish();
            return;
        }
        isRinging = getIntent().getBooleanExtra(EXTRA_RINGING, false);
        mMembers = getIntent().getStringArrayListExtra(EXTRA_MEMBERS);
        // A missing member list becomes an empty one, so the success path always has a list to
        // send.
        if (mMembers == null) mMembers = new ArrayList<>();
        ((TextView) findViewById(R.id.tvGroupName)).setText(mApplication.getMessageBusiness().getThreadName(mThreadMessage));
        findViewById(R.id.ivAcceptCall).setOnClickListener(v -> accept());
        findViewById(R.id.ivDecline).setOnClickListener(v -> decline());
        findViewById(R.id.ivCancel).setOnClickListener(v -> cancel());
        // Answer and decline tools show only for a callee; cancel shows only for the caller.
        findViewById(R.id.viewRingingTool).setVisibility(isRinging ? View.VISIBLE : View.GONE);
        findViewById(R.id.viewCancel).setVisibility(isRinging ? View.GONE : View.VISIBLE);
        if (isRinging) {
            mCallGroupBusiness.setCallee(true);
            // With the answer extra true, the call is taken at once without ringing. callingIntent
            // itself never sets this extra.
            if (getIntent().getBooleanExtra(EXTRA_ANSWER, false)) {
                accept();
            } else {
                mCallGroupBusiness.startRingIncomingCall();
            }
        } else {
            // Caller order: mark as not the callee, start the ring-back, then send the init
            // request. Its result comes back in onConnectCallGroupEvent.
            mCallGroupBusiness.setCallee(false);
            mCallGroupBusiness.startRingBackCall();
            mCallGroupBusiness.sendIQInitCall(mThreadMessage);
        }
        trackingScreen(TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only when not already registered, since EventBus rejects a second registration
        // of the same subscriber. The matching unregister is in onStop.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void stopRinging() {
        mCallGroupBusiness.stopMediaPlayer();
        mCallGroupBusiness.cancelVibrator();
    }

    private void accept() {
        // The ring is stopped and the incoming-call notification cleared before the call screen
        // opens.
        stopRinging();
        mCallGroupBusiness.cancelNotifyCallGroup();
        mCallGroupBusiness.handleCallGroupIntent(this, mThreadMessage.getId(), false, false, 0);
        finish();
    }

    private void decline() {
        stopRinging();
        mCallGroupBusiness.setInvited(false);
        mCallGroupBusiness.declineCallGroupToNotify();
        finish();
    }

    private void cancel() {
        stopRinging();
        // When the caller cancels, the call state is reset instead of sending a decline.
        mCallGroupBusiness.resetCall();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectCallGroupEvent(ConnectCallGroupEvent event) {
        // An end of the call closes the screen for both caller and callee.
        if (event.isEndCalling()) {
            stopRinging();
            finish();
            return;
        }
        // Init results matter only to the caller; a callee ignores them.
        if (event.getType() == ConnectCallGroupEvent.TYPE_INIT_CALL_SUCCESS && !isRinging) {
            stopRinging();
            mCallGroupBusiness.sendCallGroupMessage(mThreadMessage, mMembers);
            mCallGroupBusiness.handleCallGroupIntent(this, mThreadMessage.getId(), false, false, 0);
            finish();
        } else if (event.getType() == ConnectCallGroupEvent.TYPE_INIT_CALL_FAIL && !isRinging) {
            stopRinging();
            // A failed init shows the generic undefined-error message.
            showToast(R.string.e601_error_but_undefined);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts as decline for a callee and as cancel for the caller, so leaving this way
        // still stops the ring.
        if (isRinging) {
            decline();
        } else {
            cancel();
        }
    }
}
