/*
 * Shows a searchable song list inside SearchSongActivity: top songs first come from the local
 * database through GetTopSongFromDBAsyncTask, then page 1 is fetched from the network, and later
 * pages load as the list scrolls down. Typing in the toolbar search view sends an online search
 * whose results replace the list, and clearing the text brings the cached top list back. A tapped
 * item is resolved to a full MediaModel when needed and handed to the host through
 * OnFragmentInteractionListener. mListObject, mListTopSong and the paging flags are shared by all
 * these paths, and list updates reach the UI only while mHandler is set, between onStart/onResume
 * and onPause/onStop.
 */
package com.jalrolix.mocha.fragment.musickeeng;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SearchSongActivity;
import com.jalrolix.mocha.adapter.SongAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.MoreAppInteractHelper;
import com.jalrolix.mocha.helper.SearchHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.MusicRequestHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.restful.ResfulSearchQueryObj;
import com.jalrolix.mocha.restful.RestTopModel;
import com.jalrolix.mocha.restful.WSRestFullService;
import com.jalrolix.mocha.ui.FloatButton.FloatingActionButton;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.TooltipShowcase.SimpleTooltip;
import com.jalrolix.mocha.ui.recyclerview.DividerItemDecoration;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

/**
 * Implements IconListener so the fragment can be handed to SongAdapter as its icon callback; the
 * callback body below is empty.
 */
public class TopSongFragment extends Fragment  implements ClickListener.IconListener {
    private static final String TAG = TopSongFragment.class.getSimpleName();
    /**
     * The host activity cast in onAttach; cleared in onDetach, which is why the click handlers
     * check it for null before use.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Built in onAttach; issues both the song search and the paged top-song requests.
     */
    private WSRestFullService rest;
    /**
     * Created in onStart or onResume and set to null in onPause and onStop; both notify methods
     * return early when it is null, so results that arrive while the fragment is paused never
     * reach the adapter.
     */
    private Handler mHandler;
    private Resources mRes;
    private SearchSongActivity mParentActivity;
    private ApplicationController mApplication;
    private MusicBusiness mMusicBusiness;
    private View rootView;
    private ImageView mImgAbBack;
    private ImageView mImgAbMore;
    private View abView;
    private RecyclerView mListView;
    private ReengSearchView mSearchView;
    private SongAdapter mAdapter;
    /**
     * What the adapter currently shows, either search results or top songs; each notify method
     * replaces it with a fresh copy, and the click handler reads items from it by adapter
     * position.
     */
    private ArrayList<Object> mListObject;
    private TextView mTvwHeader;
    private ClickListener.IconListener mCallBack;
    private View mViewHeader;
    private ProgressLoading mProgressLoading;
    private ImageView mImgLogoKeeng;
    private String keySearch;
    private TextView mTvwNotFound;
    /**
     * Filtered results of the latest search; replaced on every non-empty search response.
     */
    private ArrayList<SearchQuery> mListSearch;
    private TextView mTvwNoteEmpty;
    private FloatingActionButton mFabUpload;
    private SimpleTooltip simpleTooltip;
    /**
     * Read from the "MUSIC_OFFLINE" preference with -2 as the default when unset, set to -1 once
     * the upload button is tapped, or to the current time when the tooltip is dismissed;
     * Utilities.needGuideShow decides from it whether the tooltip is built.
     */
    private long checkShowGuide;
    private SharedPreferences mPref;
    private GetTopSongFromDBAsyncTask getTopSongAsynctask;
    /**
     * Cached top list shown when the search box is empty; page 1 replaces it and later pages are
     * appended to it.
     */
    private ArrayList<MediaModel> mListTopSong;
    /**
     * Last page that returned data, starting at 1; the next scroll load asks for this value plus
     * one, e.g. after pages 1 and 2 have arrived it holds 2 and the next request is page 3.
     */
    private int preloadPageTopSong = 1;
    /**
     * Becomes true after the first non-empty network page; onLoadMore refuses to page before that.
     */
    private boolean isLoadMoreReady = false;
    /**
     * Starts true, so no scroll load runs until a non-empty response sets it false; an empty
     * response sets it true again and stops paging.
     */
    private boolean isNoMore = true;
    /**
     * Set while a page request is pending so repeated scroll events don't send duplicate requests;
     * every response path and onStop reset it.
     */
    private boolean isLoading = false;
    private final int CP = 0;
    /**
     * Scratch values written by the scroll listener on each downward scroll.
     */
    int visibleItemCount,totalItemCount,pastVisiblesItems;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; instances are
     * made through newInstance.
     */
    public TopSongFragment() {
    }

