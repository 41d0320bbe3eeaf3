/*
 * Shows one question's answer, then its related questions. onCreate reads the question and builds
 * the adapter, which outlives views. onCreateView inflates a view binding, bypassing the base's
 * ButterKnife step and initView, and loads only while the adapter is empty. A valid answer goes in
 * as row 0, and only then does loadRelated append a title and the related questions. vote redraws
 * row 0, and the other callbacks open links or further screens.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.FragmentDetailHelpCenterBinding;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Answer;
import com.jalrolix.mocha.module.selfcare.helpcc.model.DataAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TrendingResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.util.HelpCCConstants;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * The answer of one question ("question key"): the answer rows with their votes, hashtags and
 * button, then the questions related to it.
 */
public class DetailHelpCenterFragment extends BaseHelpCenterFragment implements HelpCenterAdapter.HelpCenterAdapterListener {

    private FragmentDetailHelpCenterBinding mBinding;
    private HelpCenterAdapter mAdapter;
    /**
     * Taken from the "question key" argument; when it is null nothing is loaded.
     */
    private Question mQuestion;
    /**
     * First answer of the reply; vote, clickDeepLink and clickPlayNow do nothing while it is null.
     */
    private Answer mAnswer;

    public static DetailHelpCenterFragment newInstance(Bundle bundle) {
        DetailHelpCenterFragment fragment = new DetailHelpCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_detail_help_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mQuestion = getArguments() == null ? null : getArguments().getParcelable("question key");
        mAdapter = new HelpCenterAdapter(getActivity(), new ArrayList<>());
        mAdapter.setClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDetailHelpCenterBinding.inflate(inflater, container, false);
        mBinding.icBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Rows already in the adapter mean an earlier view loaded the answer, so coming back to
        // this screen does not load it twice.
        if (mQuestion != null && mAdapter.getItemCount() == 0) {
            loadAnswer();
        }
        return mBinding.getRoot();
    }

    private void loadAnswer() {
        mBinding.loadingView.getRoot().setVisibility(View.VISIBLE);
        compositeDisposable.add(helpCenterRepository.getAnswer(mQuestion.getId()).subscribe(wrap -> {
            // Replies that arrive after the view is gone are dropped.
            if (mBinding == null) return;
            mBinding.loadingView.getRoot().setVisibility(View.GONE);
            if (wrap.isSuccess() && wrap.data.result != null && !wrap.data.result.isEmpty()) {
                mAnswer = wrap.data.result.get(0);
                // An answer without its own title takes the question's name, so an empty title
                // shows the tapped question's text.
                if (TextUtils.isEmpty(mAnswer.getTitleQuestion())) {
                    mAnswer.setTitleQuestion(mQuestion.getName());
                }
                // Position 0 keeps the answer at the top, which vote's notifyItemChanged(0)
                // depends on.
                mAdapter.getItems().add(0, new DataAdapter<>(mAnswer, HelpCenterAdapter.ANSWER_TYPE));
                mAdapter.notifyItemInserted(0);
                // Related questions load only once an answer is in place, so they always come
                // after it.
                loadRelated();
            } else {
                // A failed or empty reply shows only the empty message, and related questions are
                // not requested.
                showEmpty();
            }
        }, throwable -> {
            if (mBinding == null) return;
            showEmpty();
            handleError(throwable);
        }));
    }

