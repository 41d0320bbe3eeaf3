/*
 * Shows the subscriber's vouchers under a rank and exchange-point header, filtered by a radio
 * group into still to use, used, expired, or all. The three lists live in SCUtils and are shared
 * with the detail screen. loadData fills them from the server and clears the change flag, and
 * showSelected copies the checked list into the adapter's backing list. A reload happens when that
 * flag is set, on resume or at creation, or when EventBus delivers a successful RedeemEvent.
 * Otherwise the cached lists are reused without a request.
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
import android.widget.RadioGroup;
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
import com.jalrolix.mocha.module.selfcare.adapter.voucher.MyVoucherAdapter;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The subscriber's vouchers with the rank and points header: all of them, or only the ones still
 * to use, the used or the expired ones. Pull to refresh reloads them; a voucher opens its detail,
 * where it can be used.
 */
public class MyVoucherFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = MyVoucherFragment.class.getSimpleName();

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
    @BindView(R.id.rdGroup)
    RadioGroup rdGroup;

    private BaseSlidingFragmentActivity activity;
    private Unbinder unbinder;
    private MyVoucherAdapter adapter;
    /**
     * The adapter's backing list, cleared and refilled in place by showVouchers.
     */
    private final ArrayList<Voucher> listVoucher = new ArrayList<>();

    public static MyVoucherFragment newInstance() {
        return new MyVoucherFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The fragment assumes its host is a BaseSlidingFragmentActivity; the cast throws for any
        // other host.
        activity = (BaseSlidingFragmentActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText(R.string.sc_my_voucher);
        // Changing the filter rebuilds the list from the cached lists without a request.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> showSelected());
        ivFilter.setVisibility(View.GONE);
        rvMyVoucher.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new MyVoucherAdapter(activity, listVoucher);
        rvMyVoucher.setAdapter(adapter);
        refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
        refresh.setOnRefreshListener(this);
        drawRankDetail();
        // Reuses the cache when it exists and is not marked changed. A first visit (no redeemed
        // list yet), or a redeem or use on the detail screen, loads from the server instead.
        if (SCUtils.getListRedeemed() != null && !SCUtils.isHasChangeListMyVoucher()) {
            showSelected();
        } else {
            loadData();
        }
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void drawRankDetail() {
        // Anonymous users have no rank or points, so the whole header is hidden.
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            viewInfoPoint.setVisibility(View.GONE);
            return;
        }
        viewInfoPoint.setVisibility(View.VISIBLE);
        SCLoyaltyModel loyalty = SCUtils.getCurrentLoyalty();
        if (loyalty != null) {
            tvRank.setText(loyalty.getName());
            ivRank.setImageResource(SCUtils.getRankResource(loyalty.getName(), true));
        }
        // The point count comes from SCUtils, which the detail screen lowers locally after a
        // redeem.
        tvExchangePoint.setText(getString(R.string.sc_voucher_exchange_point, SCUtils.numberFormat(SCUtils.getExchangePoint())));
        tvNumbMyVoucher.setVisibility(View.GONE);
    }

    private void loadData() {
        refresh.setRefreshing(true);
        new WSSCRestful(activity).getListMyVoucher(new VoucherListener() {
            @Override
            public void onGetListMyVoucherDone(ArrayList<Voucher> available, ArrayList<Voucher> use, ArrayList<Voucher> expired) {
                // The cache and the flag are updated even when the view is gone, so the next
                // creation can reuse them.
                SCUtils.setListMyVoucher(available, use, expired);
                SCUtils.setHasChangeListMyVoucher(false);
                // refresh is nulled by unbind in onDestroyView, so this stops view work once the
                // view is destroyed.
                if (refresh == null) return;
                refresh.setRefreshing(false);
                showSelected();
            }

            @Override
            public void onFail(int errorCode, String message) {
                Log.e(TAG, "getListMyVoucher: " + message);
                if (refresh == null) return;
                refresh.setRefreshing(false);
                activity.showToast(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message);
            }
        });
    }

    /** Shows the list of the checked filter; nothing checked or "all" shows every voucher. */
    private void showSelected() {
        // A fresh list is built on each call, so merging for "all" never adds the same voucher
        // twice.
        ArrayList<Voucher> list = new ArrayList<>();
        int checked = rdGroup.getCheckedRadioButtonId();
        if (checked == R.id.rdAvailable) {
            addAll(list, SCUtils.getListRedeemed());
        } else if (checked == R.id.rdConsume) {
            addAll(list, SCUtils.getListConsumed());
        } else if (checked == R.id.rdExp) {
            addAll(list, SCUtils.getListExpired());
        } else {
            // The "all" order is: still to use first, then used, then expired.
            addAll(list, SCUtils.getListRedeemed());
            addAll(list, SCUtils.getListConsumed());
            addAll(list, SCUtils.getListExpired());
        }
        showVouchers(list);
    }

    /**
     * A null source list is skipped, so a missing cache shows as empty.
     */
    private static void addAll(ArrayList<Voucher> to, ArrayList<Voucher> from) {
        if (from != null) to.addAll(from);
    }

    private void showVouchers(ArrayList<Voucher> list) {
        listVoucher.clear();
        if (list != null) listVoucher.addAll(list);
        // The adapter gets the same backing list and is told that everything changed.
        adapter.setListModel(listVoucher);
        adapter.notifyDataSetChanged();
        // Only one of the empty message and the list is visible at a time.
        llEmpty.setVisibility(listVoucher.isEmpty() ? View.VISIBLE : View.GONE);
        rvMyVoucher.setVisibility(listVoucher.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh is null while no view is bound. The flag is set by the detail screen after a
        // redeem or a use.
        if (SCUtils.isHasChangeListMyVoucher() && refresh != null) {
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @OnClick({R.id.ab_back_btn})
    public void onViewClicked(View view) {
        activity.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedeemVoucherEvent(SCVoucherActivity.RedeemEvent redeemEvent) {
        // Reacts only to successful redeems. The header is redrawn because the detail screen has
        // already lowered the stored points.
        if (redeemEvent.isRedeemSuccess() && refresh != null) {
            drawRankDetail();
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }
}
