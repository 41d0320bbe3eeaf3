/*
 * Shows incoming friend requests in a pull-to-refresh list and lets the user accept or decline
 * each one. onActivityCreated sets up the RecyclerView and adapter, then calls loadData. loadData
 * asks StrangerBusiness for requests, and the results come back through this fragment's own
 * listener methods: onResponse for a fresh page, onLoadMoreResponse for further pages and onError
 * for failures. mListData is the one list shared by the adapter, the badge count and the accept
 * and decline flows. The isLoading flag keeps a second request from starting until a callback
 * clears it. After an accept or decline, the badge on a hosting NotificationActivity is updated
 * and an AddFriendEventMessage is posted on the default EventBus.
 */
package com.jalrolix.mocha.fragment.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CollectionUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.NotificationActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.FriendRequestAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.fragment.home.tabmobile.AddFriendFragment;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.listeners.OnFriendRequestListener;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TabFriendRequestFragment extends BaseFragment implements StrangerBusiness.onSocialFriendsRequestListener, SwipeRefreshLayout.OnRefreshListener, BaseAdapter.OnLoadMoreListener, OnFriendRequestListener {
    private Unbinder unbinder;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_view_friend)
    LoadingViewSC loadingViewSC;
    @BindView(R.id.rcv_notification)
    RecyclerView rcvNotification;
    private ApplicationController mApplication;
    /**
     * Holds every page received so far. It is cleared before each fresh load (refresh, accept),
     * because onResponse appends rather than replaces. It is handed to the adapter again after
     * each change.
     */
    private ArrayList<SocialFriendInfo> mListData = new ArrayList<>();
    private CustomLinearLayoutManager layoutManager;
    private FriendRequestAdapter mAdapter;
    /**
     * Set in loadData and cleared by the response and error callbacks. While it is true, loadData,
     * onRefresh and onLoadMore do nothing.
     */
    private boolean isLoading = false;
    /**
     * Starts false and is only set from the flag passed to onLoadMoreResponse, so onLoadMore does
     * nothing until a load-more response has reported further pages.
     */
    private boolean canLoadMore = false;
    private boolean isRemoveBadge = false;
    private boolean isLockUp = false;
    private boolean isLockDown = false;
    private int currentState = 0;
    /**
     * Badge count sent to the activity. After each non-empty load it is just the current list
     * size, and it is reset to 0 when a fresh load starts.
     */
    private int totalNewNotify = 0;

    public static TabFriendRequestFragment newInstance() {
        return new TabFriendRequestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, and the Unbinder is kept so
        // onDetach can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sets the badge of tab index 2 to 0 only when isRemoveBadge is true; otherwise a
        // visibility change leaves the badge as it is.
        if (isRemoveBadge) {
            if (mActivity instanceof NotificationActivity) {
                ((NotificationActivity) mActivity).updateBadgeTab(2, 0);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mApplication = ApplicationController.self();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        // Empties any entries this fragment instance still holds before a new adapter is built
        // over the list.
        mListData.clear();
        layoutManager = new CustomLinearLayoutManager(mActivity);
        mAdapter = new FriendRequestAdapter(mActivity, this);
        TabHomeUtils.setupVerticalRecycler(mActivity, rcvNotification, layoutManager, mAdapter, true);
        rcvNotification.setNestedScrollingEnabled(true);
        // Scroll events on the list call back into onScroll, onScrollStateChange and onLoadMore on
        // this fragment.
        BaseAdapter.setRecyclerViewLoadMore(rcvNotification, this);

        loadData(false);
    }

    private void loadData(boolean isLoadMore) {
        if(isLoading) {
            return;
        }

        // A fresh load resets the badge count. A load-more keeps it until the response replaces it
        // with the new list size.
        if (!isLoadMore) {
            totalNewNotify = 0;
        }

        // The full-screen loading view appears only for a first load into an empty list, not
        // during pull-to-refresh, where the swipe spinner already shows progress.
        if (!isRefresh && CollectionUtils.isEmpty(mListData)) {
            loadingViewSC.loadBegin();
        }
        isLoading = true;
        // 2 is the friend request tab
        mApplication.getStrangerBusiness().getSocialFriendRequest(2, isLoadMore, this);
    }

    @Override
    public void onResponse(int eventId, ArrayList<SocialFriendInfo> response) {
        // isLoading is cleared before the canShowPopup check, so a response that arrives when the
        // UI is not updated still allows the next load.
        isLoading = false;
        if (canShowPopup()) {
            hideRefresh();
            // If the response is empty, the empty state appears only when nothing is listed yet,
            // and existing rows stay. A non-empty response is appended: a list of 3 plus a
            // response of 2 gives 5 rows and a badge of 5.
            if (CollectionUtils.isEmpty(response)) {
                if (CollectionUtils.isEmpty(mListData)) {
                    String title = getString(R.string.title_empty_notification);
                    String desc = getString(R.string.desc_empty_notification);
                    loadingViewSC.loadEmptyWithIcon(R.drawable.ic_empty_notification, title, desc);
                }
            } else {
                loadingViewSC.loadFinish();
                mListData.addAll(response);
                mAdapter.setItems(mListData);
                mAdapter.notifyDataSetChanged();
                totalNewNotify = mListData.size();
            }
            // After an empty response the badge gets totalNewNotify as loadData left it, which is
            // 0 for a fresh load.
            if (mActivity instanceof NotificationActivity) {
                ((NotificationActivity) mActivity).updateBadgeTab(2, totalNewNotify);
            }
        }
    }

    @Override
    public void onLoadMoreResponse(int eventId, ArrayList<SocialFriendInfo> response, boolean canLoadMore) {
        // Appends the next page without an empty-state check, and stores the paging flag for the
        // next onLoadMore call.
        if (canShowPopup()) {
            hideRefresh();
            loadingViewSC.loadFinish();
            isLoading = false;
            this.canLoadMore = canLoadMore;
            mListData.addAll(response);
            mAdapter.setItems(mListData);
            mAdapter.notifyDataSetChanged();
            totalNewNotify = mListData.size();
            if (mActivity instanceof NotificationActivity) {
                ((NotificationActivity) mActivity).updateBadgeTab(2, totalNewNotify);
            }
        }
    }

    @Override
    public void onScroll(int firstVisibleItem, int visibleItemCount) {
        BaseAdapter.OnLoadMoreListener.super.onScroll(firstVisibleItem, visibleItemCount);
    }

    @Override
    public void onScrollStateChange(int newState) {
        BaseAdapter.OnLoadMoreListener.super.onScrollStateChange(newState);
        currentState = newState;
    }

    @Override
    public void onError(int eventId, int errorCode, boolean showError) {
        isLoading = false;
        if (canShowPopup()) {
            hideRefresh();
            // With showError, code -2 maps to the no-connection toast and any other code to a
            // generic error, and existing rows stay visible. Without showError, the empty state is
            // shown whatever the list holds.
            if (showError) {
                if(errorCode == -2) {
                    mActivity.showToast(R.string.error_internet_disconnect);
                } else {
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
                loadingViewSC.loadFinish();
            } else {
                String title = getString(R.string.title_empty_notification);
                String desc = getString(R.string.desc_empty_notification);
                loadingViewSC.loadEmptyWithIcon(R.drawable.ic_empty_notification, title, desc);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is in flight. Otherwise the list is emptied first, so the fresh
        // response replaces the old rows instead of adding to them.
        if(!isLoading) {
            isRefresh = true;
            mListData.clear();
            loadData(false);
        }
    }

    @Override
    protected void hideRefresh() {
        super.hideRefresh();
        if (swipeRefreshLayout != null) {
            // Resetting isRefresh lets the next load into an empty list show the full loading view
            // again.
            isRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.destroyDrawingCache();
            swipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onLoadMore() {
        // Needs both no request in flight and an earlier load-more response that allowed more
        // pages.
        if (!isLoading && canLoadMore) {
            loadData(true);
        }
    }

    @Override
    public void onClickAdd(SocialFriendInfo socialFriendInfo) {
        // 2 accepts the friend request
        processFollow(socialFriendInfo, 2);
    }

    @Override
    public void onClickCancel(SocialFriendInfo socialFriendInfo) {
        socialFriendCancel(socialFriendInfo);
    }

    private void processFollow(final SocialFriendInfo socialFriendInfo, final int type) {
        // The blocking dialog stays up until the success or error callback hides it.
        mActivity.showLoadingDialog(null, R.string.waiting);
        // Cancels any pending requests under the SOCIAL_REQUEST tag before sending this one.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("SOCIAL_REQUEST");
        ContactRequestHelper.getInstance(mApplication).requestSocialFriend(socialFriendInfo.getUserFriendJid(),
                socialFriendInfo.getUserName(), 0, type, socialFriendInfo.getStringRowId(), new ContactRequestHelper.onFollowResponse() {
                    @Override
                    public void onResponse(int statusCode, String msg) {
                        if (canShowPopup()) {
                            mActivity.hideLoadingDialog();
                            mActivity.showToast(R.string.accept_friend_success);
                            // On success the request is removed from StrangerBusiness, and the tab
                            // reloads from an empty list, so the accepted row disappears and
                            // onResponse recomputes the badge.
                            mApplication.getStrangerBusiness().removeSocialBeRequested(socialFriendInfo);
                            mListData.clear();
                            loadData(false);
                        }
                        // Posted outside the canShowPopup check, so EventBus subscribers to
                        // AddFriendEventMessage are told of the accept even when the screen is not
                        // updated.
                        EventBus.getDefault().post(new AddFriendFragment.AddFriendEventMessage());
                    }

                    @Override
                    public void onError(int errorCode) {
                        // A failed accept only shows a generic toast; the list and badge are left
                        // unchanged.
                        if (canShowPopup()) {
                            mActivity.hideLoadingDialog();
                            mActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    }
                });
    }

    private void socialFriendCancel(SocialFriendInfo socialFriendInfo) {
        mActivity.showLoadingDialog(null, R.string.waiting);
        // Uses the same tab value 2 as the load in loadData.
        mApplication.getStrangerBusiness().cancelSocialFriendRequest(socialFriendInfo, 2, new StrangerBusiness.onCancelSocialFriend() {
            @Override
            public void onError(int eventId, int errorCode) {
                // Error codes map to toasts the same way as in onError: -2 means no connection,
                // and anything else gives the generic message.
                if (canShowPopup()) {
                    mActivity.hideLoadingDialog();
                    if(errorCode == -2) {
                        mActivity.showToast(R.string.error_internet_disconnect);
                    } else {
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                }
            }

            @Override
            public void onResponse(int eventId, ArrayList<SocialFriendInfo> response) {
                // The response replaces the whole list, so the declined row disappears without a
                // separate reload. Unlike the accept flow, the EventBus message here is posted
                // only when the UI can be updated.
                if (canShowPopup()) {
                    mActivity.hideLoadingDialog();
                    mActivity.showToast(R.string.request_success);
                    mListData.clear();
                    mListData.addAll(response);
                    mAdapter.notifyDataSetChanged();
                    totalNewNotify = mListData.size();
                    if (mActivity instanceof NotificationActivity) {
                        ((NotificationActivity) mActivity).updateBadgeTab(2, totalNewNotify);
                    }
                    EventBus.getDefault().post(new AddFriendFragment.AddFriendEventMessage());
                }
            }
        });
    }

    @Override
    public void onDetach() {
        // Unbinding sets the three bound view fields to null, so no view access may follow it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDetach();
    }

    @Override
    public String getName() {
        return "TabFriendRequestFragment";
    }

    @Override
    public int getResIdView() {
        // The layout must contain the swipe_refresh_layout, loading_view_friend and
        // rcv_notification ids, because the binding requires all three.
        return R.layout.fragment_notification_friend_request;
    }
}
