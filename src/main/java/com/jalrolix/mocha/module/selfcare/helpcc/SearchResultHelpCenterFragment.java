/*
 * Shows help-center search results for one query, with a horizontal strip of services to filter by
 * and a vertical list that can hold a video row at the top, a result-count header, text questions
 * and a trailing load-more item. onCreate builds both adapters once, starts loading the services
 * and reads the starting query from the arguments, and onActivityCreated then runs the first
 * search. search() resets paging, disposes earlier requests, clears the list and subscribes to a
 * video request and then a first text page. Their callbacks add rows through handleResponseVideo
 * and handleResponseText, so the row order depends on which reply lands first. Question, see-all
 * and search-bar clicks pass bundles to HelpCenterActivity.showFragment.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.HelpCenterAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.adapter.ServiceAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.item_decorator.ServiceItemDecoration;
import com.jalrolix.mocha.module.selfcare.helpcc.model.DataAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.model.ResourceWrap;
import com.jalrolix.mocha.module.selfcare.helpcc.response.ServiceResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TrendingResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives question, hashtag, see-all and load-more events from HelpCenterAdapter through the
 * listener methods below.
 */
public class SearchResultHelpCenterFragment extends BaseHelpCenterFragment implements HelpCenterAdapter.HelpCenterAdapterListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewService)
    RecyclerView recyclerViewService;
    @BindView(R.id.tvSearch)
    AppCompatTextView tvSearch;
    @BindView(R.id.icSearch)
    AppCompatImageView icSearch;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.tvToolbarTitle)
    AppCompatTextView tvTitleToolbar;

    private HelpCenterAdapter helpCenterAdapter;
    private ServiceAdapter serviceAdapter;
    /**
     * Query of the last search that ran; search compares newContentSearch against it to skip
     * repeating the same query.
     */
    private String currentContentSearch = "";
    /**
     * Pending query from setTextSearch or a hashtag click; while null, initView shows
     * currentContentSearch instead.
     */
    private String newContentSearch;
    /**
     * Position in serviceAdapter of the selected service; getCurrentServiceId and clickSeeAll read
     * it.
     */
    private int currentIndexService;
    /**
     * Forces search to run even when the query is unchanged; set when another service is picked
     * and cleared at the end of search.
     */
    private boolean isRefresh;
    /**
     * Gate for search: while this and isRefresh are both false, search returns at once.
     */
    private boolean needSearch;
    /**
     * Zero-based page numbers; search resets both to 0, and only loadMore advances pageText.
     */
    private int pageText;
    private int pageVideo;
    /**
     * Total TEXT question count from the server, shown in the page-0 header.
     */
    private int sizeTextQuestion;

    /**
     * Held apart from compositeDisposable so the next search can dispose just these two requests.
     */
    private Disposable videoDisposable;
    private Disposable textDisposable;

    private Handler handlerSearch;
    private static final long TYPING_DEBOUND = 500;
    private static final int SEARCH_WHAT = 145;


    /**
     * The given bundle becomes the fragment's arguments, and onCreate reads the query from it.
     */
    public static SearchResultHelpCenterFragment newInstance(Bundle bundle) {
        Bundle args = bundle;
        SearchResultHelpCenterFragment fragment = new SearchResultHelpCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_search_result_help_center;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only once per fragment instance, so a repeated onCreate keeps the existing
        // adapters, query and subscriptions.
        if (helpCenterAdapter == null) {
            handlerSearch = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    hasMessages(SEARCH_WHAT);
                }
            };
            helpCenterAdapter = new HelpCenterAdapter(getActivity(), new ArrayList<>());
            helpCenterAdapter.setShowCount(true);
            helpCenterAdapter.setClickListener(this);
            serviceAdapter = new ServiceAdapter(getActivity(), true);
            // A service tap unselects and redraws the old row, selects and redraws the new one,
            // then reruns the query with isRefresh set; e.g. tapping index 2 while 0 is selected
            // searches the same text under service 2's id.
            serviceAdapter.getItemClickPublish().subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    serviceAdapter.getItem(currentIndexService).setSelected(false);
                    serviceAdapter.notifyItemChanged(currentIndexService);
                    currentIndexService = integer;
                    serviceAdapter.getItem(currentIndexService).setSelected(true);
                    serviceAdapter.notifyItemChanged(currentIndexService);
                    isRefresh = true;
                    search();
                }
            });
            // Runs when the fragment instance is first set up, so the arguments must contain
            // "content_search"; a missing key leaves the query null.
            currentContentSearch = getArguments().getString("content_search");
            // The service list loads asynchronously, so the first search may run before it arrives
            // and send a null service id.
            getData();
            // Makes onActivityCreated run the first search once the views are bound.
            needSearch = true;
        }
    }

    /**
     * Passes the current query under "current_search" to HelpCenterActivity.showFragment(5, ...);
     * nothing happens in any other host activity.
     */
    @OnClick({R.id.layoutSearch, R.id.tvSearch})
    public void onClickView(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.layoutSearch:
            case R.id.tvSearch:
                if (getActivity() instanceof HelpCenterActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("current_search", currentContentSearch);
                    HelpCenterActivity activity = (HelpCenterActivity) getActivity();
                    activity.showFragment(5, bundle, true);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // The pending query wins so a recreated view shows the latest hashtag or setTextSearch
        // text.
        if (newContentSearch != null) {
            tvSearch.setText(newContentSearch);
        } else {
            tvSearch.setText(currentContentSearch);
        }
        tvTitleToolbar.setText(R.string.search_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(helpCenterAdapter);
        recyclerViewService.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewService.addItemDecoration(new ServiceItemDecoration());
        recyclerViewService.setAdapter(serviceAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // True after onCreate; search clears it, so later calls here do nothing until a new query
        // sets it again.
        if (needSearch) {
            search();
        }
    }

    @Override
    public String getName() {
        return "SearchHelpCenterFragment";
    }

    /**
     * On success replaces the services and preselects the first one to match currentIndexService =
     * 0; errors are ignored, leaving the strip empty.
     */
    @SuppressLint("CheckResult")
    private void getData() {
        compositeDisposable.add(helpCenterRepository.getServices(true).subscribe(new Consumer<ResourceWrap<ServiceResponse>>() {
            @Override
            public void accept(ResourceWrap<ServiceResponse> serviceResourceWrap) throws Exception {
                if (serviceResourceWrap.isSuccess()) {
                    serviceAdapter.setItems(serviceResourceWrap.data.getResult());
                    // An empty service list selects nothing and leaves currentIndexService
                    // unchanged.
                    if (serviceResourceWrap.data.getResult().size() > 0) {
                        currentIndexService = 0;
                        serviceAdapter.getItem(currentIndexService).setSelected(true);
                    }
                    // The redraw is skipped while the view is not bound.
                    if (recyclerViewService != null) {
                        serviceAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));
    }

    /**
     * Opens screen 4 with the question under "question key"; clickVideoQuestion does the same for
     * video rows.
     */
    @Override
    public void clickQuestion(Question question) {
        if (getActivity() instanceof HelpCenterActivity) {
            HelpCenterActivity activity = (HelpCenterActivity) getActivity();
            Bundle bundle = new Bundle();
            bundle.putParcelable("question key", question);
            activity.showFragment(4, bundle, true);
        }
    }

    /**
     * Strips one leading '#', so "#wifi" searches "wifi"; with isRefresh false, search returns
     * early when the tag equals the current query.
     */
    @Override
    public void clickHashTag(String hashTag) {
        isRefresh = false;
        needSearch = true;
        hashTag = hashTag != null && hashTag.startsWith("#") ? hashTag.substring(1) : hashTag;
        tvSearch.setText(hashTag);
        newContentSearch = hashTag;
        search();
    }

    @Override
    public void clickVideoQuestion(Question videoQuestion) {
        if (getActivity() instanceof HelpCenterActivity) {
            HelpCenterActivity activity = (HelpCenterActivity) getActivity();
            Bundle bundle = new Bundle();
            bundle.putParcelable("question key", videoQuestion);
            activity.showFragment(4, bundle, true);
        }
    }

    /**
     * Hands the clicked questions plus the query, selected service index and full service list to
     * screen 6 with action 1.
     */
    @Override
    public void clickSeeAll(ArrayList<Question> questions) {
        if (getActivity() instanceof HelpCenterActivity) {
            HelpCenterActivity activity = (HelpCenterActivity) getActivity();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("question_list_key", questions);
            bundle.putInt("action_key", 1);
            bundle.putInt("index_service_key", currentIndexService);
            bundle.putString("text_search_key", currentContentSearch);
            bundle.putParcelableArrayList("service_list_key", serviceAdapter.getItems());
            activity.showFragment(6, bundle, true);
        }
    }

    /**
     * Public entry for a new query; tvSearch must already be bound when this is called.
     */
    public void setTextSearch(String text) {
        newContentSearch = text;
        needSearch = true;
        tvSearch.setText(text);
        search();
    }

    /**
     * search dua vao gia tri global newContentSearch
     */

    @SuppressLint("CheckResult")
    private void search() {
        // Cases: both flags false returns; a service change (isRefresh) reruns the current query
        // and does not adopt a pending one; otherwise a pending query equal to the current one
        // returns with needSearch still true.
        if (!isRefresh && !needSearch) {
            return;
        }
        if (!isRefresh && newContentSearch != null) {
            if (newContentSearch.equals(currentContentSearch)) {
                return;
            }
            currentContentSearch = newContentSearch;
        }
        // Each search restarts paging from the first page.
        pageText = 0;
        pageVideo = 0;
        // Disposing the old requests keeps late replies for an old query or service out of the
        // cleared list.
        if (videoDisposable != null) {
            videoDisposable.dispose();
        }
        if (textDisposable != null) {
            textDisposable.dispose();
        }
        if (helpCenterAdapter.getItems() != null && helpCenterAdapter.getItems().size() > 0) {
            helpCenterAdapter.getItems().clear();
            helpCenterAdapter.notifyDataSetChanged();
        }
        // Hidden by whichever finishes first, the video callback or the page-0 text callback, on
        // success or error.
        showLoadingView();
        // Assigning inside add keeps a handle that the next search can dispose.
        compositeDisposable.add(videoDisposable = helpCenterRepository.searchQuestion(getCurrentServiceId(), "VIDEO", currentContentSearch, pageVideo)
                .subscribe(new Consumer<ResourceWrap<TrendingResponse>>() {
                    @Override
                    public void accept(ResourceWrap<TrendingResponse> trendingResponseResourceWrap) throws Exception {
                        // unbind sets loadingView to null, so a reply arriving after the view is
                        // gone must not touch it.
                        if (getView() != null) {
                            hideLoadingView();
                        }
                        if (trendingResponseResourceWrap.isSuccess()) {
                            handleResponseVideo(trendingResponseResourceWrap.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            hideLoadingView();
                        }
                        handleError(throwable);
                    }
                }));
        // Flags are cleared only after both requests have started.
        loadSearchText();
        needSearch = false;
        isRefresh = false;
    }

    /**
     * Fetches page pageText of TEXT results; page 0 comes from search and later pages from
     * loadMore.
     */
    @SuppressLint("CheckResult")
    private void loadSearchText() {
        compositeDisposable.add(textDisposable = helpCenterRepository.searchQuestion(getCurrentServiceId(), "TEXT", currentContentSearch, pageText)
                .subscribe(new Consumer<ResourceWrap<TrendingResponse>>() {
                    @Override
                    public void accept(ResourceWrap<TrendingResponse> trendingResponseResourceWrap) throws Exception {
                        // Only the first page owns the loading view; load-more pages leave it
                        // alone.
                        if (pageText == 0 && getView() != null) {
                            hideLoadingView();
                        }
                        if (trendingResponseResourceWrap.isSuccess()) {
                            handleResponseText(trendingResponseResourceWrap.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (pageText == 0 && getView() != null) {
                            hideLoadingView();
                        }
                        handleError(throwable);
                        // drop the trailing load-more item (type 0)
                        if (pageText > 0) {
                            if (helpCenterAdapter.getItem(helpCenterAdapter.getItemCount() - 1).type == 0) {
                                helpCenterAdapter.notifyItemRemoved(helpCenterAdapter.getItemCount() - 1);
                                helpCenterAdapter.getItems().remove(helpCenterAdapter.getItemCount() - 1);
                            }
                        }
                    }
                }));
    }

    /**
     * Takes questions from the first TEXT result only, records its total, adds a header on page 0,
     * then inserts the questions and adds or drops the load-more item.
     */
    private void handleResponseText(TrendingResponse trendingResponse) {
        ArrayList<DataAdapter<Question>> textQuestions = new ArrayList<>();
        if (trendingResponse.getResult() != null) {
            for (TrendingResponse.Result result : trendingResponse.getResult()) {
                if ("TEXT".equals(result.getType())) {
                    for (Question question : result.getQuestion()) {
                        textQuestions.add(new DataAdapter(question, 4));
                    }
                    sizeTextQuestion = result.getTotalQuestion();
                    break;
                }
            }
            // Taken before the header is added so the header falls inside the inserted range; e.g.
            // with only the video row (1 item) and 15 questions, items 1 to 16 are inserted and
            // load-more lands at 17.
            int lastItemIndex = helpCenterAdapter.getItemCount();
            if (pageText == 0) {
                helpCenterAdapter.getItems().add(new DataAdapter(getString(R.string.resutle_count, sizeTextQuestion), 3));
            }
            // The list is never empty here, since page 0 has just added the header and later pages
            // follow earlier rows. Questions go in front of a load-more item: with it at 17, 15
            // questions are inserted at 17 and it moves to 32.
            if (helpCenterAdapter.getItem(helpCenterAdapter.getItemCount() - 1).type == 0) {
                helpCenterAdapter.getItems().addAll(helpCenterAdapter.getItemCount() - 1, textQuestions);
                helpCenterAdapter.notifyItemRangeInserted(lastItemIndex - 1, textQuestions.size());
            } else {
                helpCenterAdapter.getItems().addAll(textQuestions);
                helpCenterAdapter.notifyItemRangeInserted(lastItemIndex, helpCenterAdapter.getItemCount() - lastItemIndex);
            }
            // A full page of 15 or more means more may follow, so a load-more item is added; a
            // shorter page ends paging and removes it.
            if (textQuestions.size() >= 15 && helpCenterAdapter.getItem(helpCenterAdapter.getItemCount() - 1).type != 0) {
                helpCenterAdapter.getItems().add(new DataAdapter(null, 0));
                helpCenterAdapter.notifyItemInserted(helpCenterAdapter.getItemCount() - 1);
            } else if (textQuestions.size() < 15 && helpCenterAdapter.getItem(helpCenterAdapter.getItemCount() - 1).type == 0) {
                helpCenterAdapter.getItems().remove(helpCenterAdapter.getItemCount() - 1);
                // After the removal the count equals the old last index, which is the position
                // reported as removed.
                helpCenterAdapter.notifyItemRemoved(helpCenterAdapter.getItemCount());
            }
        }
    }

    /**
     * The whole video list becomes one type-2 row at position 0; an empty or missing list adds
     * nothing.
     */
    private void handleResponseVideo(TrendingResponse trendingResponse) {
        DataAdapter<List<Question>> videoQuestion = null;
        if (trendingResponse.getResult() != null) {
            for (TrendingResponse.Result result : trendingResponse.getResult()) {
                if ("VIDEO".equals(result.getType())) {
                    videoQuestion = new DataAdapter<>(result.getQuestion(), 2);
                    break;
                }
                result.getTotalQuestion();
            }
            if (videoQuestion != null && videoQuestion.data != null && videoQuestion.data.size() > 0) {
                helpCenterAdapter.getItems().add(0, videoQuestion);
                helpCenterAdapter.notifyItemInserted(0);
            }
        }
    }

    /**
     * Returns null until services have loaded, so such a search carries no service id.
     */
    private String getCurrentServiceId() {
        if (serviceAdapter == null || serviceAdapter.getItems() == null || serviceAdapter.getItems().size() == 0) {
            return null;
        }
        return serviceAdapter.getItem(currentIndexService).getId();
    }

    /**
     * Builds the list from a single combined reply: clear, video row first, then a header counting
     * the text questions received (not a server total), then those questions, with redraws only
     * while recyclerView is bound.
     */
    private void handleSearchResponse(TrendingResponse trendingResponse) {
        if (helpCenterAdapter.getItems() != null) {
            helpCenterAdapter.getItems().clear();
            helpCenterAdapter.notifyDataSetChanged();
        }
        DataAdapter<List<Question>> videoQuestionData = null;
        List<DataAdapter<Question>> textQuestionsData = new ArrayList<>();
        if (trendingResponse.getResult() != null) {
            for (TrendingResponse.Result result : trendingResponse.getResult()) {
                if ("VIDEO".equals(result.getType())) {
                    videoQuestionData = new DataAdapter<>(result.getQuestion(), 2);
                } else {
                    for (Question question : result.getQuestion()) {
                        textQuestionsData.add(new DataAdapter(question, 4));
                    }
                }
            }
            if (videoQuestionData != null && videoQuestionData.data != null && videoQuestionData.data.size() > 0) {
                helpCenterAdapter.getItems().add(0, videoQuestionData);
                if (recyclerView != null) {
                    helpCenterAdapter.notifyItemInserted(0);
                }
            }
            if (textQuestionsData.size() > 0) {
                int lastIndex = helpCenterAdapter.getItemCount();
                helpCenterAdapter.getItems().add(new DataAdapter(getString(R.string.resutle_count, textQuestionsData.size()), 3));
                helpCenterAdapter.getItems().addAll(textQuestionsData);
                if (recyclerView != null) {
                    helpCenterAdapter.notifyItemRangeInserted(lastIndex, helpCenterAdapter.getItemCount() - lastIndex);
                }
            }
        }
    }

    /**
     * Waits 800 ms, stops any fling and asks for the next TEXT page; other types are ignored, and
     * the step is skipped if the view is gone by then.
     */
    @Override
    public void loadMore(final String type) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    recyclerView.stopScroll();
                    if ("TEXT".equals(type)) {
                        pageText++;
                        loadSearchText();
                    }
                }
            }
        }, 800);
    }

    private void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }
}
