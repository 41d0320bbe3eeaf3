/*
 * Runs one combined search across chat, video, channels, short videos, news, movies, music,
 * packages, vouchers and apps, and merges each category's result into a single vertical list as it
 * arrives. doSearch cancels every earlier request and clears all category blocks. It then starts
 * the chat search at once and debounces the other requests by 500 ms through a handler, after
 * which searchOther issues them in an order picked by source. Each callback stores its block in a
 * list field and calls onSearchCompleted, which passes it to onLoadDataSuccess. That method
 * removes the old block of the same type, places the new one at an index from getIndexOfData, may
 * add a not-found row and notifies the adapter; the isSearching flags and isSearchOtherDone then
 * decide when the empty, error or success state is shown.
 */
package com.jalrolix.mocha.module.search.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.SearchAndDeleteTabMobileHelper;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestSearchSuggest;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.search.adapter.SearchAllAdapter;
import com.jalrolix.mocha.module.search.model.AppProvisional;
import com.jalrolix.mocha.module.search.model.ChatProvisional;
import com.jalrolix.mocha.module.search.model.CreateThreadChat;
import com.jalrolix.mocha.module.search.model.MoviesProvisional;
import com.jalrolix.mocha.module.search.model.MusicProvisional;
import com.jalrolix.mocha.module.search.model.NewsProvisional;
import com.jalrolix.mocha.module.search.model.NotFound;
import com.jalrolix.mocha.module.search.model.PackageProvisional;
import com.jalrolix.mocha.module.search.model.Provisional;
import com.jalrolix.mocha.module.search.model.VideoProvisional;
import com.jalrolix.mocha.module.search.model.VideoShortProvisional;
import com.jalrolix.mocha.module.search.model.VoucherProvisional;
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

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The callbacks are built once in initListener and read the keySearch field when a response
 * arrives, not when the request was sent, so each response is filtered against the key that is
 * current at that moment.
 */
public class SearchSuggestFragment extends SearchFragment {

    /**
     * False right after cancelSearch. onSearchCompleted sets it true on the first result, so only
     * that first result forces a full clear of the list; later results clear it only while the
     * suggestion view is shown.
     */
    private boolean isClearDataSearch = false;

    /**
     * Created in onActivityCreated. While it is still null, doSearch skips the 500 ms debounce and
     * calls searchOther directly.
     */
    private Handler handlerSearch;

    /**
     * Latest block per category. The callbacks and the chat handler set these fields and
     * cancelSearch resets them to null. getIndexOfData sums their getSize() values to place new
     * blocks, and addItemNotFound checks them for null.
     */
    private ChatProvisional listChat;
    /**
     * Shared by the video and channel callbacks. Whichever arrives first creates it and the other
     * fills its own half, so both completions report this same object.
     */
    private VideoProvisional listVideo;
    private NewsProvisional listNews;
    private MoviesProvisional listMovies;
    private MusicProvisional listMusic;

    /**
     * These three are filled only through the package, voucher and app callbacks; package and
     * voucher exist only for non-anonymous logins.
     */
    private PackageProvisional listPackage;
    private VoucherProvisional listVoucher;
    private AppProvisional listApp;
    private VideoShortProvisional listShortVideo;

    /**
     * The not-found row last inserted. addItemNotFound checks data.contains(notFound) so that no
     * second one is added, and cancelSearch nulls it.
     */
    private NotFound notFound;

    private SearchAllAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * doSearch sets this false and only searchOther sets it true. During the 500 ms debounce the
     * list therefore cannot switch to the empty state or gain a not-found row, even if the chat
     * result is empty.
     */
    private boolean isSearchOtherDone = true;//đánh dấu không fai về chat
    /**
     * Each field holds the Http returned by the matching search call so cancelSearch can cancel
     * it; the previous value is also passed back into that call.
     */
    private Http lastRequestVideo;
    private Http lastRequestChannel;
    private Http lastRequestShortVideo;
    private Http lastRequestNews;
    private Http lastRequestMovies;
    private Http lastRequestMusic;

    public static SearchSuggestFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchSuggestFragment fragment = new SearchSuggestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the caller's bundle as the fragment arguments, where the other factory uses an empty
     * one.
     */
    public static SearchSuggestFragment newInstance(Bundle bundle) {
        SearchSuggestFragment fragment = new SearchSuggestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A no-argument Handler binds to the looper of the thread running onActivityCreated, which
        // is the main thread for fragment callbacks, so the debounced runnable runs there too.
        handlerSearch = new Handler();
    }

    @Override
    public String getName() {
        return "SearchAllSuggestFragment";
    }

