/*
 * Lets the user write a poll for one thread and sends it to the server. newInstance puts the
 * thread id in the arguments, and onCreateView uses it to resolve the ThreadMessage and bind the
 * views. The mOptions list is shared with PollCreateAdapterV3: the adapter reports typed text
 * through onAddOption and delete taps through onClickRemoveOption, and this fragment changes the
 * list and notifies the adapter. createPoll checks the question and the options, turns the toggles
 * into string flags, and calls PollRequestHelper.createPollV2. On success it builds the poll
 * message locally and finishes the activity.
 */
package com.jalrolix.mocha.module.chat.poll;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.httprequest.PollRequestHelper;
import com.jalrolix.mocha.model.OptionSurveyModel;
import com.jalrolix.mocha.module.chat.poll.adapter.PollCreateAdapterV3;
import com.jalrolix.mocha.module.chat.poll.listener.ItemPollCreateListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Creates a poll in a group: the question, its options (two to start with, more can be added) and
 * the settings (several answers, secret ballot, members may add options, a time limit of one day).
 * The new poll is posted in the group as a message.
 */
public class PollCreateFragmentV2 extends Fragment implements ItemPollCreateListener {
    private static final String TAG = PollCreateFragmentV2.class.getSimpleName();
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, added to the current time when the time-limit toggle is
     * on.
     */
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private BaseSlidingFragmentActivity mActivity;
    private ApplicationController mApplication;
    private ThreadMessage mThreadMessage;
    /**
     * This is the same list object the adapter holds, so it must only be changed in place, never
     * reassigned. It can hold blank entries, and createPoll drops them.
     */
    private final ArrayList<OptionSurveyModel> mOptions = new ArrayList<>();
    private PollCreateAdapterV3 mAdapter;
    private EditText mEdtQuestion;
    private ToggleButton mTbMultiple;
    private ToggleButton mTbBallot;
    private ToggleButton mTbMoreOptions;
    private ToggleButton mTbTimeLimits;
    private View mBtnCreate;

    /**
     * The thread id goes into the arguments under "thread_id", so it is still there when the
     * system re-creates the fragment.
     */
    public static PollCreateFragmentV2 newInstance(int threadId) {
        PollCreateFragmentV2 fragment = new PollCreateFragmentV2();
        Bundle args = new Bundle();
        args.putInt("thread_id", threadId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity has to be a BaseSlidingFragmentActivity; any other host throws
        // ClassCastException here.
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApplication = ApplicationController.self();
        // With no arguments or no key, the id is -1. If no thread is found for the id,
        // mThreadMessage stays null and createPoll does nothing.
        int threadId = getArguments() == null ? -1 : getArguments().getInt("thread_id", -1);
        mThreadMessage = mApplication.getMessageBusiness().getThreadById(threadId);
        View view = inflater.inflate(R.layout.activity_poll_message_v3, container, false);
        mEdtQuestion = view.findViewById(R.id.edt_input_question);
        mTbMultiple = view.findViewById(R.id.tb_allows_multiple_options);
        mTbBallot = view.findViewById(R.id.tb_ballot);
        mTbMoreOptions = view.findViewById(R.id.tb_allow_more_options);
        mTbTimeLimits = view.findViewById(R.id.tb_survey_time_limits);
        mBtnCreate = view.findViewById(R.id.tv_create);
        // Two blank options are seeded only when the list is empty, so if the view is rebuilt on
        // the same fragment instance, the options already typed stay.
        if (mOptions.isEmpty()) {
            mOptions.add(new OptionSurveyModel(""));
            mOptions.add(new OptionSurveyModel(""));
        }
        RecyclerView recyclerView = view.findViewById(R.id.rcv_option);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new PollCreateAdapterV3(mActivity, mOptions, this);
        recyclerView.setAdapter(mAdapter);
        // The new blank option is added at the end, and the insert is reported at size − 1; with
        // three options that is index 2. The focus flag is set before the notification.
        view.findViewById(R.id.tv_add_option).setOnClickListener(v -> {
            mOptions.add(new OptionSurveyModel(""));
            mAdapter.setFocus(true);
            mAdapter.notifyItemInserted(mOptions.size() - 1);
        });
        view.findViewById(R.id.iv_back).setOnClickListener(v -> mActivity.onBackPressed());
        mBtnCreate.setOnClickListener(v -> createPoll());
        return view;
    }

    @Override
    public void onClickRemoveOption(int position) {
        // Positions out of range are ignored, and the list never drops below two rows. With two
        // options a remove does nothing; with three, removing position 1 leaves two.
        if (position < 0 || position >= mOptions.size() || mOptions.size() <= 2) return;
        mOptions.remove(position);
        // All rows are rebound because every row after the removed one has moved up by one
        // position.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddOption(int position, String text) {
        // The typed text is stored as is, with no trimming; positions out of range are dropped
        // without a message.
        if (position >= 0 && position < mOptions.size()) {
            mOptions.get(position).setName(text);
        }
    }

    private void createPoll() {
        if (mThreadMessage == null) return;
        // The question is trimmed, so a question of spaces only counts as empty. It then gets
        // focus, and no request is sent.
        String title = mEdtQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            mEdtQuestion.requestFocus();
            return;
        }
        ArrayList<String> options = new ArrayList<>();
        // Blank or null option names are skipped and the rest are trimmed, so " A " is sent as
        // "A". Duplicate names are kept.
        for (OptionSurveyModel option : mOptions) {
            if (option.getName() != null && !option.getName().trim().isEmpty()) {
                options.add(option.getName().trim());
            }
        }
        // The number given to the string resource is options.size() + 1; for example, one filled
        // option gives 2.
        if (options.size() < 2) {
            mActivity.showToast(getString(R.string.hint_input_poll_option, options.size() + 1));
            return;
        }
        // When the toggle is on, expire is an absolute time in epoch milliseconds, now +
        // 86,400,000; otherwise it is "0".
        String expire = mTbTimeLimits.isChecked() ? String.valueOf(System.currentTimeMillis() + ONE_DAY) : "0";
        // The button is disabled before the request, so a second tap cannot call createPoll again
        // while the request runs; onComplete enables it again.
        mBtnCreate.setEnabled(false);
        mActivity.showLoadingDialog("", R.string.loading);
        // The flags are strings: several answers gives "2" (otherwise "1"), and secret ballot and
        // members-add-options give "1" or "0". The thread is identified by its server id.
        PollRequestHelper.getInstance(mApplication).createPollV2(mThreadMessage.getServerId(), title, options,
                mTbMultiple.isChecked() ? "2" : "1", mTbBallot.isChecked() ? "1" : "0",
                mTbMoreOptions.isChecked() ? "1" : "0", expire, new ApiCallbackV2<PollObject>() {
                    @Override
                    public void onSuccess(String msg, PollObject pollObject) {
                        // The poll message is created in the thread from the returned PollObject,
                        // with both flags true; the activity then closes.
                        ReengMessage message = mApplication.getMessageBusiness()
                                .createMessagePollAfterRequest(mThreadMessage, pollObject, true, true);
                        Log.d(TAG, "poll created: " + (message == null ? "" : message.getFileId()));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        // On failure a generic error toast is shown, and the form stays filled so
                        // the user can try again.
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }

                    @Override
                    public void onComplete() {
                        // Undoes the two steps taken just before the request: the loading dialog
                        // and the disabled button.
                        mActivity.hideLoadingDialog();
                        mBtnCreate.setEnabled(true);
                    }
                });
    }
}
