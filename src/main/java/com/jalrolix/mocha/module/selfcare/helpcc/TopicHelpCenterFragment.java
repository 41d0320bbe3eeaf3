/*
 * Shows one topic's questions in the layout of the all-videos screen, with its service row hidden
 * and the topic's name as the title. When the view is created with an empty adapter, two requests
 * for the topic run side by side, one for video questions and one for text questions. The video
 * answer is inserted as one row at index 0, and text questions are appended one row each, so the
 * videos end up on top whichever answer arrives first. The adapter is kept across view rebuilds,
 * which stops the load from running again after returning from an answer.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.FragmentShowAllVideoHelpCenterBinding;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.DataAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Topic;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TrendingResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.util.HelpCCConstants;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of one topic ("topic_key"), under its name: its videos in one row on top, then
 * its text questions.
 */
public class TopicHelpCenterFragment extends BaseHelpCenterFragment implements HelpCenterAdapter.HelpCenterAdapterListener {

    private FragmentShowAllVideoHelpCenterBinding mBinding;
    private HelpCenterAdapter mAdapter;
    /**
     * Read once in onCreate; when it is null nothing is loaded and the title stays empty.
     */
    private Topic mTopic;

    public static TopicHelpCenterFragment newInstance(Bundle bundle) {
        TopicHelpCenterFragment fragment = new TopicHelpCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_show_all_video_help_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Topic is Serializable but not Parcelable, so it is read with getSerializable.
        mTopic = getArguments() == null ? null : (Topic) getArguments().getSerializable("topic_key");
        mAdapter = new HelpCenterAdapter(getActivity(), new ArrayList<>());
        mAdapter.setClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShowAllVideoHelpCenterBinding.inflate(inflater, container, false);
        mBinding.tvToolbarTitle.setText(mTopic == null ? null : mTopic.getName());
        mBinding.icBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // This screen has no service tabs, so the horizontal row of the shared layout is hidden.
        mBinding.recyclerViewService.setVisibility(View.GONE);
        mBinding.loadingView.getRoot().setVisibility(View.GONE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Loads only while the adapter is empty. Because the adapter outlives the view, returning
        // from an answer does not load twice; a topic whose loads added nothing is fetched again.
        if (mTopic != null && mAdapter.getItemCount() == 0) {
            loadQuestions(HelpCCConstants.VIDEO_QUESTION_TYPE);
            loadQuestions(HelpCCConstants.TEXT_QUESTION_TYPE);
        }
        return mBinding.getRoot();
    }

    private void loadQuestions(String type) {
        // Requests page 0 of the given type for this topic; mTopic is non-null here because the
        // only caller checks it.
        compositeDisposable.add(helpCenterRepository.getQuestions(mTopic.getId(), type, 0).subscribe(wrap -> {
            // The answer is dropped if the view is gone, the request failed or there is no result
            // list.
            if (mBinding == null || !wrap.isSuccess() || wrap.data.getResult() == null) return;
            for (TrendingResponse.Result result : wrap.data.getResult()) {
                List<Question> questions = result.getQuestion();
                // Results of the other type, and results with no questions, add nothing.
                if (!type.equals(result.getType()) || questions == null || questions.isEmpty()) continue;
                if (HelpCCConstants.VIDEO_QUESTION_TYPE.equals(type)) {
                    // the videos stay on top, whichever answer comes first
                    mAdapter.getItems().add(0, new DataAdapter<>(questions, HelpCenterAdapter.VIDEO_TYPE));
                    mAdapter.notifyItemInserted(0);
                } else {
                    // Text rows are appended after the current end. Example: with the video row
                    // present (1 item), 4 text questions fill positions 1 to 4, and
                    // notifyItemRangeInserted(1, 4) is sent.
                    int start = mAdapter.getItemCount();
                    for (Question question : questions) {
                        mAdapter.getItems().add(new DataAdapter<>(question, HelpCenterAdapter.QUESTION_TYPE));
                    }
                    mAdapter.notifyItemRangeInserted(start, questions.size());
                }
            }
        }, throwable -> {
            // Both failures are logged, but only a text failure reaches handleError, so a video
            // failure alone shows nothing to the user.
            Log.e(TAG, "getQuestions " + type, throwable);
            if (HelpCCConstants.TEXT_QUESTION_TYPE.equals(type)) handleError(throwable);
        }));
    }

    @Override
    public void clickQuestion(Question question) {
        if (getActivity() instanceof HelpCenterActivity) {
            ((HelpCenterActivity) getActivity()).showAnswer(question);
        }
    }

    @Override
    public void clickVideoQuestion(Question question) {
        // A video row opens the same answer screen as a text question.
        clickQuestion(question);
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
        mBinding = null;
    }
}
