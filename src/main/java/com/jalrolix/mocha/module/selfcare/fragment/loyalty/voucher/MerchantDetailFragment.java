/*
 * Shows one merchant's details and pages through that merchant's vouchers from the web service, in
 * a list with pull-to-refresh. onCreateView reads the Shop from the arguments and draws the user's
 * rank and points block. It wraps VoucherAdapter with a header (shop image, name, description) and
 * a loading footer, then asks for page 0. Scrolling down to the end raises page and asks for the
 * next one, while pull-to-refresh sets page back to 0. The loading flag allows one request at a
 * time, isNoMoreVoucher stops paging after an empty page, and a redeem event from EventBus redraws
 * the rank block. Without a shop the fragment shows an error toast and goes back.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.adapter.voucher.VoucherAdapter;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.voucher.Shop;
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

public class MerchantDetailFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MerchantDetailFragment";
    @BindView(R.id.ab_title)
    EllipsisTextView abTitle;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ivRank)
    ImageView ivRank;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvExchangePoint)
    TextView tvExchangePoint;
    @BindView(R.id.ivMyVoucher)
    ImageView ivMyVoucher;
    @BindView(R.id.tvNumbMyVoucher)
    RoundTextView tvNumbMyVoucher;

    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;
    private VoucherAdapter adapter;

    private Shop shop;
    private ArrayList<Voucher> listVoucher;
    private WSSCRestful restful;

    //WrapAdapter
    private View viewLoadMore;
    private HeaderAndFooterRecyclerViewAdapter wrapperAdapter;

    /**
     * Scroll metrics from the last downward scroll, kept in fields because the anonymous scroll
     * listener writes them.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Zero-based page index sent with each request; the scroll listener raises it and onRefresh
     * resets it.
     */
    private int page;
    /**
     * True while a request is in flight; getListVoucher returns at once while it is set, and the
     * scroll trigger also checks it.
     */
    private boolean loading;
    /**
     * Set when a page comes back empty; it blocks scroll paging until onRefresh clears it.
     */
    private boolean isNoMoreVoucher;
    private TextView tvMerchantOffer;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Stores the shop as a Serializable under "shop", the same key onCreateView reads back.
     */
    public static MerchantDetailFragment newInstance(Shop shop) {
        MerchantDetailFragment fragment = new MerchantDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", shop);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a
        // BaseSlidingFragmentActivity.
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        restful = new WSSCRestful(activity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shop = (Shop) bundle.getSerializable("shop");
        } else {
            shop = null;
        }
        // Every list setup depends on the shop, so a missing shop goes to the error branch
        // instead.
        if (shop != null) {
            drawRankDetail();
            // On first creation listVoucher is not assigned yet; the adapter gets real data
            // through setListModel when a page arrives.
            adapter = new VoucherAdapter(activity, listVoucher, false);
            wrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
            LayoutInflater inflaterHD = LayoutInflater.from(activity);
            View header = inflaterHD.inflate(R.layout.layout_merchant_header, container, false);
            View footer = inflaterHD.inflate(R.layout.item_onmedia_loading_footer, container, false);
            // The RecyclerView is given wrapperAdapter, so the layout manager's item counts used
            // for paging include the header and footer rows.
            wrapperAdapter.addHeaderView(header);
            wrapperAdapter.addFooterView(footer);

            ImageView ivVoucher = header.findViewById(R.id.ivVoucher);
            TextView tvTitle = header.findViewById(R.id.tvTitle);
            TextView tvDes = header.findViewById(R.id.tvDes);
            tvMerchantOffer = header.findViewById(R.id.tvMerchantOffer);
            viewLoadMore = footer.findViewById(R.id.layout_loadmore);
            // The footer spinner stays hidden until the scroll listener asks for a further page.
            viewLoadMore.setVisibility(View.GONE);

            // With no image URL, the placeholder colour is loaded directly so the header is never
            // left blank.
            if (!TextUtils.isEmpty(shop.getImgUrl())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.color.onmedia_bg_button)
                        .error(R.color.onmedia_bg_button);
                Glide.with(activity).load(shop.getImgUrl()).apply(options).into(ivVoucher);
            } else {
                Glide.with(activity).load(R.color.onmedia_bg_button).into(ivVoucher);
            }
            tvTitle.setText(shop.getName());
            tvDes.setText(shop.getDes());

            refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            refresh.setOnRefreshListener(this);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(wrapperAdapter);
            abTitle.setText(activity.getResources().getString(R.string.sc_merchant_information));
            // The first request uses page 0, the field's default.
            getListVoucher();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can trigger a load.
                    if (dy > 0) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                                .getLayoutManager();
                        if (layoutManager == null) {
                            Log.e(TAG, "null layoutManager");
                            return;
                        }
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                        // The load fires when the last row is on screen; for example, 5 visible
                        // children starting at position 16 with 21 items in total gives 21 >= 21,
                        // so page goes from 0 to 1.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount && !loading && !isNoMoreVoucher) {
                            Log.i(TAG, "needToLoad");
                            page++;
                            viewLoadMore.setVisibility(View.VISIBLE);
                            getListVoucher();
                        }
                    }
                }
            });
        } else {
            activity.showToast(R.string.e601_error_but_undefined);
            activity.onBackPressed();
        }
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void getListVoucher() {
        // This guard drops a call made while another request is still running.
        if (loading) return;
        refresh.setRefreshing(true);
        loading = true;
        // Only the merchant id narrows the query; the other filters are passed as empty strings.
        restful.getListVoucher(page, "", "", shop.getMerchantId(), "", new VoucherListener() {
            @Override
            public void onGetListVoucherDone(ArrayList<Voucher> list) {
                super.onGetListVoucherDone(list);
                loading = false;
                // An empty page marks the end of the list until the next refresh.
                if (list.isEmpty()) isNoMoreVoucher = true;
                // refresh becomes null after unbind, so a response that arrives after the view is
                // destroyed only clears loading and does not touch views.
                if (refresh != null) {
                    viewLoadMore.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    // The first page replaces the list and later pages are appended to it.
                    if (page == 0 || listVoucher == null) listVoucher = new ArrayList<>();
                    listVoucher.addAll(list);
                    adapter.setListModel(listVoucher);
                    wrapperAdapter.notifyDataSetChanged();
                    // The offer label in the header stays hidden until some page returns vouchers.
                    if (!list.isEmpty()) tvMerchantOffer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(int code, String message) {
                loading = false;
                if (refresh != null) {
                    viewLoadMore.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    // An empty server message falls back to the generic error text.
                    if (TextUtils.isEmpty(message))
                        message = activity.getResources().getString(R.string.e601_error_but_undefined);
                    activity.showToast(message);
                }
            }
        });
    }

    private void drawRankDetail() {
        SCLoyaltyModel loyaltyModel = SCUtils.getCurrentLoyalty();
        // The views are null after unbind, so the null check keeps a late call from touching
        // destroyed views.
        if (loyaltyModel != null && tvRank != null) {
            tvRank.setText(loyaltyModel.getName());
            ivRank.setImageResource(SCUtils.getRankResource(loyaltyModel.getName(), true));
            long exchangePoint = SCUtils.getExchangePoint();
            // Picks the plural string only when points exceed 1: 2 uses the plural form, while 1
            // or 0 uses the singular; the count is then formatted into it.
            String strExchange = String.format(activity.getResources().getString((exchangePoint > 1) ? R.string.sc_voucher_exchange_points : R.string.sc_voucher_exchange_point), exchangePoint);
            tvExchangePoint.setText(strExchange);
        }
        if (tvNumbMyVoucher != null) {
            // The badge shows the number of redeemed vouchers, for example "3" for three, and is
            // hidden when the list is null or empty.
            ArrayList<Voucher> listRedeemed = SCUtils.getListRedeemed();
            if (listRedeemed != null && !listRedeemed.isEmpty()) {
                tvNumbMyVoucher.setVisibility(View.VISIBLE);
                tvNumbMyVoucher.setText(String.valueOf(listRedeemed.size()));
            } else tvNumbMyVoucher.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what the null checks in callbacks and
        // drawRankDetail rely on.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bound to both ids by the generated binding; only the back button id leads to an action here.
     */
    @OnClick({R.id.ab_back_btn, R.id.ivMyVoucher})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ab_back_btn) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the next response replace the list instead of appending, and
        // clearing isNoMoreVoucher re-enables scroll paging.
        page = 0;
        isNoMoreVoucher = false;
        getListVoucher();
    }

    /**
     * Delivered on the main thread so it can update views; only successful redemptions redraw the
     * rank and badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedeemVoucherEvent(SCVoucherActivity.RedeemEvent redeemEvent) {
        Log.i(TAG, "onRedeemVoucherEvent");
        if (redeemEvent.isRedeemSuccess())
            drawRankDetail();
    }
}
