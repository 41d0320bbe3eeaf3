/*
 * Lists video questions under a horizontal row of services. It first shows the videos passed in
 * the arguments, and when a different service is tapped it moves the highlight and replaces the
 * list with that service's videos. mIndexService is the state shared by the click handler and
 * loadVideos, and mAction decides which request runs. Both adapters are built in onCreate and
 * reattached in onCreateView, so their items outlive a rebuilt view. A request that answers after
 * the view is destroyed is dropped, because mBinding is then null.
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
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.ServiceAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.VideoFullAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.item_decorator.ServiceItemDecoration;
import com.jalrolix.mocha.module.selfcare.helpcc.model.DataAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.model.ResourceWrap;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Service;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TrendingResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.util.HelpCCConstants;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * All videos of a service: first those the caller had ("question_list_key"), then, when another
 * service is chosen, its trending videos ("action_key" 0) or the videos found for
 * "text_search_key" ("action_key" 1).
 */
public class ShowAllVideoHelpCenterFragment extends BaseHelpCenterFragment implements VideoFullAdapter.Listener {

    private FragmentShowAllVideoHelpCenterBinding mBinding;
    private VideoFullAdapter mVideoAdapter;
    private ServiceAdapter mServiceAdapter;
    /**
     * Adapter position of the highlighted service. It starts from "index_service_key", or 0 when
     * that key is missing, and the code keeps no other record of the choice.
     */
    private int mIndexService;
    /**
     * The value 1 selects search mode: loads call searchQuestion with mTextSearch, and the service
     * adapter is built with true. Any other value loads trending videos.
     */
    private int mAction;
    /**
     * Keyword sent with each search-mode load; null when "text_search_key" is absent.
     */
    private String mTextSearch;

    public static ShowAllVideoHelpCenterFragment newInstance(Bundle bundle) {
        ShowAllVideoHelpCenterFragment fragment = new ShowAllVideoHelpCenterFragment();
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
        // A fragment without arguments reads an empty bundle, so every key takes its default
        // instead of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mAction = args.getInt("action_key", 0);
        mIndexService = args.getInt("index_service_key", 0);
        mTextSearch = args.getString("text_search_key");
        // The adapters are created here rather than in onCreateView so their items survive when
        // the view is destroyed and rebuilt after returning from an answer.
        mVideoAdapter = new VideoFullAdapter(getActivity(), new ArrayList<>());
        mVideoAdapter.setListener(this);
        ArrayList<Question> questions = args.getParcelableArrayList("question_list_key");
        // When "question_list_key" is missing, setVideos receives null and the list starts empty.
        setVideos(questions);
        mServiceAdapter = new ServiceAdapter(getActivity(), mAction == 1);
        ArrayList<Service> services = args.getParcelableArrayList("service_list_key");
        mServiceAdapter.setItems(services == null ? new ArrayList<>() : services);
        // Taps arrive as positions. A negative position or the already highlighted one is ignored,
        // so tapping the current tab never reloads. Example: with 0 highlighted, a tap on 2 clears
        // and redraws item 0, sets and redraws item 2, stores 2, then loads videos for item 2's
        // id.
        compositeDisposable.add(mServiceAdapter.getItemClickPublish().subscribe(position -> {
            if (position < 0 || position == mIndexService) return;
            mServiceAdapter.getItem(mIndexService).setSelected(false);
            mServiceAdapter.notifyItemChanged(mIndexService);
            mIndexService = position;
            mServiceAdapter.getItem(mIndexService).setSelected(true);
            mServiceAdapter.notifyItemChanged(mIndexService);
            loadVideos();
        }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShowAllVideoHelpCenterBinding.inflate(inflater, container, false);
        mBinding.tvToolbarTitle.setText(R.string.video);
        mBinding.icBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // The loading view stays hidden until a service change starts a request.
        mBinding.loadingView.getRoot().setVisibility(View.GONE);
        // Services scroll sideways above the vertical list of videos.
        mBinding.recyclerViewService.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerViewService.addItemDecoration(new ServiceItemDecoration());
        mBinding.recyclerViewService.setAdapter(mServiceAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mVideoAdapter);
        return mBinding.getRoot();
    }

    /**
     * Replaces the whole list with one TYPE_VIDEO row per question; null or empty input clears it.
     * A full refresh is signalled because every row may have changed.
     */
    private void setVideos(ArrayList<Question> questions) {
        mVideoAdapter.getItems().clear();
        if (questions != null) {
            for (Question question : questions) {
                mVideoAdapter.getItems().add(new DataAdapter<>(question, VideoFullAdapter.TYPE_VIDEO));
            }
        }
        mVideoAdapter.notifyDataSetChanged();
    }

    private void loadVideos() {
        // A missing item gives a null service id, which is passed to the request unchanged.
        String serviceId = mServiceAdapter.getItem(mIndexService) == null ? null : mServiceAdapter.getItem(mIndexService).getId();
        // Both requests ask for video questions from page 0; only search mode sends the keyword.
        Single<ResourceWrap<TrendingResponse>> request = mAction == 1
                ? helpCenterRepository.searchQuestion(serviceId, HelpCCConstants.VIDEO_QUESTION_TYPE, mTextSearch, 0)
                : helpCenterRepository.getTrending(serviceId, HelpCCConstants.VIDEO_QUESTION_TYPE, 0);
        // The loading view is shown before subscribing and hidden again on both outcomes.
        mBinding.loadingView.getRoot().setVisibility(View.VISIBLE);
        compositeDisposable.add(request.subscribe(wrap -> {
            // onDestroyView sets mBinding to null, so an answer that arrives after the view is
            // gone is ignored.
            if (mBinding == null) return;
            mBinding.loadingView.getRoot().setVisibility(View.GONE);
            // Only VIDEO results with a non-null list are merged, in the order returned. A failed
            // answer or a null result yields an empty list, which clears the old videos instead of
            // keeping them. Example: results TEXT with 3 questions and VIDEO with 2 questions give
            // 2 rows.
            ArrayList<Question> videos = new ArrayList<>();
            if (wrap.isSuccess() && wrap.data.getResult() != null) {
                for (TrendingResponse.Result result : wrap.data.getResult()) {
                    if (HelpCCConstants.VIDEO_QUESTION_TYPE.equals(result.getType()) && result.getQuestion() != null) {
                        videos.addAll(result.getQuestion());
                    }
                }
            }
            setVideos(videos);
        }, throwable -> {
            // On error the current videos stay on screen; only the loading view is hidden before
            // handleError runs.
            if (mBinding == null) return;
            mBinding.loadingView.getRoot().setVisibility(View.GONE);
            handleError(throwable);
        }));
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void clickVideo(Question question) {
        // Acts only when the host is HelpCenterActivity, which opens the answer over this screen
        // on the back stack; in any other host the tap does nothing.
        if (getActivity() instanceof HelpCenterActivity) {
            ((HelpCenterActivity) getActivity()).showAnswer(question);
        }
    }

    @Override
    public void clickHashTag(String hashTag) {
        // Opens search results for the tag on the back stack, above this screen.
        if (getActivity() instanceof HelpCenterActivity) {
            ((HelpCenterActivity) getActivity()).showSearchResult(hashTag);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed views and signals the pending callbacks to
        // stop.
        mBinding = null;
    }
}
