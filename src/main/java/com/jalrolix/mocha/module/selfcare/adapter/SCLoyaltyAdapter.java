/*
 * Drives a RecyclerView screen of seven rows for a loyalty section: a ranking card at position 0,
 * a telecom reward-exchange panel at position 1, a voucher block at position 2 while SCUtils
 * reports voucher items, and empty rows everywhere else. Callers push data through the setters
 * (card info, loyalty tier, for-you offers, the telecom reward list with its selected tab, the
 * ranking selection) and then refresh the rows themselves, since only setSlideBanner notifies on
 * its own. onCreateViewHolder builds each row type's layout and, for vouchers, keeps the nested
 * adapters in fields that setViewVoucher later refills, so a voucher row has to be created before
 * it is bound. User taps become callbacks on the OnLoyaltyListener given to the constructor, or
 * launches of the voucher, point history and about screens.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.AboutLoyaltyActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.adapter.viewHolder.RankingLoyaltyHolder;
import com.jalrolix.mocha.module.selfcare.adapter.voucher.CategoryAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.voucher.VoucherAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.SCTelecomRewardModel;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCCardResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCForYouModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCTelecomRewardV2Result;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.SlideBanner;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.v5.utils.ToastUtils;

import java.util.ArrayList;

public class SCLoyaltyAdapter extends BaseAdapter<BaseViewHolder> implements TabHomeListener.OnAdapterClick,
        AbsInterface.OnTelecomRewardListener, SCForYouAdapter.OnItemClickListener {
    /**
     * View type codes produced by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; they must stay distinct, and any code without its own case there gets the
     * empty layout and no binding.
     */
    private final int TYPE_RANKING = 1;
    private final int TYPE_WELCOME = 2;
    private final int TYPE_POINT = 3;
    private final int TYPE_TELECOM = 4;
    private final int TYPE_VOUCHER = 5;
    private final int TYPE_TIER_PROCESS = 6;
    private final int TYPE_ABOUT = 7;
    private final int TYPE_JUST_FOR_YOU = 8;
    private final int TYPE_EMPTY = 0;
    /**
     * Held only so getSlideBanner can return it; setting it refreshes row 0.
     */
    private SlideBanner slideBanner;
    /**
     * Receives telecom tab clicks, monthly extend requests and for-you clicks, and is also handed
     * to each RankingLoyaltyHolder when it is created.
     */
    AbsInterface.OnLoyaltyListener listener;
    /**
     * Its name decides which tier button starts highlighted in the tier-process row; while it is
     * null no button gets the initial highlight.
     */
    SCLoyaltyModel loyaltyModel;
    /**
     * Card data read by the ranking row and by the telecom row's texts and progress bar; when it
     * or its extend info is null those parts are not touched on bind.
     */
    SCCardResult cardInfo;
    SCForYouModel scForYouModel;
    /**
     * Telecom tab index (0 Super, 1 Data, 2 SMS, 3 Voice, 4 FTTH) highlighted on bind, but only
     * when rewardType is non-empty; both are set together by setListTelecomAwards.
     */
    int currentPosition = 0;
    String rewardType;
    /**
     * Created in onCreateViewHolder for the voucher row and refilled by setViewVoucher, so they
     * always belong to the most recently created voucher holder.
     */
    VoucherAdapter voucherAdapter, redeemAdapter;
    CategoryAdapter categoryAdapter;
    /**
     * Passed to a freshly built SCTelecomExchangeV2Adapter on every bind of the telecom row.
     */
    ArrayList<SCTelecomRewardV2Result> scTelecomRewardModels;
    /**
     * Starts at -1 until setItemSelected is called; the value goes to the ranking holder both at
     * creation and on each bind.
     */
    int positionSelected = -1;
    BaseSlidingFragmentActivity activity;
    /**
     * Read only to check the FTTH config flag when a telecom row is created.
     */
    private ApplicationController app;

    /**
     * The activity serves as the BaseAdapter context, as the host for screen launches and as the
     * context for every nested adapter built here.
     */
    public SCLoyaltyAdapter(BaseSlidingFragmentActivity activity, AbsInterface.OnLoyaltyListener listener, ApplicationController app) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
        this.app = app;
    }

    /**
     * The ranking type gets its own holder class, which onBindViewHolder casts back to; every
     * other type is wrapped in a plain BaseViewHolder around the inflated view.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = null;
        switch (viewType) {
            case TYPE_RANKING:
                viewItem = LayoutInflater.from(mContext).inflate(R.layout.item_ranking_loyalty, parent, false);
                return new RankingLoyaltyHolder(viewItem, activity, listener, positionSelected);
            case TYPE_TELECOM:
                viewItem = LayoutInflater.from(mContext).inflate(R.layout.layout_sc_loyalty_telecom, parent, false);
                // The FTTH button is hidden once at creation, so a config change only affects
                // telecom rows created afterwards, not one already on screen.
                if (!app.getConfigBusiness().isEnableFTTH()) {
                    viewItem.findViewById(R.id.btnFTTH).setVisibility(View.GONE);
                }
                break;
            case TYPE_VOUCHER:
                viewItem = LayoutInflater.from(mContext).inflate(R.layout.loyalty_voucher, parent, false);
                RecyclerView rvSpecVoucher = viewItem.findViewById(R.id.rvSpecVoucher);
                AppCompatTextView tvMyVoucher = viewItem.findViewById(R.id.tvMyVoucher);
                // Nested adapters start with whatever lists SCUtils holds at creation time;
                // setViewVoucher replaces their contents with fresh lists on every bind.
                voucherAdapter = new VoucherAdapter(activity, SCUtils.getListSpecialVoucher(), true);
                rvSpecVoucher.setAdapter(voucherAdapter);

                RecyclerView rvCateVoucher = viewItem.findViewById(R.id.rvCateVoucher);
                categoryAdapter = new CategoryAdapter(activity, SCUtils.getListCategory());
                rvCateVoucher.setAdapter(categoryAdapter);

                RecyclerView rvRedeem = viewItem.findViewById(R.id.rvRedeemVoucher);
                redeemAdapter = new VoucherAdapter(activity, SCUtils.getListRedeemed(), true);
                rvRedeem.setAdapter(redeemAdapter);
                // Opens the user's own vouchers, the same target as tvMoreRedeem in
                // setViewVoucher.
                tvMyVoucher.setOnClickListener(v -> {
                    SCVoucherActivity.startActivityMyVoucher(activity);
                });

                break;
            case TYPE_TIER_PROCESS:
                viewItem = LayoutInflater.from(mContext).inflate(R.layout.layout_sc_loyalty_tier_process, parent, false);
                break;
            // Covers TYPE_EMPTY and any type code without a case above.
            default:
                viewItem = LayoutInflater.from(mContext).inflate(R.layout.holder_empty, parent, false);
                break;
        }
        return new BaseViewHolder(viewItem);
    }

    /**
     * The type is read again for the position, so the cases here must match the holder built for
     * that type; types without a case, such as the empty rows, bind nothing.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_VOUCHER:
                setViewVoucher(holder, position);
                break;
            case TYPE_TIER_PROCESS:
                // Initial highlight: names are matched exactly and case-sensitively, and any other
                // non-null name, for example "Bronze" or "silver", highlights the Welcome button
                // instead.
                if (loyaltyModel != null) {
                    switch (loyaltyModel.getName()) {
                        case "Silver":
                            holder.getView(R.id.btnSilver).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                            break;
                        case "Gold":
                            holder.getView(R.id.btnGold).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                            break;
                        case "Diamond":
                            holder.getView(R.id.btnDiamond).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                            break;
                        case "Platinum":
                            holder.getView(R.id.btnPlatinum).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                            break;
                        default:
                            holder.getView(R.id.btnWelcome).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                            break;
                    }
                }

                // Each of the five tier buttons puts its own description into tvContent, paints
                // itself with the rank colour and clears the other four to transparent, so after
                // any tap exactly one tier button is highlighted regardless of the initial
                // highlight above.
                holder.getView(R.id.btnWelcome).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView tvContent = (TextView) holder.getView(R.id.tvContent);
                        tvContent.setText(mContext.getString(R.string.sc_welcome_des));
                        holder.getView(R.id.btnWelcome).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                        holder.getView(R.id.btnSilver).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnGold).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnPlatinum).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnDiamond).setBackgroundColor(Color.TRANSPARENT);
                    }
                });
                holder.getView(R.id.btnSilver).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView tvContent = (TextView) holder.getView(R.id.tvContent);
                        tvContent.setText(mContext.getString(R.string.sc_silver_des));
                        holder.getView(R.id.btnSilver).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                        holder.getView(R.id.btnWelcome).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnGold).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnPlatinum).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnDiamond).setBackgroundColor(Color.TRANSPARENT);
                    }
                });
                holder.getView(R.id.btnGold).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView tvContent = (TextView) holder.getView(R.id.tvContent);
                        tvContent.setText(mContext.getString(R.string.sc_gold_des));
                        holder.getView(R.id.btnGold).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                        holder.getView(R.id.btnSilver).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnWelcome).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnPlatinum).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnDiamond).setBackgroundColor(Color.TRANSPARENT);
                    }
                });
                holder.getView(R.id.btnPlatinum).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView tvContent = (TextView) holder.getView(R.id.tvContent);
                        tvContent.setText(mContext.getString(R.string.sc_platinum_des));
                        holder.getView(R.id.btnPlatinum).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                        holder.getView(R.id.btnSilver).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnGold).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnWelcome).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnDiamond).setBackgroundColor(Color.TRANSPARENT);
                    }
                });
                holder.getView(R.id.btnDiamond).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView tvContent = (TextView) holder.getView(R.id.tvContent);
                        tvContent.setText(mContext.getString(R.string.sc_diamond_des));
                        holder.getView(R.id.btnDiamond).setBackgroundColor(mContext.getResources().getColor(R.color.sc_bg_rank));
                        holder.getView(R.id.btnSilver).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnGold).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnPlatinum).setBackgroundColor(Color.TRANSPARENT);
                        holder.getView(R.id.btnWelcome).setBackgroundColor(Color.TRANSPARENT);
                    }
                });

                break;
            case TYPE_RANKING:
                // The cast relies on onCreateViewHolder creating a RankingLoyaltyHolder for
                // TYPE_RANKING; the selection is reapplied on every bind because it may have
                // changed since creation.
                RankingLoyaltyHolder holderRanking = (RankingLoyaltyHolder) holder;
                holderRanking.bindData(cardInfo, position);
                holderRanking.setViewSelected(positionSelected);

                break;
            case TYPE_TELECOM:
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                AppCompatTextView tvExchangePoint = (AppCompatTextView) holder.getView(R.id.tvExchangePoint);
                AppCompatTextView tvLimitPoint = (AppCompatTextView) holder.getView(R.id.tvLimitPoint);
                RoundTextView txtExtends = (RoundTextView) holder.getView(R.id.txtExtends);
                ProgressBar progress_bar = (ProgressBar) holder.getView(R.id.progressBar);
                View viewSCTelecom = holder.getView(R.id.viewSCTelecom);
                View viewExtend = holder.getView(R.id.viewExtend);
                View viewExchange = holder.getView(R.id.viewExchange);
                View viewExceed = holder.getView(R.id.viewExceed);
                View viewLineExceed = holder.getView(R.id.viewLineExceed);
                // The selected-tab title is hidden and the exchange list shown at the start of
                // every bind, before the optional title text below is set.
                holder.setVisible(R.id.tvTitleSelected, false);
                recyclerView.setVisibility(View.VISIBLE);

                // Limit text: when extended is zero or negative an empty string fills the suffix
                // slot; otherwise the suffix is "(+N)" with N formatted by SCUtils.numberFormat,
                // e.g. monthly limit 1000 and extended 200 give the arguments 1000 and "(+200)".
                if (cardInfo != null && cardInfo.getExtendInfo() != null) {
                    tvExchangePoint.setText(Html.fromHtml(activity.getString(R.string.sc_exchange_month,
                            SCUtils.numberFormat(cardInfo.getExtendInfo().getExchanged()))));

                    if (cardInfo.getExtendInfo().getExtended() <= 0) {
                        tvLimitPoint.setText(Html.fromHtml(activity.getString(R.string.sc_limit_month,
                                SCUtils.numberFormat(cardInfo.getExtendInfo().getMonthlyLimit()), "")));
                    } else {
                        tvLimitPoint.setText(Html.fromHtml(activity.getString(R.string.sc_limit_month,
                                SCUtils.numberFormat(cardInfo.getExtendInfo().getMonthlyLimit()), "(+" + SCUtils.numberFormat(cardInfo.getExtendInfo().getExtended()) + ")")));
                    }
                }
                // Tapping the title reports tab 0 to the listener without repainting the tab
                // buttons.
                holder.getView(R.id.layoutTitle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onTelecomRewardClick(0);
                    }
                });

                // Each tab button first repaints locally through onSetViewClick, then reports its
                // index (0 Super, 1 Data, 2 SMS, 3 Voice, 4 FTTH); these indices must match the
                // cases in onSetViewClick.
                holder.getView(R.id.btnSuper).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSetViewClick(holder, viewSCTelecom, 0);
                        if (listener != null) listener.onTelecomRewardClick(0);
                    }
                });

                holder.getView(R.id.btnData).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSetViewClick(holder, viewSCTelecom, 1);
                        if (listener != null) listener.onTelecomRewardClick(1);
                    }
                });
                holder.getView(R.id.btnSMS).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSetViewClick(holder, viewSCTelecom, 2);
                        if (listener != null) listener.onTelecomRewardClick(2);
                    }
                });
                holder.getView(R.id.btnVoice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSetViewClick(holder, viewSCTelecom, 3);
                        if (listener != null) listener.onTelecomRewardClick(3);
                    }
                });
                holder.getView(R.id.btnFTTH).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSetViewClick(holder, viewSCTelecom, 4);
                        if (listener != null) listener.onTelecomRewardClick(4);
                    }
                });

                // Point history only opens when the host is a TabSelfCareActivity; under any other
                // host the tap does nothing.
                holder.getView(R.id.viewSeeMore).setOnClickListener(view -> {
                    if (activity != null && activity instanceof TabSelfCareActivity) {
                        ((TabSelfCareActivity) activity).gotoPointHistory(null);
                    }

                });


                if (cardInfo != null && cardInfo.getExtendInfo() != null) {
                    // Before the first layout pass the measured width is 0, so every segment
                    // computed below is 0; the posted task rebinds this row once layout has run,
                    // so the widths are recomputed from the real width. The position is rechecked
                    // because the holder may no longer be attached when the task runs.
                    int maxWidthProgress = progress_bar.getMeasuredWidth();
                    if (maxWidthProgress == 0 && !progress_bar.isLaidOut()) {
                        progress_bar.post(() -> {
                            int pos = holder.getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) notifyItemChanged(pos);
                        });
                    }
                    // Hiển thị view tiến trình quy đổi
                    int viewExchangeWidth = 0;
                    int viewExceedWidth = 0;
                    int viewExtendWidth = 0;
                    // Segments are fractions of currentLimit scaled to the bar's pixel width:
                    // exchange uses exchanged capped at monthlyLimit, exceed the part of exchanged
                    // above monthlyLimit, extend the extended amount. Example: width 300,
                    // monthlyLimit 1000, currentLimit 1500, exchanged 1200, extended 500 give 200,
                    // 40 and 100 px.
                    if (cardInfo.getExtendInfo().getExchanged() > 0) {
                        viewExchangeWidth = (int) (((double) (cardInfo.getExtendInfo().getExchanged() >= cardInfo.getExtendInfo().getMonthlyLimit()
                                ? cardInfo.getExtendInfo().getMonthlyLimit() : cardInfo.getExtendInfo().getExchanged())
                                / (double) (cardInfo.getExtendInfo().getCurrentLimit()))
                                * (double) (maxWidthProgress));

                        // Only a positive overshoot past monthlyLimit produces an exceed segment;
                        // with exchanged 800 and monthlyLimit 1000 this is -200 and the width
                        // stays 0.
                        long viewEx = cardInfo.getExtendInfo().getExchanged() - cardInfo.getExtendInfo().getMonthlyLimit();
                        if (viewEx > 0) {
                            viewExceedWidth = (int) (((double) (viewEx)
                                    / (double) (cardInfo.getExtendInfo().getCurrentLimit()))
                                    * (double) (maxWidthProgress));
                        }
                        viewExtendWidth = (int) (((double) (cardInfo.getExtendInfo().getExtended())
                                / (double) (cardInfo.getExtendInfo().getCurrentLimit()))
                                * (double) (maxWidthProgress));

                        // Logs the three computed widths on every bind, including the zero-width
                        // pass before layout.
                        Log.e(TAG, "onBindViewHolder: viewExchangeWidth = " + viewExchangeWidth + " viewExceedWidth = "
                                + viewExceedWidth + " viewExtendWidth =" + viewExtendWidth);
                        if (viewExchangeWidth > 0) {
                            // A non-zero exchange segment narrower than 15 px is widened to 15 so
                            // it stays visible; e.g. 10 of 1500 on a 300 px bar computes 2 px and
                            // is drawn at 15.
                            if (viewExchangeWidth < 15) {
                                viewExchangeWidth = 15;
                            }
                            viewExchange.setVisibility(View.VISIBLE);

                            ViewGroup.LayoutParams layoutParams = viewExchange.getLayoutParams();
                            layoutParams.width = viewExchangeWidth;
                            viewExchange.setLayoutParams(layoutParams);
                            viewExchange.invalidate();
                        }

                        if (viewExceedWidth > 0) {
                            viewExceed.setVisibility(View.VISIBLE);
                            viewLineExceed.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = viewExceed.getLayoutParams();
                            layoutParams.width = viewExceedWidth;
                            viewExceed.setLayoutParams(layoutParams);
                            // The full-style background is used once exchanged reaches
                            // currentLimit, e.g. 1500 of 1500; below that the normal extend
                            // background is used.
                            if (cardInfo.getExtendInfo().getExchanged() >= cardInfo.getExtendInfo().getCurrentLimit()) {
                                viewExceed.setBackgroundResource(R.drawable.bg_draw_progress_extend_full);
                            } else {
                                viewExceed.setBackgroundResource(R.drawable.bg_draw_progress_extend);
                            }

                            viewExceed.invalidate();
                        }

                        if (viewExtendWidth > 0) {
                            viewExtend.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = viewExtend.getLayoutParams();
                            layoutParams.width = viewExtendWidth;
                            viewExtend.setLayoutParams(layoutParams);
                            viewExtend.invalidate();
                        }
                    } else {
                        // With nothing exchanged only the exchange segment is hidden; the exceed
                        // and extend segments are not touched in this branch.
                        viewExchange.setVisibility(View.GONE);
                    }
                }

                // Read from the application singleton on each bind and captured by the click
                // handler, so both the button's visibility and the tap result reflect the count at
                // bind time, not at tap time.
                final long exchangeMonthly = ApplicationController.self().getExchangeMonthly();
                if (exchangeMonthly <= 0) {
                    txtExtends.setVisibility(View.GONE);
                } else {
                    txtExtends.setVisibility(View.VISIBLE);
                }
                txtExtends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no exchanges left a fixed toast is shown instead of asking the
                        // listener for a monthly extension.
                        if (exchangeMonthly <= 0) {
                            ToastUtils.showToast(activity, "Bạn đã hết số lần quy đổi. Vui lòng thử lại sau!");
                        } else {
                            if (listener != null) listener.onExtendMonthly();
                        }
                    }
                });

                RecyclerView rvJustForYou = (RecyclerView) holder.getView(R.id.recyclerViewForYou);
                // A null model leaves the for-you section as it was; a model with null or empty
                // data hides the list, its title and the divider line.
                if (scForYouModel != null) {
                    if (scForYouModel.getData() != null && scForYouModel.getData().size() > 0) {
                        // A new for-you adapter is built on each bind, and its item clicks come
                        // back to onClick at the end of this class.
                        SCForYouAdapter specialOfferAdapter = new SCForYouAdapter(activity, scForYouModel.getData());
                        specialOfferAdapter.setOnItemClickListener(this);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                        rvJustForYou.setLayoutManager(mLayoutManager);
                        rvJustForYou.setAdapter(specialOfferAdapter);

                        rvJustForYou.setVisibility(View.VISIBLE);
                        holder.getView(R.id.tvTitleForYou).setVisibility(View.VISIBLE);
                        holder.getView(R.id.viewLine).setVisibility(View.VISIBLE);
                    } else {
                        rvJustForYou.setVisibility(View.GONE);
                        holder.getView(R.id.tvTitleForYou).setVisibility(View.GONE);
                        holder.getView(R.id.viewLine).setVisibility(View.GONE);
                    }
                }

                // The exchange list adapter is rebuilt on each bind with this adapter as its
                // OnTelecomRewardListener, then given the current list and reward type.
                SCTelecomExchangeV2Adapter adapter = new SCTelecomExchangeV2Adapter(activity, this);
                com.jalrolix.mocha.adapter.BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, R.drawable.divider_default);
                adapter.setItemsList(scTelecomRewardModels);
                adapter.setType(rewardType);
                if (!TextUtils.isEmpty(rewardType)) {
                    onSetViewClick(holder, viewSCTelecom, currentPosition);
                    // Capitalises the first character and lowercases the rest, e.g. "DATA" or
                    // "data" both become "Data"; the emptiness check above guarantees substring(0,
                    // 1) has a character to take.
                    holder.setText(R.id.tvTitleSelected, rewardType.substring(0, 1).toUpperCase() + rewardType.substring(1).toLowerCase());
                }
                break;
        }
    }

    /**
     * Gives exactly one of the five tab buttons the click background and the other four the plain
     * one: 1 Data, 2 SMS, 3 Voice, 4 FTTH, and 0 or any other value Super; the panel border on
     * viewSCTelecom is set the same way in every case.
     */
    private void onSetViewClick(BaseViewHolder holder, View viewSCTelecom, int typeReward) {
        switch (typeReward) {
            case 1:
                holder.getView(R.id.btnSuper).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnSMS).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnFTTH).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnData).setBackgroundResource(R.drawable.bg_telecom_exchange_click);
                holder.getView(R.id.btnVoice).setBackgroundResource(R.drawable.bg_telecom_exchange);

                viewSCTelecom.setBackgroundResource(R.drawable.bg_border_telecom_exchange);
                break;
            case 2:
                holder.getView(R.id.btnSuper).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnData).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnFTTH).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnSMS).setBackgroundResource(R.drawable.bg_telecom_exchange_click);
                holder.getView(R.id.btnVoice).setBackgroundResource(R.drawable.bg_telecom_exchange);

                viewSCTelecom.setBackgroundResource(R.drawable.bg_border_telecom_exchange);
                break;

            case 3:
                holder.getView(R.id.btnSuper).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnSMS).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnFTTH).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnData).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnVoice).setBackgroundResource(R.drawable.bg_telecom_exchange_click);

                viewSCTelecom.setBackgroundResource(R.drawable.bg_border_telecom_exchange);
                break;
            case 4:
                holder.getView(R.id.btnSuper).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnSMS).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnData).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnVoice).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnFTTH).setBackgroundResource(R.drawable.bg_telecom_exchange_click);

                viewSCTelecom.setBackgroundResource(R.drawable.bg_border_telecom_exchange);
                break;
            default:
                holder.getView(R.id.btnData).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnSMS).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnVoice).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnFTTH).setBackgroundResource(R.drawable.bg_telecom_exchange);
                holder.getView(R.id.btnSuper).setBackgroundResource(R.drawable.bg_telecom_exchange_click);
                viewSCTelecom.setBackgroundResource(R.drawable.bg_border_telecom_exchange);
                break;
        }
    }

    /**
     * Each of the three sections is shown only when its list from SCUtils is non-null and
     * non-empty, and hidden otherwise; the adapters used are the fields filled in
     * onCreateViewHolder, so this must run on a holder created as a voucher row.
     */
    private void setViewVoucher(BaseViewHolder holder, int position) {
        ArrayList<Voucher> listSpec = SCUtils.getListSpecialVoucher();
        if (listSpec != null && !listSpec.isEmpty()) {
            holder.getView(R.id.viewSpecVoucher).setVisibility(View.VISIBLE);
            voucherAdapter.setListModel(SCUtils.getListSpecialVoucher());
            voucherAdapter.notifyDataSetChanged();
            holder.getView(R.id.tvMoreVoucher).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the voucher screen at the index of the first category whose id equals
                    // SCUtils.getCateIdSpec(), e.g. a match at index 2 opens tab 2; when no
                    // category matches, the tap opens nothing.
                    ArrayList<Category> listCate = SCUtils.getListCategory();
                    for (int i = 0; i < listCate.size(); i++) {
                        if (listCate.get(i).getId().equals(SCUtils.getCateIdSpec())) {
                            SCVoucherActivity.startActivityForHomeVoucher(i, activity);
                            break;
                        }
                    }

                }
            });
        } else {
            holder.getView(R.id.viewSpecVoucher).setVisibility(View.GONE);
        }

        ArrayList<Category> listCategory = SCUtils.getListCategory();
        if (listCategory != null && !listCategory.isEmpty()) {
            holder.getView(R.id.viewCateVoucher).setVisibility(View.VISIBLE);
            categoryAdapter.setListModel(SCUtils.getListCategory());
            categoryAdapter.notifyDataSetChanged();
            holder.getView(R.id.tvAllVoucher).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "All vouchers" always opens the voucher screen at category index 0.
                    SCVoucherActivity.startActivityForHomeVoucher(0, activity);
                }
            });
        } else {
            holder.getView(R.id.viewCateVoucher).setVisibility(View.GONE);
        }

        ArrayList<Voucher> listRedeem = SCUtils.getListRedeemed();
        if (listRedeem != null && !listRedeem.isEmpty()) {
            holder.getView(R.id.viewRedeemVoucher).setVisibility(View.VISIBLE);
            redeemAdapter.setListModel(SCUtils.getListRedeemed());
            redeemAdapter.notifyDataSetChanged();
            holder.getView(R.id.tvMoreRedeem).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SCVoucherActivity.startActivityMyVoucher(activity);
                }
            });
        } else {
            holder.getView(R.id.viewRedeemVoucher).setVisibility(View.GONE);
        }
    }

    /**
     * The row count is fixed at 7 regardless of which data has been set; positions 3 to 6 always
     * come out as empty rows.
     */
    @Override
    public int getItemCount() {
        return 7;
    }

    /**
     * Position 2 is a voucher row only while SCUtils.isHasVoucherItem() returns true; the answer
     * is computed on each call, so when it changes, position 2 has to be refreshed to get a holder
     * of the other type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_RANKING;
        } else if (position == 1) {
            return TYPE_TELECOM;
        } else if (position == 2) {
            if (SCUtils.isHasVoucherItem()) {
                return TYPE_VOUCHER;
            } else {
                return TYPE_EMPTY;
            }
        }
        return TYPE_EMPTY;
    }

    /**
     * Of the TabHomeListener callbacks implemented here, only onClickTopBanner acts; the others
     * have empty bodies.
     */
    @Override
    public void onClickFeature(ItemMoreHome item) {

    }

    @Override
    public void onClickEditIcon(int position, boolean isEdit, ItemMoreHome item) {

    }

    @Override
    public void onClickTitleBoxVideo(String itemNews) {

    }

    @Override
    public void onClickVideoItem(Content video) {

    }

    @Override
    public void onClickTitleBoxShortVideo(String itemNews) {

    }

    @Override
    public void onClickShortVideoItem(Content content) {

    }

    @Override
    public void onClickTitleBoxVideoLive(String itemNews, int position) {

    }

    @Override
    public void onClickVideoLiveItem(Content video) {

    }

    @Override
    public void onClickTitleBoxMusic(String itemNews) {

    }

    @Override
    public void onClickMusicItem(Content music) {

    }

    @Override
    public void onClickTitleBoxNews(String itemNews) {

    }

    @Override
    public void onClickNewsItem(Content news) {

    }

    @Override
    public void onClickTitleBoxMovie(String itemNews) {

    }

    @Override
    public void onClickMovieItem(Content movie) {

    }

    @Override
    public void onClickContact(ThreadMessage threadMessage) {

    }

    @Override
    public void onClickTitleBoxContact() {

    }

    /**
     * Opens the about-loyalty screen whatever content was tapped.
     */
    @Override
    public void onClickTopBanner(Content content) {
        Intent intent = new Intent(activity, AboutLoyaltyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClickButtonEdit(boolean isEdit) {

    }

    @Override
    public void onClickButtonSave() {

    }

    @Override
    public void onClickButtonDiscard() {

    }

    @Override
    public void onClickAnnouncement(AnnouncementHome item, int position) {

    }

    @Override
    public void onClickProfile() {

    }

    @Override
    public void onClickSetting() {

    }

    @Override
    public void onClickNotify() {

    }

    @Override
    public void onClickSearch() {

    }

    /**
     * The only setter that triggers a refresh by itself, and only for row 0.
     */
    public void setSlideBanner(SlideBanner slideBanner) {
        this.slideBanner = slideBanner;
        notifyItemChanged(0);
    }

    public SlideBanner getSlideBanner() {
        return slideBanner;
    }

    /**
     * Stores the tier without notifying; the tier-process row reads it on its next bind.
     */
    public void setLoyaltyModel(SCLoyaltyModel loyaltyModel) {
        this.loyaltyModel = loyaltyModel;
    }

    /**
     * Stores the card without notifying; the ranking and telecom rows pick it up on their next
     * bind.
     */
    public void setCardInfo(SCCardResult cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * Stores the model without notifying; the telecom row rebuilds its for-you list from it on its
     * next bind.
     */
    public void setScForYouModel(SCForYouModel scForYouModel) {
        this.scForYouModel = scForYouModel;
    }

    /**
     * The list, type and tab index are read together on the next bind of the telecom row; a null
     * or empty type skips both the tab highlight and the selected-tab title.
     */
    public void setListTelecomAwards(ArrayList<SCTelecomRewardV2Result> scTelecomRewardModels, String type, int currentPosition) {
        this.scTelecomRewardModels = scTelecomRewardModels;
        this.rewardType = type;
        this.currentPosition = currentPosition;
    }

    /**
     * Stores the ranking selection without notifying; it reaches the ranking row on its next bind.
     */
    public void setItemSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    /**
     * Callbacks from the exchange list adapter built in onBindViewHolder; both are left empty
     * here, so row taps in that list cause no action from this adapter.
     */
    @Override
    public void onTelecomRewardClick(SCTelecomRewardModel scTelecomRewardModel, View view) {

    }

    @Override
    public void onTelecomRewardDetailClick(SCTelecomRewardModel model) {

    }

    /**
     * Forwards a for-you item tap from SCForYouAdapter to the loyalty listener with all five
     * values unchanged.
     */
    @Override
    public void onClick(String id, String code, String type, String imgUrl, String title) {
        listener.onForYouClick(id, code, type, imgUrl, title);
    }
}
