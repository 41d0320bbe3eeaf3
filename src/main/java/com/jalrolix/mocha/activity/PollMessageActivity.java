/*
 * Opens a poll screen for one chat thread, choosing the create form or the detail view from a
 * thread id, a screen type, a poll id and an update flag. It reads them from saved state when the
 * activity is recreated, otherwise from the launching intent. It keeps the first three across
 * recreation. As the detail fragment's interaction listener, it pushes an option detail screen
 * when asked. openSetting swaps the same container to the poll settings screen.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.fragment.message.PollDetailFragment;
import com.jalrolix.mocha.fragment.message.PollDetailFragmentV2;
import com.jalrolix.mocha.fragment.message.PollItemDetailFragment;
import com.jalrolix.mocha.fragment.message.PollSettingFragmentV2;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.module.chat.poll.PollCreateFragmentV2;

import java.util.ArrayList;

public class PollMessageActivity extends BaseSlidingFragmentActivity implements PollDetailFragment.OnFragmentInteractionListener{

    private static final String TAG = PollMessageActivity.class.getSimpleName();
    /**
     * -1 means the value was not supplied; getDataAndDisplayFragment then shows no fragment.
     */
    private int threadId = -1;
    private int fragmentType = -1;
    private String pollId;
    private boolean pollUpdate;
    private ApplicationController mApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        mApplication = (ApplicationController) getApplicationContext();
        setToolBar(findViewById(R.id.tool_bar));
        getDataAndDisplayFragment(savedInstanceState);
    }

    @Override
    public void onResume() {
        // onResume already runs on the main thread, so runOnUiThread runs this at once, and the
        // keyboard is hidden before super.onResume.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.hideSoftKeyboard(PollMessageActivity.this);
            }
        });
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys match the ones read in getDataAndDisplayFragment. The poll_update flag is not
        // written here, so after recreation it is read with its false default.
        outState.putInt("thread_id", threadId);
        outState.putInt("data_type", fragmentType);
        outState.putString("poll_detail_id", pollId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void navigateToPollItemDetail(String pollId, String optionId) {
        // The listener callback passes the poll and option ids straight through to the option
        // detail screen.
        PollItemDetailFragment fragment = PollItemDetailFragment.newInstance(pollId, optionId);
        executeFragmentTransaction(fragment, R.id.fragment_container, true, false);
    }

    private void getDataAndDisplayFragment(Bundle savedInstanceState){
        if (savedInstanceState != null){
            threadId = savedInstanceState.getInt("thread_id");
            fragmentType = savedInstanceState.getInt("data_type");
            pollId = savedInstanceState.getString("poll_detail_id");
            pollUpdate = savedInstanceState.getBoolean("poll_update", false);
        } else {
            if (getIntent() != null) {
                threadId = getIntent().getIntExtra("thread_id", -1);
                fragmentType = getIntent().getIntExtra("data_type", -1);
                pollId = getIntent().getStringExtra("poll_detail_id");
                pollUpdate = getIntent().getBooleanExtra("poll_update", false);
            }
        }
        // Both the type and the thread id must be present. Type 1 opens the creation form for the
        // thread, and any other type opens the detail view. For example, type 2 with thread 5
        // shows the detail of pollId in thread 5.
        if (fragmentType != -1 && threadId != -1) {
            if (fragmentType == 1) {
                executeFragmentTransaction(PollCreateFragmentV2.newInstance(threadId), R.id.fragment_container, false, false);
            } else {
                executeFragmentTransaction(PollDetailFragmentV2.newInstance(pollId, threadId, pollUpdate), R.id.fragment_container, false, false);
            }
        }
    }

    public void openSetting(int threadId, String pollId, ArrayList<String> sender) {
        // The settings screen is placed in the same container, with the sender list passed on
        // unchanged.
        executeFragmentTransaction(PollSettingFragmentV2.newInstance(threadId, pollId, sender), R.id.fragment_container, false, false);
    }
}
