/*
 * Lists notifications fetched through InsiderUtils, with pull-to-refresh, and opens a
 * notification's link when it is tapped. onActivityCreated wires the refresh listener and an
 * adapter that shares the data list, then calls loadData. The InsiderUtils callbacks hop to the UI
 * thread before touching views, rebuild the whole list and set the badge on tab index 3 of a
 * hosting NotificationActivity. isLoading stops loads from overlapping. totalNewNotify starts from
 * the event's count and drops by one each time an unseen item is tapped.
 */
package com.jalrolix.mocha.fragment.notification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.NotificationActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.NotificationV2Adapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.listeners.OnClickNotification;
import com.jalrolix.mocha.model.NotificationInsiderEvent;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class TabInsiderNotification extends BaseFragment implements OnClickNotification, BaseAdapter.OnLoadMoreListener {
    private Unbinder unbinder;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_view_insider)
    LoadingViewSC loadingViewSC;
    @BindView(R.id.rcv_notification)
    RecyclerView rcvNotification;

    /**
     * This same list instance goes to the adapter constructor and to setItems. It is cleared and
     * refilled on each successful load rather than appended to.
     */
    private ArrayList<NotificationModel> data = new ArrayList<>();
    private CustomLinearLayoutManager layoutManager;
    private NotificationV2Adapter mAdapter;
    private boolean isLockUp = false;
    private boolean isLockDown = false;
    private int currentState = 0;
    private boolean isLoading = false;
    private int totalNewNotify = 0;

    public static TabInsiderNotification newInstance() {
        return new TabInsiderNotification();
    }

    @Override
    public void onDetach() {
        // Unbinding sets the bound view fields to null, so no view access may follow it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDetach();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_notification_insider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            swipeRefreshLayout.setOnRefreshListener(() -> {
                // If no refresh is already marked, the spinner is hidden after 1000 ms whether or
                // not the load has returned. For example, a pull made while a load is in flight
                // starts nothing, and its spinner still goes away after one second.
                if (!isRefresh) {
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        if (canShowPopup()) {
                            hideRefresh();
                        }
                    }, 1000);
                }
                // Marking the refresh makes loadData skip the full-screen loading view.
                if (!isLoading) {
                    isRefresh = true;
                    loadData();
                }
            });
        }

        // Empties any entries this instance still holds before the adapter is built over the list.
        data.clear();
        layoutManager = new CustomLinearLayoutManager(mActivity);
        mAdapter = new NotificationV2Adapter(mActivity, this.data);
        mAdapter.setListener(this);
        TabHomeUtils.setupVerticalRecycler(mActivity, rcvNotification, layoutManager, mAdapter, true);
        rcvNotification.setNestedScrollingEnabled(true);
        BaseAdapter.setRecyclerViewLoadMore(rcvNotification, this);
        loadData();
    }

    @Override
    protected void hideRefresh() {
        super.hideRefresh();
        if (swipeRefreshLayout != null) {
            isRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.destroyDrawingCache();
            swipeRefreshLayout.clearAnimation();
        }
    }

    private void loadData() {
        if (isLoading) {
            return;
        }
        // Set before the request so a second pull or call returns early until a callback clears
        // it.
        isLoading = true;
        if (CollectionUtils.isEmpty(data) && !isRefresh) {
            loadingViewSC.loadBegin();
        }

        InsiderUtils.loadNotificationFromInsider(new InsiderUtils.OnLoadNotification() {
            @Override
            public void onLoading() {
                // This callback only logs; views change only on success or failure.
                Log.e(TAG, "loadNotificationFromInsider onLoading");
            }

            @Override
            public void onLoadSuccess(NotificationInsiderEvent event) {
                // The callbacks may run off the UI thread, hence runOnUiThread. canShowPopup is
                // checked again inside, because the fragment's state can change before the posted
                // block runs.
                isLoading = false;
                if (canShowPopup()) {
                    mActivity.runOnUiThread(() -> {
                        if (canShowPopup()) {
                            hideRefresh();
                            // The list is always rebuilt from the event, so after any successful
                            // load it shows exactly the latest fetched set.
                            data.clear();
                            totalNewNotify = event.getTotalNewNotify();
                            // Any exception while the views update is only printed, leaving the
                            // views as far as they had got.
                            try {
                                if (CollectionUtils.isEmpty(event.getData())) {
                                    String title = getString(R.string.title_empty_notification);
                                    String desc = getString(R.string.desc_empty_notification);
                                    loadingViewSC.loadEmptyWithIcon(R.drawable.ic_empty_notification, title, desc);
                                    rcvNotification.setVisibility(View.INVISIBLE);
                                    // On an empty result the badge is set to 0 here and then to
                                    // totalNewNotify below, so the event's count is what the badge
                                    // finally shows.
                                    if (mActivity instanceof NotificationActivity) {
                                        ((NotificationActivity) mActivity).updateBadgeTab(3, 0);
                                    }
                                } else {
                                    loadingViewSC.loadFinish();
                                    rcvNotification.setVisibility(View.VISIBLE);
                                    data.addAll(event.getData());
                                }
                                mAdapter.setItems(data);
                                mAdapter.notifyDataSetChanged();
                                if (mActivity instanceof NotificationActivity) {
                                    ((NotificationActivity) mActivity).updateBadgeTab(3, totalNewNotify);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onLoadFailure() {
                Log.e(TAG, "loadNotificationFromInsider onLoadFailure");
                isLoading = false;
                if (canShowPopup()) {
                    mActivity.runOnUiThread(() -> {
                        if (canShowPopup()) {
                            hideRefresh();
                            // A failure keeps the current rows; the empty state appears only when
                            // nothing was loaded before.
                            if (CollectionUtils.isEmpty(data)) {
                                String title = getString(R.string.title_empty_notification);
                                String desc = getString(R.string.desc_empty_notification);
                                loadingViewSC.loadEmptyWithIcon(R.drawable.ic_empty_notification, title, desc);
                                rcvNotification.setVisibility(View.INVISIBLE);
                            } else {
                                loadingViewSC.loadFinish();
                                rcvNotification.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClickItem(View view, int position, NotificationModel notification) {
        if (canShowPopup()) {
            // Only an unseen item lowers the count, and it never goes below 0. With a count of 1,
            // a tap gives 0; a further unseen tap gives -1, which is set back to 0.
            if (!notification.isSeenNotification()) {
                totalNewNotify--;
                if (totalNewNotify < 0) {
                    totalNewNotify = 0;
                }
                if (mActivity instanceof NotificationActivity) {
                    ((NotificationActivity) mActivity).updateBadgeTab(3, totalNewNotify);
                }
            }
            // The item is marked seen before notifyItemChanged, so the row is redrawn in its seen
            // state.
            notification.setSeenInsiderNotification();
            mAdapter.notifyItemChanged(position);
            // open the link, or the deep link if there is none
            if (!TextUtils.isEmpty(notification.getLink())) {
                Utilities.processOpenLink(ApplicationController.self(), mActivity, notification.getLink());
            } else if (!TextUtils.isEmpty(notification.getDeepLink())) {
                DeepLinkHelper.getInstance().openSchemaLink(mActivity, notification.getDeepLink(), true);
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
    public void onLoadMore() {
    }

    @Override
    public String getName() {
        return "TabInsiderNotification";
    }
}
