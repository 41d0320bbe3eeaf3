/*
 * Shows one voucher passed in the arguments and offers a single action: redeem it for points or,
 * when usingVoucher is set, consume it. drawVoucher fills the header and sets the action's state
 * from SCUtils.getExchangePoint and the voucher's cost. The click handler routes the action to
 * confirmRedeem and then redeem, or to useVoucher. Both requests mark SCUtils's voucher list as
 * changed so MyVoucherFragment reloads. A redeem also lowers the stored points locally, posts
 * RedeemEvent on EventBus and redraws, while a use closes the screen. The highlight and location
 * tabs each receive the same voucher.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogCClass;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * A voucher: picture, title, point price and validity, with its highlights and the shops where
 * it can be used in two tabs. The action redeems it for points, or, for a voucher the subscriber
 * already has (usingVoucher), marks it used. Redeeming is off when the points are not enough.
 */
public class SCVoucherDetailFragment extends Fragment {
    private static final String TAG = SCVoucherDetailFragment.class.getSimpleName();

    @BindView(R.id.ab_back_btn)
    ImageView abBackBtn;
    @BindView(R.id.tvTitleBar)
    TextView tvTitleBar;
    @BindView(R.id.ll_header)
    RelativeLayout llHeader;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ivBgVoucher)
    ImageView ivBgVoucher;
    @BindView(R.id.ivVoucher)
    RoundedImageView ivVoucher;
    @BindView(R.id.tvVoucher)
    TextView tvVoucher;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.content)
    CoordinatorLayout content;
    @BindView(R.id.tvAction)
    RoundTextView tvAction;
    @BindView(R.id.llActionDisable)
    View llActionDisable;
    @BindView(R.id.tvOnlyAvailableFor)
    TextView tvOnlyAvailableFor;
    @BindView(R.id.ivPoint)
    ImageView ivPoint;
    @BindView(R.id.ivDateRemain)
    ImageView ivDateRemain;
    @BindView(R.id.ivCClass)
    ImageView ivCClass;

    private Unbinder unbinder;
    private BaseSlidingFragmentActivity activity;
    private Voucher voucher;
    /**
     * True when the screen opens for a voucher the subscriber already holds; it switches the
     * action from redeem to use.
     */
    private boolean usingVoucher;
    /**
     * Controls whether ivCClass is shown; tapping it opens DialogCClass.
     */
    private boolean fromCClass;
    /**
     * When non-empty, this replaces the voucher title in the title bar.
     */
    private String categoryName;

    /**
     * The argument keys here must match the ones read back in onCreateView; the voucher is stored
     * as a Serializable.
     */
    public static SCVoucherDetailFragment newInstance(Voucher voucher, boolean usingVoucher, boolean fromCClass, String categoryName) {
        SCVoucherDetailFragment fragment = new SCVoucherDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("voucher", voucher);
        args.putBoolean("usingVoucher", usingVoucher);
        args.putBoolean("fromCClass", fromCClass);
        args.putString("category_name", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseSlidingFragmentActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sc_voucher_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            voucher = (Voucher) args.getSerializable("voucher");
            usingVoucher = args.getBoolean("usingVoucher");
            fromCClass = args.getBoolean("fromCClass");
            categoryName = args.getString("category_name");
        }
        // With no voucher nothing can be drawn, so the screen reports an error and leaves. The
        // view is still returned, unfilled.
        if (voucher == null) {
            activity.showToast(R.string.e601_error_but_undefined);
            activity.onBackPressed();
            return view;
        }
        drawVoucher();
        // The two tabs are added in order, and setupWithViewPager takes their titles from the
        // adapter.
        ViewPagerDetailAdapter adapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        adapter.addFragment(VoucherHighlightFragment.newInstance(voucher), getString(R.string.sc_voucher_highlight));
        adapter.addFragment(VoucherLocationFragment.newInstance(voucher), getString(R.string.sc_voucher_location));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    private void drawVoucher() {
        tvTitleBar.setText(TextUtils.isEmpty(categoryName) ? voucher.getTitle() : categoryName);
        tvTitle.setText(voucher.getTitle());
        tvVoucher.setText(voucher.getCode());
        if (!TextUtils.isEmpty(voucher.getImgBg())) {
            Glide.with(this).load(voucher.getImgBg()).into(ivBgVoucher);
        }
        if (!TextUtils.isEmpty(voucher.getImgVoucher())) {
            Glide.with(this).load(voucher.getImgVoucher()).into(ivVoucher);
        }
        tvPoint.setText(getString(R.string.sc_voucher_point, SCUtils.numberFormat(voucher.getExchangeCost())));
        // A positive validTo is formatted as day/month/year, using Locale.US so the digits stay
        // ASCII. Date takes milliseconds, so validTo is read as epoch milliseconds. Zero or a
        // negative value falls back to getTimeRemain's text.
        if (voucher.getValidTo() > 0) {
            tvDate.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(voucher.getValidTo())));
        } else {
            tvDate.setText(voucher.getTimeRemain());
        }
        ivCClass.setVisibility(fromCClass ? View.VISIBLE : View.GONE);
        ArrayList<String> ranks = voucher.getRankApply();
        // Ranks are joined with ", ", so ["Gold", "Diamond"] shows as "Gold, Diamond". With no
        // ranks the line is hidden.
        if (ranks != null && !ranks.isEmpty()) {
            tvOnlyAvailableFor.setVisibility(View.VISIBLE);
            tvOnlyAvailableFor.setText(TextUtils.join(", ", ranks));
        } else {
            tvOnlyAvailableFor.setVisibility(View.GONE);
        }
        boolean anonymous = ApplicationController.self().getReengAccountBusiness().isAnonymousLogin();
        // A voucher the subscriber already holds can be used whatever the points or login state.
        if (usingVoucher) {
            tvAction.setText(R.string.sc_voucher_use);
            tvAction.setVisibility(View.VISIBLE);
            llActionDisable.setVisibility(View.GONE);
        } else {
            tvAction.setText(R.string.redeem);
            // Redeeming needs a non-anonymous user with enough points. For a cost of 500, a
            // balance of 500 shows the button, while 499 shows the disabled block instead.
            boolean enough = !anonymous && SCUtils.getExchangePoint() >= voucher.getExchangeCost();
            tvAction.setVisibility(enough ? View.VISIBLE : View.GONE);
            llActionDisable.setVisibility(enough ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.ab_back_btn, R.id.tvAction, R.id.ivCClass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
                activity.onBackPressed();
                break;
            case R.id.tvAction:
                if (usingVoucher) {
                    useVoucher();
                } else {
                    confirmRedeem();
                }
                break;
            case R.id.ivCClass:
                new DialogCClass(activity, voucher.getTitle(), SCUtils.getPhoneNumber()).show();
                break;
            default:
                break;
        }
    }

    private void confirmRedeem() {
        // A cost of zero or less uses the free-voucher wording, which has no amount.
        String message = voucher.getExchangeCost() > 0
                ? getString(R.string.sc_vc_confirm_redeem_voucher, SCUtils.numberFormat(voucher.getExchangeCost()))
                : getString(R.string.sc_vc_confirm_redeem_free_voucher);
        // Nothing is sent until the positive button is tapped.
        new DialogConfirm(activity, true)
                .setLabel(voucher.getTitle())
                .setMessage(message)
                .setNegativeLabel(getString(R.string.cancel))
                .setPositiveLabel(getString(R.string.redeem))
                .setPositiveListener(result -> redeem())
                .show();
    }

    private void redeem() {
        activity.showLoadingDialog("", R.string.loading);
        new WSSCRestful(activity).redeemVoucher(voucher.getExchangeBatchId(), new VoucherListener() {
            @Override
            public void onRedeemVoucherSuccess() {
                activity.hideLoadingDialog();
                // Points are deducted locally rather than fetched again: 1,200 minus a cost of 500
                // leaves 700. The redraw below then decides again whether redeeming stays enabled.
                SCUtils.setExchangePoint(SCUtils.getExchangePoint() - voucher.getExchangeCost());
                // The flag makes MyVoucherFragment reload on resume or when it is next created.
                SCUtils.setHasChangeListMyVoucher(true);
                // Lets a live MyVoucherFragment redraw its header and reload at once.
                EventBus.getDefault().post(new SCVoucherActivity.RedeemEvent(true));
                activity.showToast(getString(R.string.sc_voucher_redeem_success, voucher.getTitle()));
                // tvAction is null after unbind, so the redraw runs only while the view exists.
                if (tvAction != null) drawVoucher();
            }

            @Override
            public void onFail(int errorCode, String message) {
                activity.hideLoadingDialog();
                Log.e(TAG, "redeem: " + message);
                activity.showToast(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message);
            }
        });
    }

    private void useVoucher() {
        activity.showLoadingDialog("", R.string.loading);
        // Sends the voucher's code together with getIdUsing.
        new WSSCRestful(activity).consumeVoucher(voucher.getCode(), voucher.getIdUsing(), new VoucherListener() {
            @Override
            public void onConsumeVoucherSuccess() {
                activity.hideLoadingDialog();
                // The list is marked changed before going back, so MyVoucherFragment reloads in
                // onResume.
                SCUtils.setHasChangeListMyVoucher(true);
                activity.onBackPressed();
            }

            @Override
            public void onFail(int errorCode, String message) {
                activity.hideLoadingDialog();
                activity.showToast(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so the null check on tvAction in redeem's callback detects a
        // destroyed view.
        if (unbinder != null) unbinder.unbind();
    }
}
