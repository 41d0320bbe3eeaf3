/*
 * Shows a scrolling list of nearby users' music entries inside SettingActivity, but only after
 * location permission, Google Play services and location settings checks pass. onCreateView builds
 * the views and calls getData right away if application data is ready; otherwise it waits for
 * onDataReady through ListenerHelper. getData either requests the declined permissions or runs
 * processShowTabAround, which shows a settings dialog or calls initDataAndDrawDetail. That method
 * draws any cached list from the shared NearYouRequestHelper and asks for a fresh first page.
 * Results come back through the helper's response callbacks, which replace mStrangerMusics and
 * rebind the adapter. Paging is keyed by the last entry's geohash, and the overflow menu switches
 * filters or clears history.
 */
package com.jalrolix.mocha.fragment.musickeeng;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.NearYouAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.LocationHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.httprequest.NearYouRequestHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayoutDirection;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class NearYouFragment extends Fragment implements
        NearYouRequestHelper.OnLoadDataResponseListener, SwipyRefreshLayout.OnRefreshListener,
        NearYouAdapter.NearYouInterface, ClickListener.IconListener, InitDataListener, View.OnClickListener,
        PermissionHelper.RequestPermissionsResult {
    private static String TAG = "NearYouFragment";

    /**
     * Scroll positions written by onScrolled on every scroll and read by onScrollStateChanged to
     * decide whether to fetch the next page.
     */
    private int lastVisibleItem, totalItemCount, firstVisibleItem;
    /**
     * isReadyLoadMore becomes true only after a first-page response and is cleared again by
     * initDataAndDrawDetail; isLoadMore blocks overlapping page requests until resetLoadMore
     * clears it.
     */
    private boolean isReadyLoadMore = false, isLoadMore = false;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView mImgOption;
    private TextView mTvwNoteEmpty;
    /**
     * Set by a cast in onAttach, so attaching this fragment to any other activity type throws
     * ClassCastException.
     */
    private SettingActivity mParentActivity;
    private ApplicationController mApplication;
    private Resources mRes;
    /**
     * Created in onCreateView and nulled in onDestroyView; a null value marks the view as gone,
     * and onDataReady, onPermissionsResult and onActivityResult check it before doing any work.
     */
    private Handler mHandler;
    private ProgressLoading mProgressLoading;
    /**
     * Set when permission or location settings are refused; onResume consumes it by finishing the
     * host activity.
     */
    private boolean isDeclinedLocation = false;
    /**
     * Replaced wholesale by each response rather than appended to; the adapter is given the same
     * list through setDatas.
     */
    private ArrayList<StrangerMusic> mStrangerMusics;
    private NearYouRequestHelper mRequestHelper;
    private NearYouAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    /**
     * The footer is inflated once and attached in initAdapter; the preload progress stays visible
     * from creation until the first response or error.
     */
    private View mLayoutFooter, mLayoutProgressPreLoad;
    private LinearLayout mLoadmoreFooterView;
    /**
     * Set once processShowTabAround has run, so onResume does not repeat the location checks and
     * dialogs.
     */
    private boolean isAroundProcessed = false;
    private ArrayList<ItemContextMenu> mOverFlowItems;

    public static NearYouFragment newInstance() {
        return new NearYouFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mHandler = new Handler();
        View rootView = inflater.inflate(R.layout.fragment_near_you, container, false);
        // Views must exist before getData, because the location and data path touches the progress
        // views and the list.
        findComponentViews(rootView, container, inflater);
        // mApplication is already set because onAttach runs before onCreateView; when data is not
        // ready, loading is deferred to onDataReady, which the next lines register.
        if (mApplication.isDataReady()) {
            getData();
        }
        setViewListeners();
        // Paired with the removal in onDestroyView, so callbacks stop once the view is gone.
        ListenerHelper.getInstance().addInitDataListener(this);
        Log.i(TAG, "onCreateView");
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        // Fields are filled before super.onAttach; mRequestHelper is a shared singleton, so the
        // chosen filter and the cached list outlive this fragment instance.
        mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRequestHelper = NearYouRequestHelper.getInstance(mApplication);
        mRes = mParentActivity.getResources();
        super.onAttach(activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Closes the overflow popup and the location client whenever the screen stops being
        // visible.
        PopupHelper.getInstance().destroyOverFlowMenu();
        LocationHelper.getInstant(mApplication).disconnectGoogleApiClient();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        mHandler = null;
        ListenerHelper.getInstance().removeInitDataListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        // The permission callback is removed only here, so a result that arrives after
        // onDestroyView still reaches onPermissionsResult, which sees a null handler.
        PermissionHelper.removeCallBack(this);
        super.onDetach();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged");
        // The popup is closed because it is anchored to the old layout, and the rows are rebound
        // for the new configuration.
        PopupHelper.getInstance().destroyOverFlowMenu();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDataReady() {
        // Skipped after onDestroyView; otherwise getData is posted to the handler, which runs on
        // the thread that created it in onCreateView.
        if (mHandler == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from a permission guide or settings screen, a refusal closes the host
        // activity; if permission is now granted and the checks have not run yet, they run here.
        if (isDeclinedLocation) {
            isDeclinedLocation = false;
            mParentActivity.finish();
        } else if (!isAroundProcessed && hasPermissionLocation()) {
            processShowTabAround();
        }
    }

    /**
     * True only when neither coarse nor fine location is declined.
     */
    private boolean hasPermissionLocation() {
        return (!PermissionHelper.declinedPermission(mParentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                !PermissionHelper.declinedPermission(mParentActivity, Manifest.permission.ACCESS_FINE_LOCATION)
        );
    }

    @Override
    public void onClickPoster(StrangerMusic strangerMusic) {
        mParentActivity.trackingEvent(R.string.ga_category_stranger_music,
                R.string.ga_action_interaction, R.string.ga_label_stranger_music_click_avatar);
        // Star-room entries go to the follow-room flow; every other poster opens a profile.
        if (strangerMusic.isStarRoom())
            processFollowStarRoom(strangerMusic);
        else
            processClickAvatarUser(strangerMusic.getPosterJid(), strangerMusic.getPosterName(),
                    strangerMusic.getPosterLastAvatar(), strangerMusic.getPosterStatus(), strangerMusic.getPosterBirthDay(),
                    strangerMusic.getPosterGender());
    }

    @Override
    public void onClickListen(StrangerMusic strangerMusic) {
        NavigateActivityHelper.navigateToSelectSongAndListenr(mApplication, mParentActivity,
                strangerMusic.getPosterJid(), strangerMusic.getPosterName(), strangerMusic.getPosterLastAvatar());
        mApplication.trackingEvent(R.string.ga_category_stranger_music,
                R.string.ga_action_interaction, R.string.ga_label_around_click_listen);
    }

    private void getData() {
        // Each declined permission is requested separately with request code 2, the code
        // onPermissionsResult accepts.
        if (!hasPermissionLocation()) {
            PermissionHelper.setCallBack(this);
            if (PermissionHelper.declinedPermission(mParentActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionHelper.requestPermissionWithGuide(mParentActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION, 2);
            }
            if (PermissionHelper.declinedPermission(mParentActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                PermissionHelper.requestPermissionWithGuide(mParentActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION, 2);
            }
        } else {
            processShowTabAround();
        }
    }

    /**
     * Builds one item per filter from Constants, marks the current filter with a dot, and ends
     * with the delete-history item 189. Item ids are the filter values that onIconClickListener
     * switches on; for example, with filter 179 active, only the 179 item gets the dot.
     */
    public void initOverFlowMenu() {
        mOverFlowItems = new ArrayList<>();
        int optionFilter = mRequestHelper.getOptionFilter();
        for (int filter : Constants.STRANGER_MUSIC.getOptionFilterList()) {
            ItemContextMenu contextMenu = new ItemContextMenu(
                    mParentActivity, getStringMenuFilter(filter),
                    (filter == optionFilter) ? com.jalrolix.mocha.app.R.drawable.white_dot : -1, null, filter);
            mOverFlowItems.add(contextMenu);
        }
        ItemContextMenu contextMenu = new ItemContextMenu(mParentActivity,
                mRes.getString(R.string.delete_stranger), -1, null, 189);
        mOverFlowItems.add(contextMenu);
    }

    private void findComponentViews(View rootView, ViewGroup container,
                                    LayoutInflater inflater) {
        // The toolbar is replaced before the body views are looked up.
        initActionBar(inflater);
        mSwipyRefreshLayout = rootView.findViewById(R.id.stranger_music_swipy_layout);
        mRecyclerView = rootView.findViewById(R.id.stranger_music_recycleview);
        mProgressLoading = rootView.findViewById(R.id.stranger_music_loading_progressbar);
        mLayoutProgressPreLoad = rootView.findViewById(R.id.layout_progress_music);
        mLayoutProgressPreLoad.setVisibility(View.VISIBLE);
        mTvwNoteEmpty = rootView.findViewById(R.id.stranger_music_note_text);
        // Inflated with the container only for layout params and not attached; the load-more part
        // stays hidden until scrolling triggers a page request.
        mLayoutFooter = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mLoadmoreFooterView = mLayoutFooter.findViewById(R.id.layout_loadmore);
        mLoadmoreFooterView.setVisibility(View.GONE);
        mProgressLoading.setVisibility(View.GONE);
        mTvwNoteEmpty.setVisibility(View.GONE);
    }

    private void initActionBar(LayoutInflater inflater) {
        // Inflated without a parent and handed to the activity as its toolbar; the views are then
        // looked up through getToolBarView.
        View viewActionBar = inflater.inflate(R.layout.ab_detail, null);
        mParentActivity.setCustomViewToolBar(viewActionBar);
        View abView = mParentActivity.getToolBarView();

        View tvSubmit = abView.findViewById(R.id.ab_agree_text);
        View tvSearch = abView.findViewById(R.id.ab_search_btn);
        EllipsisTextView mTvwTitle = abView.findViewById(R.id.ab_title);
        ImageView mImgBack = abView.findViewById(R.id.ab_back_btn);
        mImgOption = abView.findViewById(R.id.ab_more_btn);

        // Only back and more stay active, and both route to this fragment's onClick.
        tvSubmit.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);
        mImgBack.setOnClickListener(this);
        mImgOption.setOnClickListener(this);
        mTvwTitle.setText(mRes.getString(R.string.menu_near_you));
    }

    private void setViewListeners() {
        setGridViewListener();
    }

    @Override
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onPermissionsResult: " + requestCode);
        // Shows the list only when the view still exists, the code is 2 and every permission is
        // granted; any other result marks location as declined, so the next onResume finishes the
        // activity.
        if (mHandler != null && requestCode == 2 && PermissionHelper.verifyPermissions(grantResults)) {
            processShowTabAround();
        } else {
            isDeclinedLocation = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        switch (requestCode) {
            // 1019 is the request code used when onIconClickListener opens the system location
            // settings.
            case 1019:
                // process setting location provider
                if (LocationHelper.getInstant(mApplication).isNetworkLocationEnabled()) {
                    // process show tab nearby
                    if (mHandler != null)
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                initDataAndDrawDetail();
                            }
                        });
                } else {
                    // cancel dialog setting location provider or cancel dialog setting location ->> call tab nearby not show
                    isDeclinedLocation = true;
                    // Only logs the provider state for this refusal.
                    Log.d(TAG, "onRequestActivityResult: "
                            + LocationHelper.getInstant(mApplication).checkLocationProviders());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick: " + v.getId());
        switch (v.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            case R.id.ab_more_btn:
                // Rebuilt on each click so the dot follows the current filter.
                initOverFlowMenu();
                PopupHelper.getInstance().showOrHideOverFlowMenu(mImgOption, this, mOverFlowItems);
                break;
        }
    }

    private void doRefreshData() {
        // Does nothing while a refresh is already showing, which avoids a duplicate first-page
        // request; "-1" is the same start key the top pull uses.
        if (mRequestHelper != null && mSwipyRefreshLayout != null && !mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
            mRequestHelper.loadListStrangerAround("-1", false, false, this);
        }
    }

    /**
     * Maps a filter id to its menu title; 180 and any unknown id share the tab_contact string.
     */
    private String getStringMenuFilter(int optionMenu) {
        String title;
        switch (optionMenu) {
            case 178:
                title = mRes.getString(R.string.menu_man_wait);
                break;
            case 179:
                title = mRes.getString(R.string.menu_woman_wait);
                break;
            case 180:
                title = mRes.getString(R.string.tab_contact);
                break;
            case 181:
                title = mRes.getString(R.string.menu_filter_star);
                break;
            default:
                title = mRes.getString(R.string.tab_contact);
                break;
        }
        return title;
    }

    private void setGridViewListener() {
        mSwipyRefreshLayout.setOnRefreshListener(this);
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d(TAG, "onScrollStateChanged " + newState);
                super.onScrollStateChanged(recyclerView, newState);
                // Pages load only after a first-page response, and only when scrolling stops. With
                // 30 items and a threshold of 8, a last visible position of 22 or more triggers,
                // as long as the first visible position is above 0. A list that fits on screen,
                // with position 0 visible, never pages this way.
                if (isReadyLoadMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int threshold = 8; // default load more
                    boolean needLoadMore = lastVisibleItem >= totalItemCount - threshold
                            && firstVisibleItem > 0;
                    if (!isLoadMore && needLoadMore) {
                        mLoadmoreFooterView.setVisibility(View.VISIBLE); // show footer loading
                        isLoadMore = true;
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager exists only after initAdapter, so scrolls before the first
                // data are ignored.
                if (mLayoutManager == null)
                    return;
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                totalItemCount = mLayoutManager.getItemCount();
            }
        };
        // The app wraps this listener in its pause-on-scroll listener, which receives it as the
        // delegate.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(onScrollListener));
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        Log.d(TAG, "onRefresh: direction --> " + direction.toString());
        // If application data is not ready, the pull only stops the spinner. A TOP pull reloads
        // from "-1", and any other direction pages, without setting isLoadMore.
        if (mApplication.isDataReady()) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                mRequestHelper.loadListStrangerAround("-1", false, false, this);
            } else {
                onLoadMore();
            }
        } else {
            mSwipyRefreshLayout.setRefreshing(false);
        }
    }

    private void onLoadMore() {
        Log.d(TAG, "onLoadMore");
        // The next page is keyed by the last entry's geohash. An empty list has no key, so the
        // footer is hidden and the flag cleared instead.
        if (mStrangerMusics != null && !mStrangerMusics.isEmpty()) {
            StrangerMusic strangerMusic = mStrangerMusics.get(mStrangerMusics.size() - 1);
            mRequestHelper.loadListStrangerAround(strangerMusic.getLastGeoHash(), false, true, this);
        } else
            resetLoadMore();
    }

    private void resetLoadMore() {
        mLoadmoreFooterView.setVisibility(View.GONE);
        isLoadMore = false;
    }

    @Override
    public void onRefreshDataResponse(ArrayList<StrangerMusic> list) {
        Log.d(TAG, "onRefreshDataResponse");
        // Replaces the list, hides both progress views and turns paging on.
        this.mStrangerMusics = list;
        mProgressLoading.setVisibility(View.GONE);
        mLayoutProgressPreLoad.setVisibility(View.GONE);
        notifyChangeAdapter();
        mSwipyRefreshLayout.setRefreshing(false);
        isReadyLoadMore = true;
    }

    @Override
    public void onFilterDataError(int responseCode) {
        // Code -2 shows the disconnected message and any other code the generic one; an empty list
        // is then passed through the normal refresh path, which shows the empty note.
        if (responseCode == -2) {
            mParentActivity.showToast(R.string.error_internet_disconnect);
        } else {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
        }
        onRefreshDataResponse(new ArrayList<StrangerMusic>());
    }

    @Override
    public void onLoadMoreDataResponse(ArrayList<StrangerMusic> currentList, ArrayList<StrangerMusic> newList) {
        Log.d(TAG, "onLoadMoreDataResponse");
        mSwipyRefreshLayout.setRefreshing(false);
        // currentList is taken as the whole list to show; newList is not used here.
        this.mStrangerMusics = currentList;
        mProgressLoading.setVisibility(View.GONE);
        notifyChangeAdapter();
        resetLoadMore();
    }

    @Override
    public void onError(int responseCode) {
        Log.d(TAG, "onResponseError");
        mParentActivity.hideLoadingDialog();
        mProgressLoading.setVisibility(View.GONE);
        mLayoutProgressPreLoad.setVisibility(View.GONE);
        mSwipyRefreshLayout.setRefreshing(false);
        // The list is kept as it is. Because the progress view was just hidden, the empty note
        // appears only if the list is empty.
        checkShowNoteEmpty();
        resetLoadMore();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // Ids 178 to 181 store the filter in the helper and reload from the first page, and 189
        // clears history. 1019 and 142 are not built by initOverFlowMenu; this fragment is also
        // passed as the listener to the LocationHelper dialogs.
        switch (menuId) {
            case 178:
                mRequestHelper.updateOptionFilter(178);
                refreshAfterChooseFilter();
                break;
            case 179:
                mRequestHelper.updateOptionFilter(179);
                refreshAfterChooseFilter();
                break;
            case 180:
                mRequestHelper.updateOptionFilter(180);
                refreshAfterChooseFilter();
                break;
            case 181:
                mRequestHelper.updateOptionFilter(181);
                refreshAfterChooseFilter();
                break;
            case 189:
                mParentActivity.showLoadingDialog(null, R.string.waiting);
                // On success the list reloads through doRefreshData; on error only a toast is
                // shown, and the list is left unchanged.
                mApplication.getMusicBusiness().clearStrangerHistory(new MusicBusiness.onCancelStrangeRoomListener() {
                    @Override
                    public void onResponse() {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(R.string.delete_stranger_success);
                        doRefreshData();
                    }

                    @Override
                    public void onError(int errorCode) {
                        mParentActivity.hideLoadingDialog();
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }, true);
                break;
            case 1019:
                // A device without a location settings screen only logs the exception, and nothing
                // else changes.
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1019);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "Exception" + e);
                }
                break;
            case 142:
                // Opens the store page for the Google Play services package.
                NavigateActivityHelper.navigateToPlayStore(mParentActivity, "com.google.android.gms");
                break;
        }
    }

    private void initDataAndDrawDetail() {
        // Paging stays off until the fresh response arrives. Any cached list is drawn at once;
        // otherwise the spinner shows. The first-page request is made in both cases.
        isReadyLoadMore = false;
        mStrangerMusics = mRequestHelper.getStrangerArounds();
        if (mStrangerMusics == null || mStrangerMusics.isEmpty()) {
            mProgressLoading.setVisibility(View.VISIBLE);
        } else {
            mProgressLoading.setVisibility(View.GONE);
            mLayoutProgressPreLoad.setVisibility(View.GONE);
            initAdapter();
        }

        mRequestHelper.loadListStrangerAround("-1", true, false, this);
    }

    private void initAdapter() {
        // Creates the adapter stack only once; later responses go through notifyChangeAdapter.
        if (mStrangerMusics == null)
            mStrangerMusics = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(mParentActivity, RecyclerView.VERTICAL, false);
        // Auto-measure is turned off on the layout manager before it is attached.
        mLayoutManager.setAutoMeasureEnabled(false);
        mAdapter = new NearYouAdapter(mParentActivity, mStrangerMusics, this);
        // Wraps the list adapter so the footer can be added; change notifications go to this
        // wrapper.
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
        RecyclerViewUtils.setFooterView(mRecyclerView, mLayoutFooter); // set footer
        checkShowNoteEmpty();
    }

    private void notifyChangeAdapter() {
        // When there was no cached list, the first response creates the adapter here.
        if (mAdapter == null) {
            initAdapter();
        } else {
            if (mStrangerMusics == null)
                mStrangerMusics = new ArrayList<>();
            // New data goes to the inner adapter, and the wrapper is notified so the footer
            // position stays in step.
            mAdapter.setDatas(mStrangerMusics);
            mHeaderAndFooterAdapter.notifyDataSetChanged();
            checkShowNoteEmpty();
        }
    }

    /**
     * The note is hidden when the list has items or the spinner is visible. Otherwise the spinner
     * becomes INVISIBLE and the note shows around_empty. For example, after onError with an empty
     * list, the spinner is GONE, so the note shows.
     */
    private void checkShowNoteEmpty() {
        if (mProgressLoading == null) {
            mTvwNoteEmpty.setVisibility(View.GONE);
        } else if (mStrangerMusics != null && !mStrangerMusics.isEmpty()) {
            mTvwNoteEmpty.setVisibility(View.GONE);
        } else {
            if (mProgressLoading.getVisibility() == View.VISIBLE) {
                mTvwNoteEmpty.setVisibility(View.GONE);
            } else {
                mProgressLoading.setVisibility(View.INVISIBLE);
                mTvwNoteEmpty.setVisibility(View.VISIBLE);
                mTvwNoteEmpty.setText(mRes.getString(R.string.around_empty));
            }
        }
    }

    private void processClickAvatarUser(String jid, final String name, String lastAvatar,
                                        String status, String birthday, int gender) {
        // Compares the poster with the own account's jid: an empty jid gives an error toast, the
        // own jid opens my profile, and any other jid opens a friend profile.
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        if (TextUtils.isEmpty(jid)) {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
        } else if (myNumber.equals(jid)) {
            //show profile myself
            NavigateActivityHelper.navigateToMyProfile(mParentActivity);
        } else {
            NavigateActivityHelper.navigateToFriendProfile(
                    mApplication, mParentActivity, jid, name, lastAvatar, status, gender);
        }
    }

    private void processFollowStarRoom(StrangerMusic strangerMusic) {
        // A star room's id is read from the poster jid field.
        String roomId = strangerMusic.getPosterJid();
        if (TextUtils.isEmpty(roomId)) {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
        } else {
            String roomName = strangerMusic.getPosterName();
            String roomAvatar = strangerMusic.getPosterLastAvatar();
            DeepLinkHelper.getInstance().handleFollowRoom(mApplication, mParentActivity, roomId, roomName, roomAvatar);
        }
    }

    private void refreshAfterChooseFilter() {
        // Shows the spinner and reloads the first page under the new filter.
        mSwipyRefreshLayout.setRefreshing(true);
        mRequestHelper.loadListStrangerAround("-1", true, false, this);
    }

    private void processShowTabAround() {
        // Missing Play services shows the Play services dialog. Location service off with no
        // cached location shows the provider dialog. Network location off with no cached location
        // shows the high-accuracy dialog. Otherwise the list loads, so a cached location bypasses
        // both settings dialogs.
        if (LocationHelper.getInstant(mApplication).checkGooglePlayService()) {
            if (!LocationHelper.getInstant(mApplication).isLocationServiceEnabled() && !LocationHelper.getInstant(mApplication).isExistCacheLocation())
                LocationHelper.getInstant(mApplication).showDialogSettingLocationProviders(mParentActivity, this);
            else if (!LocationHelper.getInstant(mApplication).isNetworkLocationEnabled() && !LocationHelper.getInstant(mApplication).isExistCacheLocation())
                LocationHelper.getInstant(mApplication).showDialogSettingHighLocation(mParentActivity, this);
            else {
                // show tab around
                initDataAndDrawDetail();
            }
        } else
            LocationHelper.getInstant(mApplication).showDialogGGPlayService(mParentActivity, this);
        // Marked on every branch, so onResume does not reopen dialogs; a return from location
        // settings is handled in onActivityResult instead.
        isAroundProcessed = true;
    }
}
