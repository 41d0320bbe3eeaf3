/*
 * Drives a suggestion footer under a chat input for text that starts with '@'. The input is split
 * into a key such as @music or @video and a query, and the RecyclerView is filled either with
 * matching key items or with songs or videos fetched from the network. initViewController must run
 * before the other calls; it binds the footer views, builds the adapter with an upload-song header
 * and creates the REST client. Network callbacks end in the draw or showError methods, which reuse
 * the shared listData buffer through setAdapter. Picked songs become invite or change-music
 * messages, picked videos go to the host listener, and then the input is cleared.
 */
package com.jalrolix.mocha.helper.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.message.TypingMessageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.api.video.video.VideoApiImpl;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.TypingItem;
import com.jalrolix.mocha.helper.SearchHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.MusicRequestHelper;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.network.restful.ErrorRestListener;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.network.restful.WSRestCommon;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.utils.CrashUtils;
import com.jalrolix.mocha.module.search.network.ApiCallback;
import com.jalrolix.mocha.module.search.network.SearchApi;
import com.jalrolix.mocha.restful.ResfulSearchQueryObj;
import com.jalrolix.mocha.restful.RestTopModel;
import com.jalrolix.mocha.restful.WSRestFullService;
import com.jalrolix.mocha.ui.MaterialProgressBar;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Receives item clicks from TypingMessageAdapter and reports visibility changes and selections to
 * the host through TypingManagerInterface.
 */
public class TypingManager implements TypingMessageAdapter.TypingMessageListener {
    //constant
    private static final String TAG = TypingManager.class.getSimpleName();
    public static final int LIMIT = 20;
    /**
     * Type ids stored in TypingItem; showSearchContent uses them to choose between the song path
     * and the video path.
     */
    public static final int ITEM_TYPE_MUSIC = 1;
    public static final int ITEM_TYPE_VIDEO = 2;
    /**
     * Values sent to TypingManagerInterface.onStateChange: visible when suggestions are shown,
     * gone when closeTyingView hides the footer, and insert after a picked item clears the input.
     */
    public static final int STATE_VISIBLE = 1;
    public static final int STATE_GONE = 2;
    public static final int STATE_INSERT_MESAGE = 3;

    /**
     * Prefixes matched against the lowercased first word of the input. getCurrentTypingItem needs
     * an exact match, while searchTypingItem accepts any key that contains the partial text typed
     * so far.
     */
    public static final String KEY_TYPE_MUSIC = "@music";
    public static final String KEY_TYPE_VIDEO = "@video";

    //variable
    private ArrayList<Object> listData = new ArrayList<>();
    /**
     * Key items allowed for the current thread, rebuilt by initTypingItem.
     */
    private ArrayList<TypingItem> typingItems = new ArrayList<>();
    private ArrayList<TypingItem> searchTypingItems = new ArrayList<>();
    /**
     * Top songs from the last successful load, which drawTopSong puts on screen.
     */
    private ArrayList<MediaModel> topSongs = new ArrayList<>();
    private ThreadMessage currentThreadMessage;
    /**
     * Last parsed key and query from onTextChanged; they are only read for logging here.
     */
    private String keyWord, searchKey;
    //show error
    private TextView mTvwError;
    private View mHeader, mViewFooterTyping;
    private LinearLayoutManager mVerticalLayoutManager, mHorizontalLayoutManager;
    private TypingMessageAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mWrapperAdapter;
    private RecyclerView mRecyclerView;
    //reference view
    private ApplicationController mApplication;
    private BaseSlidingFragmentActivity mActivity;
    private MaterialProgressBar mProgressLoading;
    private MultiLineEdittextTag mEdtText;

    /**
     * REST client for song search, created in initViewController, so song lookups depend on that
     * call having run.
     */
    private WSRestFullService rest;
    private TypingManagerInterface listener;
    private VideoApi videoApi;


    /**
     * Only the application context and the video API are set up here; every view and the REST
     * client come later from initViewController.
     */
    public TypingManager(ApplicationController applicationController) {
        this.mApplication = applicationController;
        videoApi = new VideoApiImpl(mApplication);
    }