    public static TopSongFragment newInstance() {
        TopSongFragment fragment = new TopSongFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host must be a SearchSongActivity that also implements OnFragmentInteractionListener;
     * the first cast sits outside the try, so a host of another type fails with a plain
     * ClassCastException without the custom message.
     */
    @Override
    public void onAttach(Activity activity) {
        this.mParentActivity = (SearchSongActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mRes = mParentActivity.getResources();
        mMusicBusiness = mApplication.getMusicBusiness();
        // A new service object is created on every attach, bound to the application context.
        rest = new WSRestFullService(mApplication);

        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: findComponentViews needs mParentActivity from onAttach, initDataAndView
     * assigns mPref before it is read below, and the listeners need the views found first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_song, container, false);
        findComponentViews(rootView, inflater);
        initDataAndView();
        setViewListeners();
        // -2 is the value used when the preference has never been written.
        checkShowGuide = mPref.getLong("MUSIC_OFFLINE", -2);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * An open tooltip is dismissed on configuration change because its anchor position no longer
     * matches the new layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged ");
        super.onConfigurationChanged(newConfig);
        /*** tooltips **/
        if (simpleTooltip != null && simpleTooltip.isShowing()) {
            simpleTooltip.dismiss(mParentActivity);
        }
    }

    @Override
    public void onStart() {
        mHandler = new Handler();
        super.onStart();
    }

    /**
     * The handler is rebuilt here because onPause cleared it, so list updates can post again after
     * the fragment comes back.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "OnResume");
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mCallBack = this;
        mSearchView.requestFocus();
        // The tooltip is built at most once per fragment instance (simpleTooltip stays set
        // afterwards), and only when uploading is configured and needGuideShow accepts the stored
        // value.
        if (isEnableUpload() && Utilities.needGuideShow(checkShowGuide) && simpleTooltip == null) {
            SimpleTooltip.OnDismissListener dismissListener = new SimpleTooltip.OnDismissListener() {
                @Override
                public void onDismiss(SimpleTooltip tooltip) {
                    // Saving the dismissal time lets needGuideShow judge later from when the guide
                    // was last seen.
                    checkShowGuide = System.currentTimeMillis();
                    mPref.edit().putLong("MUSIC_OFFLINE", checkShowGuide).apply();
                    Log.i(TAG, "putlong dismiss");
                }
            };
            String rawTitle = mRes.getString(R.string.intro_title_music_offline);
            String rawDes = mRes.getString(R.string.intro_music_offline);
            simpleTooltip = new SimpleTooltip.Builder(mParentActivity)
                    .anchorView(mFabUpload)
                    .text(rawDes)
                    .gravity(Gravity.TOP)
                    .transparentOverlay(false)
                    .dismissOnOutsideTouch(true)
                    .dismissOnInsideTouch(true)
                    .onDismissListener(dismissListener)
                    .arrowColor(ContextCompat.getColor(mParentActivity, R.color.white))
                    .contentView(R.layout.layout_tooltip_title, R.id.tvw_tooltip, R.id.tvw_title_tooltip)
                    .textTitle(rawTitle)
                    .build();

        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Clearing mHandler here drops any list updates that arrive while paused.
     */
    @Override
    public void onPause() {
        Log.d(TAG, "OnPause");
        mHandler = null;
        InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
        // Cancelling the database task stops its onPostExecute, which would otherwise update the
        // list and start the page-1 network request.
        if (getTopSongAsynctask != null) {
            getTopSongAsynctask.cancel(true);
            getTopSongAsynctask = null;
        }
        mCallBack = null;
        super.onPause();
    }

    /**
     * Both request tags are cancelled, and isLoading is reset so a page load cut off here doesn't
     * leave scroll paging blocked when the fragment returns.
     */
    @Override
    public void onStop() {
        Log.d(TAG, "onStop");
        mHandler = null;
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_SONG");
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_TOP_SONG");
        isLoading = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The back button, search view and more button come from the activity's toolbar, not from this
     * fragment's layout; the list and note views come from v.
     */
    private void findComponentViews(View v, LayoutInflater inflater) {
        abView = mParentActivity.getToolBarView();
        mImgAbBack = (ImageView) abView.findViewById(R.id.ab_back_btn);
        mSearchView = (ReengSearchView) abView.findViewById(R.id.ab_search_view);
        mImgAbMore = (ImageView) abView.findViewById(R.id.ab_more_btn);

        mListView = (RecyclerView) v.findViewById(R.id.search_song_listview);
        mListView.setLayoutManager(new LinearLayoutManager(mApplication, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mApplication, LinearLayoutManager.VERTICAL);
        mListView.addItemDecoration(dividerItemDecoration);
        mAdapter = new SongAdapter(mParentActivity, mListObject, mCallBack);
        mListView.setAdapter(mAdapter);
        mProgressLoading = (ProgressLoading) v.findViewById(R.id.search_song_progressbar);
        mViewHeader = v.findViewById(R.id.search_song_header);
        mTvwHeader = (TextView) v.findViewById(R.id.search_song_header_text);
        mTvwNoteEmpty = (TextView) v.findViewById(R.id.search_song_note_empty);
        mTvwNotFound = (TextView) v.findViewById(R.id.search_song_note_not_found);
        mImgLogoKeeng = (ImageView) v.findViewById(R.id.search_song_header_logo_keeng);

        // The search text is cleared before setViewListeners adds the TextWatcher, so this does
        // not start a search.
        mSearchView.setHint(mRes.getString(R.string.search_song_hint));
        mSearchView.setText("");
        mImgAbMore.setVisibility(View.GONE);
        // The spinner stays visible until the database task or a network result hides it.
        mProgressLoading.setVisibility(View.VISIBLE);
        mFabUpload = (FloatingActionButton) v.findViewById(R.id.fab_home);
        if (isEnableUpload()) {
            mFabUpload.setVisibility(View.VISIBLE);
        }
        /*** ẩn fab*/
        mFabUpload.setVisibility(View.GONE);
        // Touching anywhere in the fragment layout hides the soft keyboard.
        InputMethodUtils.hideKeyboardWhenTouch(v, mParentActivity);
    }

    private void initDataAndView() {
        Log.d(TAG, "initDataAndView");
        // Same preferences file that holds the "MUSIC_OFFLINE" guide value read in onCreateView.
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        mListSearch = new ArrayList<>();

        // Any earlier task is cancelled first so only one database read can deliver a result.
        if (getTopSongAsynctask != null) {
            getTopSongAsynctask.cancel(true);
            getTopSongAsynctask = null;
        }
        getTopSongAsynctask = new GetTopSongFromDBAsyncTask();
        // THREAD_POOL_EXECUTOR lets the read run without queueing behind other AsyncTasks on the
        // default serial executor.
        getTopSongAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Used by getDetailInfoOfSongWhenClick when isPlay is true; playback is left to
     * MoreAppInteractHelper.
     */
    private void tryPlaySong(MediaModel mediaModel) {
        MoreAppInteractHelper.onPlayMediaClick(mParentActivity, mediaModel, mApplication, true);
    }


    private void setViewListeners() {
        setItemListViewListener();
        setButtonBackListener();
        setReengSearchViewListener();
        setLogoKeengListener();
        setFabListener();
        setListViewLoadMoreListener();

    }

    /**
     * Opens the upload screen; -1 is written only once, so later taps don't rewrite the
     * preference.
     */
    private void setFabListener() {
        mFabUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.navigateToUploadSong(true);
                if (checkShowGuide != -1) {
                    checkShowGuide = -1;
                    mPref.edit().putLong("MUSIC_OFFLINE", checkShowGuide).apply();
                    Log.i(TAG, "putlong finish");
                }
            }
        });
    }

    /**
     * Only downward scrolls are checked; the end is reached when the first visible position plus
     * the visible count covers the item count, e.g. first visible 20, 10 on screen, 30 items gives
     * 30 >= 30 and onLoadMore runs.
     */
    private void setListViewLoadMoreListener() {
        RecyclerView.OnScrollListener superScrollListener = new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //scrolling down: load the next page when the end of the list is visible
                    LinearLayoutManager sujectsLayoutManager = (LinearLayoutManager) mListView.getLayoutManager();
                    // There is nothing to measure when no layout manager is attached.
                    if (sujectsLayoutManager == null)
                        return;

                    visibleItemCount = sujectsLayoutManager.getChildCount();
                    totalItemCount = sujectsLayoutManager.getItemCount();
                    pastVisiblesItems = sujectsLayoutManager.findFirstVisibleItemPosition();

                    if (visibleItemCount + pastVisiblesItems >= totalItemCount && !isLoading
                            && !isNoMore) {
                        Log.i(TAG,"needToLoad");
                        onLoadMore();
                    }
                }
            }
        };
        // The listener is wrapped by the application's pause-on-scroll listener before being
        // added.
        mListView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(superScrollListener));

    }

    /**
     * Pages load only when the account business's isTimorLeste check passes, paging is ready, more
     * data may exist and the search box is empty, so no top-song page is appended while search
     * results are on screen; in every other case isLoading is cleared so later scrolls can try
     * again.
     */
    private void onLoadMore(){
        if (mApplication.getReengAccountBusiness().isTimorLeste()){
            if (!isNoMore && isLoadMoreReady &&mSearchView != null && TextUtils.isEmpty(mSearchView.getText().toString())) {
                isLoading = true;
                getListTopSong(preloadPageTopSong + 1);
            } else {
                isLoading = false;
            }

        }else {
            isLoading = false;
        }

    }

    private void setButtonBackListener() {
        mImgAbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
                mParentActivity.onBackPressed();
            }
        });
    }

    /**
     * Every text change converts the query and starts a new online search; an empty result of
     * convertQuery restores the top list instead.
     */
    private void setReengSearchViewListener() {
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String query = SearchHelper.convertQuery(charSequence.toString());
                actionSearchOnlineSuggest(query);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returning false lets the view keep its default handling of the editor action
                // after the keyboard is hidden.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
                }
                return false;
            }
        });
        mSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the search view still handle the touch itself, such as
                // placing the cursor.
                InputMethodUtils.showSoftKeyboard(mParentActivity, mSearchView);
                return false;
            }
        });
    }

    private void setItemListViewListener() {
        // Returning false keeps the RecyclerView's own scrolling while the keyboard is hidden.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                InputMethodUtils.hideSoftKeyboard(mParentActivity);
                return false;
            }
        });
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object model) {
                // A click is ignored once the host is detached, and refused with a toast while the
                // XMPP connection is not authenticated.
                if (mListener == null)
                    return;
                if (!mApplication.getXmppManager().isAuthenticated()) {
                    mParentActivity.showToast(R.string.connect_server_error);
                    return;
                }
                // Position indexes mListObject, the same list the notify methods last gave the
                // adapter.
                Object object = mListObject.get(position);
                if (object instanceof MediaModel) {
                    MediaModel song = (MediaModel) object;
                    // A song missing its media URL or image is fetched in full by id and identify;
                    // a complete one goes straight to the host and is tracked as an event.
                    if (TextUtils.isEmpty(song.getMedia_url()) || TextUtils.isEmpty(song.getImage())) {
                        getDetailInfoOfSongWhenClick(song.getIdInt(), song.getIdentify(), false);
                    } else {
                        Log.i(TAG, "found song --> don't need to request");
                        processResultSong(song);
                        mParentActivity.trackingEvent(R.string.ga_category_top_together_listening, song.getName(), String.format(mRes.getString(R.string.ga_label_song_item), song.getId()));
                    }
                } else if (object instanceof SearchQuery) {
                    // Search results never carry enough data, so they always go through the detail
                    // request.
                    SearchQuery searchQuery = (SearchQuery) object;
                    getDetailInfoOfSongWhenClick(searchQuery.getId(), searchQuery.getIdentify(), false);
                }
            }

            @Override
            public void onLongClick(View view, int position, Object model) {
            }
        });
    }

    /**
     * A package name of "-" means no app is configured: the web page opens through the host only
     * when isTimorLeste passes, otherwise the click does nothing; any other value is tracked and
     * opened through MoreAppInteractHelper.
     */
    private void setLogoKeengListener() {
        mImgLogoKeeng.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String keengPackageId = MoreAppInteractHelper.getKeengPacketName(mApplication);
                Log.d(TAG, "keengPackageId: " + keengPackageId);
                if ("-".equals(keengPackageId)) {
                    if (mApplication.getReengAccountBusiness().isTimorLeste()) {
                        mParentActivity.trackingEvent(R.string.ga_category_keeng, R.string.ga_action_interaction,
                                mRes.getString(R.string.ga_label_click_logo_keeng_web) + "http://beta.music.example");
                        mListener.navigateToWebView("http://beta.music.example");
                    }
                } else {
                    mParentActivity.trackingEvent(R.string.ga_category_keeng, R.string.ga_action_interaction,
                            mRes.getString(R.string.ga_label_click_logo_keeng) + keengPackageId);
                    MoreAppInteractHelper.onKeengLogoClick(mParentActivity, mApplication, keengPackageId);
                }
            }
        });
    }

    /**
     * Any pending search request is cancelled before a new one is sent, so a slower reply to an
     * older query can't replace newer results.
     */
    private void actionSearchOnlineSuggest(String query) {
        mTvwNotFound.setVisibility(View.GONE);
        mTvwNoteEmpty.setVisibility(View.GONE);
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_SEARCH_SONG");
        if (!TextUtils.isEmpty(query)) {
            mProgressLoading.setVisibility(View.VISIBLE);
            keySearch = query;
            rest.getSearchSong(query, new Response.Listener<ResfulSearchQueryObj>() {
                @Override
                public void onResponse(ResfulSearchQueryObj response) {
                    // The query captured here, not the keySearch field, is the one used to filter
                    // this response.
                    handleSearchRespose(response, query);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On error only the spinner is hidden; the current list stays on screen.
                    Log.e(TAG, "VolleyError", error);
                    mProgressLoading.setVisibility(View.GONE);
                }
            });
        } else {
            mProgressLoading.setVisibility(View.GONE);
            // Going back to an empty query re-shows the cached top list; updateTopSong also
            // rewrites the database with it.
            updateTopSong(mListTopSong);
        }
    }

    /**
     * Walks grouped, type, groups[0], doclists and the result list; a null in the first three
     * levels returns with the list unchanged, an empty or null group, null doclists or a null
     * result list shows "not found", and an empty result list also leaves the list unchanged.
     */
    private void handleSearchRespose(ResfulSearchQueryObj response, String keySearch) {
        mProgressLoading.setVisibility(View.GONE);
        if (response.getGrouped() == null) return;
        if (response.getGrouped().getType() == null) return;
        if (response.getGrouped().getType().getGroups() == null) return;
        if (response.getGrouped().getType().getGroups().isEmpty()
                || response.getGrouped().getType().getGroups().get(0) == null) {
            notifyAdapterSearchList(new ArrayList<SearchQuery>());
            return;
        }
        if (response.getGrouped().getType().getGroups().get(0).getDoclists() == null) {
            notifyAdapterSearchList(new ArrayList<SearchQuery>());
            return;
        }
        if (response.getGrouped().getType().getGroups().get(0).getDoclists().getResSearchQuerys() == null) {
            notifyAdapterSearchList(new ArrayList<SearchQuery>());
            return;
        }
        ArrayList<SearchQuery> list = response.getGrouped().getType().getGroups().get(0).getDoclists().getResSearchQuerys();
        if (list.isEmpty()) return;
        mListSearch.clear();
        // The filtered list replaces mListSearch rather than being added to it.
        mListSearch = SearchHelper.filterSearchData(keySearch, list);
        notifyAdapterSearchList(mListSearch);
    }

    /**
     * Works from a copy of listData, so later changes to the caller's list don't touch what the
     * adapter holds; the view work runs through mHandler.
     */
    private void notifyAdapterSearchList(ArrayList<SearchQuery> listData) {
        if (mHandler == null) return;
        if (listData == null) {
            mListObject = new ArrayList<>();
        } else {
            mListObject = new ArrayList<>(listData);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter == null) {
                    mAdapter = new SongAdapter(mParentActivity, mListObject, mCallBack);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.setListObject(mListObject);
                    mAdapter.notifyDataSetChanged();
                }
                // Search results never show the top-list header; an empty result shows the
                // not-found note instead.
                mTvwNoteEmpty.setVisibility(View.GONE);
                mViewHeader.setVisibility(View.GONE);
                if (mListObject == null || mListObject.isEmpty()) {
                    mTvwHeader.setVisibility(View.GONE);
                    mTvwNotFound.setVisibility(View.VISIBLE);
                    mTvwNotFound.setText(mRes.getString(R.string.search_song_not_found));
                } else {
                    mTvwHeader.setVisibility(View.GONE);
                    mTvwNotFound.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same copy-and-post flow as notifyAdapterSearchList, but the header stays visible and an
     * empty list shows the no-data note rather than not-found.
     */
    private void notifyAdapterListTop(ArrayList<MediaModel> listData) {
        if (mHandler == null) return;
        Log.d(TAG, "Flag1");
        if (listData == null) {
            Log.d(TAG, "Flag2");
            mListObject = new ArrayList<>();
        } else {
            Log.d(TAG, "Flag3");
            mListObject = new ArrayList<>(listData);
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter == null) {
                    Log.d(TAG, "Flag4");
                    mAdapter = new SongAdapter(mParentActivity, mListObject, mCallBack);
                    mListView.setAdapter(mAdapter);
                } else {
                    Log.d(TAG, "Flag5");
                    // The adapter is attached again before its data is swapped.
                    mListView.setAdapter(mAdapter);
                    mAdapter.setListObject(mListObject);
                    mAdapter.notifyDataSetChanged();
                }
                mTvwNotFound.setVisibility(View.GONE);
                if (mListObject == null || mListObject.isEmpty()) {
                    Log.d(TAG, "Flag6");
                    mViewHeader.setVisibility(View.VISIBLE);
                    mTvwHeader.setVisibility(View.GONE);
                    mTvwNoteEmpty.setVisibility(View.VISIBLE);
                    mTvwNoteEmpty.setText(mRes.getString(R.string.search_song_nodata));
                } else {
                    Log.d(TAG, "Flag7");
                    mViewHeader.setVisibility(View.VISIBLE);
                    mTvwHeader.setVisibility(View.VISIBLE);
                    mTvwHeader.setText(mRes.getString(R.string.search_song_top));
                    mTvwNoteEmpty.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Fetches 30 songs for the page and cancels any earlier top-song request first; page 1
     * replaces the list through updateTopSong, later pages are appended.
     */
    private void getListTopSong(int page) {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("TAG_GET_TOP_SONG");
        rest.getTopSong(30, page, new Response.Listener<RestTopModel>() {
            @Override
            public void onResponse(RestTopModel response) {
                Log.d(TAG, "getListTopSong:repone");
                // An empty or null reply means there are no more pages, so scroll paging stops
                // until a non-empty page arrives.
                if (response == null || response.getData() == null || response.getData().isEmpty()) {
                    isNoMore = true;
                    isLoading = false;
                } else {
                    ArrayList<MediaModel> newSongData = response.getData();
                    preloadPageTopSong = page;
                    isLoadMoreReady = true;
                    isNoMore = false;
                    // Page 1 is requested only from the database task, never through onLoadMore,
                    // so isLoading is cleared only for later pages.
                    if (page == 1) {
                        updateTopSong(newSongData);
                    } else {
                        addToTopSong(newSongData);
                        isLoading = false;
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                // isNoMore is left unchanged, so the next scroll to the end tries the same page
                // again.
                isLoading = false;
            }
        });
    }


    /**
     * The list is always stored and written to the database (old rows deleted first), but shown
     * only when the search box is empty, so typed results are not replaced.
     */
    private void updateTopSong(ArrayList<MediaModel> mediaModels) {
        mProgressLoading.setVisibility(View.GONE);
        mListTopSong = mediaModels;
        String query = mSearchView.getText().toString();
        if (query == null || query.isEmpty()) {
            notifyAdapterListTop(mListTopSong);
        }
        mMusicBusiness.deleteTopSongFromDb();
        mMusicBusiness.insertListTopSongToDb(mListTopSong);
    }

    /**
     * Appends to the cached list in place; unlike updateTopSong this writes nothing to the
     * database, so only page 1 is stored.
     */
    private void addToTopSong(ArrayList<MediaModel> mediaModels) {
        mProgressLoading.setVisibility(View.GONE);
        mListTopSong.addAll(mediaModels);
        String query = mSearchView.getText().toString();
        if (query == null || query.isEmpty()) {
            notifyAdapterListTop(mListTopSong);
        }
    }

    /**
     * The spinner is shown after the request is issued and hidden by either callback; an invalid
     * result or an error shows the same toast, and isPlay picks playing the song or passing it to
     * the host.
     */
    public void getDetailInfoOfSongWhenClick(long id, String identify, final boolean isPlay) {
        MusicRequestHelper.getInstance(mApplication).getMediaDetail(id, identify, new MusicRequestHelper.GetSongListener() {
            @Override
            public void onResponse(MediaModel info) {
                if (mProgressLoading != null)
                    mProgressLoading.setVisibility(View.GONE);
                if (!info.isValid()) {
                    if (mParentActivity != null)
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                } else {
                    if (isPlay) {
                        tryPlaySong(info);
                    } else {
                        processResultSong(info);
                    }
                }
            }

            @Override
            public void onError(String s) {
                if (mProgressLoading != null)
                    mProgressLoading.setVisibility(View.GONE);
                if (mParentActivity != null)
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        }, "GET_SONG");

        mProgressLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing once the host is detached.
     */
    private void processResultSong(MediaModel song) {
        if (mListener != null)
            mListener.processResultSong(song);
    }

    @Override
    public void onIconClickListener(View view, Object entry,
                                    int menuId) {

    }

    /**
     * Implemented by the host activity: processResultSong receives the song the user picked,
     * navigateToWebView opens a link.
     */
    public interface OnFragmentInteractionListener {
        public void processResultSong(MediaModel song);

        public void navigateToWebView(String link);
    }

    /**
     * Shows the last stored top list at once, then refreshes it from the network.
     */
    private class GetTopSongFromDBAsyncTask extends AsyncTask<Void, Void, ArrayList<MediaModel>> {

        @Override
        protected void onPreExecute() {
            mProgressLoading.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected ArrayList<MediaModel> doInBackground(Void... voids) {
            // Runs off the main thread, so the database read does not block the UI.
            return mMusicBusiness.getListTopSongFromDb();
        }

        @Override
        protected void onPostExecute(ArrayList<MediaModel> mediaModels) {
            if (mediaModels != null && !mediaModels.isEmpty()) {
                mProgressLoading.setVisibility(View.GONE);
            }
            mListTopSong = mediaModels;
            // The cached list is shown first and page 1 is requested only afterwards, so the
            // network reply replaces the stored list.
            updateTopSong(mListTopSong);
            getListTopSong(1);
            super.onPostExecute(mediaModels);
        }
    }

    /**
     * Uploading is disabled only when the configured upload path is exactly "-"; any other value,
     * including null, counts as enabled.
     */
    private boolean isEnableUpload() {
        final String linkKeengUploadPath = UrlConfigHelper.getInstance(mApplication).
                getUrlKeengByKey(Config.UrlKeengEnum.MEDIA_UPLOAD_SONG);
        return !"-".equals(linkKeengUploadPath);
    }

}
