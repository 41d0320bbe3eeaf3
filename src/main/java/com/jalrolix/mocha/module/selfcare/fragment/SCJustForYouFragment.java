/*
 * Shows a single group of recommended self-care packages fetched from the web service, and sends
 * clicks on them either to dialogs or to the hosting tab activity. onCreateView builds the list
 * and loading view, then starts the request. The response callback fills lstPackage, hands it to
 * the adapter and switches the loading view between content, empty, login and error states.
 * Pull-to-refresh and the error view's retry both run the same request again. While started, the
 * fragment takes sticky list/grid events from EventBus, and the type read from its arguments
 * decides whether package clicks open dialogs or navigate.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCMyPackageAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.event.SCTopDownEvent;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCEventViewType;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCJustForYou;
import com.jalrolix.mocha.module.selfcare.widget.AutoRenewNotifyDialog;
import com.jalrolix.mocha.module.selfcare.widget.ExplainAutoRenewDialog;
import com.jalrolix.mocha.module.selfcare.widget.GiftConfirmationDialogV2;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets package row callbacks from the adapter, which is given this fragment as its listener, and
 * swipe-refresh callbacks from the refresh layout.
 */
public class SCJustForYouFragment extends BaseScrollFragment implements AbsInterface.OnPackageHeaderListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Last clicked package, set on each onPackageClick and handed to the dialog or detail screen.
     */
    private SCPackage scPackage;
    private RecyclerView recyclerView;
    private LoadingViewSC loadingView;
    private LinearLayoutManager layoutManager;

    private SCMyPackageAdapter adapter;
    /**
     * Backing list given to the adapter; after a successful load it holds exactly one group that
     * wraps every returned package.
     */
    private ArrayList<SCRecommentPackage> lstPackage = new ArrayList<>();

    /**
     * Source type from the "DATA" argument. A value of 0 makes clicks open dialogs here; any other
     * value navigates through TabSelfCareActivity and is passed on as KEY_FROM_SOURCE or inside an
     * SCBundle.
     */
    private int type;

    /**
     * The arguments must carry an SCBundle under "DATA", because initView reads it without a
     * check: a missing entry throws NullPointerException and another type throws
     * ClassCastException.
     */
    public static SCJustForYouFragment newInstance(Bundle args) {
        SCJustForYouFragment fragment = new SCJustForYouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        // The request starts as soon as the view is built, so the list is fetched again each time
        // the view is recreated.
        loadData();
        return view;
    }

    /**
     * Because the subscription is sticky, the last posted view type is applied as soon as register
     * runs in onStart. The adapter already exists then, since onCreateView runs before onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwapListAndGrid(SCEventViewType event) {
        adapter.viewType(event.getType());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Each register in onStart is paired with this unregister, so events stop reaching the
        // fragment once it is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initView(View view) {
        type = ((SCBundle) getArguments().getSerializable("DATA")).getType();

        layout_refresh = view.findViewById(R.id.refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }

        loadingView = view.findViewById(R.id.loading_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The adapter starts in the view type currently held by SCMyPackageFragment, and a sticky
        // event may change it later.
        adapter = new SCMyPackageAdapter(mActivity, this, SCMyPackageFragment.viewType, 7);
        // The layout manager is set only while the list has no decorations yet, but the divider
        // below is added on every call.
        if (recyclerView.getItemDecorationCount() <= 0) {
            layoutManager = new CustomLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        DividerItemDecoration itemDecorator = new DividerItemDecoration(mActivity, R.drawable.divider_vertical, true);
        recyclerView.addItemDecoration(itemDecorator);
        recyclerView.setAdapter(adapter);

        // The error view's retry reloads in place. The other retry button opens the account screen
        // and serves the expired-token state.
        loadingView.setLoadingErrorListener(view1 -> {
            loadData();
        });

        loadingView.setBtnRetryListener(view1 -> {
            Intent intent = new Intent(getActivity(), SCAccountActivity.class);
            mActivity.startActivity(intent);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At offset 0 (the very top) the host is told to show its FAB; otherwise dy is
                // passed on, positive while scrolling down.
                if (scrollListener != null) {
                    if (recyclerView.computeVerticalScrollOffset() == 0) {
                        scrollListener.showFabButton();
                    } else {
                        scrollListener.onScroll(dy);
                    }
                }
            }
        });
    }

    private void loadData() {
        // During pull-to-refresh the swipe indicator already shows progress, so the full loading
        // view is skipped.
        if (!isRefresh) {
            loadingView.loadBegin();
        }

        WSSCRestful wsscRestful = new WSSCRestful(mActivity);
        wsscRestful.getListJustForYou(new ListenerRest<RestSCJustForYou>() {
            @Override
            public void onResponse(RestSCJustForYou response) {
                super.onResponse(response);
                // The refresh spinner stops on every response. A null response does nothing beyond
                // this and leaves the current view as it is.
                hideRefresh();

                if (response != null) {
                    // Status 0 with data counts as success. For example, 5 packages become one
                    // SCRecommentPackage with group code "503" that holds all 5, so the adapter
                    // gets a single item. An empty list shows the empty state instead.
                    if (response.getStatus() == 0 && response.getData() != null) {
                        if (response.getData().size() > 0) {
                            loadingView.loadFinish();
                            // Clearing first means a refresh replaces the group rather than adding
                            // a second one.
                            lstPackage.clear();

                            SCRecommentPackage scRecommentPackage = new SCRecommentPackage();
                            scRecommentPackage.setGroupCode("503");
                            scRecommentPackage.setData(response.getData());

                            ArrayList<SCRecommentPackage> lstRecommentPackage = new ArrayList<>();
                            lstRecommentPackage.add(scRecommentPackage);

                            lstPackage.addAll(lstRecommentPackage);

                            adapter.setItemsList(lstPackage);
                            adapter.notifyDataSetChanged();
                        } else {
                            loadingView.loadEmpty();
                        }
                    } else if (response.getStatus() == 401 || response.getStatus() == 403) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    } else {
                        loadingView.loadError();
                    }
                }
            }
        }, error -> {
            hideRefresh();

            // Errors without an HTTP response fall to the generic error state; 401 and 403 again
            // show the token-expired login prompt.
            if (error != null && error.networkResponse != null) {
                if (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
        });
    }

    @Override
    public void onPackageClick(SCPackage p, int action, String msisdn) {
        scPackage = p;
        // With type 0, action 1 opens the gift confirmation and any other action opens the detail
        // dialog, with msisdn passed through.
        if (type == 0) {
            if (action == 1) {
                GiftConfirmationDialogV2 giftDialog = new GiftConfirmationDialogV2(getActivity(), scPackage);
                giftDialog.show();
            } else {
                PackageDetailDialogV2 packageDialog = new PackageDetailDialogV2(getActivity(), scPackage, msisdn);
                packageDialog.show();
            }
        } else {
            // Other types leave navigation to the host. The cast assumes the hosting activity is a
            // TabSelfCareActivity and throws ClassCastException otherwise.
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("DATA", scPackage);
            mBundle.putInt("KEY_FROM_SOURCE", type);
            ((TabSelfCareActivity) mActivity).gotoPackageDetail(mBundle);
        }
    }

    @Override
    public void onRenewExplainClick() {
        ExplainAutoRenewDialog dialog = new ExplainAutoRenewDialog(getActivity());
        dialog.show();
    }

    @Override
    public void onHeaderClick(SCRecommentPackage groupPackage) {
        Bundle mBundle = new Bundle();
        // The header opens the full list for that group, sending this fragment's type together
        // with the clicked group.
        SCBundle scBundle = new SCBundle(type, groupPackage);
        mBundle.putSerializable("DATA", scBundle);
        ((TabSelfCareActivity) mActivity).gotoPackageList(mBundle);
    }

    @Override
    public void onSwitch(boolean on) {
        // on is the switch's new state, and it decides what the notice dialog shows.
        AutoRenewNotifyDialog autoRenewDialog = new AutoRenewNotifyDialog(getActivity(), on);
        autoRenewDialog.show();
    }

    @Override
    public void onRefresh() {
        // Setting this flag tells loadData to skip the full-screen loader in favor of the swipe
        // indicator.
        isRefresh = true;
        loadData();
    }

    private void onRecyclerListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles and the list cannot move further down, a sticky true is
                // posted; at the top, a sticky false. A list too short to scroll meets both tests,
                // so it posts true and then false.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().postSticky(new SCTopDownEvent(true));
                }
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().postSticky(new SCTopDownEvent(false));
                }
            }
        });
    }

    @Override
    public String getName() {
        return "SCJustForYouFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_just_for_you;
    }
}