    @Override
    protected void initListener() {
        super.initListener();
        // onLoadDataSuccess edits this list in place and then notifies the adapter, which was
        // given the same list through setItems.
        data = new ArrayList<>();
        adapter = new SearchAllAdapter(searchActivity);
        adapter.setItems(data);
        adapter.setListener(this);
        layoutManager = new CustomLinearLayoutManager(searchActivity, LinearLayoutManager.VERTICAL, false);
        BaseAdapter.setupVerticalRecycler(searchActivity, recyclerView, layoutManager, adapter, false);

        // Video, channel and short-video callbacks are created only when the video tab is enabled
        // in config. The news, movie and music callbacks below are gated the same way by their own
        // flags.
        if (mApplication.getConfigBusiness().isEnableTabVideo()) {
            apiCallbackVideo = new ApiCallback<ArrayList<Video>>() {
                @Override
                public void onSuccess(String msg, ArrayList<Video> results) throws Exception {
                    // Results go through SearchUtils.filterSearchVideo with the current keySearch
                    // before the emptiness check. An empty list leaves listVideo as it was, so
                    // channels stored by the other callback can still show.
                    SearchUtils.filterSearchVideo(keySearch, results, true);
                    if (Utilities.notEmpty(results)) {
                        if (listVideo == null) listVideo = new VideoProvisional();
                        listVideo.setVideos(results);
                    }
                }

                @Override
                public void onError(String s) {

                }

                @Override
                public void onComplete() {
                    // The flag is cleared before reporting because onSearchCompleted counts idle
                    // sources. The shared listVideo may already hold channels, and it is null if
                    // neither call kept anything.
                    isSearchingVideo = false;
                    onSearchCompleted(listVideo);
                }
            };
            apiCallbackChannel = new ApiCallback<ArrayList<Channel>>() {
                @Override
                public void onSuccess(String msg, ArrayList<Channel> results) throws Exception {
                    // Channels fill the other half of the same VideoProvisional, creating it first
                    // if the video callback has not.
                    SearchUtils.filterSearchChannel(keySearch, results, true);
                    if (Utilities.notEmpty(results)) {
                        if (listVideo == null) listVideo = new VideoProvisional();
                        listVideo.setChannels(results);
                    }
                }

                @Override
                public void onError(String s) {

                }

                @Override
                public void onComplete() {
                    // Reports the same shared block as the video callback, so onLoadDataSuccess
                    // replaces both video and channel rows each time either one completes.
                    isSearchingChannel = false;
                    onSearchCompleted(listVideo);
                }
            };
            apiCallbackShortVideo = new ApiCallback<ArrayList<Video>>() {
                @Override
                public void onSuccess(String msg, ArrayList<Video> results) throws Exception {
                    SearchUtils.filterSearchVideo(keySearch, results, true);
                    if (Utilities.notEmpty(results)) {
                        // The block is created lazily and then reused for later results.
                        if (listShortVideo == null) listShortVideo = new VideoShortProvisional();
                        listShortVideo.setVideos(results);
                    } else {
                        // Unlike video, an empty short-video result resets the block to null.
                        // onSearchCompleted then receives null and no short-video row is added.
                        listShortVideo = null;
                    }
                }

                @Override
                public void onError(String s) {

                }

                @Override
                public void onComplete() {
                    isSearchingShortVideo = false;
                    onSearchCompleted(listShortVideo);
                }
            };
        }

        if (mApplication.getConfigBusiness().isEnableTabNews()) {
            apiCallbackNews = new ApiCallback<ArrayList<NewsModel>>() {
                @Override
                public void onSuccess(String msg, ArrayList<NewsModel> results) throws Exception {
                    SearchUtils.filterSearchNews(keySearch, results, true);
                    if (Utilities.notEmpty(results)) {
                        // A fresh NewsProvisional replaces any earlier one. An empty result leaves
                        // listNews untouched, which is null right after cancelSearch.
                        listNews = new NewsProvisional(results);
                    }
                }

                @Override
                public void onError(String s) {
                }

                @Override
                public void onComplete() {
                    // Clears the news flag and reports listNews, which is null when nothing was
                    // kept since the last cancelSearch.
                    isSearchingNews = false;
                    onSearchCompleted(listNews);
                }
            };
        }
        if (mApplication.getConfigBusiness().isEnableTabMovie()) {
            apiCallbackMovies = new ApiCallback<ArrayList<Movie>>() {
                @Override
                public void onSuccess(String msg, ArrayList<Movie> results) throws Exception {
                    SearchUtils.filterSearchMovies(keySearch, results, true);
                    if (Utilities.notEmpty(results)) {
                        // Same pattern as news: a new block on a non-empty result, otherwise the
                        // field stays as it was.
                        listMovies = new MoviesProvisional(results);
                    }
                }

                @Override
                public void onError(String s) {

                }

                @Override
                public void onComplete() {
                    isSearchingMovies = false;
                    onSearchCompleted(listMovies);
                }
            };
        }
        if (mApplication.getConfigBusiness().isEnableTabMusic()) {
            apiCallbackMusic = new ApiCallback<ArrayList<RestSearchSuggest.Group>>() {
                @Override
                public void onSuccess(String msg, ArrayList<RestSearchSuggest.Group> results) throws Exception {
                    if (Utilities.notEmpty(results)) {
                        // Each group is routed by groupValue. Docs of "song" fill the song part
                        // and docs of "video" fill the MV part of one lazily created
                        // MusicProvisional. Null groups, groups without docs and any other
                        // groupValue are skipped.
                        for (int i = 0; i < results.size(); i++) {
                            if (results.get(i) != null && results.get(i).doclist != null && Utilities.notEmpty(results.get(i).doclist.docs)) {
                                if ("song".equals(results.get(i).groupValue)) {
                                    // The docs list is checked again after
                                    // SearchUtils.filterSearchMusic before it is stored.
                                    SearchUtils.filterSearchMusic(keySearch, results.get(i).doclist.docs, true, false);
                                    if (Utilities.notEmpty(results.get(i).doclist.docs)) {
                                        if (listMusic == null) listMusic = new MusicProvisional();
                                        listMusic.setDataSong(results.get(i).doclist.docs);
                                    }
                                } else if ("video".equals(results.get(i).groupValue)) {
                                    SearchUtils.filterSearchMusic(keySearch, results.get(i).doclist.docs, true, false);
                                    if (Utilities.notEmpty(results.get(i).doclist.docs)) {
                                        if (listMusic == null) listMusic = new MusicProvisional();
                                        listMusic.setDataMV(results.get(i).doclist.docs);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String s) {

                }

                @Override
                public void onComplete() {
                    isSearchingMusic = false;
                    onSearchCompleted(listMusic);
                }
            };
        }

        // Package and voucher search need a signed-in account, so these callbacks and the
        // WSSCRestful client exist only for non-anonymous logins. searchOther applies the same
        // check before using them.
        if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            restful = new WSSCRestful(getContext());
            apiCallbackPackage = new Response.Listener<RestSCPackage>() {
                @Override
                public void onResponse(RestSCPackage response) {
                    // The flag is cleared first so the count in onSearchCompleted sees package as
                    // done. A non-empty list is filtered, then stored into the existing block or a
                    // new one. An empty list drops the block to null, so null is reported.
                    isSearchingPackage = false;
                    if (Utilities.notEmpty(response.getData().getData())) {
                        SearchUtils.filterSearchPackage(keySearch, response.getData().getData(), true, true);
                        if (listPackage == null) {
                            listPackage = new PackageProvisional(response.getData().getData());
                        } else {
                            listPackage.setData(response.getData().getData());
                        }
                    } else {
                        listPackage = null;
                    }
                    Log.e("debug", "list package = " + listPackage);
                    onSearchCompleted(listPackage);
                }
            };
            apiCallbackVoucher = new VoucherListener() {
                @Override
                public void onGetListVoucherDone(ArrayList<Voucher> vouchers) {
                    // Same flow as package: clear the flag, then filter and store or null the
                    // block, then report it.
                    isSearchingVoucher = false;
                    if (Utilities.notEmpty(vouchers)) {
                        SearchUtils.filterSearchVoucher(keySearch, vouchers, true, true);
                        if (listVoucher == null) {
                            listVoucher = new VoucherProvisional(vouchers);
                        } else {
                            listVoucher.setData(vouchers);
                        }
                    } else {
                        listVoucher = null;
                    }
                    onSearchCompleted(listVoucher);
                }

                @Override
                public void onFail(int error, String msg) {
                    // A failure only clears the flag; onSearchCompleted is not called, so no list
                    // update or empty-state check follows from it.
                    isSearchingVoucher = false;
                }
            };
        }
        // Built for every user, because searchOther calls searchApp whatever the login state.
        apiCallbackApp = new AppListener() {
            @Override
            public void onGetListApp(ArrayList<ItemMoreHome> appsList) {
                isSearchingApp = false;
                if (Utilities.notEmpty(appsList)) {
                    if (listApp == null) {
                        // The list is handed to the block first, and SearchUtils.filterSearchApp
                        // runs on appsList afterwards. This is the reverse of the package and
                        // voucher order.
                        listApp = new AppProvisional(appsList);
                    } else {
                        listApp.setData(appsList);
                    }
                    SearchUtils.filterSearchApp(keySearch, appsList, true, true);
                } else {
                    listApp = null;
                }
                onSearchCompleted(listApp);
            }

            @Override
            public void onFail(int error, String msg) {
                // As with voucher, a failure clears the flag without reporting to
                // onSearchCompleted.
                isSearchingApp = false;
            }
        };

    }

    /**
     * Kept in a field so doSearch can remove a pending post of this same instance before posting
     * again. Only the last doSearch call within 500 ms reaches searchOther.
     */
    private Runnable doSearchRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "doSearchRunnable");
            searchOther();
        }
    };

    private void searchOther() {
        Log.i(TAG, "searchOther source: " + source);
        // Marked done when the requests are issued, not when they return. From now on
        // onSearchCompleted and addItemNotFound may show the empty state or a not-found row.
        isSearchOtherDone = true;
        // Every case issues the same requests. They differ only in which category is requested
        // first and, for 250 and 249, in passing 0 instead of 1 as the second argument of
        // searchNews. The default case matches 238. Package and voucher are requested only for
        // non-anonymous logins; app is always requested.
        switch (source) {
            case 238:
                lastRequestVideo = searchVideo(lastRequestVideo, 0);
                lastRequestChannel = searchChannelVideo(lastRequestChannel, 0);
                lastRequestShortVideo = searchShortVideo(lastRequestShortVideo, 0);
                lastRequestNews = searchNews(lastRequestNews, 1);
                lastRequestMovies = searchMovies(lastRequestMovies, 0);
                lastRequestMusic = searchMusic(lastRequestMusic, 0);
                if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    searchPackage(0, apiCallbackPackage, apiCallbackError);
                    searchVoucher(apiCallbackVoucher, 0);
                }
                searchApp(apiCallbackApp);
                break;
            case 240:
                lastRequestNews = searchNews(lastRequestNews, 1);
                lastRequestVideo = searchVideo(lastRequestVideo, 0);
                lastRequestChannel = searchChannelVideo(lastRequestChannel, 0);
                lastRequestShortVideo = searchShortVideo(lastRequestShortVideo, 0);
                lastRequestMovies = searchMovies(lastRequestMovies, 0);
                lastRequestMusic = searchMusic(lastRequestMusic, 0);
                if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    searchPackage(0, apiCallbackPackage, apiCallbackError);
                    searchVoucher(apiCallbackVoucher, 0);
                }
                searchApp(apiCallbackApp);
                break;
            case 239:
                lastRequestMovies = searchMovies(lastRequestMovies, 0);
                lastRequestVideo = searchVideo(lastRequestVideo, 0);
                lastRequestChannel = searchChannelVideo(lastRequestChannel, 0);
                lastRequestShortVideo = searchShortVideo(lastRequestShortVideo, 0);
                lastRequestNews = searchNews(lastRequestNews, 1);
                lastRequestMusic = searchMusic(lastRequestMusic, 0);
                if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    searchPackage(0, apiCallbackPackage, apiCallbackError);
                    searchVoucher(apiCallbackVoucher, 0);
                }
                searchApp(apiCallbackApp);
                break;
            case 241:
                lastRequestMusic = searchMusic(lastRequestMusic, 0);
                lastRequestVideo = searchVideo(lastRequestVideo, 0);
                lastRequestChannel = searchChannelVideo(lastRequestChannel, 0);
                lastRequestShortVideo = searchShortVideo(lastRequestShortVideo, 0);
                lastRequestNews = searchNews(lastRequestNews, 1);
                lastRequestMovies = searchMovies(lastRequestMovies, 0);
                if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    searchPackage(0, apiCallbackPackage, apiCallbackError);
                    searchVoucher(apiCallbackVoucher, 0);
                }
                searchApp(apiCallbackApp);
                break;
            case 250:
                lastRequestShortVideo = searchShortVideo(lastRequestShortVideo, 0);
                lastRequestMusic = searchMusic(lastRequestMusic, 0);
                lastRequestVideo = searchVideo(lastRequestVideo, 0);
                lastRequestChannel = searchChannelVideo(lastRequestChannel, 0);
                lastRequestNews = searchNews(lastRequestNews, 0);
                lastRequestMovies = searchMovies(lastRequestMovies, 0);
                if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    searchPackage(0, apiCallbackPackage, apiCallbackError);
                    searchVoucher(apiCallbackVoucher, 0);
                }
                searchApp(apiCallbackApp);
                break;
            case 249:
                lastRequestMusic = searchMusic(lastRequestMusic, 0);
                lastRequestVideo = searchVideo(lastRequestVideo, 0);
                lastRequestChannel = searchChannelVideo(lastRequestChannel, 0);
                lastRequestShortVideo = searchShortVideo(lastRequestShortVideo, 0);
                lastRequestNews = searchNews(lastRequestNews, 0);
                lastRequestMovies = searchMovies(lastRequestMovies, 0);
                if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    searchPackage(0, apiCallbackPackage, apiCallbackError);
                    searchVoucher(apiCallbackVoucher, 0);
                }
                searchApp(apiCallbackApp);
                break;
            default:
                lastRequestVideo = searchVideo(lastRequestVideo, 0);
                lastRequestChannel = searchChannelVideo(lastRequestChannel, 0);
                lastRequestShortVideo = searchShortVideo(lastRequestShortVideo, 0);
                lastRequestNews = searchNews(lastRequestNews, 1);
                lastRequestMovies = searchMovies(lastRequestMovies, 0);
                lastRequestMusic = searchMusic(lastRequestMusic, 0);
                if (!mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    searchPackage(0, apiCallbackPackage, apiCallbackError);
                    searchVoucher(apiCallbackVoucher, 0);
                }
                searchApp(apiCallbackApp);
                break;
        }
    }

    @Override
    public void doSearch() {
        // Hides the suggestion view first, because onSearchCompleted and onFinishedSearchChat
        // ignore or keep data while isShowDataSuggest() is true.
        mustLoadData = false;
        Log.d(TAG, "doSearch keySearch: " + keySearch);
        if (searchActivity != null) {
            searchActivity.setShowDataSuggest(false);
        }
        // Clears every block, cancels outstanding requests and the chat task, and resets all flags
        // before the new key is searched.
        cancelSearch();
        showLoading();
        // Set after cancelSearch and kept false until searchOther runs, so an early empty chat
        // result cannot trigger the empty page.
        isSearchOtherDone = false;
        // Chat is searched immediately, without the debounce; its result arrives through
        // onFinishedSearchChat.
        searchChat();
        if (handlerSearch != null) {
            // Removing the pending runnable first means repeated calls within 500 ms restart the
            // wait. Example: calls at 0 ms and 300 ms lead to a single searchOther at about 800
            // ms.
            handlerSearch.removeCallbacks(doSearchRunnable);
            handlerSearch.postDelayed(doSearchRunnable, 500);
        } else {
            searchOther();
        }
    }

    @Override
    public void cancelSearch() {
        // Only the category fields are reset here; data and the adapter are left alone. The list
        // is cleared later, when the first new result reaches onSearchCompleted with
        // isClearDataSearch false.
        listChat = null;
        listVideo = null;
        listNews = null;
        listMovies = null;
        listMusic = null;
        listVoucher = null;
        listPackage = null;
        listApp = null;
        listShortVideo = null;
        notFound = null;
        if (lastRequestVideo != null) {
            lastRequestVideo.cancel();
        }
        if (lastRequestChannel != null) {
            lastRequestChannel.cancel();
        }
        if (lastRequestShortVideo != null) {
            lastRequestShortVideo.cancel();
        }
        if (lastRequestNews != null) {
            lastRequestNews.cancel();
        }
        if (lastRequestMovies != null) {
            lastRequestMovies.cancel();
        }
        if (lastRequestMusic != null) {
            lastRequestMusic.cancel();
        }
        if (searchChatTask != null) {
            // The task's listener is cleared before the task is cancelled and the reference
            // dropped.
            searchChatTask.setListener(null);
            searchChatTask.cancel(true);
            searchChatTask = null;
        }
        // Package, voucher and app cancellation sit behind one login check. The mApplication null
        // check lets this method run when mApplication has not been set.
        if (mApplication != null && !mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            cancelSearchPackage();
            cancelSearchVoucher();
            cancelSearchApp();
        }
        // Resetting this makes the next completed result clear the whole list.
        isClearDataSearch = false;
        isSearchingChat = false;
        isSearchingChannel = false;
        isSearchingVideo = false;
        isSearchingShortVideo = false;
        isSearchingNews = false;
        isSearchingMovies = false;
        isSearchingMusic = false;
        isSearchingPackage = false;
        isSearchingVoucher = false;
        isSearchingApp = false;
    }

    private void onSearchCompleted(Serializable result) {
        if (result != null) {
            Log.i(TAG, "onSearchCompleted " + result.getClass().getCanonicalName());
        } else {
            Log.i(TAG, "onSearchCompleted serializable is null");
        }
        // Example: after cancelSearch the first result, say chat, sees isClearDataSearch false and
        // clears data. The flag then becomes true, and a later video result uses
        // isShowDataSuggest(), which doSearch set false, so it keeps the chat row and adds its
        // own.
        boolean isClearData = true;
        if (isClearDataSearch) isClearData = searchActivity.isShowDataSuggest();
        isClearDataSearch = true;
        onLoadDataSuccess(adapter, data, result, isClearData, true);
        //không có dữ liệu thì hiện page nodata, có dữ liệu thì hiện kết quả sau một khoảng delay
        if (!searchActivity.isShowDataSuggest()) {
            // count is how many of the ten sources have their isSearching flag false. Example:
            // chat, video, channel, news and music done and the other five still flagged gives
            // count 5, enough for the success branch.
            int count = 0;
            if (!isSearchingChat) count++;
            if (!isSearchingChannel) count++;
            if (!isSearchingVideo) count++;
            if (!isSearchingShortVideo) count++;
            if (!isSearchingNews) count++;
            if (!isSearchingMovies) count++;
            if (!isSearchingMusic) count++;
            if (!isSearchingVoucher) count++;
            if (!isSearchingPackage) count++;
            if (!isSearchingApp) count++;

            // The empty or error page is chosen only when the list is empty, loading has stopped
            // and searchOther has run. NetworkHelper.isConnectInternet picks empty when online and
            // error when offline.
            if ((Utilities.isEmpty(data)) && !isLoading() && isSearchOtherDone) {
                if (NetworkHelper.isConnectInternet(searchActivity)) {
                    showLoadedEmpty();
                } else {
                    showLoadedError();
                }
            } else if (count > 4 && Utilities.notEmpty(data)) {
                // A new Handler is created on each call, so every qualifying result posts its own
                // delayed showLoadedSuccess; the posts are not merged.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoadedSuccess(true);
                    }
                }, 250);
            }
        }
    }

    //vị trí chèn kết quả mới, tính theo kích thước các khối kết quả đứng trước
    private int getIndexOfData(ArrayList<Object> datas, Serializable select, Serializable select1, Serializable select2, Serializable select3,
                               Serializable select4, Serializable select5, Serializable select6, Serializable select7, Serializable select8, Serializable source) {
        // The caller passes select=listChat, select1=listApp, select2=listVideo, select3=listNews,
        // select4=listMovies, select5=listMusic, select6=listPackage, select7=listVoucher,
        // select8=listShortVideo and source=result. The parameter source hides the field, so the
        // tab value is read as this.source. A result of any other type, including null, keeps -1.
        int newIndexDataInserted = -1;
        if (source instanceof ChatProvisional) {
            // A chat block always goes to position 0.
            newIndexDataInserted = 0;
        } else if (source instanceof VideoProvisional) {
            // With tab value 238 and a video block present, video goes right after chat: index 1
            // if listChat is set, else 0. Otherwise it goes after chat and the getSize() of every
            // other category. Example: chat present, news size 3, music size 2 and the rest null
            // gives 1+3+2=6.
            if (select2 != null && this.source == 238) {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
            } else {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
                if (select3 instanceof Provisional) newIndexDataInserted += ((Provisional) select3).getSize();
                if (select4 instanceof Provisional) newIndexDataInserted += ((Provisional) select4).getSize();
                if (select8 instanceof Provisional) newIndexDataInserted += ((Provisional) select8).getSize();
                if (select5 instanceof Provisional) newIndexDataInserted += ((Provisional) select5).getSize();
                if (select6 instanceof Provisional) newIndexDataInserted += ((Provisional) select6).getSize();
                if (select7 instanceof Provisional) newIndexDataInserted += ((Provisional) select7).getSize();
                if (select1 instanceof Provisional) newIndexDataInserted += ((Provisional) select1).getSize();
            }
        } else if (source instanceof NewsProvisional) {
            // News, movies, music and app follow the same pattern with tab values 240, 239, 241
            // and 249. Their own tab puts them right after chat; any other tab puts them after
            // chat plus the sizes of every other category.
            if (select3 != null && this.source == 240) {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
            } else {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
                if (select2 instanceof Provisional) newIndexDataInserted += ((Provisional) select2).getSize();
                if (select4 instanceof Provisional) newIndexDataInserted += ((Provisional) select4).getSize();
                if (select8 instanceof Provisional) newIndexDataInserted += ((Provisional) select8).getSize();
                if (select5 instanceof Provisional) newIndexDataInserted += ((Provisional) select5).getSize();
                if (select6 instanceof Provisional) newIndexDataInserted += ((Provisional) select6).getSize();
                if (select7 instanceof Provisional) newIndexDataInserted += ((Provisional) select7).getSize();
                if (select1 instanceof Provisional) newIndexDataInserted += ((Provisional) select1).getSize();
            }
        } else if (source instanceof MoviesProvisional) {
            if (select4 != null && this.source == 239) {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
            } else {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
                if (select2 instanceof Provisional) newIndexDataInserted += ((Provisional) select2).getSize();
                if (select3 instanceof Provisional) newIndexDataInserted += ((Provisional) select3).getSize();
                if (select8 instanceof Provisional) newIndexDataInserted += ((Provisional) select8).getSize();
                if (select5 instanceof Provisional) newIndexDataInserted += ((Provisional) select5).getSize();
                if (select6 instanceof Provisional) newIndexDataInserted += ((Provisional) select6).getSize();
                if (select7 instanceof Provisional) newIndexDataInserted += ((Provisional) select7).getSize();
                if (select1 instanceof Provisional) newIndexDataInserted += ((Provisional) select1).getSize();
            }
        } else if (source instanceof MusicProvisional) {
            if (select5 != null && this.source == 241) {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
            } else {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
                if (select2 instanceof Provisional) newIndexDataInserted += ((Provisional) select2).getSize();
                if (select3 instanceof Provisional) newIndexDataInserted += ((Provisional) select3).getSize();
                if (select8 instanceof Provisional) newIndexDataInserted += ((Provisional) select8).getSize();
                if (select4 instanceof Provisional) newIndexDataInserted += ((Provisional) select4).getSize();
                if (select6 instanceof Provisional) newIndexDataInserted += ((Provisional) select6).getSize();
                if (select7 instanceof Provisional) newIndexDataInserted += ((Provisional) select7).getSize();
                if (select1 instanceof Provisional) newIndexDataInserted += ((Provisional) select1).getSize();
            }
        } else if (source instanceof AppProvisional) {
            if (select1 != null && this.source == 249) {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
            } else {
                newIndexDataInserted = select instanceof Provisional ? 1 : 0;
                if (select2 instanceof Provisional) newIndexDataInserted += ((Provisional) select2).getSize();
                if (select3 instanceof Provisional) newIndexDataInserted += ((Provisional) select3).getSize();
                if (select8 instanceof Provisional) newIndexDataInserted += ((Provisional) select8).getSize();
                if (select4 instanceof Provisional) newIndexDataInserted += ((Provisional) select4).getSize();
                if (select7 instanceof Provisional) newIndexDataInserted += ((Provisional) select7).getSize();
                if (select5 instanceof Provisional) newIndexDataInserted += ((Provisional) select5).getSize();
                if (select6 instanceof Provisional) newIndexDataInserted += ((Provisional) select6).getSize();
            }
        } else if (source instanceof PackageProvisional) {
            // Package has no tab value of its own here. It goes after chat plus video, news,
            // movies, short video, music and voucher, and app is left out of the sum.
            newIndexDataInserted = select instanceof Provisional ? 1 : 0;
            if (select2 instanceof Provisional) newIndexDataInserted += ((Provisional) select2).getSize();
            if (select3 instanceof Provisional) newIndexDataInserted += ((Provisional) select3).getSize();
            if (select4 instanceof Provisional) newIndexDataInserted += ((Provisional) select4).getSize();
            if (select8 instanceof Provisional) newIndexDataInserted += ((Provisional) select8).getSize();
            if (select5 instanceof Provisional) newIndexDataInserted += ((Provisional) select5).getSize();
            if (select7 instanceof Provisional) newIndexDataInserted += ((Provisional) select7).getSize();
        } else if (source instanceof VoucherProvisional) {
            // Voucher sums video, news, movies, music, short video and package, without app.
            newIndexDataInserted = select instanceof Provisional ? 1 : 0;
            if (select2 instanceof Provisional) newIndexDataInserted += ((Provisional) select2).getSize();
            if (select3 instanceof Provisional) newIndexDataInserted += ((Provisional) select3).getSize();
            if (select4 instanceof Provisional) newIndexDataInserted += ((Provisional) select4).getSize();
            if (select5 instanceof Provisional) newIndexDataInserted += ((Provisional) select5).getSize();
            if (select8 instanceof Provisional) newIndexDataInserted += ((Provisional) select8).getSize();
            if (select6 instanceof Provisional) newIndexDataInserted += ((Provisional) select6).getSize();
        } else if (source instanceof VideoShortProvisional) {
            // Short video sums video, news, movies, music, voucher and package, without app.
            newIndexDataInserted = select instanceof Provisional ? 1 : 0;
            if (select2 instanceof Provisional) newIndexDataInserted += ((Provisional) select2).getSize();
            if (select3 instanceof Provisional) newIndexDataInserted += ((Provisional) select3).getSize();
            if (select4 instanceof Provisional) newIndexDataInserted += ((Provisional) select4).getSize();
            if (select5 instanceof Provisional) newIndexDataInserted += ((Provisional) select5).getSize();
            if (select7 instanceof Provisional) newIndexDataInserted += ((Provisional) select7).getSize();
            if (select6 instanceof Provisional) newIndexDataInserted += ((Provisional) select6).getSize();
        }
        // The sums are of getSize() values and can exceed the list length, so the index is capped
        // at datas.size(), which means append.
        if (datas != null && newIndexDataInserted > datas.size()) {
            newIndexDataInserted = datas.size();
        }
        return newIndexDataInserted;
    }

    private void addItemNotFound() {
        // Runs only once the list holds something, loading has stopped, searchOther has been
        // issued and no not-found row is present. For tab values 247, 238, 240, 239, 241 and 249
        // it inserts one NotFound row when that tab's own category block is missing, placed after
        // the chat block if listChat is set. Any other tab value adds nothing.
        if (Utilities.notEmpty(data) && !isLoading() && isSearchOtherDone && !data.contains(notFound) && mApplication != null) {
            switch (source) {
                case 247:
                    // For 247 the missing category is chat itself, so the row goes to position 0.
                    if (listChat == null) {
                        notFound = new NotFound(mApplication.getString(R.string.search_tab_chat),
                                mApplication.getString(R.string.no_results_found_contact, keySearch), 1);
                        data.add(0, notFound);
                    }
                    break;
                case 238:
                    // Video also counts as missing when its block holds only channels and no
                    // videos.
                    if (listVideo == null || Utilities.isEmpty(listVideo.getVideos())) {
                        notFound = new NotFound(mApplication.getString(R.string.search_tab_video),
                                mApplication.getString(R.string.no_results_found_video, keySearch), 2);
                        data.add(listChat != null ? 1 : 0, notFound);
                    }
                    break;
                case 240:
                    if (listNews == null) {
                        notFound = new NotFound(mApplication.getString(R.string.search_tab_news),
                                mApplication.getString(R.string.no_results_found_news, keySearch), 3);
                        data.add(listChat != null ? 1 : 0, notFound);
                    }
                    break;
                case 239:
                    if (listMovies == null) {
                        notFound = new NotFound(mApplication.getString(R.string.search_tab_movies),
                                mApplication.getString(R.string.no_results_found_movies, keySearch), 4);
                        data.add(listChat != null ? 1 : 0, notFound);
                    }
                    break;
                case 241:
                    if (listMusic == null) {
                        notFound = new NotFound(mApplication.getString(R.string.search_tab_music),
                                mApplication.getString(R.string.no_results_found_music, keySearch), 5);
                        data.add(listChat != null ? 1 : 0, notFound);
                    }
                    break;
                case 249:
                    if (listApp == null) {
                        notFound = new NotFound(mApplication.getString(R.string.search_tab_app),
                                mApplication.getString(R.string.no_results_found_app, keySearch), 11);
                        data.add(listChat != null ? 1 : 0, notFound);
                    }
                    break;
            }
        }
    }

    /**
     * Called from onSearchCompleted with the fragment's data list. A null list is replaced by a
     * new local list so the steps below still run.
     */
    protected void onLoadDataSuccess(BaseAdapter adapter, ArrayList<Object> data, Serializable result, boolean isClearData, boolean isRefresh) {
        Log.i(TAG, "onLoadDataSuccess isClearData: " + isClearData);
        if (data == null) data = new ArrayList<Object>();

        // When clearing, the adapter is notified at once, so the item-level notifications below
        // start from an empty list.
        if (isClearData) {
            data.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        //xoá khối cũ cùng loại với kết quả mới
        if (Utilities.notEmpty(data)) {
            // The loop walks backwards so removing an item does not shift indices still to be
            // visited. A video result removes both the channel row and the video row, since both
            // are VideoProvisional instances.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (result instanceof ChatProvisional && data.get(i) instanceof ChatProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                } else if (result instanceof VideoProvisional && data.get(i) instanceof VideoProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                } else if (result instanceof NewsProvisional && data.get(i) instanceof NewsProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                } else if (result instanceof MoviesProvisional && data.get(i) instanceof MoviesProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                } else if (result instanceof VideoShortProvisional && data.get(i) instanceof VideoShortProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                } else if (result instanceof MusicProvisional && data.get(i) instanceof MusicProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                } else if (result instanceof PackageProvisional && data.get(i) instanceof PackageProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                } else if (result instanceof VoucherProvisional && data.get(i) instanceof VoucherProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                } else if (result instanceof AppProvisional && data.get(i) instanceof AppProvisional) {
                    data.remove(i);
                    if (adapter != null) adapter.notifyItemRemoved(i);
                }
            }
        }

        boolean isInserted = false;
        // The index is computed after the old block is removed, from the current category fields.
        int newIndexDataInserted = getIndexOfData(data, listChat, listApp, listVideo, listNews, listMovies, listMusic, listPackage, listVoucher, listShortVideo, result);
        // isInserted is true only for a position inside the list, that is a middle insert. An
        // index of -1 or one equal to the size leaves it false.
        if (newIndexDataInserted < data.size() && newIndexDataInserted >= 0) {
            isInserted = true;
        }
        if (newIndexDataInserted > data.size()) {
            newIndexDataInserted = data.size();
        }

        int sizeBefore = data.size();
        // data.contains(result) skips a block that is already present. The chat handler passes a
        // fresh ChatProvisional each time, so chat is never skipped.
        if (result != null && !data.contains(result)) {
            if (result instanceof VideoProvisional) {
                VideoProvisional videoProvisional = ((VideoProvisional) result);
                // A video result is split into two rows, each a new VideoProvisional. Both are
                // added at the same index with channels first, so the videos row ends up above the
                // channels row. Example: index 1 puts videos at 1 and channels at 2.
                if (videoProvisional.getChannels() != null) {
                    VideoProvisional channelInsert = new VideoProvisional();
                    channelInsert.setChannels(videoProvisional.getChannels());
                    data.add(newIndexDataInserted, channelInsert);
                }
                if (videoProvisional.getVideos() != null) {
                    VideoProvisional videoInsert = new VideoProvisional();
                    videoInsert.setVideos(videoProvisional.getVideos());
                    data.add(newIndexDataInserted, videoInsert);
                }
            } else if (result instanceof AppProvisional) {
                // App always goes to position 0 whatever index was computed; the computed index
                // still drives the notify choice below.
                data.add(0, result);//add vao đầu tiên
            } else {
                data.add(newIndexDataInserted, result);
            }
        }

        // Size is recorded before addItemNotFound so that a not-found insert shows up as a size
        // change.
        int sizeAfterResult = data.size();
        addItemNotFound();
        if (adapter != null) {
            // A range insert is notified only for a middle insert that added rows and no not-found
            // row; appends, clears and everything else fall back to notifyDataSetChanged. Example:
            // sizeBefore 3 and one news row inserted at 1 with no not-found row gives
            // notifyItemRangeInserted(1, 1).
            if (isInserted && sizeAfterResult > sizeBefore && data.size() == sizeAfterResult) {
                Log.i(TAG, "onLoadDataSuccess notifyItemRangeInserted " + newIndexDataInserted);
                adapter.notifyItemRangeInserted(newIndexDataInserted, sizeAfterResult - sizeBefore);
            } else {
                Log.i(TAG, "onLoadDataSuccess notifyDataSetChanged " + newIndexDataInserted);
                adapter.notifyDataSetChanged();
            }
        }
        if (layoutManager != null) {
            // Every update scrolls back to the top so blocks placed at the head are visible.
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void onClickNewsItem(Content newsModel) {

    }

    @Override
    public void onClickVideoItem(Content videoModel) {

    }

    @Override
    public void onClickVideoLiveItem(Content videoModel) {

    }

    @Override
    public void onClickMovieItem(Content userInfo) {

    }

    @Override
    public void onClickMusicItem(Content userInfo) {

    }

    @Override
    public void onClickShortVideoItem(Content shortVideoModel) {

    }

    @Override
    public void onClickContact(ThreadMessage threadMessage) {

    }

    @Override
    public void onClickTitleBoxVideo(String title) {

    }

    @Override
    public void onClickTitleBoxVideoLive(String title, int eventVideoLive) {

    }

    @Override
    public void onClickTitleBoxShortVideo(String title) {

    }

    @Override
    public void onClickTitleBoxNews(String title) {

    }

    @Override
    public void onClickTitleBoxMovie(String title) {

    }

    @Override
    public void onClickTitleBoxMusic(String title) {

    }

    @Override
    public void onClickTitleBoxContact() {

    }

    @Override
    public void onClickTopBanner(Content userInfo) {

    }

    //override callback home button
    @Override
    public void onClickSetting() {

    }

    @Override
    public void onClickSearch() {

    }

    @Override
    public void onClickEditIcon(int type, boolean isOpenFloating, ItemMoreHome app) {

    }

    @Override
    public void onClickFeature(ItemMoreHome itemMoreHome) {

    }

    @Override
    public void onClickButtonSave() {

    }

    @Override
    public void onClickButtonEdit(boolean isEditMode) {

    }

    @Override
    public void onClickButtonDiscard() {

    }

    @Override
    public void onClickProfile() {

    }

    @Override
    public void onClickNotify() {

    }

    @Override
    public void onClickAnnouncement(AnnouncementHome announcement, int position) {

    }

    @Override
    public void onFinishedSearchChat(String keySearch, ChatProvisional result) {
        Log.d(TAG, "onFinishedSearchChat result " + (result == null ? "is null" : "size: " + result.getSize()));
        // The chat flag is cleared even when the result is then ignored, so the idle count in
        // onSearchCompleted stays correct.
        isSearchingChat = false;
        // Results are dropped if the activity is missing, the fragment is not added, or the
        // suggestion view is showing.
        if (searchActivity != null && isAdded() && !searchActivity.isShowDataSuggest()) {
            ArrayList<Object> listChats = null;
            // Chat threads and contacts are merged into one list by
            // SearchUtils.mergeContactsToThreadChat, but only when the result has items.
            if (result != null && result.getSize() > 0) {
                listChats = SearchUtils.mergeContactsToThreadChat(result.getListChat(), result.getListContacts());
            }

            // If the key is a valid phone number and nothing matched, a CreateThreadChat row
            // labelled with R.string.chat_more is offered. The else branch adds the same row when
            // matches exist but SearchAndDeleteTabMobileHelper.isExistThread finds no thread for
            // that number.
            if (Utilities.isEmpty(listChats) && PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(keySearch)) {
                if (listChats == null) listChats = new ArrayList<>();
                CreateThreadChat createChat = new CreateThreadChat();
                createChat.setName(String.format(getString(R.string.chat_more), keySearch));
                createChat.setKeySearchChat(keySearch);
                listChats.add(createChat);
            } else if (!SearchAndDeleteTabMobileHelper.isExistThread(keySearch, listChats) && PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(keySearch)) {
                if (listChats == null) listChats = new ArrayList<>();
                CreateThreadChat createChat = new CreateThreadChat();
                createChat.setName(String.format(getString(R.string.chat_more), keySearch));
                createChat.setKeySearchChat(keySearch);
                listChats.add(createChat);
            }

            ChatProvisional chatProvisional = null;
            if (Utilities.notEmpty(listChats)) {
                // The field keeps the raw result for getIndexOfData and addItemNotFound. When only
                // the create-chat row exists, result can be null, and a new ChatProvisional
                // holding listChats is stored instead.
                listChat = result;
                if (listChat == null) {
                    listChat = new ChatProvisional();
                    listChat.setListChat(listChats);
                }
                //set chat moi de cap nhat lai list
                chatProvisional = new ChatProvisional();
                chatProvisional.setListChat(listChats);
            }
            // A null chatProvisional still goes through onSearchCompleted, so an empty chat result
            // can clear the list or lead to the empty page.
            onSearchCompleted(chatProvisional);
        }
    }
}
