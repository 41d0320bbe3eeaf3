/*
 * Shows the help-center home screen: a horizontal strip of services on top and, below it, one
 * vertical list built from three requests per selected service (a topic block, a trending video
 * row and paged trending text questions). Services are fetched on start, and picking one (the
 * first after loading, or any by tap) resets paging, drops pending requests and refetches all
 * three. Each response splices its rows into the shared HelpCenterAdapter list as it arrives, in
 * no fixed order. Rows are told apart by a type number: 0 footer, 2 video row, 3 header, 4
 * question, 5 topics. Row clicks are passed to the hosting HelpCenterActivity, which opens other
 * screens by number with a Bundle.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.ServiceAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.item_decorator.ServiceItemDecoration;
import com.jalrolix.mocha.module.selfcare.helpcc.model.DataAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Topic;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TopicResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TrendingResponse;
import com.jalrolix.mocha.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class QuestionAndAnswerFragment extends BaseHelpCenterFragment implements HelpCenterAdapter.HelpCenterAdapterListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutSearch)
    View layoutSearch;
    @BindView(R.id.tvAssist)
    AppCompatTextView tvAssist;
    @BindView(R.id.recyclerViewService)
    RecyclerView recyclerViewService;
    private HelpCenterAdapter helpCenterAdapter;
    private ServiceAdapter serviceAdapter;
    /**
     * Kept apart from other subscriptions so a new service selection can drop just these in-flight
     * requests.
     */
    private Disposable disposableGetTopic;
    private Disposable disposableGetTrending;
    private Disposable disposableGetVideoTrending;
    /**
     * Zero-based page numbers sent with the trending requests; both go back to 0 on every service
     * change.
     */
    private int pageText;
    private int pageVideo;
    /**
     * Position in serviceAdapter of the highlighted service; loadMore, clickSeeAll and
     * handleResponseTopic all read it.
     */
    private int currentIndexServiceSelected;
    @BindView(R.id.loadingView)
    View loadingView;

    /**
     * Arguments go through setArguments so the platform restores them when it recreates the
     * fragment.
     */
    public static QuestionAndAnswerFragment newInstance(Bundle bundle) {
        QuestionAndAnswerFragment fragment = new QuestionAndAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_question_and_answer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters are built once per fragment instance, including after recreation, so initView
        // always has adapters to set.
        if (helpCenterAdapter == null) {
            helpCenterAdapter = new HelpCenterAdapter(getActivity(), new ArrayList<>());
            helpCenterAdapter.setClickListener(this);
            serviceAdapter = new ServiceAdapter(getActivity(), false);
            // Each tap publishes the tapped position. The old highlight is cleared and redrawn
            // before the new one is set, so moving from 2 to 4 redraws rows 2 and 4, then the list
            // is rebuilt for service 4.
            serviceAdapter.getItemClickPublish().subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    serviceAdapter.getItem(currentIndexServiceSelected).setSelected(false);
                    serviceAdapter.notifyItemChanged(currentIndexServiceSelected);

                    currentIndexServiceSelected = integer;
                    serviceAdapter.getItem(currentIndexServiceSelected).setSelected(true);
                    serviceAdapter.notifyItemChanged(integer);

                    loadDataAfterSelectService();

                }
            });
        }
    }

    @Override
    protected void initView() {
        ApplicationController.self().getPref().getString("SC_FULL_NAME", "You");
        // Falls back to "you" when preferences hold no full name.
        tvAssist.setText(getString(R.string.how_assist_you, ApplicationController.self().getPref().getString("SC_FULL_NAME", "you")));
        recyclerViewService.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerViewService.addItemDecoration(new ServiceItemDecoration());
        recyclerViewService.setAdapter(serviceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(helpCenterAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data is fetched on every start; after recreation the page counters are read back too.
        if (savedInstanceState == null) {
            getService();
        } else {
            pageText = savedInstanceState.getInt("page_text", 0);
            pageVideo = savedInstanceState.getInt("page_video", 0);
            getService();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page_text", pageText);
        outState.putInt("page_video", pageVideo);

    }

    private void getService() {
        // On success the first service is selected and its data loaded; an empty result selects
        // nothing, and a failed request leaves the strip as it was.
        compositeDisposable.add(helpCenterRepository.getServices(false).subscribe(serviceResponseResourceWrap -> {
            if (serviceResponseResourceWrap.isSuccess()) {
                serviceAdapter.setItems(serviceResponseResourceWrap.data.getResult());
                if (serviceAdapter.getItems() != null && serviceAdapter.getItems().size() > 0) {
                    currentIndexServiceSelected = 0;
                    serviceAdapter.getItem(currentIndexServiceSelected).setSelected(true);
                    serviceAdapter.notifyDataSetChanged();
                    loadDataAfterSelectService();
                }
            }
        }, throwable -> {
        }));
    }

    /**
     * Rebuilds the list for the current service: shows the spinner, resets both pages, empties the
     * rows, then fires the topic and both trending requests.
     */
    private void loadDataAfterSelectService() {

        loadingView.setVisibility(View.VISIBLE);
        pageText = 0;
        pageVideo = 0;
        if (helpCenterAdapter.getItems() != null) {
            helpCenterAdapter.getItems().clear();
            helpCenterAdapter.notifyDataSetChanged();
        }
        // CompositeDisposable.remove also disposes, so late answers for the previous service
        // cannot add rows to the new list.
        if (disposableGetTopic != null) compositeDisposable.remove(disposableGetTopic);
        if (disposableGetTrending != null) compositeDisposable.remove(disposableGetTrending);
        if (disposableGetVideoTrending != null) compositeDisposable.remove(disposableGetVideoTrending);

        String serviceId = serviceAdapter.getItem(currentIndexServiceSelected).getId();

        // Topics are not requested for a service whose id is "NULL"; the text trending response
        // then hides the spinner.
        if (!serviceAdapter.getItem(currentIndexServiceSelected).getId().equals("NULL")) {
            disposableGetTopic =
                    helpCenterRepository.getTopics(serviceId).
                            subscribe(topicResponseResourceWrap -> {
                                Log.e("devtag", topicResponseResourceWrap.data.toString());
                                loadingView.setVisibility(View.GONE);
                                handleResponseTopic(topicResponseResourceWrap.data);
                            }, throwable -> {
                                loadingView.setVisibility(View.GONE);
                            });
            compositeDisposable.add(disposableGetTopic);
        }

        // Both trending requests are always sent, starting at page 0, and either may finish first.
        loadTrendingVideo(serviceId);
        loadTrendingText(serviceId);
    }

    /**
     * Fetches one page of text questions at pageText; the spinner is hidden on success or failure.
     */
    private void loadTrendingText(String serviceId) {
        disposableGetTrending
                = helpCenterRepository.getTrending(serviceId, "TEXT", pageText).
                subscribe(trendingResponseResourceWrap -> {
                    Log.e("devtag", trendingResponseResourceWrap.data.toString());
                    loadingView.setVisibility(View.GONE);
                    handleResponseTextTrending(trendingResponseResourceWrap.data);
                }, throwable -> {
                    Log.e("devtag", throwable.getMessage());
                    loadingView.setVisibility(View.GONE);
                    handleError(throwable);
                    // drop the "load more" footer (type 0) when a further page fails
                    if (pageText > 0) {
                        if (helpCenterAdapter.getItem(helpCenterAdapter.getItemCount() - 1).type == 0) {
                            helpCenterAdapter.notifyItemRemoved(helpCenterAdapter.getItemCount() - 1);
                            helpCenterAdapter.getItems().remove(helpCenterAdapter.getItemCount() - 1);
                        }
                    }
                });
        compositeDisposable.add(disposableGetTrending);

    }

    /**
     * Fetches trending videos at pageVideo; unlike the other loads it leaves the spinner alone.
     */
    private void loadTrendingVideo(String serviceId) {
        disposableGetVideoTrending
                = helpCenterRepository.getTrending(serviceId, "VIDEO", pageVideo).
                subscribe(trendingResponseResourceWrap -> {
                    Log.e("devtag", trendingResponseResourceWrap.data.toString());
                    handleResponseTrendingVideo(trendingResponseResourceWrap.data);

                }, throwable -> {
                    Log.e("devtag", throwable.getMessage());
                    handleError(throwable);
                });
        compositeDisposable.add(disposableGetVideoTrending);
    }

    /**
     * Only the first result typed "TEXT" is used, each question becoming a type 4 row.
     */
    private void handleResponseTextTrending(TrendingResponse responseTrending) {
        List<DataAdapter<Question>> data = new ArrayList<>();
        if (responseTrending.getResult() != null) {
            for (TrendingResponse.Result result : responseTrending.getResult()) {
                if ("TEXT".equals(result.getType())) {
                    for (Question question : result.getQuestion()) {
                        data.add(new DataAdapter<>(question, 4));
                    }
                    break;
                }
            }
            // Example: header plus 15 questions plus footer gives oldCount 17; the next 15 go in
            // at positions 16 to 30, ahead of the footer.
            int oldCount = helpCenterAdapter.getItemCount();
            if (pageText == 0) {
                // section header
                helpCenterAdapter.getItems().add(new DataAdapter<>(getString(R.string.trending_FQA), 3));
            }

            // a trailing item of type 0 is the "load more" footer; new items go before it
            if (helpCenterAdapter.getItem(helpCenterAdapter.getItemCount() - 1).type == 0) {
                helpCenterAdapter.getItems().addAll(helpCenterAdapter.getItemCount() - 1, data);
                helpCenterAdapter.notifyItemRangeInserted(oldCount - 1, data.size());
            } else {
                helpCenterAdapter.getItems().addAll(data);
                helpCenterAdapter.notifyItemRangeInserted(oldCount, helpCenterAdapter.getItemCount() - oldCount);
            }

            // a full page (15 items) means more may follow
            if (data.size() >= 15 &&
                    helpCenterAdapter.getItem(helpCenterAdapter.getItemCount() - 1).type != 0) {
                // A full page with no footer yet gets one appended, so scrolling can ask for the
                // next page.
                helpCenterAdapter.getItems().add(new DataAdapter<>(null, 0));
                helpCenterAdapter.notifyItemInserted(helpCenterAdapter.getItemCount() - 1);
            } else if (data.size() < 15 &&
                    helpCenterAdapter.getItem(helpCenterAdapter.getItemCount() - 1).type == 0) {
                // A short page ends paging: with 7 new items the footer is dropped and its old
                // slot reported removed.
                helpCenterAdapter.getItems().remove(helpCenterAdapter.getItemCount() - 1);
                helpCenterAdapter.notifyItemRemoved(helpCenterAdapter.getItemCount());
            }
        }
    }

    /**
     * Only the first result typed "VIDEO" is used, its whole question list becoming a single type
     * 2 row.
     */
    private void handleResponseTrendingVideo(TrendingResponse responseTrending) {
        DataAdapter<List<Question>> data = null;
        if (responseTrending.getResult() != null) {
            for (TrendingResponse.Result result : responseTrending.getResult()) {
                if ("VIDEO".equals(result.getType())) {
                    data = new DataAdapter<>(result.getQuestion(), 2);
                    break;
                }
            }
            if (data != null && data.data != null && data.data.size() > 0) {
                // keep the topic block (type 5) on top when present
                if (helpCenterAdapter.getItem(0) != null && helpCenterAdapter.getItem(0).type == 5) {
                    helpCenterAdapter.getItems().add(1, data);
                    helpCenterAdapter.notifyItemInserted(1);
                    recyclerView.scrollToPosition(1);

                } else {
                    helpCenterAdapter.getItems().add(0, data);
                    helpCenterAdapter.notifyItemInserted(0);
                    recyclerView.scrollToPosition(0);
                }
            }

        }
    }



    @OnClick(R.id.layoutSearch)
    public void onClickView(View view) {
        // Only the search layout is bound here; it opens screen 5 with no arguments.
        switch (view.getId()) {
            case R.id.layoutSearch: {
                if (getActivity() instanceof HelpCenterActivity) {
                    ((HelpCenterActivity) getActivity()).showFragment(5, null, true);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public String getName() {
        // Gives the simple class name, "QuestionAndAnswerFragment".
        return QuestionAndAnswerFragment.class.getSimpleName();
    }

    private void handleResponseTopic(TopicResponse responseTopic) {
        // The topic block is shown only for services after the first; index 0 returns without
        // adding it.
        if (currentIndexServiceSelected == 0) {
            return;
        }
        if (responseTopic.getResult() != null) {
            // The whole topic list becomes a single type 5 row at the top.
            DataAdapter<List<Topic>> data = new DataAdapter<>(responseTopic.getResult(), 5);
            helpCenterAdapter.getItems().add(0, data);
            // The row is inserted and reported as an insertion at 0.
            helpCenterAdapter.notifyItemInserted(0);
        }
    }

    @Override
    public void clickQuestion(Question question) {
        if (getActivity() instanceof HelpCenterActivity) {
            HelpCenterActivity helpCenterActivity = (HelpCenterActivity) getActivity();
            Bundle bundle = new Bundle();
            // Opens screen 4 with the question under "question key"; clickVideoQuestion does the
            // same for video rows.
            bundle.putParcelable("question key", question);
            helpCenterActivity.showFragment(4, bundle, true);
        }
    }

    @Override
    public void clickVideoQuestion(Question question) {
        if (getActivity() instanceof HelpCenterActivity) {
            HelpCenterActivity helpCenterActivity = (HelpCenterActivity) getActivity();
            Bundle bundle = new Bundle();
            bundle.putParcelable("question key", question);
            helpCenterActivity.showFragment(4, bundle, true);
        }
    }

    @Override
    public void clickSeeAll(ArrayList<Question> data) {
        if (getActivity() instanceof HelpCenterActivity) {
            HelpCenterActivity helpCenterActivity = (HelpCenterActivity) getActivity();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("question_list_key", data);
            // The receiving screen gets the question list, the selected service index, action 0
            // and the full service list.
            bundle.putInt("index_service_key", currentIndexServiceSelected);
            bundle.putInt("action_key", 0);
            bundle.putParcelableArrayList("service_list_key", serviceAdapter.getItems());


            helpCenterActivity.showFragment(6, bundle, true);
        }
    }

    @Override
    public void clickTopic(Topic topic) {
        if (getActivity() instanceof HelpCenterActivity) {
            HelpCenterActivity helpCenterActivity = (HelpCenterActivity) getActivity();
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic_key", topic);
            helpCenterActivity.showFragment(3, bundle, true);
        }
    }

    @Override
    public void loadMore(String type) {
        // Waits 800 ms and stops scrolling first; the getView check skips the load if the view was
        // destroyed meanwhile. Only "TEXT" advances a page.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) return;
                recyclerView.stopScroll();
                if ("TEXT".equals(type)) {
                    pageText++;
                    loadTrendingText(serviceAdapter.getItem(currentIndexServiceSelected).getId());
                }

            }
        }, 800);
    }

    @Override
    public void clickHashTag(String hashTag) {

        HelpCenterActivity helpCenterActivity = (HelpCenterActivity) getActivity();
        // A leading '#' is stripped, so "#wifi" searches for "wifi"; null is passed on unchanged.
        if (hashTag != null && hashTag.startsWith("#")) {
            hashTag = hashTag.substring(1);
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_search", hashTag);
        helpCenterActivity.showFragment(2, bundle, true);
    }
}
