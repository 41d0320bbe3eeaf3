/*
 * Shows one combined list of notifications, fetched page by page from a web service into a
 * RecyclerView with pull-to-refresh and loading on scroll. onActivityCreated builds the adapter
 * over the `data` list and calls loadData. loadDataVTM sends the request, and its callback passes
 * the official and user lists to loadDataDone, which also copies them into FeedBusiness and its
 * saved copies. The isLoading and isCanLoadMore flags gate refresh and load-more. A count of
 * unseen items goes to the host NotificationActivity as the badge of tab 1, and a tap opens a deep
 * link, a web link or a feed screen.
 */
package com.jalrolix.mocha.fragment.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.CollectionUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.NotificationActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.NotificationV2Adapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.database.model.onmedia.RestAllNotifyModel;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.OnMediaHelper;
import com.jalrolix.mocha.listeners.OnClickNotification;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

/**
 * Serves as its own refresh listener, its own load-more listener and the adapter's click listener.
 */
public class TabAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,BaseAdapter.OnLoadMoreListener, OnClickNotification {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_view_all)
    LoadingViewSC loadingViewSC;
    @BindView(R.id.rcv_notification)
    RecyclerView rcvNotification;
    private NotificationV2Adapter mAdapter;
    /**
     * Handed to the adapter in onActivityCreated and again through setItems after each load, so it
     * holds every item shown.
     */
    private ArrayList<NotificationModel> data = new ArrayList<>();
    /**
     * Set when a request starts and cleared in both callbacks; while it is true, onRefresh and
     * onLoadMore do nothing.
     */
    private boolean isLoading = false;
    /**
     * Cleared on each full load and set again only when a response brings a non-empty list.
     */
    private boolean isCanLoadMore = false;
    private boolean isLockUp = false;
    private boolean isLockDown = false;

    private int page = 0;
    private int size = 10;
    private Unbinder unbinder;
    private FeedBusiness mFeedBusiness;
    private CustomLinearLayoutManager layoutManager;
    private int currentState = 0;
    /**
     * Counts unseen items across loaded pages. It is reset by each first-page load and lowered on
     * clicks, never below zero.
     */
    private int totalNewNotify = 0;

    public static TabAllFragment newInstance() {
        return new TabAllFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View binding = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDetach can clear the bound view fields.
        unbinder = ButterKnife.bind(this, binding);
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Taken on attach so FeedBusiness is ready before onActivityCreated starts the first load.
        mFeedBusiness = ApplicationController.self().getFeedBusiness();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        // Starts a recreated view from an empty list and a zero badge count.
        totalNewNotify = 0;
        data.clear();
        layoutManager = new CustomLinearLayoutManager(mActivity);
        mAdapter = new NotificationV2Adapter(mActivity, data);
        mAdapter.setListener(this);
        TabHomeUtils.setupVerticalRecycler(mActivity, rcvNotification, layoutManager, mAdapter, true);
        rcvNotification.setNestedScrollingEnabled(true);
        // Connects scrolling of the list to onLoadMore and the scroll callbacks below.
        BaseAdapter.setRecyclerViewLoadMore(rcvNotification, this);

        loadData();
    }

    @Override
    public void onScrollStateChange(int state) {
        BaseAdapter.OnLoadMoreListener.super.onScrollStateChange(state);
        // Keeps the latest scroll state reported while the list scrolls.
        this.currentState = state;
    }

    @Override
    public void onScroll(int dx, int dy) {
        BaseAdapter.OnLoadMoreListener.super.onScroll(dx, dy);

    }

    private void loadData() {
        isLoading = true;
        isCanLoadMore = false;
        // The full loading view appears only on a first, non-refresh load; during pull-to-refresh
        // the swipe spinner stands in for it.
        if(data.isEmpty() && !isRefresh){
            loadingViewSC.loadBegin();
        }
        // An empty row id asks for the first page, and the callback treats that as a reset of all
        // stored lists.
        loadDataVTM("", 0);
    }

    @Override
    protected void hideRefresh() {
        super.hideRefresh();
        if (swipeRefreshLayout != null) {
            // Clearing isRefresh lets a later loadData show the loading view again.
            isRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.destroyDrawingCache();
            swipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        if (!isLoading) {
            isRefresh = true;
            // Resets page before reloading from the first row.
            page = 0;
            loadData();
        }
    }

    @Override
    public void onLoadMore() {  // Load more data, registered via BaseAdapter.setRecyclerViewLoadMore
        if (!isLoading && isCanLoadMore) {
            isLoading = true;
            // The next page is keyed on the last stored user item, not on the last row on screen.
            loadDataVTM(getLastRowId(), 0);
        }
    }

    /**
     * An empty lastRowId means first page. Every call in this class passes type 0, the only type
     * the success callback handles.
     */
    private void loadDataVTM(String lastRowId, int type) {
        Log.i(TAG, "load list notify");
        WSOnMedia ws = new WSOnMedia(ApplicationController.self());
        ws.getListNotify(lastRowId, type, new OnMediaInterfaceListener.GetListNotifyListener() {
            @Override
            public void onGetListNotifyDone(RestAllNotifyModel restAllNotifyModel) {
                Log.i(TAG, "loaddata success code: " + restAllNotifyModel.getCode());
                // Cleared before the canShowPopup check, so a response that arrives after the
                // screen closes still unlocks later requests.
                isLoading = false;
                if (!canShowPopup()) return;
                hideRefresh();
                if (restAllNotifyModel.getCode() == 200) { // response code 200
                    // Stores device time minus server time. For example, a device clock of 7000
                    // and a server time of 5000 give 2000.
                    mFeedBusiness.setDeltaTimeServer(System.currentTimeMillis() - restAllNotifyModel.getCurrentTimeServer());
                    if (type == 0) { // lấy notify ở server
                        // no notifications at all
                        if (TextUtils.isEmpty(lastRowId)
                                && mFeedBusiness.getListNotification().size() == 0
                                && (restAllNotifyModel.getDataUsers() == null || restAllNotifyModel.getDataUsers().size() == 0)
                                && mFeedBusiness.getListSytemNotification().size() == 0
                                && (restAllNotifyModel.getDataOfficial() == null || restAllNotifyModel.getDataOfficial().size() == 0)) {
                            // The empty state is reached only on a first page where both stored
                            // lists and both response lists are empty, and the early return skips
                            // the badge update.
                            String title_empty = getString(R.string.title_empty_notification);
                            String desc_empty = getString(R.string.desc_empty_notification);
                            loadingViewSC.loadEmptyWithIcon(R.drawable.ic_empty_notification, title_empty, desc_empty);
                            return;
                        } else {
                            // A first page replaces everything: both FeedBusiness lists, the shown
                            // list and the unseen count are cleared before the new items go in.
                            if (TextUtils.isEmpty(lastRowId)) { // nếu ko có item của thằng cuối cùng thì reset data.
                                mFeedBusiness.clearNotification();
                                mFeedBusiness.clearSystemNotification();
                                data.clear();
                                totalNewNotify = 0;
                            }
                            // Official items are added before user items, so each response shows
                            // them first.
                            loadDataDone(restAllNotifyModel.getDataOfficial(), lastRowId, 1); // system notify data
                            loadDataDone(restAllNotifyModel.getDataUsers(), lastRowId, 2); // social notify data
                        }
                    }
                } else {
                    // On a non-200 response, items already loaded stay; the empty state appears
                    // only if nothing is loaded.
                    if (data.isEmpty()) {
                        String title_empty = getString(R.string.title_empty_notification);
                        String desc_empty = getString(R.string.desc_empty_notification);
                        loadingViewSC.loadEmptyWithIcon(R.drawable.ic_empty_notification, title_empty, desc_empty);
                    }
                }

                if (mActivity instanceof NotificationActivity) {
                    ((NotificationActivity)mActivity).updateBadgeTab(1, totalNewNotify);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoading = false;
                if (!canShowPopup()) return;
                // On failure, rows already shown are kept, and the empty state appears only when
                // the list is empty.
                if (CollectionUtils.isEmpty(data)) { // data empty
                    String title_empty = getString(R.string.title_empty_notification);
                    String desc_empty = getString(R.string.desc_empty_notification);
                    loadingViewSC.loadEmptyWithIcon(R.drawable.ic_empty_notification, title_empty, desc_empty);
                }
                hideRefresh();
                // Only a no-connection error adds a toast.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ApplicationController.self(), R.string.no_connectivity_check_again,
                            Toast.LENGTH_SHORT).show();
                }

                if (mActivity instanceof NotificationActivity) {
                    ((NotificationActivity)mActivity).updateBadgeTab(1, totalNewNotify);
                }
            }
        });
    }

    /**
     * origin 1 is official or system items and 2 is user items. Example: a first page with 3
     * official items, one unseen, then 4 user items, two unseen, leaves 7 rows and totalNewNotify
     * 3.
     */
    private void loadDataDone(ArrayList<NotificationModel> list, String lastRowId, int origin) {
        if (list != null && !list.isEmpty()) {
            for (NotificationModel item : list) {
                // Unseen is judged by isSeenSocialNotification for both origins.
                if (!item.isSeenSocialNotification()) {
                    totalNewNotify++; // count new
                }
            }
            // Any non-empty list turns load-more back on.
            isCanLoadMore = true;

            // add data từ server vào data và database
            // 1: system notif, 2 social notif
            if (origin == 1) { // system notif
                if (TextUtils.isEmpty(lastRowId)) {
                    mFeedBusiness.setListSystemNotification(list);
                } else { // load more
                    mFeedBusiness.getListSytemNotification().addAll(list);
                }
                data.addAll(list);
                mFeedBusiness.setListSystemNotifyToPref();
            } else {    // social notify
                if (TextUtils.isEmpty(lastRowId)) {
                    mFeedBusiness.setListNotification(list);
                } else { // load more
                    mFeedBusiness.getListNotification().addAll(list);
                }
                data.addAll(list);
                mFeedBusiness.setListNotifyToPref();
            }

        } else if (TextUtils.isEmpty(lastRowId)) { // first page is empty
            if (origin == 2) {
                mFeedBusiness.setListNotification(new ArrayList<NotificationModel>());
                mFeedBusiness.setListNotifyToPref();
            } else if (origin == 1) {
                mFeedBusiness.setListSystemNotification(new ArrayList<NotificationModel>());
                mFeedBusiness.setListSystemNotifyToPref();
            }
        }
        // Runs once per origin, so after the official call the empty view may show until the user
        // call fills the list and reaches loadFinish.
        mAdapter.setItems(data);
        mAdapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(data)) { // data empty
            String title_empty = getString(R.string.title_empty_notification);
            String desc_empty = getString(R.string.desc_empty_notification);
            loadingViewSC.loadEmptyWithIcon(R.drawable.ic_empty_notification, title_empty, desc_empty);
        } else {
            loadingViewSC.loadFinish();
        }
    }

    private String getLastRowId() {
        String maxRowId = "";
        ArrayList<NotificationModel> list = mFeedBusiness.getListNotification();
        if (list != null && !list.isEmpty()) {
            // With no stored user items this stays empty, and a load-more then runs as a
            // first-page reload.
            maxRowId = list.get(list.size() - 1).getBase64RowId();
        }
        return maxRowId;
    }

    private void handleClickNotify(NotificationModel notificationModel, int position) {
        if (!canShowPopup()) return;
        if (notificationModel == null) {
            mActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        // The badge is lowered only for an item not yet seen, and the count is held at zero or
        // above.
        if (!notificationModel.isSeenNotification()) {
            totalNewNotify--; // decrease when an unseen item is clicked
            if (totalNewNotify < 0) totalNewNotify = 0;
            if (mActivity instanceof NotificationActivity) {
                ((NotificationActivity)mActivity).updateBadgeTab(1, totalNewNotify);
            }
        }
        // Marks the item seen and redraws only its row.
        notificationModel.setSeenSocialNotification();
        mAdapter.notifyItemChanged(position);
        // Every route needs content with a non-empty url; otherwise an error toast is shown.
        if (notificationModel.getContent() != null
                && !TextUtils.isEmpty(notificationModel.getContent().getUrl())) {
            if (notificationModel.getType() == 1) { // type open deeplink
                DeepLinkHelper.getInstance().openSchemaLink(mActivity, notificationModel.getContent().getUrl());
            } else if (notificationModel.getType() == 2) { // type open link
                Utilities.processOpenLink(ApplicationController.self(), mActivity, notificationModel.getContent().getUrl());
            } else { // type social
                // Any type other than 1 or 2 uses the cached feed with this id, or builds a
                // minimal one from the notification's fields.
                FeedModelOnMedia feed = mFeedBusiness.getFeedFromRowId(notificationModel.getFeedId());
                if (feed == null) {
                    Log.i(TAG, "create new feed");
                    feed = new FeedModelOnMedia();
                    feed.setBase64RowId(notificationModel.getFeedId());
                    feed.setFeedContent(notificationModel.getContent());
                    feed.setActionType(notificationModel.getActionType());
                    UserInfo userInfo = notificationModel.getUserInfo();
                    if (userInfo == null) { // user info null
                        // With no user info, a UserInfo is built from the msisdn and an empty
                        // string.
                        userInfo = new UserInfo(notificationModel.getMsisdn(), "");
                    }
                    feed.setUserInfo(userInfo);
                    feed.setTimeServer(System.currentTimeMillis());
                    feed.setTimeStamp(notificationModel.getTime());
                }

                if (notificationModel.isReply()) {  //detail_comment
                    navigateToReplyFromNotify(feed, notificationModel.getUrlSubComment(),notificationModel.getFeedId());
                } else {
                    // A video or movie feed from a post or share opens video detail. Any other
                    // action on it, and any other feed, opens the comment screen with a preview.
                    if (OnMediaHelper.isFeedViewVideo(feed) || OnMediaHelper.isFeedViewMovie(feed)) { // là feed video. ko review
                        if (feed.getActionType() == FeedModelOnMedia.ActionLogApp.POST || feed.getActionType() == FeedModelOnMedia.ActionLogApp.SHARE) {
                            // post normal
                            ApplicationController.self().getApplicationComponent().providesUtils().openVideoDetail(mActivity, feed);
                        } else {
                            navigateToCommentWithPreview(feed, notificationModel.getBase64RowId());
                        }
                    } else {
                        navigateToCommentWithPreview(feed, notificationModel.getBase64RowId());   //  detail_comment_isShowPreview
                    }
                }
            }
            // Marks the notification seen and asks for a refresh after any route that has a url.
            mFeedBusiness.setNotifySeen(notificationModel.getBase64RowId());

            mFeedBusiness.setNeedToRefreshListNotify(true);
        } else {
            mActivity.showToast(R.string.e601_error_but_undefined);
            Log.e(TAG, "content error");
        }
    }

    /**
     * Opens OnMediaActivityNew with fragment type 15, passing the feed content url, the
     * sub-comment url and the feed id as row_id.
     */
    public void navigateToReplyFromNotify(FeedModelOnMedia feed, String urlComent, String rowId) { // open reply thread of a comment
        Intent intent = new Intent(ApplicationController.self(), OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 15);
        intent.putExtra("url_sub_comment", urlComent);
        intent.putExtra("data", feed.getFeedContent().getUrl());
        intent.putExtra("row_id", rowId);
        startActivity(intent);
    }

    /**
     * Opens OnMediaActivityNew with fragment type 9, passing the whole feed, a preview flag, the
     * row id and whether to show the copy menu.
     */
    public void navigateToCommentWithPreview(FeedModelOnMedia feed, String rowId) { // open comment detail with preview
        Intent intent = new Intent(ApplicationController.self(), OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 9);
        intent.putExtra("data", feed.getFeedContent().getUrl());
        intent.putExtra("feeds_data", feed);
        intent.putExtra("show_preview", true);
        intent.putExtra("row_id", rowId);
        intent.putExtra("show_menu_copy", mFeedBusiness.checkFeedToShowMenuCopy(feed));

        startActivity(intent);
    }



    @Override
    public String getName() {
        return "TabAllFragment";
    }


    @Override
    public int getResIdView() {
        return R.layout.fragment_notification_v2;
    }

    @Override
    public void onClickItem(View view, int pos, NotificationModel notificationModel) {
        // Passes the position on so only that row is redrawn.
        handleClickNotify(notificationModel, pos );
    }

    @Override
    public void onDetach() {
        if (unbinder != null) {
            // Sets the three bound view fields back to null.
            unbinder.unbind();
        }
        super.onDetach();
    }
}