    private void loadRelated() {
        compositeDisposable.add(helpCenterRepository.getRelateQuestion(mQuestion.getId(), HelpCCConstants.TEXT_QUESTION_TYPE, 0).subscribe(wrap -> {
            // A failed reply or a null result leaves the list as it is; errors are only logged.
            if (mBinding == null || !wrap.isSuccess() || wrap.data.getResult() == null) return;
            ArrayList<DataAdapter> rows = new ArrayList<>();
            for (TrendingResponse.Result result : wrap.data.getResult()) {
                // Groups with a null question list are skipped, and the questions of all other
                // groups are flattened into one list.
                if (result.getQuestion() == null) continue;
                for (Question question : result.getQuestion()) {
                    rows.add(new DataAdapter<>(question, HelpCenterAdapter.QUESTION_TYPE));
                }
            }
            // With no questions, no title row is added either.
            if (rows.isEmpty()) return;
            int start = mAdapter.getItemCount();
            mAdapter.getItems().add(new DataAdapter<>(getString(R.string.help_center_related_questions), HelpCenterAdapter.TITLE_TYPE));
            mAdapter.getItems().addAll(rows);
            // With the answer at 0 and three questions, start is 1 and 4 rows (the title plus
            // three) are announced from position 1.
            mAdapter.notifyItemRangeInserted(start, rows.size() + 1);
        }, throwable -> Log.e(TAG, "getRelateQuestion", throwable)));
    }

    /**
     * The loading view doubles as the empty state: it stays visible, its spinner is hidden and the
     * no_data text is shown.
     */
    private void showEmpty() {
        mBinding.loadingView.getRoot().setVisibility(View.VISIBLE);
        mBinding.loadingView.getRoot().findViewById(R.id.progressLoading).setVisibility(View.GONE);
        mBinding.loadingView.tvEmptyData.setText(R.string.no_data);
    }

    /** Sends the vote and shows the counts the server gives back. */
    private void vote(String vote) {
        if (mAnswer == null) return;
        compositeDisposable.add(helpCenterRepository.voteAnswer(mAnswer.getId(), vote).subscribe(wrap -> {
            // Counts and flags are copied from the server's result rather than computed here, so
            // repeated taps show what the server returns.
            if (mBinding == null || !wrap.isSuccess() || wrap.data.getResult() == null) return;
            Answer result = wrap.data.getResult();
            mAnswer.setUpVote(result.getUpVote());
            mAnswer.setDownVote(result.getDownVote());
            mAnswer.setUpvote(result.isUpvote());
            mAnswer.setDownvote(result.isDownvote());
            mAdapter.notifyItemChanged(0);
        }, this::handleError));
    }

    @Override
    public void likeClick() {
        vote(HelpCCConstants.VOTE_UP_ACTION);
    }

    @Override
    public void disLikeClick() {
        vote(HelpCCConstants.VOTE_DOWN_ACTION);
    }

    @Override
    public void clickDeepLink() {
        // Only the first button's link is opened; a null or empty button list, or another kind of
        // host, does nothing.
        if (mAnswer != null && mAnswer.getButtons() != null && !mAnswer.getButtons().isEmpty()
                && getActivity() instanceof BaseSlidingFragmentActivity) {
            DeepLinkHelper.getInstance().openSchemaLink((BaseSlidingFragmentActivity) getActivity(), mAnswer.getButtons().get(0).getLink());
        }
    }

    @Override
    public void clickPlayNow() {
        // The video URL goes through the same deep link helper; a null or empty URL does nothing.
        if (mAnswer != null && !TextUtils.isEmpty(mAnswer.getVidUrl()) && getActivity() instanceof BaseSlidingFragmentActivity) {
            DeepLinkHelper.getInstance().openSchemaLink((BaseSlidingFragmentActivity) getActivity(), mAnswer.getVidUrl());
        }
    }

    @Override
    public void clickQuestion(Question question) {
        // A related question opens its own answer through the activity; in any other host the tap
        // is ignored.
        if (getActivity() instanceof HelpCenterActivity) {
            ((HelpCenterActivity) getActivity()).showAnswer(question);
        }
    }

    @Override
    public void clickHashTag(String hashTag) {
        if (getActivity() instanceof HelpCenterActivity) {
            ((HelpCenterActivity) getActivity()).showSearchResult(hashTag);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared; the adapter keeps the answer and related rows for the next
        // view.
        mBinding = null;
    }
}
