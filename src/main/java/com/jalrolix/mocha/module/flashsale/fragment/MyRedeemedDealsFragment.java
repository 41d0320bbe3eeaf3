/*
 * Shows the user's redeemed flash-sale deals in two lists, ready to use and not available, each
 * filled by its own request through WSSCRestful. Creating the view binds the widgets, sets up
 * swipe refresh and the back button, and calls loadData; a swipe runs loadData again with
 * isRefresh set. The two replies may arrive in either order and share the flags that control the
 * loading view: data in either list finishes it, while the error or login message waits until both
 * lists are empty or both requests have failed. Row taps open the deal detail or a QR code screen,
 * and a separate request fills the how-to-use dialog text.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.GenQRCodeActivity;
import com.jalrolix.mocha.module.flashsale.adapter.MyRedeemedDealsAdapter;
import com.jalrolix.mocha.module.flashsale.model.FSProduct;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSPurchaseHistory;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.widget.ExplainRedesignDialog;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

import java.util.ArrayList;
import java.util.List;

public class MyRedeemedDealsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MyRedeemedDealsAdapter.MyRedeemedDealsListener {
    @BindView(R.id.rcReadyToUse)
    RecyclerView rcReadyToUse;
    @BindView(R.id.rcNotAvailable)
    RecyclerView rcNotAvailable;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.loading_view)
    LoadingViewSC loadingView;
    /**
     * Built in onCreateView before initView calls loadData, so it exists for all three requests.
     */
    WSSCRestful restful;
    /**
     * Holds the ready-to-use items. It is cleared on each response and refilled when that is
     * non-empty, so a refresh replaces the entries and does not append to them.
     */
    private final List<FSProduct> readyToUserList = new ArrayList<>();
    /**
     * Not-available counterpart of readyToUserList, replaced on each response in the same way and
     * shown in rcNotAvailable.
     */
    private final List<FSProduct> notAvailableList = new ArrayList<>();
    /**
     * Points at the adapter built by the latest non-empty response; each such response builds a
     * fresh adapter and sets it on its own RecyclerView.
     */
    private MyRedeemedDealsAdapter myRedeemedDealsAdapter;
    /**
     * This and isLoadNotAvailable tell whether that list holds items from its last response. The
     * empty-state error shows once both lists are empty.
     */
    private boolean isLoadReadyToUser = false;
    private boolean isLoadNotAvailable = false;
    /**
     * Filled by the tooltip request and passed to the how-to-use dialog; it is null until that
     * request returns data, and a failed request leaves the previous value.
     */
    private String tooltipContent;

    /**
     * These record whether each request failed in the current load. Both are reset before the
     * requests start, and a failing side shows its message only if the other has already failed.
     */
    private boolean isLoadReadyFailure;
    private boolean isLoadNotAvailableFailure;


    public static MyRedeemedDealsFragment newInstance() {
        Bundle args = new Bundle();
        MyRedeemedDealsFragment fragment = new MyRedeemedDealsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_my_redeemed_deals;
    }

    @Override
    public String getName() {
        return "MyRedeemedDealsFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        restful = new WSSCRestful(mActivity);
        layout_refresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh);

        initView(view);
        return view;
    }

    /**
     * The swipe layout is looked up by R.id.layout_refresh and wired only if found, so a layout
     * without it still loads. Loading starts here on every view creation.
     */
    private void initView(View view) {
        layout_refresh = (SwipeRefreshLayout) view.findViewById(R.id.layout_refresh);
        if (layout_refresh != null) {
            layout_refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            layout_refresh.setOnRefreshListener(this);
        }
        ivBack.setOnClickListener((view1) -> {
            mActivity.onBackPressed();
        });
        loadData();
    }

    @OnClick(R.id.tv_how_use_deal)
    void onHowUseDealClick() {
        // The dialog takes tooltipContent as it is at tap time, so a tap before the tooltip
        // request returns passes null.
        ExplainRedesignDialog explainRedesignDialog = new ExplainRedesignDialog(mActivity, tooltipContent, getString(R.string.how_to_use_deal));
        explainRedesignDialog.show();
    }

    /**
     * Runs three independent requests: the tooltip, then the two lists. Only the first load calls
     * loadBegin; a refresh skips it.
     */
    private void loadData() {
        if (!isRefresh) {
            loadingView.loadBegin();
        }
        // Tooltip errors are ignored and a null response changes nothing, so the lists never wait
        // on this request.
        restful.getToolTipFlashSale((response) -> {
            if (response != null) {
                tooltipContent = response.getData();
            }
        }, (error) -> {
        });
        // Reset before either list request starts so a failure from an earlier load cannot pair
        // with one new failure and show an error.
        isLoadNotAvailableFailure = false;
        isLoadReadyFailure = false;
        restful.getListReadyToUse(new ListenerRest<RestFSPurchaseHistory>() {
            @Override
            public void onResponse(RestFSPurchaseHistory response) {
                super.onResponse(response);
                hideRefresh();
                if (response != null) {
                    // A non-empty list hides the loading view at once, even if the other request
                    // later fails. An empty list is cleared from the screen, and reports "nothing
                    // redeemed" when neither list holds data.
                    if (response.getData().size() > 0) {
                        loadingView.loadFinish();
                        isLoadReadyToUser = true;
                        readyToUserList.clear();
                        readyToUserList.addAll(response.getData());
                        // Built with 0 here and 1 for the not-available list; the listener sends
                        // row taps back to this fragment.
                        myRedeemedDealsAdapter = new MyRedeemedDealsAdapter(0);
                        myRedeemedDealsAdapter.setFSRedeemedDealList(readyToUserList);
                        myRedeemedDealsAdapter.setMyRedeemedDealsListener(MyRedeemedDealsFragment.this);
                        rcReadyToUse.setAdapter(myRedeemedDealsAdapter);
                    } else {
                        isLoadReadyToUser = false;
                        readyToUserList.clear();
                        // The list was just cleared, so an adapter set by an earlier load is
                        // notified to refresh against it; on the first load there is no adapter
                        // yet.
                        if (rcReadyToUse.getAdapter() != null) rcReadyToUse.getAdapter().notifyDataSetChanged();
                        checkLoadingView();
                    }
                } else {
                    // A missing response counts as this side's failure. A message appears only
                    // when the other list has also failed, so one failure leaves the other list's
                    // result in view.
                    if (response != null && (response.getStatus() == 401 || response.getStatus() == 403)) {
                        isLoadReadyFailure = true;
                        if (isLoadNotAvailableFailure) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        }
                    } else {
                        isLoadReadyFailure = true;
                        if (isLoadNotAvailableFailure) {
                            loadingView.loadError(mActivity.getString(R.string.you_have_note_redeemed));
                        }
                    }
                }

            }
        }, (error) -> {
            // Marks this side failed, then picks the message from the HTTP status. Example: this
            // request fails with 401 while the other is still pending, so nothing shows; the other
            // then fails with 500 and its handler shows the not-redeemed error, so the second
            // failure decides the message.
            hideRefresh();
            isLoadReadyFailure = true;
            if (error != null && error.networkResponse != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 401 || statusCode == 403) {
                    if (isLoadNotAvailableFailure) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    }
                } else {
                    if (isLoadNotAvailableFailure) {
                        loadingView.loadError(mActivity.getString(R.string.you_have_note_redeemed));
                    }
                }
            } else {
                // An error with no network response gets the not-redeemed message, not the login
                // prompt.
                if (isLoadNotAvailableFailure) {
                    loadingView.loadError(mActivity.getString(R.string.you_have_note_redeemed));
                }
            }
        });

        // Mirrors the ready-to-use handler with roles swapped: it sets the not-available flags and
        // checks isLoadReadyFailure before showing a failure message.
        restful.getListNotAvailableMyRedeem(new ListenerRest<RestFSPurchaseHistory>() {
            @Override
            public void onResponse(RestFSPurchaseHistory response) {
                super.onResponse(response);
                hideRefresh();
                if (response != null) {
                    if (response.getData().size() > 0) {
                        loadingView.loadFinish();
                        isLoadNotAvailable = true;
                        notAvailableList.clear();
                        notAvailableList.addAll(response.getData());
                        myRedeemedDealsAdapter = new MyRedeemedDealsAdapter(1);
                        myRedeemedDealsAdapter.setFSRedeemedDealList(notAvailableList);
                        myRedeemedDealsAdapter.setMyRedeemedDealsListener(MyRedeemedDealsFragment.this);
                        rcNotAvailable.setAdapter(myRedeemedDealsAdapter);
                    } else {
                        isLoadNotAvailable = false;
                        notAvailableList.clear();
                        if (rcNotAvailable.getAdapter() != null) rcNotAvailable.getAdapter().notifyDataSetChanged();
                        // Example: ready-to-use returns three items first and this reply is empty,
                        // so checkLoadingView sees isLoadReadyToUser true and shows nothing. If
                        // this empty reply comes first on the first load, the message shows and
                        // the later ready-to-use reply calls loadFinish.
                        checkLoadingView();
                    }
                } else {
                    if (response != null && (response.getStatus() == 401 || response.getStatus() == 403)) {
                        isLoadNotAvailableFailure = true;
                        if (isLoadReadyFailure) {
                            loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                        }
                    } else {
                        isLoadNotAvailableFailure = true;
                        if (isLoadReadyFailure) {
                            loadingView.loadError(mActivity.getString(R.string.you_have_note_redeemed));
                        }
                    }
                }
            }
        }, (error) -> {
            hideRefresh();
            isLoadNotAvailableFailure = true;
            if (error != null && error.networkResponse != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 401 || statusCode == 403) {
                    if (isLoadReadyFailure) {
                        loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                    }
                } else {
                    if (isLoadReadyFailure) {
                        loadingView.loadError(mActivity.getString(R.string.you_have_note_redeemed));
                    }
                }
            } else {
                if (isLoadReadyFailure) {
                    loadingView.loadError(mActivity.getString(R.string.you_have_note_redeemed));
                }
            }
        });
    }

    private void checkLoadingView() {
        // The message is shown only when neither list holds items. If this is the first of two
        // empty replies, the second one shows it again.
        if (isLoadReadyToUser == false && isLoadNotAvailable == false) {
            loadingView.loadError(mActivity.getString(R.string.you_have_note_redeemed));
        }
    }

    @Override
    public void onRefresh() {
        // Setting isRefresh makes loadData skip loadBegin, so the full loading view is not shown
        // during a swipe.
        isRefresh = true;
        loadData();
    }

    @Override
    public void onClickReadyToUser(FSProduct product) {
        if (product != null) {
            Bundle data = new Bundle();
            data.putSerializable("CAMPAIGN_PRODUCT", product);
            mActivity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, FlashDealDetailFragment.newInstance(data)).addToBackStack(null).commit();
        }
    }

    @Override
    public void onClickQRCode(FSProduct product) {
        Intent intent = new Intent(mActivity, GenQRCodeActivity.class);
        intent.putExtra("code_to_gen_qr", product.getCode());
        intent.putExtra("qr_image", product.getProductImageUrl());
        startActivity(intent);
    }
}
