/*
 * Shows the settings of a poll as five disabled toggles with their labels. onCreateView inflates
 * the layout, binds it with ButterKnife and reads the thread id, poll id and sender list from the
 * arguments. It then disables every toggle and fetches the poll through PollRequestHelper; the
 * answer sets each toggle and, when there is a time limit, its label. onDestroyView unbinds and
 * nulls unbinder, which the fetch callback checks before it touches any view.
 */
package com.jalrolix.mocha.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.PollRequestHelper;

import java.util.ArrayList;

/**
 * The settings a poll was made with: several answers, secret ballot, members may add options, a
 * time limit and whether it is pinned. They are shown, not changed.
 */
public class PollSettingFragmentV2 extends Fragment {
    private static final String TAG = PollSettingFragmentV2.class.getSimpleName();

    @BindView(R.id.ll_allows_multiple_options)
    LinearLayout llAllowsMultipleOptions;
    @BindView(R.id.tb_allows_multiple_options)
    ToggleButton tbAllowsMultipleOptions;
    @BindView(R.id.tb_ballot)
    ToggleButton tbBallot;
    @BindView(R.id.ll_allow_more_options)
    LinearLayout llAllowMoreOptions;
    @BindView(R.id.tb_allow_more_options)
    ToggleButton tbAllowMoreOptions;
    @BindView(R.id.tv_info_allow_more_options)
    TextView tvInfoAllowMoreOptions;
    @BindView(R.id.tb_survey_time_limits)
    ToggleButton tbSurveyTimeLimits;
    @BindView(R.id.tv_info_allows_multiple_options)
    TextView tvInfoAllowsMultipleOptions;
    @BindView(R.id.tv_info_ballot)
    TextView tvInfoBallot;
    @BindView(R.id.tv_info_survey_time_limits)
    TextView tvInfoSurveyTimeLimits;
    @BindView(R.id.tb_pin_survey)
    ToggleButton tbPinSurvey;
    @BindView(R.id.ll_pin_survey)
    LinearLayout llPinSurvey;
    @BindView(R.id.tv_info_pin_survey)
    TextView tvInfoPinSurvey;

    private Unbinder unbinder;
    private int mThreadId;
    private String mPollId;
    private ArrayList<String> mSender;

    public static PollSettingFragmentV2 newInstance(int threadId, String pollId, ArrayList<String> sender) {
        PollSettingFragmentV2 fragment = new PollSettingFragmentV2();
        Bundle args = new Bundle();
        args.putInt("thread_id", threadId);
        args.putString("poll_id", pollId);
        args.putStringArrayList("sender", sender);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poll_setting_v2, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // -1 when missing; the value goes to findByIdV2 as is.
            mThreadId = getArguments().getInt("thread_id", -1);
            mPollId = getArguments().getString("poll_id");
            mSender = getArguments().getStringArrayList("sender");
        }
        // Disabled so a tap cannot flip a setting, since the fragment never writes the poll back.
        tbAllowsMultipleOptions.setEnabled(false);
        tbBallot.setEnabled(false);
        tbAllowMoreOptions.setEnabled(false);
        tbSurveyTimeLimits.setEnabled(false);
        tbPinSurvey.setEnabled(false);
        loadPoll();
        return view;
    }

    private void loadPoll() {
        // Without a poll id the toggles stay unchecked.
        if (mPollId == null) return;
        PollRequestHelper.getInstance(ApplicationController.self()).findByIdV2(mPollId, new ApiCallbackV2<PollObject>() {
            @Override
            public void onSuccess(String msg, PollObject poll) {
                // unbinder is null once onDestroyView has run, so an answer that arrives later
                // touches no cleared view.
                if (unbinder == null || poll == null) return;
                // Multiple answers count as allowed for any choice value but 1: 2 or 0 checks the
                // toggle, 1 leaves it off.
                tbAllowsMultipleOptions.setChecked(poll.getChoice() != 1);
                // Anonymous voting and added options are on only for a value of exactly 1.
                tbBallot.setChecked(poll.getAnonymous() == 1);
                tbAllowMoreOptions.setChecked(poll.getEnableAddVote() == 1);
                // Any expiry above 0 counts as a time limit. At 0 or less the toggle stays off and
                // the info text keeps its layout value.
                tbSurveyTimeLimits.setChecked(poll.getExpireAt() > 0);
                if (poll.getExpireAt() > 0) {
                    // The expiry is formatted with the fragment's resources by the same helper
                    // that formats time separators.
                    tvInfoSurveyTimeLimits.setText(TimeHelper.formatSeparatorTimeOfMessage(poll.getExpireAt(), getResources()));
                }
                // The pin toggle likewise needs a status of exactly 1.
                tbPinSurvey.setChecked(poll.getPinStatus() == 1);
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onComplete() {
            }
        }, mThreadId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps a repeated call harmless, and nulling unbinder also makes a late
        // fetch answer return early.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }
}