    /**
     * Binds the footer views and builds the adapter chain. initTypingItem runs after
     * currentThreadMessage is assigned, because it reads the thread type.
     */
    public void initViewController(BaseSlidingFragmentActivity act
            , ThreadMessage currentThreadMessage
            , View mViewFooterTyping, MultiLineEdittextTag mEdtText
            , TypingManagerInterface listener) {
        this.mActivity = act;
        rest = new WSRestFullService(mApplication);
        this.currentThreadMessage = currentThreadMessage;
        initTypingItem();
        this.mViewFooterTyping = mViewFooterTyping;
        this.listener = listener;

        this.mEdtText = mEdtText;
        mRecyclerView = mViewFooterTyping.findViewById(R.id.typing_manager_recycler_view);
        mProgressLoading = mViewFooterTyping.findViewById(R.id.typing_manager_progress);
        mTvwError = mViewFooterTyping.findViewById(R.id.typing_manager_empty_text);
        // Setting a click listener makes the footer clickable, so taps on its background are
        // consumed by the footer; the handler itself only logs.
        mViewFooterTyping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "parent click listener");
            }
        });

        mVerticalLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mHorizontalLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        // The adapter is wrapped so that the upload-song layout sits as a header row above the
        // suggestion items.
        mAdapter = new TypingMessageAdapter(mApplication, this);
        mWrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        View lyoutOpeningVideo = LayoutInflater.from(mApplication).inflate(R.layout.item_upload_song_typing, null);
        mHeader = lyoutOpeningVideo.findViewById(R.id.viewHeader);
        mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time through the outer instance, so once
                // releaseController has cleared it a tap does nothing.
                if (TypingManager.this.listener != null) {
                    TypingManager.this.listener.onClickUploadSong();
                }
            }
        });

        mWrapperAdapter.addHeaderView(lyoutOpeningVideo);
        mAdapter.setListItems(new ArrayList<>());
        mRecyclerView.setAdapter(mWrapperAdapter);
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list starts with the horizontal manager; setAdapter swaps managers later depending
        // on what is shown.
        mRecyclerView.setLayoutManager((mHorizontalLayoutManager));

    }

    private void initTypingItem() {
        typingItems = new ArrayList<>();
        if (currentThreadMessage == null) {
            return;
        }
        if (currentThreadMessage.getThreadType() == 3) {
            typingItems.add(new TypingItem(ITEM_TYPE_MUSIC, KEY_TYPE_MUSIC,
                    com.jalrolix.mocha.app.R.drawable.ic_typing_music, R.string.typing_item_music));
        } else {
            typingItems.add(new TypingItem(ITEM_TYPE_MUSIC, KEY_TYPE_MUSIC,
                    com.jalrolix.mocha.app.R.drawable.ic_typing_music, R.string.typing_item_music));
            typingItems.add(new TypingItem(ITEM_TYPE_VIDEO, KEY_TYPE_VIDEO,
                    com.jalrolix.mocha.app.R.drawable.ic_typing_video, R.string.typing_item_video));
        }
    }

    /**
     * Parses each change of the input. Threads of type 2 and 4 never show suggestions, and type 3
     * shows them only when getStateOnlineStar() is 1. Input without a leading '@' closes the
     * footer.
     */
    public void onTextChanged(String input) {
        long timeStart = System.nanoTime();
        if (currentThreadMessage == null) {
            return;
        }
        if (currentThreadMessage.getThreadType() == 2) {
            return;
        }
        if (currentThreadMessage.getThreadType() == 4) {
            return;
        }
        if (currentThreadMessage.getThreadType() == 3 && currentThreadMessage.getStateOnlineStar() != 1) {
            return;
        }

        // With a space, the first word must be a full key and the rest is the query, e.g. "@music
        // hello" gives indexSpace 6, keyWord "@music" and searchKey "hello". Without a space, the
        // text is treated as a partial key.
        if (input.startsWith("@")) {
            int indexSpace = input.indexOf(" ");
            // Because the input starts with '@', a space can never be at index 0, so this holds
            // whenever a space exists.
            if (indexSpace > 0) {
                keyWord = input.substring(0, indexSpace);
                // Lowercasing only the lookup lets "@MUSIC x" match, while keyWord keeps the typed
                // case.
                TypingItem item = getCurrentTypingItem(keyWord.toLowerCase());
                if (item != null) {
                    mViewFooterTyping.setVisibility(View.VISIBLE);
                    if (mHeader != null) {
                        // Both branches hide the header, so during a search it is always hidden
                        // here.
                        if (input.startsWith(KEY_TYPE_MUSIC + " ")) {
                            mHeader.setVisibility(View.GONE);
                        } else {
                            mHeader.setVisibility(View.GONE);
                        }
                    }
                    // trim() means "@music   " gives an empty query, which the fetch methods treat
                    // as a request for the default top list.
                    searchKey = input.substring(indexSpace + 1).trim();
                    showSearchContent(item, searchKey);
                    listener.onStateChange(STATE_VISIBLE);
                } else {
                    // An unknown key such as "@foo bar" or "@ bar" (keyWord "@") closes the
                    // footer.
                    closeTyingView();
                    if (mHeader != null) {
                        mHeader.setVisibility(View.GONE);
                    }
                }
            } else {
                keyWord = input;
                // Partial matching by containment: "@" matches both keys, "@mu" only @music, and a
                // complete "@music" with no space still lists the single @music item.
                searchTypingItems = searchTypingItem(input.toLowerCase());
                if (searchTypingItems.isEmpty()) {
                    closeTyingView();
                    if (mHeader != null) {
                        mHeader.setVisibility(View.GONE);
                    }
                } else {
                    mViewFooterTyping.setVisibility(View.VISIBLE);
                    if (mProgressLoading != null) {
                        mProgressLoading.setStart(false);
                        mProgressLoading.setVisibility(View.GONE);
                    }

                    if (mHeader != null) {
                        // Input here has no space, so it can never start with a key followed by a
                        // space; the header is hidden every time.
                        if (input.startsWith(KEY_TYPE_MUSIC + " ")) {
                        } else {
                            mHeader.setVisibility(View.GONE);
                        }
                    }

                    mTvwError.setVisibility(View.GONE);
                    // The media buffer is cleared, and the key items go to the adapter as a
                    // separate list with isHorizontal true.
                    listData.clear();
                    setAdapter(new ArrayList<Object>(searchTypingItems), true);
                    listener.onStateChange(STATE_VISIBLE);
                }
            }
            Log.d(TAG, "process input - index: " + indexSpace + " - " + keyWord + " - " + searchKey);
        } else {
            closeTyingView();
        }
        Log.d(TAG, "[perform] textChanged take: " + (System.nanoTime() - timeStart));
    }

    private TypingItem getCurrentTypingItem(String text) {
        for (TypingItem item : typingItems) {
            if (item.getKey().equals(text)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns a new list, possibly empty, of allowed items whose key contains the text.
     */
    private ArrayList<TypingItem> searchTypingItem(String text) {
        ArrayList<TypingItem> range = new ArrayList<>();
        for (TypingItem item : typingItems) {
            if (item.getKey().contains(text)) {
                range.add(item);
            }
        }
        return range;
    }

    /**
     * Detaches from the host: the listener and progress bar are cleared and queued Volley requests
     * under the four typing tags are cancelled. Code in this class that checks mProgressLoading
     * for null stops touching the spinner afterwards.
     */
    public void releaseController() {
        listener = null;
        mProgressLoading = null;
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_LIST_WATCH_VIDEO");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_VIDEO");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_TOP_SONG");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_SONG");

    }

    /**
     * Acts only while the footer is visible, so repeated non-'@' input does not cancel requests
     * again or send STATE_GONE again.
     */
    private void closeTyingView() {
        if (mViewFooterTyping.getVisibility() == View.VISIBLE) {
            VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_LIST_WATCH_VIDEO");
            VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_VIDEO");
            VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_TOP_SONG");
            VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_SONG");
            mViewFooterTyping.setVisibility(View.GONE);
            listener.onStateChange(STATE_GONE);
        }
    }

    @Override
    public void onSongClick(Object item) {
        Log.d(TAG, "onSongClick: ");
        if (item instanceof MediaModel) {
            MediaModel media = (MediaModel) item;
            if (!TextUtils.isEmpty(media.getMedia_url()) && !TextUtils.isEmpty(media.getImage())) {
                //data enough, process send message
                showConfirmLeaveAndReInviteOrChangeSong(media);
            } else {
                getDetailInfoOfSongWhenClick(media.getIdInt(), media.getIdentify(), false);
            }
        } else if (item instanceof SearchQuery) {
            SearchQuery searchQuery = (SearchQuery) item;
            getDetailInfoOfSongWhenClick(searchQuery.getId(), searchQuery.getIdentify(), false);
        }
    }

    @Override
    public void onVideoClick(MediaModel item) {
        Log.d(TAG, "onVideoClick: ");
        //request video info
        mActivity.showLoadingDialog(null, R.string.waiting);
        mApplication.getMusicBusiness().getDetailWatchVideoV2(new MusicBusiness.OnGetDetailWatchVideoListener() {
            @Override
            public void onResponse(MediaModel media) {
                mActivity.hideLoadingDialog();
                //ui
                listener.onSelectedVideo(media);
                clearInputWhenSelectedItem();
            }

            @Override
            public void onError(int errorCode, String msg) {
                mActivity.hideLoadingDialog();
                mActivity.showToast(R.string.e601_error_but_undefined);
            }
        }, item);
    }

    @Override
    public void onItemTypeClick(TypingItem item) {
        Log.d(TAG, "onItemClick: ");
        mEdtText.setText(item.getKey() + " ");
        mEdtText.setSelection(item.getKey().length() + 1);
    }

    /**
     * Shows the spinner, re-renders the current buffer with the media layout (isHorizontal false),
     * and hands the query to the song or video loader by item type.
     */
    private void showSearchContent(TypingItem item, String searchKey) {
        if (mProgressLoading != null) {
            mProgressLoading.setStart(true);
            mProgressLoading.setVisibility(View.VISIBLE);
        }
        setAdapter(listData, false);
        if (item.getType() == ITEM_TYPE_MUSIC) {
            getDataAndDisplaySongV2(searchKey);
        } else {
            getDataAndDisplayVideoV2(searchKey);
        }
    }

    /*song data*/
    private void getDataAndDisplaySong(final String searchKey) {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_TOP_SONG");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_SONG");
        if (TextUtils.isEmpty(searchKey)) {
            if (topSongs.isEmpty()) {
                rest.getTopSong(30, 1, new Response.Listener<RestTopModel>() {
                    @Override
                    public void onResponse(RestTopModel response) {
                        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                            // Storing the list in topSongs makes later empty-query calls to this
                            // method draw it without a network request.
                            topSongs = response.getData();
                            drawTopSong();
                        } else {
                            showError();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "VolleyError", error);
                        showError();
                    }
                });
            } else {
                drawTopSong();
            }
        } else {
            rest.getSearchSong(searchKey, new Response.Listener<ResfulSearchQueryObj>() {
                @Override
                public void onResponse(ResfulSearchQueryObj response) {
                    // handleSearchResponse returns null for missing or empty results, and
                    // drawSearchSong turns that into the error state.
                    ArrayList<SearchQuery> listSearchContentObjects = handleSearchResponse(response, searchKey);
                    drawSearchSong(listSearchContentObjects);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "VolleyError", error);
                    showError();
                }
            });
        }
    }


    /**
     * Shared success listener for the ranking request in getDataAndDisplaySongV2; it passes the
     * returned list to loadMediaComplete.
     */
    ListenerRest<RestAllModel> response = new ListenerRest<RestAllModel>() {
        @Override
        public void onResponse(RestAllModel response) {
            loadMediaComplete(response.getData());
        }
    };

    /**
     * An empty ranking shows the error text. Otherwise the ranking is converted, stored as
     * topSongs and drawn. Any exception, including one from a null list, also shows the error and
     * is logged through CrashUtils.
     */
    protected void loadMediaComplete(List<AllModel> listRank) {
        try {
            if (listRank.isEmpty()) {
                showError();
            } else {
                topSongs = covertSongToMediaModel(listRank);
                drawTopSong();
            }
        } catch (Exception e) {
            showError();
            CrashUtils.logCrash(TAG, e);
        }
    }

    /**
     * Current song loader. An empty query always requests a fresh ranking through a new
     * WSRestCommon and does not use the topSongs cache; a non-empty query searches through the
     * REST client as in the older loader.
     */
    private void getDataAndDisplaySongV2(final String searchKey) {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_TOP_SONG");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_SONG");
        WSRestCommon wsRestCommon = new WSRestCommon(mActivity);
        if (TextUtils.isEmpty(searchKey)) {
            wsRestCommon.getRankByType(1, 50, 0, 100, response, new ErrorRestListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    com.jalrolix.mocha.module.keeng.utils.Log.e(TAG, error);
                    showError();
                }
            });
        } else {
            rest.getSearchSong(searchKey, new Response.Listener<ResfulSearchQueryObj>() {
                @Override
                public void onResponse(ResfulSearchQueryObj response) {
                    ArrayList<SearchQuery> listSearchContentObjects = handleSearchResponse(response, searchKey);
                    drawSearchSong(listSearchContentObjects);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "VolleyError", error);
                    showError();
                }
            });
        }
    }

    /*video data*/
    private void getDataAndDisplayVideo(String searchKey) {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_LIST_WATCH_VIDEO");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_VIDEO");
        if (TextUtils.isEmpty(searchKey)) {
            mApplication.getMusicBusiness().getListWatchVideo(new MusicBusiness.OnGetListWatchVideoListener() {
                @Override
                public void onResponse(ArrayList<MediaModel> listVideos) {
                    Log.i(TAG, "getListVideo size: " + listVideos.size());
                    if (!listVideos.isEmpty()) {
                        drawTopVideo(listVideos);
                    } else {
                        showError();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    showError();
                }
            }, 1);
        } else {
            mApplication.getMusicBusiness().getListSearchVideo(new MusicBusiness.OnGetListWatchVideoListener() {
                @Override
                public void onResponse(ArrayList<MediaModel> listVideos) {
                    Log.i(TAG, "searchListVideo size: " + listVideos.size());
                    if (!listVideos.isEmpty()) {
                        drawSearchVideo(listVideos);
                    } else {
                        showError();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    showError();
                }
            }, searchKey);
        }
    }

    /**
     * Current video loader. An empty query loads the fixed category list, and any other query runs
     * a video search for up to 20 results. Results are converted to MediaModel and drawn through
     * drawTopVideo.
     */
    private void getDataAndDisplayVideoV2(String searchKey) {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_LIST_WATCH_VIDEO");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_VIDEO");
        if (TextUtils.isEmpty(searchKey)) {
            videoApi.getVideosByCategoryV2("1060", 0, 20,
                    "", new ApiCallbackV2<ArrayList<Object>>() {
                        @Override
                        public void onSuccess(String msg, ArrayList<Object> result) throws JSONException {
                            // The category result holds mixed entries: the first one is dropped
                            // and the next one is taken as the video list. A null or empty result
                            // leaves the view unchanged.
                            if (result != null && result.size() != 0) {
                                result.remove(0);
                                ArrayList<Video> videoItems = (ArrayList<Video>) result.remove(0);
                                if (!videoItems.isEmpty()) {
                                    drawTopVideo(covertVideoToMediaModel(videoItems));
                                } else {
                                    showError();
                                }
                            }
                        }

                        @Override
                        public void onError(String s) {
                            showError();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            SearchApi.getInstance().searchVideo(searchKey, 20, 0, new ApiCallback<ArrayList<Video>>() {
                @Override
                public void onSuccess(String s, ArrayList<Video> result) throws Exception {
                    if (!result.isEmpty()) {
                        drawTopVideo(covertVideoToMediaModel(result));
                    } else {
                        showError();
                    }
                }

                @Override
                public void onError(String s) {
                    showError();
                }

                @Override
                public void onComplete() {

                }
            }, true);
        }
    }

    /**
     * Maps a Video to the fields the adapter and onVideoClick use; the media link fills both url
     * and media_url.
     */
    private ArrayList<MediaModel> covertVideoToMediaModel(ArrayList<Video> videos) {
        ArrayList<MediaModel> medias = new ArrayList<>();
        for (Video video : videos) {
            MediaModel item = new MediaModel();
            item.setId(video.getId());
            item.setImage(video.getImagePath());
            item.setName(video.getTitle());
            item.setUrl(video.getMediaLink());
            item.setMedia_url(video.getMediaLink());
            medias.add(item);
        }
        return medias;
    }

    /**
     * Maps ranking entries to song MediaModels with type 1 and the numeric id as a string. When
     * the ranking supplies both a media link and an image, onSongClick can send such a song
     * without a detail request.
     */
    private ArrayList<MediaModel> covertSongToMediaModel(List<AllModel> listRank) {
        ArrayList<MediaModel> medias = new ArrayList<>();
        for (AllModel allModel : listRank) {
            MediaModel item = new MediaModel();
            item.setId(String.valueOf(allModel.getId()));
            item.setImage(allModel.getImagePath());
            item.setName(allModel.getName());
            item.setUrl(allModel.getMediaLink());
            item.setMedia_url(allModel.getMediaLink());
            item.setLyric(allModel.getLyric());
            item.setLyricUrl(allModel.getLyricUrl());
            item.setSinger(allModel.getSinger());
            item.setType(1);
            medias.add(item);
        }
        return medias;
    }

    /**
     * Clears the input and tells the host a message is being inserted. Callers run this after a
     * video or song has been passed on.
     */
    private void clearInputWhenSelectedItem() {
        mEdtText.setText("");
        listener.onStateChange(STATE_INSERT_MESAGE);
    }

    /**
     * Stops the spinner, shows the error or empty text, and renders an empty media list in place
     * of any stale results.
     */
    private void showError() {
        if (mProgressLoading != null) {
            mProgressLoading.setStart(false);
            mProgressLoading.setVisibility(View.GONE);
        }
        mTvwError.setVisibility(View.VISIBLE);
        listData.clear();
        setAdapter(listData, false);
    }

    /**
     * Hides the spinner and error text before a successful draw.
     */
    private void hideLoading() {
        if (mProgressLoading != null) {
            mProgressLoading.setStart(false);
            mProgressLoading.setVisibility(View.GONE);
        }
        mTvwError.setVisibility(View.GONE);
    }

    /**
     * Always renders the cached topSongs, so loadMediaComplete and the older loader must set the
     * cache before calling this.
     */
    private void drawTopSong() {
        hideLoading();
        listData.clear();
        listData.addAll(topSongs);
        setAdapter(listData, false);
    }

    private void drawSearchSong(ArrayList<SearchQuery> listSearchContentObjects) {
        if (listSearchContentObjects == null || listSearchContentObjects.isEmpty()) {
            showError();
        } else {
            hideLoading();
            listData.clear();
            listData.addAll(listSearchContentObjects);
            setAdapter(listData, false);
        }
    }

    private void drawTopVideo(ArrayList<MediaModel> listVideos) {
        hideLoading();
        listData.clear();
        listData.addAll(listVideos);
        setAdapter(listData, false);
    }

    /**
     * Same as drawTopVideo but with an empty-list guard, and it also hides the upload header.
     */
    private void drawSearchVideo(ArrayList<MediaModel> listVideos) {
        if (listVideos == null || listVideos.isEmpty()) {
            showError();
        } else {
            hideLoading();
            listData.clear();
            listData.addAll(listVideos);
            setAdapter(listData, false);
            mHeader.setVisibility(View.GONE);
        }
    }

    /**
     * When isHorizontal is true the list uses mVerticalLayoutManager, otherwise
     * mHorizontalLayoutManager; key items pass true and media lists pass false. If no adapter
     * exists yet, the same adapter and header setup as initViewController is built with the header
     * hidden. Otherwise the items are swapped and the list scrolls back to the first row.
     */
    private void setAdapter(ArrayList<Object> listSearchContentObjects, boolean isHorizontal) {
        if (mAdapter == null) {
            mAdapter = new TypingMessageAdapter(mApplication, this);
            mWrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
            View lyoutOpeningVideo = LayoutInflater.from(mApplication).inflate(R.layout.item_upload_song_typing, null);
            mHeader = lyoutOpeningVideo.findViewById(R.id.viewHeader);
            mHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClickUploadSong();
                    }
                }
            });
            mHeader.setVisibility(View.GONE);
            mWrapperAdapter.addHeaderView(lyoutOpeningVideo);
            mAdapter.setListItems(listSearchContentObjects);
            mRecyclerView.setAdapter(mWrapperAdapter);
            mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setLayoutManager(isHorizontal ? mVerticalLayoutManager : mHorizontalLayoutManager);
        } else {
            mRecyclerView.setLayoutManager(isHorizontal ? mVerticalLayoutManager : mHorizontalLayoutManager);
            mAdapter.setListItems(listSearchContentObjects);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Also stops the spinner, since it runs inside the search callback. It walks
     * grouped.type.groups[0].doclists and returns null if any level is missing or the list is
     * empty; otherwise the list is filtered against the query by SearchHelper.
     */
    private ArrayList<SearchQuery> handleSearchResponse(ResfulSearchQueryObj response, String searchKey) {
        if (mProgressLoading != null) {
            mProgressLoading.setStart(false);
            mProgressLoading.setVisibility(View.GONE);
        }
        //get res
        if (response.getGrouped() != null && response.getGrouped().getType() != null
                && response.getGrouped().getType().getGroups() != null && !response.getGrouped().getType().getGroups().isEmpty()
                && response.getGrouped().getType().getGroups().get(0) != null
                && response.getGrouped().getType().getGroups().get(0).getDoclists() != null
                && response.getGrouped().getType().getGroups().get(0).getDoclists().getResSearchQuerys() != null) {

            ArrayList<SearchQuery> listSearchContentObjects = response.getGrouped().getType().getGroups().get(0).getDoclists().getResSearchQuerys();
            if (listSearchContentObjects.isEmpty()) {
                return null;
            }
            listSearchContentObjects = SearchHelper.filterSearchData(searchKey, listSearchContentObjects);
            return listSearchContentObjects;
        } else {
            return null;
        }
    }

    /**
     * Public entry used for both song clicks and SearchQuery clicks. The request is tagged
     * "GET_SONG". A model failing isValid() only gets a toast, and a valid one goes on to be sent.
     * The footer spinner is started right after the request is issued.
     */
    public void getDetailInfoOfSongWhenClick(long id, String crbId, final boolean isAutoPlay) {
        mActivity.showLoadingDialog(null, R.string.waiting);
        MusicRequestHelper.getInstance(mApplication).getMediaDetail(id, crbId,
                new MusicRequestHelper.GetSongListener() {
                    @Override
                    public void onResponse(MediaModel songModel) {
                        mActivity.hideLoadingDialog();
                        if (!songModel.isValid()) {
                            mActivity.showToast(R.string.e601_error_but_undefined);
                        } else {
                            showConfirmLeaveAndReInviteOrChangeSong(songModel);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        mActivity.hideLoadingDialog();
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }, "GET_SONG");
        if (mProgressLoading != null) {
            mProgressLoading.setStart(true);
            mProgressLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a thread the input is only cleared. Type 3 threads send a music invite at once.
     * Other threads first go through MusicBusiness, which either confirms or navigates, with the
     * thread id and name resolved below.
     */
    private void showConfirmLeaveAndReInviteOrChangeSong(final MediaModel songModel) {
        if (currentThreadMessage == null) {
            clearInputWhenSelectedItem();
        } else {
            //create msg or show dialog -> create msg
            if (currentThreadMessage.getThreadType() == 3) {
                mApplication.getMessageBusiness().createAndSendMessageInviteMusic(
                        currentThreadMessage, songModel, mActivity);
                clearInputWhenSelectedItem();
            } else {
                String threadID = "";
                String threadName;
                int threadType = currentThreadMessage.getThreadType();

                // For type 0 threads the solo number serves as both the id and the key for the
                // friend-name lookup; other types use the server id and the stored thread name.
                if (threadType == 0) {
                    threadID = currentThreadMessage.getSoloNumber();
                } else {
                    threadID = currentThreadMessage.getServerId();
                }
                if (threadType == 0) {
                    threadName = mApplication.getMessageBusiness().getFriendName(
                            currentThreadMessage.getSoloNumber());
                } else {
                    threadName = currentThreadMessage.getThreadName();
                }

                mApplication.getMusicBusiness().showConfirmOrNavigateToSelectSong(mActivity
                        , threadType, threadID, threadName, new MusicBusiness.OnConfirmMusic() {
                            @Override
                            public void onGotoSelect() {
                                mApplication.getMessageBusiness().createAndSendMessageInviteMusic(
                                        currentThreadMessage, songModel, mActivity);
                                clearInputWhenSelectedItem();
                            }

                            @Override
                            public void onGotoChange() {
                                mApplication.getMessageBusiness().createAndSendMessageChangeMusic(
                                        currentThreadMessage, songModel, mActivity, !currentThreadMessage.isAdmin());
                                clearInputWhenSelectedItem();
                            }
                        });
            }
        }
    }

    /**
     * Callbacks the host implements. onStateChange receives the STATE_* constants;
     * onClickUploadSong is fired by the header row.
     */
    public interface TypingManagerInterface {
        void onSelectedVideo(MediaModel item);

        void onClickChatBot(String msg);

        void onStateChange(int newState);

        void onClickUploadSong();
    }


}
