/*
 * Base for the search result tabs hosted by SearchAllActivity: it holds the shared query text, one
 * busy flag per content kind, the result callbacks and the views for loading, empty, error and
 * result states. Subclasses implement doSearch and cancelSearch and call the protected search
 * helpers here, each of which cancels the earlier request it is given, sets its busy flag and
 * starts a paged request through SearchApi, WSSCRestful or SearchChatTask. Key changes arrive
 * through updateKeySearch, which drops stale events, cancels running work and searches at once if
 * the tab is visible or defers the search until setUserVisibleHint. Item clicks from the result
 * adapters record a SearchHistory entry on the activity and then open the matching detail screen
 * or tab.
 */
package com.jalrolix.mocha.module.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PrefixChangeNumberHelper;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.keeng.network.http.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestSearchSuggest;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.search.activity.SearchAllActivity;
import com.jalrolix.mocha.module.search.event.KeySearchChangeEvent;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.listener.SearchChatListener;
import com.jalrolix.mocha.module.search.model.CreateThreadChat;
import com.jalrolix.mocha.module.search.model.SearchHistory;
import com.jalrolix.mocha.module.search.network.ApiCallback;
import com.jalrolix.mocha.module.search.network.SearchApi;
import com.jalrolix.mocha.module.search.task.SearchChatTask;
import com.jalrolix.mocha.module.search.utils.ConvertHelper;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.event.AppListener;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllSearch;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackage;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.tabvideo.listener.OnChannelChangedDataListener;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Locale;

