/*
 * Shows paged search results for one tab of the search screen, choosing the list layout and the
 * result callback by currentTabId. initListener builds the adapter over the data list and, for
 * each tab, a callback that filters results by keySearch before passing them to onSearchSuccess or
 * onSearchFail. doSearch sends the request for the current tab and page, and onLoadMore moves to
 * the next page while the previous one came back full. data, keySearch, isRefresh, currentTabId
 * and the isSearching flags belong to the base class and are shared with it. cancelSearch cancels
 * the stored HTTP request and the chat task and resets the busy flags.
 */
package com.jalrolix.mocha.module.search.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.SearchAndDeleteTabMobileHelper;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.search.adapter.SearchDetailAdapter;
import com.jalrolix.mocha.module.search.model.ChatProvisional;
import com.jalrolix.mocha.module.search.model.CreateThreadChat;
import com.jalrolix.mocha.module.search.network.ApiCallback;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.module.selfcare.event.AppListener;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackage;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class SearchSubmitFragment extends SearchFragment implements BaseAdapter.OnLoadMoreListener{
    /**
     * Shows the same list instance as data. onSearchSuccess clears and refills that list in place,
     * so notifyDataSetChanged is enough to refresh it.
     */
    private SearchDetailAdapter adapter;
    /**
     * Page index sent with each request. A refresh resets it to 0, or to 1 on tab 7, and
     * onLoadMore increments it.
     */
    int currentPage;
    /**
     * Passed into each search call and replaced by the request it returns, so cancelSearch can
     * cancel it. Tabs 2, 9, 10 and 11 never set it.
     */
    private Http lastRequest;

    /**
     * Set to true only when a page returns 10 or more results. doSearch clears it on every call,
     * so load-more stays off until the page in flight returns.
     */
    private boolean canLoadMore = false;

    public static SearchSubmitFragment newInstance() {
        Bundle args = new Bundle();
        SearchSubmitFragment fragment = new SearchSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchSubmitFragment newInstance(Bundle args) {
        SearchSubmitFragment fragment = new SearchSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Must run before doSearch, because it creates the adapter, a fresh data list and the per-tab
     * callbacks that doSearch and the search helpers use. Replacing data here drops any results
     * held before.
     */
    @Override
    protected void initListener() {
        super.initListener();
        data = new ArrayList<>();
        adapter = new SearchDetailAdapter(searchActivity);
        adapter.setParentType(248);
        adapter.setItems(data);
        adapter.setListener(this);

        // Tabs 3 to 10 and 12 install the load-more listener. Tab 2, tab 11 and any other id do
        // not, so their results never page.
        switch (currentTabId){
            case 2:
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, false);
                break;

            case 3:
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, R.drawable.divider_default);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
                // onComplete clears isSearchingVideo. Success and error paths both go through the
                // shared result handlers below.
                apiCallbackVideo = new ApiCallback<ArrayList<Video>>() {

                    @Override
                    public void onSuccess(String msisdn, ArrayList<Video> result) throws Exception {
                        SearchUtils.filterSearchVideo(keySearch, result,false);
                        onSearchSuccess(result);
                    }

                    @Override
                    public void onError(String s) {
                        onSearchFail();
                    }

                    @Override
                    public void onComplete() {
                        isSearchingVideo = false;
                    }
                };
                break;

            case 4:
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, true);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
                // Channel results feed the same data list that onChannelSubscribeChanged later
                // scans for Channel items.
                apiCallbackChannel = new ApiCallback<ArrayList<Channel>>() {
                    @Override
                    public void onSuccess(String msisdn, ArrayList<Channel> result) throws Exception {
                        SearchUtils.filterSearchChannel(keySearch, result,false);
                        onSearchSuccess(result);
                    }

                    @Override
                    public void onError(String s) {
                        onSearchFail();
                    }

                    @Override
                    public void onComplete() {
                        isSearchingChannel = false;
                    }
                };
                break;

            case 5:
                // The grid has three columns with R.dimen.padding_16 spacing.
                BaseAdapter.setupGridRecycler(searchActivity, recyclerView, null, adapter, 3, R.dimen.padding_16, true);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
                apiCallbackMovies = new ApiCallback<ArrayList<Movie>>() {
                    @Override
                    public void onSuccess(String s, ArrayList<Movie> movies) throws Exception {
                        SearchUtils.filterSearchMovies(keySearch, movies,false);
                        onSearchSuccess(movies);
                    }

                    @Override
                    public void onError(String s) {
                        onSearchFail();
                    }

                    @Override
                    public void onComplete() {
                        isSearchingMovies = false;
                    }
                };
                break;

            case 6:
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, R.drawable.divider_default);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
                apiCallbackSong = new ApiCallback<ArrayList<SearchModel>>() {

                    @Override
                    public void onSuccess(String msisdn, ArrayList<SearchModel> result) throws Exception {
                        SearchUtils.filterSearchMusic(keySearch, result,false, false);
                        onSearchSuccess(result);
                    }

                    @Override
                    public void onError(String s) {
                        onSearchFail();
                    }

                    @Override
                    public void onComplete() {
                        isSearchingMusic = false;
                    }
                };
                break;
            case 7:
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, R.drawable.divider_default);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
                apiCallbackNews = new ApiCallback<ArrayList<NewsModel>>() {

                    @Override
                    public void onSuccess(String s, ArrayList<NewsModel> result) throws Exception {
                        SearchUtils.filterSearchNews(keySearch, result,false);
                        onSearchSuccess(result);
                    }

                    @Override
                    public void onError(String s) {
                        onSearchFail();
                    }

                    @Override
                    public void onComplete() {
                        isSearchingNews = false;
                    }
                };
                break;
            case 8:
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, R.drawable.divider_default);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);

                // The MV tab reuses the music filter and clears the same isSearchingMusic flag as
                // tab 6.
                apiCallbackMV = new ApiCallback<ArrayList<SearchModel>>() {

                    @Override
                    public void onSuccess(String s, ArrayList<SearchModel> result) throws Exception {
                        SearchUtils.filterSearchMusic(keySearch, result,false, false);
                        onSearchSuccess(result);
                    }

                    @Override
                    public void onError(String s) {
                        onSearchFail();
                    }

                    @Override
                    public void onComplete() {
                        isSearchingMusic = false;
                    }
                };
                break;
            case 9:
                // Tabs 9 and 10 build a WSSCRestful with the fragment's context. Their requests
                // report through these listeners and are not stored in lastRequest.
                restful = new WSSCRestful(getContext());
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, R.drawable.divider_default);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
                apiCallbackPackage = new Response.Listener<RestSCPackage>() {
                    @Override
                    public void onResponse(RestSCPackage response) {
                        // The package list sits two getData() levels deep in the response. It is
                        // filtered with different flags from the ApiCallback tabs.
                        SearchUtils.filterSearchPackage(keySearch, response.getData().getData(), true, false);
                        onSearchSuccess(response.getData().getData());
                    }
                };
                apiCallbackError = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onSearchFail();
                    }
                };
                break;
            case 10:
                restful = new WSSCRestful(getContext());
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, R.drawable.divider_default);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
                apiCallbackVoucher = new VoucherListener() {
                    @Override
                    public void onGetListVoucherDone(ArrayList<Voucher> listData) {
                        SearchUtils.filterSearchVoucher(keySearch, listData, true, false);
                        onSearchSuccess(listData);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        // Logs the server message before falling back to the shared failure
                        // handling.
                        Log.i(TAG, message);
                        onSearchFail();
                    }
                };
                break;
            case 11:
                // The app tab sets up a plain five-column grid with no load-more, so its results
                // arrive as a single page.
                int spanCount = 5;
                recyclerView.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
                recyclerView.setAdapter(adapter);
                apiCallbackApp = new AppListener() {
                    @Override
                    public void onGetListApp(ArrayList<ItemMoreHome> listData) {
                        SearchUtils.filterSearchApp(keySearch, listData, true, false);
                        onSearchSuccess(listData);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        onSearchFail();
                    }
                };
                break;

            case 12:
                int spanCountShort = 3;
                // The short-video grid gets an explicit three-column manager and
                // R.dimen.v5_margin_image spacing.
                GridLayoutManager gridLayoutManagerShort = new GridLayoutManager(searchActivity, spanCountShort);
                BaseAdapter.setupGridRecycler(searchActivity, recyclerView, gridLayoutManagerShort, adapter, spanCountShort, R.dimen.v5_margin_image, true);
                BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
                apiCallbackShortVideo = new ApiCallback<ArrayList<Video>>() {

                    @Override
                    public void onSuccess(String msisdn, ArrayList<Video> result) throws Exception {
                        SearchUtils.filterSearchVideo(keySearch, result,false);
                        onSearchSuccess(result);
                    }

                    @Override
                    public void onError(String s) {
                        onSearchFail();
                    }

                    @Override
                    public void onComplete() {
                        isSearchingShortVideo = false;
                    }
                };
                break;

            // Unlisted tab ids get a list but no callback. doSearch has no case for them, so no
            // request is sent.
            default:
                BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, null, adapter, false);
                break;
        }
    }

    /**
     * Stops whatever is in flight and resets the busy flags, so the next search starts idle.
     */
    @Override
    public void cancelSearch() {
        if(lastRequest != null) lastRequest.cancel();

        if (searchChatTask != null) {
            // The listener is detached before cancelling, so a late chat result cannot reach
            // onFinishedSearchChat.
            searchChatTask.setListener(null);
            searchChatTask.cancel(true);
            searchChatTask = null;
        }

        // Flags are reset here directly, because a cancelled call's onComplete may never clear
        // them.
        isSearchingChat = false;
        isSearchingChannel = false;
        isSearchingVideo = false;
        isSearchingShortVideo = false;
        isSearchingNews = false;
        isSearchingMovies = false;
        isSearchingMusic = false;
        isSearchingPackage = false;
        isSearchingVoucher = false;

    }

    /**
     * Sends one request for the current tab. Example on tab 3: a refresh sets currentPage to 0 and
     * calls searchVideo(page 0). If 10 results return, canLoadMore becomes true, and scrolling
     * calls onLoadMore, which requests page 1 with isRefresh already false.
     */
    @Override
    public void doSearch() {
        Log.d(TAG, "doSearch currentTabId: " + currentTabId + " - keySearch: " + keySearch);
        mustLoadData = false;
        canLoadMore = false;
        // onFinishedSearchChat checks this flag and drops chat matches while suggestions are
        // showing.
        searchActivity.setShowDataSuggest(false);
        if(isRefresh){
            // Only a refresh shows the loading view. Load-more pages keep the current list on
            // screen.
            showLoading();
            currentPage = 0;
        }
        switch (currentTabId){
            case 2:
                searchChat();
                break;
            case 3:
                lastRequest = searchVideo(lastRequest, currentPage);
                break;

            case 4:
                lastRequest = searchChannelVideo(lastRequest, currentPage);
                break;

            case 5:
                lastRequest = searchMovies(lastRequest, currentPage);
                break;

            case 6:
                lastRequest = searchSong(lastRequest, currentPage);
                break;

            case 9:
                // Package and voucher requests take the page but return nothing to store.
                searchPackage(currentPage, apiCallbackPackage, apiCallbackError);
                break;

            case 10:
                searchVoucher(apiCallbackVoucher, currentPage);
                break;

            case 11:
                // App search ignores currentPage.
                searchApp(apiCallbackApp);
                break;

            case 7:
                // news pages start at 1
                if(isRefresh) currentPage = 1;
                lastRequest = searchNews(lastRequest,currentPage);
                break;

            case 8:
                lastRequest = searchMV(lastRequest,currentPage);
                break;

            case 12:
                lastRequest = searchShortVideo(lastRequest, currentPage);
                break;
        }
    }


     /**
      * Takes a raw ArrayList because every tab's callback funnels into it with a different element
      * type. Example: a refresh returning 10 items clears the list, sets canLoadMore to true and
      * shows 10 rows; the next page returning 7 appends them, giving 17 rows, and sets canLoadMore
      * to false.
      */
     protected void onSearchSuccess(ArrayList results){
        if(isRefresh){
            // Clearing isRefresh here makes later pages append to data instead of replacing it.
            isRefresh = false;
            if(data == null) {
                data = new ArrayList<>();
            }else {
                // Clears in place rather than reassigning, so the adapter keeps the same list.
                data.clear();
            }
        }
        // A null or empty page leaves canLoadMore false, since doSearch already cleared it, and
        // this ends paging.
        if(Utilities.notEmpty(results)){
            canLoadMore = results.size() >= 10;
            data.addAll(results);
        }
        if(adapter != null) adapter.notifyDataSetChanged();
        // The empty state appears only when no rows remain at all, after a refresh or earlier
        // pages.
        if(Utilities.isEmpty(data)){
            showLoadedEmpty();
        }else{
            showLoadedSuccess(false);
        }
    }

    /**
     * A failed load-more keeps the rows already shown, and the error state appears only when data
     * is empty. isRefresh is left unchanged, so the next doSearch is still treated as a refresh.
     */
    protected void onSearchFail(){
        if(Utilities.isEmpty(data)){
            showLoadedError();
        }
    }

    /**
     * Builds the chat tab's single result page. Chat threads and contacts are merged only while
     * the fragment is attached, suggestions are hidden and result is non-null. If keySearch is a
     * valid phone number with no matching thread, a CreateThreadChat entry is appended that offers
     * to start a chat with that number.
     */
    @Override
    public void onFinishedSearchChat(String keySearch, ChatProvisional result) {
        Log.d(TAG, "onFinishedSearchChat result " + (result == null ? "is null" : "size: " + result
                .getSize()));
        isSearchingChat = false;
        ArrayList<Object> resultChat = null;
        if(searchActivity != null && isAdded() && !searchActivity.isShowDataSuggest() && result != null){
            resultChat = SearchUtils.mergeContactsToThreadChat(result.getListChat(), result.getListContacts());
        }
        // Example: a valid number that matches nothing gives a list holding only the create-chat
        // entry. Non-empty results get the entry only when isExistThread finds no thread for the
        // number.
        if(Utilities.isEmpty(resultChat) && PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(keySearch)){
            if(resultChat == null) resultChat = new ArrayList<>();
            CreateThreadChat item = new CreateThreadChat();
            item.setName(String.format(getString(R.string.chat_more), keySearch));
            item.setKeySearchChat(keySearch);
            resultChat.add(item);
        }else if(!SearchAndDeleteTabMobileHelper.isExistThread(keySearch, resultChat) && PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(keySearch)){
            if(resultChat == null) resultChat = new ArrayList<>();
            CreateThreadChat item = new CreateThreadChat();
            item.setName(String.format(getString(R.string.chat_more), keySearch));
            item.setKeySearchChat(keySearch);
            resultChat.add(item);
        }
        // resultChat may still be null here, and onSearchSuccess then shows the empty state after
        // a refresh.
        onSearchSuccess(resultChat);
    }

    @Override
    public String getName() {
        return "SearchAllSubmitFragment";
    }

    //action
    @Override
    public void onChannelSubscribeChanged(Channel channel) {
        if(Utilities.notEmpty(data)){
            boolean isChangeData = false;
            for(Object object : data) {
                if(object instanceof Channel) {
                    Channel item = (Channel) object;
                    if (item.getId().equals(channel.getId())) {
                        item.setFollow(channel.isFollow());
                        item.setNumFollow(channel.getNumfollow());
                        isChangeData = true;
                    }
                }
            }
            if(isChangeData && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The canLoadMore guard, cleared again inside doSearch, stops repeated scroll events from
     * requesting the next page twice before it returns.
     */
    @Override
    public void onLoadMore() {
        Log.d(TAG, "onLoadMore canLoadMore: " + canLoadMore + ", currentPage: " + currentPage);
        if(canLoadMore){
            currentPage++;
            doSearch();
        }
    }

    /**
     * This and every remaining listener override perform no action in this fragment.
     */
    @Override
    public void onClickEditIcon(int position, boolean firstFind, ItemMoreHome item) {

    }

    @Override
    public void onClickMovieItem(Content content) {

    }

    @Override
    public void onClickVideoLiveItem(Content content) {

    }

    @Override
    public void onClickMusicItem(Content content) {

    }

    @Override
    public void onClickNewsItem(Content content) {

    }

    @Override
    public void onClickShortVideoItem(Content content) {

    }

    @Override
    public void onClickTopBanner(Content content) {

    }

    @Override
    public void onClickButtonSave() {

    }

    @Override
    public void onClickButtonDiscard() {

    }

    @Override
    public void onClickButtonEdit(boolean isEdit) {

    }

    @Override
    public void onClickVideoItem(Content content) {

    }

    @Override
    public void onClickTitleBoxVideo(String link) {

    }

    @Override
    public void onClickTitleBoxVideoLive(String link, int index) {

    }

    @Override
    public void onClickTitleBoxMovie(String link) {

    }

    @Override
    public void onClickTitleBoxMusic(String link) {

    }

    @Override
    public void onClickTitleBoxNews(String link) {

    }

    @Override
    public void onClickTitleBoxShortVideo(String link) {

    }

    @Override
    public void onClickSearch() {

    }

    @Override
    public void onClickNotify() {

    }

    @Override
    public void onClickProfile() {

    }

    @Override
    public void onClickFeature(ItemMoreHome item) {

    }

    @Override
    public void onClickAnnouncement(AnnouncementHome item, int position) {

    }

    @Override
    public void onClickContact(ThreadMessage threadMessage) {

    }

    @Override
    public void onClickTitleBoxContact() {

    }

    @Override
    public void onClickSetting() {

    }


}
