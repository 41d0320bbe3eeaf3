/*
 * Shows a paged, pull-to-refresh list of special vouchers for one category, with a panel for the
 * user's loyalty rank, exchange points and redeemed-voucher count. onCreateView builds the list
 * and footer spinner, fires the first page request and draws the rank panel. Scrolling to the end
 * requests the next page, and pull-to-refresh restarts from page zero. The callbacks of
 * getListVoucher own the shared paging state (page, isLoading, isNoMoreVoucher) and merge each
 * reply into listVoucher. A successful redeem event posted on EventBus redraws the rank panel
 * while the view exists.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.adapter.voucher.VoucherAdapter;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoucherSpecialFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = VoucherSpecialFragment.class.getSimpleName();
    @BindView(R.id.ab_title)
    EllipsisTextView tvTitle;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.recycler_view)
    RecyclerView rvMyVoucher;
    @BindView(R.id.ivRank)
    ImageView ivRank;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvExchangePoint)
    TextView tvExchangePoint;
    @BindView(R.id.viewInfoPoint)
    ConstraintLayout viewInfoPoint;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvNumbMyVoucher)
    RoundTextView tvNumbMyVoucher;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;
    /**
     * Backing list shared with voucherAdapter; page zero replaces its contents, later pages are
     * appended to it.
     */
    private ArrayList<Voucher> listVoucher = new ArrayList<>();
    /**
     * Scroll metrics refreshed on each downward scroll to decide whether the last item is on
     * screen.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    /**
     * Zero-based page index sent with each request; only the scroll listener raises it, and
     * onRefresh resets it.
     */
    private int page = 0;
    /**
     * True from the start of a request until its success or failure callback, which blocks
     * overlapping load-more calls.
     */
    private boolean isLoading;
    /**
     * Set once a reply comes back empty, which stops further load-more requests until onRefresh
     * clears it.
     */
    private boolean isNoMoreVoucher;
    WSSCRestful restful;
    Unbinder unbinder;
    VoucherAdapter voucherAdapter;
    private HeaderAndFooterRecyclerViewAdapter wrapperAdapter;
    private View viewLoading;
    /**
     * Category id from the arguments, sent with every list request; null when the fragment has no
     * arguments.
     */
    private String cateIdSpecial;

    /**
     * The id is stored under "cateId", the same key onCreateView reads back.
     */
    public static VoucherSpecialFragment newInstance(String cateId) {
        VoucherSpecialFragment fragment = new VoucherSpecialFragment();
        Bundle args = new Bundle();
        args.putString("cateId", cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the hosting activity to be a BaseSlidingFragmentActivity, or the cast throws
        // here.
        this.activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        cateIdSpecial = bundle != null ? bundle.getString("cateId") : null;

        // The scroll listener below casts this manager to LinearLayoutManager, so it must stay a
        // linear one.
        rvMyVoucher.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        voucherAdapter = new VoucherAdapter(activity, listVoucher, false);
        wrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(voucherAdapter);
        // The footer holds the load-more spinner; it starts hidden and is shown only while a
        // further page is loading.
        View footerView = LayoutInflater.from(activity).inflate(R.layout.item_onmedia_loading_footer, container, false);
        viewLoading = footerView.findViewById(R.id.layout_loadmore);
        viewLoading.setVisibility(View.GONE);
        wrapperAdapter.addFooterView(footerView);
        rvMyVoucher.setAdapter(wrapperAdapter);

        refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
        refresh.setOnRefreshListener(this);

        tvTitle.setText(activity.getResources().getString(R.string.sc_voucher_special));
        restful = new WSSCRestful(activity);
        // Loads page 0 as soon as the view is built; restful must already be assigned.
        getListVoucher();
        drawRankDetail();

        rvMyVoucher.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, e.g. 3 visible rows starting at position 7 of
                // 10 gives 10 >= 10 and triggers a load.
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        Log.e(TAG, "null layoutManager");
                        return;
                    }
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    // Loads the next page only once the last item is on screen, no request is in
                    // flight and the last reply was not empty. The page counter is bumped before
                    // the call and stepped back if the request fails, so that page is requested
                    // again on the next scroll.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && !isLoading && !isNoMoreVoucher) {
                        Log.i(TAG, "needToLoad");
                        page++;
                        viewLoading.setVisibility(View.VISIBLE);
                        getListVoucher();
                    }
                }
            }
        });

        // Registration is tied to the view's lifetime and is undone in onDestroyView, so redeem
        // events only arrive while the views are bound.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    /**
     * Hides the whole points panel for anonymous logins; otherwise it fills rank name, rank icon,
     * exchange points and a badge with the redeemed count.
     */
    private void drawRankDetail() {
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            viewInfoPoint.setVisibility(View.GONE);
        } else {
            viewInfoPoint.setVisibility(View.VISIBLE);
            SCLoyaltyModel scLoyaltyModel = SCUtils.getCurrentLoyalty();
            if (scLoyaltyModel != null) {
                if (tvRank != null) {
                    tvRank.setText(scLoyaltyModel.getName());
                    ivRank.setImageResource(SCUtils.getRankResource(scLoyaltyModel.getName(), true));
                    // The plural string is used when the points value is above 1, so a value of 1
                    // gets the singular form and 2 gets the plural.
                    tvExchangePoint.setText(String.format(activity.getResources().getString(SCUtils.getExchangePoint() > 1 ? R.string.sc_voucher_exchange_points : R.string.sc_voucher_exchange_point), SCUtils.getExchangePoint()));
                }
            }
            if (tvNumbMyVoucher != null) {
                ArrayList<Voucher> listRedeemed = SCUtils.getListRedeemed();
                // The badge is hidden when the redeemed list is null or empty, and otherwise shows
                // its size, e.g. 4 redeemed vouchers show "4".
                if (listRedeemed != null && !listRedeemed.isEmpty()) {
                    tvNumbMyVoucher.setVisibility(View.VISIBLE);
                    tvNumbMyVoucher.setText(String.valueOf(listRedeemed.size()));
                } else {
                    tvNumbMyVoucher.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sends the request for the current page and shows the refresh spinner; the outcome is handled
     * only in the listener callbacks.
     */
    private void getListVoucher() {
        isLoading = true;
        refresh.setRefreshing(true);
        restful.getListVoucher(page, cateIdSpecial, "", "", "",
                new VoucherListener() {
                    @Override
                    public void onGetListVoucherDone(ArrayList<Voucher> list) {
                        super.onGetListVoucherDone(list);
                        isLoading = false;
                        Log.i(TAG, "onGetListVoucherDone page: " + page + " list: " + list.size());
                        // An empty reply marks the end of the data, even on page 0.
                        if (list.isEmpty()) {
                            isNoMoreVoucher = true;
                        }
                        // unbind() nulls the bound views, so a reply that arrives after
                        // onDestroyView skips all UI updates here.
                        if (refresh != null) {
                            viewLoading.setVisibility(View.GONE);
                            refresh.setRefreshing(false);
                            // first page replaces whatever was loaded before
                            if (page == 0) {
                                listVoucher.clear();
                            }
                            listVoucher.addAll(list);
                            voucherAdapter.setListModel(listVoucher);
                            voucherAdapter.notifyDataSetChanged();
                            // The empty placeholder is decided only on the first page, so an empty
                            // later page leaves the existing list on screen.
                            if (page == 0) {
                                if (listVoucher.isEmpty()) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rvMyVoucher.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    rvMyVoucher.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        isLoading = false;
                        // Rolls back the increment made by the scroll listener so the same page is
                        // requested again; page 0 stays at 0.
                        if (page > 0) {
                            page--;
                        }
                        if (refresh != null) {
                            viewLoading.setVisibility(View.GONE);
                            refresh.setRefreshing(false);
                            // Falls back to a generic error text when the server gives no message.
                            if (TextUtils.isEmpty(msg)) {
                                msg = activity.getResources().getString(R.string.e601_error_but_undefined);
                            }
                            activity.showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which the pending request callbacks rely on through their
        // refresh null check.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ab_back_btn, R.id.ivMyVoucher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
                activity.onBackPressed();
                break;
            case R.id.ivMyVoucher:
                SCVoucherActivity.startActivityMyVoucher(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Restarts paging from the first page and clears the end-of-data flag so scrolling can
        // load more again.
        page = 0;
        isNoMoreVoucher = false;
        getListVoucher();
    }

    /**
     * Delivered on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedeemVoucherEvent(SCVoucherActivity.RedeemEvent redeemEvent) {
        Log.i(TAG, "onRedeemVoucherEvent");
        if (redeemEvent.isRedeemSuccess()) {
            drawRankDetail();
        }
    }
}