public abstract class SearchFragment extends BaseFragment implements
        SearchAllListener.OnClickBoxThreadChat, SearchAllListener.OnClickBoxVideo,
        SearchAllListener.OnClickBoxNews, SearchAllListener.OnClickBoxMovies,
        SearchAllListener.OnClickBoxMusic,
        SearchAllListener.OnPackageClick, SearchAllListener.OnVoucherClick,
        SearchChatListener, OnChannelChangedDataListener, SearchAllListener.OnClickBoxApp, TabHomeListener.OnAdapterClick {

    /**
     * Host activity cast in onAttach; every click handler and view-state method checks it for null
     * before use.
     */
    protected SearchAllActivity searchActivity;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View viewEmpty;
    @BindView(R.id.empty_progress)
    View progressEmpty;
    @BindView(R.id.empty_text)
    TextView tvEmpty;
    @BindView(R.id.empty_retry_text1)
    TextView tvEmptyRetry1;
    @BindView(R.id.empty_retry_text2)
    TextView tvEmptyRetry2;
    @BindView(R.id.empty_retry_button)
    ImageView btnEmptyRetry;
    @BindView(R.id.progress_loading)
    View progressLoading;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView, before cancelSearch runs.
     */
    protected Unbinder unbinder;
    protected ApplicationController mApplication;
    /**
     * Read from the "POSITION" argument in onActivityCreated; stays 0 when no arguments were
     * given.
     */
    protected int source;
    /**
     * Starts empty so the trim and toLowerCase calls in the voucher and package searches never see
     * null before the first key event.
     */
    protected String keySearch = "";
    protected ArrayList<Object> data;
    /**
     * Set to true on every new key, retry or deferred load; only set here, never cleared in this
     * class.
     */
    protected boolean isRefresh = true;
    /**
     * True when a key change arrived while the tab was not visible to the user, so the search is
     * run later from setUserVisibleHint.
     */
    protected boolean mustLoadData;
    protected boolean isSearchingChat;
    protected boolean isSearchingChannel;
    protected boolean isSearchingVideo;
    protected boolean isSearchingMovies;
    protected boolean isSearchingMusic;
    protected boolean isSearchingNews;
    protected boolean isSearchingShortVideo;
    protected boolean isSearchingPackage;
    protected boolean isSearchingVoucher;
    protected boolean isSearchingApp;
    /**
     * Only one chat search task is kept; searchChat detaches and cancels the previous one before
     * starting another.
     */
    protected SearchChatTask searchChatTask;
    /**
     * Result listeners handed to the search helpers; this class stores them but never assigns
     * them, so they must be set before the matching helper is called.
     */
    protected ApiCallback<ArrayList<Channel>> apiCallbackChannel;
    protected ApiCallback<ArrayList<Video>> apiCallbackVideo;
    protected ApiCallback<ArrayList<Video>> apiCallbackShortVideo;
    protected ApiCallback<ArrayList<NewsModel>> apiCallbackNews;
    protected ApiCallback<ArrayList<Movie>> apiCallbackMovies;
    protected ApiCallback<ArrayList<RestSearchSuggest.Group>> apiCallbackMusic;
    protected ApiCallback<ArrayList<SearchModel>> apiCallbackMV;
    protected ApiCallback<ArrayList<SearchModel>> apiCallbackSong;
    protected Response.Listener<RestSCPackage> apiCallbackPackage;
    protected Response.ErrorListener apiCallbackError;
    protected VoucherListener apiCallbackVoucher;
    protected AppListener apiCallbackApp;
    /**
     * Created lazily by searchApp and dropped in onDestroyView; the voucher and package searches
     * do nothing while it is null.
     */
    protected WSSCRestful restful;
    /**
     * Read from the "TYPE" argument; only used to pick the empty-result message, where any id not
     * listed there, including the default 0, gets the generic text.
     */
    int currentTabId;

    /**
     * True while any content kind still has a request in flight. The helpers below set the flags;
     * apart from the app search, clearing them is up to whoever handles the callbacks.
     */
    protected boolean isLoading() {
        return isSearchingChat || isSearchingChannel
                || isSearchingVideo
                || isSearchingMovies
                || isSearchingShortVideo
                || isSearchingMusic
                || isSearchingNews
                || isSearchingPackage
                || isSearchingVoucher
                || isSearchingApp;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any host other than
        // SearchAllActivity.
        searchActivity = (SearchAllActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout from getResIdView, so the
        // @BindView fields are null until this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity comes from BaseFragment; mApplication must be set here before initListener,
        // which registers through it.
        mApplication = (ApplicationController) mActivity.getApplication();

        Bundle bundle = getArguments();
        if (bundle != null) {
            source = bundle.getInt("POSITION");
            currentTabId = bundle.getInt("TYPE");
        }
        // Called after the arguments are read, so currentTabId is already known if the retry
        // button fires early.
        initListener();
    }

    protected void initListener() {
        // Registers this fragment for the channel change callbacks it implements.
        mApplication.getListenerUtils().addListener(this);
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh is turned off; the layout is only used for its refreshing indicator,
            // which the loaded states switch off.
            this.swipeRefreshLayout.setEnabled(false);
        }
        // Touching the list or the empty area closes the soft keyboard of the host activity.
        InputMethodUtils.hideKeyboardWhenTouch(recyclerView, searchActivity);
        InputMethodUtils.hideKeyboardWhenTouch(viewEmpty, searchActivity);

        if (btnEmptyRetry != null) {
            btnEmptyRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry forces a fresh first page and reruns the subclass search with the
                    // current key.
                    isRefresh = true;
                    doSearch();
                }
            });
        }
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_search_all;
    }

    @Override
    public void onDestroyView() {
        // Unbinding first means the view-state methods reached during cancelSearch see null views,
        // which they all check for.
        if (unbinder != null) unbinder.unbind();
        cancelSearch();
        super.onDestroyView();
        // Clearing restful means voucher and package searches stay off until searchApp builds a
        // new client.
        if (restful != null) {
            restful = null;
        }
    }

    /**
     * Shows the small inline spinner while leaving the list in place, e.g. for a refresh over
     * existing results. The result panel is forced visible only when the activity is not showing
     * suggestions, as in the other state methods.
     */
    protected void showProgressLoading() {
        Log.i(TAG, "showProgressLoading");
        if (searchActivity != null && !searchActivity.isShowDataSuggest()) {
            searchActivity.showDataResult();
        }
        if (viewEmpty != null) viewEmpty.setVisibility(View.GONE);
        if (progressLoading != null) progressLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Full-area loading state: the empty layout is shown with only its spinner, every message and
     * the retry button hidden.
     */
    @Override
    protected void showLoading() {
        Log.i(TAG, "showLoading");
        if (searchActivity != null && !searchActivity.isShowDataSuggest()) {
            searchActivity.showDataResult();
        }
        if (viewEmpty != null) viewEmpty.setVisibility(View.VISIBLE);
        if (progressEmpty != null) progressEmpty.setVisibility(View.VISIBLE);
        if (tvEmpty != null) tvEmpty.setVisibility(View.GONE);
        if (tvEmptyRetry1 != null) tvEmptyRetry1.setVisibility(View.GONE);
        if (tvEmptyRetry2 != null) tvEmptyRetry2.setVisibility(View.GONE);
        if (btnEmptyRetry != null) btnEmptyRetry.setVisibility(View.GONE);
        if (progressLoading != null) progressLoading.setVisibility(View.GONE);
    }

    /**
     * Shows the no-results text for the current key, picked by currentTabId; tabs 3 and 12 share
     * the video text and 8 and 11 share the MV text.
     */
    protected void showLoadedEmpty() {
        Log.i(TAG, "showLoadedEmpty");
        if (searchActivity != null && !searchActivity.isShowDataSuggest()) {
            searchActivity.showDataResult();
        }
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
        if (recyclerView != null) recyclerView.setVisibility(View.GONE);
        if (viewEmpty != null) {
            viewEmpty.setVisibility(View.VISIBLE);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.VISIBLE);
            // For example currentTabId 6 with key "abc" formats the music no-results string with
            // "abc"; an unknown id such as 9 uses the generic string.
            switch (currentTabId) {
                case 3:
                    tvEmpty.setText(getString(R.string.no_results_found_video, keySearch));
                    break;
                case 12:
                    tvEmpty.setText(getString(R.string.no_results_found_video, keySearch));
                    break;
                case 5:
                    tvEmpty.setText(getString(R.string.no_results_found_movies, keySearch));
                    break;
                case 2:
                    tvEmpty.setText(getString(R.string.no_results_found_contact, keySearch));
                    break;
                case 6:
                    tvEmpty.setText(getString(R.string.no_results_found_music, keySearch));
                    break;
                case 7:
                    tvEmpty.setText(getString(R.string.no_results_found_news, keySearch));
                    break;
                case 4:
                    tvEmpty.setText(getString(R.string.no_results_found_channel, keySearch));
                    break;
                case 8:
                    tvEmpty.setText(getString(R.string.no_results_found_mv, keySearch));
                    break;
                case 11:
                    tvEmpty.setText(getString(R.string.no_results_found_mv, keySearch));
                    break;
                default:
                    tvEmpty.setText(getString(R.string.no_results_found, keySearch));
                    break;
            }
        }
        if (progressEmpty != null) progressEmpty.setVisibility(View.GONE);
        if (tvEmptyRetry1 != null) tvEmptyRetry1.setVisibility(View.GONE);
        if (tvEmptyRetry2 != null) tvEmptyRetry2.setVisibility(View.GONE);
        if (btnEmptyRetry != null) btnEmptyRetry.setVisibility(View.GONE);
        if (progressLoading != null) progressLoading.setVisibility(View.GONE);
    }

    /**
     * hasData is not read; the list is shown and every empty and loading view hidden in both
     * cases.
     */
    protected void showLoadedSuccess(boolean hasData) {
        Log.i(TAG, "showLoadedSuccess");
        if (searchActivity != null && !searchActivity.isShowDataSuggest()) {
            searchActivity.showDataResult();
        }
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
        if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);
        if (viewEmpty != null) viewEmpty.setVisibility(View.GONE);
        if (progressLoading != null) progressLoading.setVisibility(View.GONE);
    }

    /**
     * Error state with the retry button. The first retry text is shown when the device reports an
     * internet connection, the second when it does not, so the message follows the cause.
     */
    protected void showLoadedError() {
        Log.i(TAG, "showLoadedError");
        if (searchActivity != null && !searchActivity.isShowDataSuggest()) {
            searchActivity.showDataResult();
        }
        if (recyclerView != null) recyclerView.setVisibility(View.GONE);
        if (viewEmpty != null) viewEmpty.setVisibility(View.VISIBLE);
        if (btnEmptyRetry != null) btnEmptyRetry.setVisibility(View.VISIBLE);
        if (progressEmpty != null) progressEmpty.setVisibility(View.GONE);
        if (tvEmpty != null) tvEmpty.setVisibility(View.GONE);
        if (NetworkHelper.isConnectInternet(mActivity)) {
            if (tvEmptyRetry1 != null) tvEmptyRetry1.setVisibility(View.VISIBLE);
            if (tvEmptyRetry2 != null) tvEmptyRetry2.setVisibility(View.GONE);
        } else {
            if (tvEmptyRetry1 != null) tvEmptyRetry1.setVisibility(View.GONE);
            if (tvEmptyRetry2 != null) tvEmptyRetry2.setVisibility(View.VISIBLE);
        }
        if (progressLoading != null) progressLoading.setVisibility(View.GONE);
    }

    protected void searchChat() {
        // Anonymous users get no chat search at all, and isSearchingChat is not touched.
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            return;
        }
        if (searchChatTask != null) {
            // The listener is detached before cancel so a late result from the old task cannot
            // reach this fragment with an outdated key.
            searchChatTask.setListener(null);
            searchChatTask.cancel(true);
            searchChatTask = null;
        }
        searchChatTask = new SearchChatTask(mApplication);
        searchChatTask.setListener(this);
        // Runs on the shared thread pool rather than the default serial executor, so it is not
        // queued behind other AsyncTasks.
        searchChatTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, keySearch);
    }

    /**
     * Returns the new request handle, or null when the video tab is disabled; callers keep the
     * handle and pass it back next time so the old request is cancelled.
     */
    protected Http searchChannelVideo(Http apiSearchChannelVideo, int page) {
        if (apiSearchChannelVideo != null) apiSearchChannelVideo.cancel();
        if (mApplication.getConfigBusiness().isEnableTabVideo()) {
            isSearchingChannel = true;
            int number = 20;
            // Offset is page times page size: page 0 starts at 0, page 3 at 60.
            int begin = page * number;
            return SearchApi.getInstance().searchChannelVideo(keySearch, number, begin, apiCallbackChannel, true);
        }
        return null;
    }

    protected Http searchVideo(Http apiSearchVideo, int page) {
        if (apiSearchVideo != null) apiSearchVideo.cancel();
        if (mApplication.getConfigBusiness().isEnableTabVideo()) {
            isSearchingVideo = true;
            int number = 20;
            int begin = page * number;
            return SearchApi.getInstance().searchVideo(keySearch, number, begin, apiCallbackVideo, true);
        }
        return null;
    }

    protected Http searchShortVideo(Http apiSearchIVideo, int page) {
        if (apiSearchIVideo != null) apiSearchIVideo.cancel();
        if (mApplication.getConfigBusiness().isEnableTabVideo()) {
            isSearchingShortVideo = true;
            int number = 20;
            int begin = page * number;
            return SearchApi.getInstance().searchShortVideo(keySearch, number, begin, apiCallbackShortVideo, true);
        }
        return null;
    }

    /**
     * Unlike the other paged searches, begin is the page value itself, so page 2 sends begin 2
     * with a size of 20.
     */
    protected Http searchNews(Http apiSearchIVideo, int page) {
        if (apiSearchIVideo != null)
            apiSearchIVideo.cancel();
        if (mApplication.getConfigBusiness().isEnableTabNews()) {
            isSearchingNews = true;
            int number = 20;
            int begin = page;
            return SearchApi.getInstance().searchNews(keySearch, number, begin, apiCallbackNews, true);
        }
        return null;
    }

    protected Http searchMovies(Http apiSearchMovies, int page) {
        if (apiSearchMovies != null) {
            apiSearchMovies.cancel();
        }
        // Cancels the old movie request, then searches only if the movie tab is enabled, with the
        // same 20-item offset rule as video.
        if (mApplication.getConfigBusiness().isEnableTabMovie()) {
            if (apiSearchMovies != null) {
                apiSearchMovies.cancel();
            }
            isSearchingMovies = true;
            int number = 20;
            int begin = page * number;
            return SearchApi.getInstance().searchMovies(keySearch, number, begin, apiCallbackMovies, true);
        }
        return null;
    }

    /**
     * page is not used: this always asks for the first 20 song suggestions grouped by kind. It
     * shares isSearchingMusic with searchSong and searchMV, so that flag alone cannot tell which
     * music request is running.
     */
    protected Http searchMusic(Http apiSearchMusic, int page) {
        if (apiSearchMusic != null) {
            apiSearchMusic.cancel();
        }
        if (mApplication.getConfigBusiness().isEnableTabMusic()) {
            isSearchingMusic = true;
            int number = 20;
            return SearchApi.getInstance().searchSuggestMusic(keySearch, number, "song", apiCallbackMusic, true);
        }
        return null;
    }

    protected Http searchSong(Http apiSearchSong, int page) {
        if (apiSearchSong != null) {
            apiSearchSong.cancel();
        }
        if (mApplication.getConfigBusiness().isEnableTabMusic()) {
            isSearchingMusic = true;
            int number = 20;
            int begin = page * number;
            // Same music endpoint as searchMV but with the "song" type; page 1 asks for items 20
            // to 39.
            return SearchApi.getInstance().searchMusic(keySearch, number, begin, "song", apiCallbackSong, true);
        }
        return null;
    }

    protected Http searchMV(Http apiSearchMV, int page) {
        if (apiSearchMV != null) {
            apiSearchMV.cancel();
        }
        if (mApplication.getConfigBusiness().isEnableTabMusic()) {
            isSearchingMusic = true;
            int number = 20;
            int begin = page * number;
            // Music videos come from the music search with the "video" type and the same 20-item
            // paging.
            return SearchApi.getInstance().searchMusic(keySearch, number, begin, "video", apiCallbackMV, true);
        }
        return null;
    }

    protected void searchVoucher(VoucherListener listener, int page) {
        // Without a client no request is made and isSearchingVoucher stays as it was.
        if (restful != null) {
            isSearchingVoucher = true;
            // The key is trimmed and lowercased with the default locale before sending.
            restful.getListVoucher(page, null, null, null, keySearch.trim().toLowerCase(), listener, true);
        }
    }

    /**
     * Creates restful on first use, so later voucher and package searches can run. The error path
     * clears the flag, logs and reports the failure to the listener.
     */
    protected void searchApp(final AppListener listener) {
        // Set before the client is created so isLoading reports the app search as busy from the
        // start.
        isSearchingApp = true;
        if (restful == null)
            restful = new WSSCRestful(getContext());
        isSearchingApp = true;

        // The full app list is fetched and filtered on the device, not by the server.
        restful.getListDataSearch(new Response.Listener<RestSCAllSearch>() {
            @Override
            public void onResponse(RestSCAllSearch result) {
                // Cleared before any branch so isLoading drops this kind even when the listener
                // then fails.
                isSearchingApp = false;
                // A null result, null data or an empty list is reported as failure code -2 with an
                // empty message.
                if (result != null && result.getData() != null && result.getData().size() > 0) {
                    ArrayList<ItemMoreHome> objects = new ArrayList<>();
                    // Case-insensitive substring match using Locale.US: key "data" matches a title
                    // "Buy Data". With an empty key the loop is skipped and an empty list is
                    // passed to onGetListApp, not onFail.
                    if (!TextUtils.isEmpty(keySearch)) {
                        for(ItemMoreHome itemMoreHome:result.getData()){
                            if(itemMoreHome.getTitle().toLowerCase(Locale.US).contains(keySearch.toLowerCase(Locale.US))){
                                objects.add(itemMoreHome);
                            }
                        }
                    }
                    listener.onGetListApp(objects);
                } else {
                    listener.onFail(-2, "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isSearchingApp = false;
                android.util.Log.e("BottomSheetGroupIcon", "onErrorResponse: " + error.getMessage());
                listener.onFail(-2, "");
            }
        });
    }

    /**
     * Does nothing while restful is null, for example after onDestroyView.
     */
    protected void cancelSearchApp() {
        if (restful != null) {
            restful.cancelRequest("https://api.operator.example/home-ui/api/v1/get-apps");
        }
    }

    /**
     * Synchronous version of the app search over the icon list already cached in the application,
     * using the same Locale.US substring rule. The busy flag is set and cleared within the call,
     * so callers never see it set; an empty key or empty cache returns an empty list.
     */
    public ArrayList<ItemMoreHome> getListSearchApp() {
        isSearchingApp = true;
        ArrayList<ItemMoreHome> listIconFeature = new ArrayList<>();
        if (!TextUtils.isEmpty(keySearch) && mApplication.getListIconFeature().size() > 0) {
            for (ItemMoreHome itemMoreHome : mApplication.getListIconFeature()) {
                if (itemMoreHome.getTitle().toLowerCase(Locale.US).contains(keySearch.toLowerCase(Locale.US))) {
                    listIconFeature.add(itemMoreHome);
                }
            }
        }
        isSearchingApp = false;
        return listIconFeature;
    }

    protected void cancelSearchVoucher() {
        if (restful != null) {
            restful.cancelRequest("https://api.operator.example/vms/v1/clients/search-vouchers-v2");
        }
    }

    protected void cancelSearchPackage() {
        if (restful != null) {
            restful.cancelRequest("https://api.operator.example/csm/v1.0/api/vas-package/search");
        }
    }

    /**
     * Package search uses page size 10 and a fixed "DATA_PACKAGES" category with the trimmed key;
     * nothing is sent and the flag is not set while restful is null.
     */
    protected void searchPackage(int page, Response.Listener<RestSCPackage> callback, Response.ErrorListener errorListener) {
        if (restful != null) {
            isSearchingPackage = true;
            restful.searchPackage(keySearch.trim(), page, 10, "DATA_PACKAGES",
                    callback, errorListener);
        }
    }

    /**
     * Must start the searches this tab shows for keySearch; called on retry, on visible key
     * changes and on deferred loads.
     */
    public abstract void doSearch();

    /**
     * Must stop this tab's running requests; called on every accepted key change and from
     * onDestroyView after the views are unbound.
     */
    public abstract void cancelSearch();

    /**
     * Opens the video, then records the query text, not the video, as the history entry.
     */
    @Override
    public void onClickVideoItem(Video video) {
        if (searchActivity != null) {
            mApplication.getApplicationComponent().providesUtils().openVideoDetail(searchActivity, video);
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setData(keySearch);
            searchActivity.clickItemDetail(searchHistory);
        }
    }

    @Override
    public void onClickChannelItem(Channel channel) {
        if (searchActivity != null) {
            mApplication.getApplicationComponent().providesUtils().openChannelInfo(searchActivity, channel);
            SearchHistory searchHistory = new SearchHistory();
            // Unlike video, news and movie clicks, the channel itself is stored in history.
            searchHistory.setData(channel);
            searchActivity.clickItemDetail(searchHistory);
        }
    }

    @Override
    public void onClickSubscribeChannelItem(Channel channel) {
        // Sends the channel's current follow state to the subscribe API and tells other listeners,
        // including this fragment's empty onChannelSubscribeChanged, about the change.
        mApplication.getApplicationComponent().providerChannelApi().callApiSubOrUnsubChannel(channel.getId(), channel.isFollow());
        mApplication.getListenerUtils().notifyChannelSubscriptionsData(channel);
    }

    @Override
    public void onChannelCreate(Channel channel) {

    }

    @Override
    public void onChannelUpdate(Channel channel) {

    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {

    }

    @Override
    public void onClickVideoMore() {
        if (searchActivity != null) searchActivity.openTabVideo();
    }

    @Override
    public void onClickShortVideoItem(Video video) {
        if (searchActivity != null) {
            mApplication.getApplicationComponent().providesUtils().openShortVideoDetail(searchActivity, video);
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setData(keySearch);
            searchActivity.clickItemDetail(searchHistory);
        }
    }

    @Override
    public void onClickShortVideoMore() {
        if (searchActivity != null) searchActivity.openTabShortVideo();
    }

    @Override
    public void onClickChannelMore() {
        if (searchActivity != null) searchActivity.openTabChannel();
    }

    @Override
    public void onClickNewsItem(NewsModel newsModel) {
        if (searchActivity != null) {
            Intent intent = new Intent(searchActivity, NewsDetailActivity.class);
            // NewsDetailActivity receives the item under "KEY_NEWS_ITEM_SELECT" plus a flag
            // marking it as opened from the network news source.
            intent.putExtra("fromNetNews", true);
            intent.putExtra("KEY_NEWS_ITEM_SELECT", newsModel);
            searchActivity.startActivity(intent);
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setData(keySearch);
            searchActivity.clickItemDetail(searchHistory);
        }
    }

    @Override
    public void onClickNewsMore() {
        if (searchActivity != null) searchActivity.openTabNews();
    }

    @Override
    public void onClickMoviesItem(Movie movie) {
        if (searchActivity != null) {
            mApplication.getApplicationComponent().providesUtils().openMovieDetail(searchActivity, movie);
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setData(keySearch);
            searchActivity.clickItemDetail(searchHistory);
        }
    }

    @Override
    public void onClickMoviesMore() {
        if (searchActivity != null) searchActivity.openTabMovies();
    }

    @Override
    public void onPackageClick(SCPackage scPackage) {
        // History is only recorded when the host exists, but the package screen is started either
        // way through getActivity.
        if (searchActivity != null) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setData(keySearch);
            searchActivity.clickItemDetail(searchHistory);
        }
        Intent intent = new Intent(getActivity(), TabSelfCareActivity.class);
        // TabSelfCareActivity gets the package under "DATA" with "TYPE" 5.
        intent.putExtra("TYPE", 5);
        intent.putExtra("DATA", scPackage);
        startActivity(intent);
    }

    @Override
    public void onVoucherClick(Voucher voucher) {
        if (searchActivity != null) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setData(keySearch);
            searchActivity.clickItemDetail(searchHistory);
            // The voucher detail is opened only when the host activity exists.
            SCVoucherActivity.startActivityForVoucherDetail(voucher, false, searchActivity, false);
        }
    }

    @Override
    public void onViewAllPackage() {
        if (searchActivity != null) searchActivity.openTabPackage();
    }

    @Override
    public void onViewAllVoucher() {
        if (searchActivity != null) searchActivity.openTabVoucher();
    }

    @Override
    public void onClickMusicItem(SearchModel searchModel) {
        // Ignored when the host is gone or finishing, or the item is null.
        if (searchActivity != null && !searchActivity.isFinishing() && searchModel != null) {
            // Each type code picks a converter and a host screen; song, album and video items need
            // the image domain from UrlConfigHelper to build their media. A type not listed opens
            // nothing but is still recorded in history below.
            switch (searchModel.getType()) {
                case 1://song
                    searchActivity.setMediaToPlaySong(ConvertHelper.convertToMedia(searchModel, UrlConfigHelper
                            .getInstance(searchActivity).getDomainImageSearch()));
                    break;
                case 2://album
                    searchActivity.gotoAlbumDetail(ConvertHelper.convertToMedia(searchModel, UrlConfigHelper
                            .getInstance(searchActivity).getDomainImageSearch()));
                    break;
                case 20://playlist
                    searchActivity.gotoPlaylistDetail(ConvertHelper.convertToPlaylist(searchModel));
                    break;
                case 3://video
                    searchActivity.setMediaToPlayVideo(ConvertHelper.convertToMedia(searchModel, UrlConfigHelper
                            .getInstance(searchActivity).getDomainImageSearch()));
                    break;
                // 100 is handled like a playlist and 101 like an album.
                case 100:
                    searchActivity.gotoPlaylistDetail(ConvertHelper.convertToPlaylist(searchModel));
                    break;
                case 101://album
                    searchActivity.gotoAlbumDetail(ConvertHelper.convertToMedia(searchModel, UrlConfigHelper
                            .getInstance(searchActivity).getDomainImageSearch()));
                    break;
                case 4:
                    searchActivity.gotoSingerDetail(ConvertHelper.convertToSinger(searchModel, UrlConfigHelper
                            .getInstance(searchActivity).getDomainImageSearch()));
                    break;
                // 909 converts the item to a movie and plays it through the host activity.
                case 909:
                    searchActivity.playMovies(ConvertHelper.convertToMovies(searchModel));
                    break;
            }
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setData(keySearch);
            searchActivity.clickItemDetail(searchHistory);
        }
    }

    @Override
    public void onViewAllApp() {
        if (searchActivity != null) searchActivity.openTabApp();
    }

    @Override
    public void onClickApp(ItemMoreHome itemMoreHome) {
        if (searchActivity != null) {
            SearchHistory searchHistory = new SearchHistory();
            // The app item itself is recorded in history before it is opened.
            searchHistory.setData(itemMoreHome);
            searchActivity.clickItemDetail(searchHistory);

            // One specific feature title also sends an analytics event; the match ignores case.
            if (itemMoreHome.getTitle().equalsIgnoreCase("My garawa")) {
                InsiderUtils.logEvent(ApplicationController.self(), "mygarawa_tab_click", null);
            }

            // TabHomeUtils decides how the feature is opened from the item.
            TabHomeUtils.openFeature(mActivity, itemMoreHome);
        }
    }

    @Override
    public void onClickMusicMore() {
        if (searchActivity != null) searchActivity.openTabMusic();
    }

    @Override
    public void onClickMVMore() {
        if (searchActivity != null) searchActivity.openTabMV();
    }

    @Override
    public void onClickThreadChatMore() {
        if (searchActivity != null) searchActivity.openTabChat();
    }

    @Override
    public void onClickCreateThreadMessage(CreateThreadChat item) {
        if (searchActivity != null) {
            // The key typed in the chat search is treated as a phone number and rewritten to the
            // new prefix; when conversion returns empty, the raw key is used unchanged.
            String convertedNumber = PrefixChangeNumberHelper.getInstant(mApplication).convertNewPrefix(item.getKeySearchChat());
            if (Utilities.isEmpty(convertedNumber)) {
                convertedNumber = item.getKeySearchChat();
            }
            // The result of starting the chat is only logged.
            boolean isStartChat = mApplication.getMessageBusiness().checkAndStartChatUnknownNumber(searchActivity, convertedNumber);
            Log.d(TAG, "onClickCreateThreadMessage " + convertedNumber + ": " + isStartChat);
        }
    }

    @Override
    public void onClickThreadChatItem(Object item) {
        if (searchActivity != null) {
            if (item instanceof ThreadMessage) {
                ThreadMessage threadMessage = (ThreadMessage) item;
                NavigateActivityHelper.navigateToChatDetail(searchActivity, threadMessage);
                // An existing thread is recorded in history only when its thread type is 0.
                if (threadMessage.getThreadType() == 0) {
                    SearchHistory searchHistory = new SearchHistory();
                    searchHistory.setData(item);
                    searchActivity.clickItemDetail(searchHistory);
                }
            } else if (item instanceof PhoneNumber) {
                MessageBusiness businessMessage = mApplication.getMessageBusiness();
                // A contact click reuses or creates a chat thread for its JID; when none can be
                // made, the contact detail screen opens instead, and the contact is recorded in
                // history either way.
                ThreadMessage thread = businessMessage.findExistingOrCreateNewThread(((PhoneNumber) item).getJidNumber());
                if (thread == null) {
                    NavigateActivityHelper.navigateToContactDetail(searchActivity, (PhoneNumber) item);
                } else {
                    NavigateActivityHelper.navigateToChatDetail(mActivity, thread);
                }
                SearchHistory searchHistory = new SearchHistory();
                searchHistory.setData(item);
                searchActivity.clickItemDetail(searchHistory);
            }
        }
    }

    /**
     * Called by the chat task before it starts, so isLoading sees the chat search as busy.
     */
    @Override
    public void onPrepareSearchChat() {
        isSearchingChat = true;
    }

    /**
     * Runs a search that was deferred while the tab was hidden, provided a key exists; the test
     * does not look at isVisibleToUser.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mustLoadData && Utilities.notEmpty(keySearch)) {
            isRefresh = true;
            doSearch();
        }
    }

    /**
     * Timestamp of the newest key event applied; events not newer than it are dropped.
     */
    long currentTimeSearch = 0;

    public void updateKeySearch(KeySearchChangeEvent event) {
        Log.d(TAG, "updateKeySearch: " + event);
        // Guards against out-of-order events: after an event at time 1500, one stamped 1000 or
        // 1500 is ignored.
        if (currentTimeSearch < event.getCurrentTime()) {
            currentTimeSearch = event.getCurrentTime();
            keySearch = event.getKeySearch();

            // Work for the old key is stopped even when the new key is empty, in which case no new
            // search starts and mustLoadData keeps its old value.
            cancelSearch();
            isRefresh = true;
            if (Utilities.notEmpty(keySearch)) {
                // A hidden tab only marks the search as pending; setUserVisibleHint runs it later
                // with whatever key is current then.
                mustLoadData = !getUserVisibleHint();
                if (getUserVisibleHint()) {
                    doSearch();
                }
            }
        }
    }

}
