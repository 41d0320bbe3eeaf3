/*
 * Shows a StatusMessageFragment for one message, built from a thread id, a message id and an
 * ab_status string. These come from the intent extras when there are any, and otherwise from the
 * saved state that onSaveInstanceState writes under the same keys. With neither, both ids stay 0
 * and the status stays null. The toolbar gets a custom view inflated from ab_message_detail.
 */
package com.jalrolix.mocha.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.message.StatusMessageFragment;

public class MessageDetailActivity extends BaseSlidingFragmentActivity {
	private static final String TAG = "MessageDetailActivity";
	private int threadId;
	private String abStatus;
	private int messageId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        setActionBar();
		getDataAndDisplayFragment(savedInstanceState);
		trackingScreen(TAG);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

    @Override
    protected void onPause() {
        super.onPause();
    }

	private void setActionBar() {
		LayoutInflater mInflater = (LayoutInflater) getApplicationContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
        setToolBar(findViewById(R.id.tool_bar));
        setCustomViewToolBar(mInflater.inflate(R.layout.ab_message_detail, null));
	}

	/**
	 * Saved so that a recreated activity without extras can rebuild the same fragment.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("thread_id", threadId);
        outState.putInt("id", messageId);
		outState.putString("ab_status", abStatus);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Extras win over saved state when both exist, and the fragment is added on every onCreate,
	 * including after recreation.
	 */
	private void getDataAndDisplayFragment(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			threadId = bundle.getInt("thread_id");
			messageId = bundle.getInt("id");
			abStatus = bundle.getString("ab_status");
		} else if (savedInstanceState != null) {
			threadId = savedInstanceState.getInt("thread_id");
			messageId = savedInstanceState.getInt("id");
			abStatus = savedInstanceState.getString("ab_status");
		}
		displayStatusMessageFragment(threadId, messageId, abStatus);
	}

	/**
	 * The thread id is passed as the fragment's first argument, named idReceiver here.
	 */
	private void displayStatusMessageFragment(int idReceiver, int idMessage, String abStatus) {
		StatusMessageFragment fragment = StatusMessageFragment.newInstance(idReceiver, idMessage, abStatus);
		executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
	}

}
