/*
 * Binds one loyalty card result into a list row: rank artwork, a progress bar split into six equal
 * steps between seven rank milestones, point totals, a next-rank message and a "needed for" label.
 * Click handlers on the row open the rank benefit, voucher and point history screens or call back
 * into the listener. bindData does all of the binding. It calls setAlphaRankProgress to fade
 * milestone icons above the current rank, and its handlers call setViewSelected to switch the
 * underline shown under the exchange tabs. The constructor binds the views with ButterKnife, so
 * every id listed below must exist in the row layout.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCRankBenefitActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCCardResult;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Utilities;

public class RankingLoyaltyHolder extends BaseViewHolder {
    @BindView(R.id.ivLogo)
    AppCompatImageView ivLogo;

    @BindView(R.id.ivCover)
    AppCompatImageView ivCover;

    @BindView(R.id.ivRank)
    AppCompatImageView ivRank;

    @BindView(R.id.tvRank)
    AppCompatTextView tvRank;

    @BindView(R.id.tvName)
    AppCompatTextView tvName;

    @BindView(R.id.tvRankPoint)
    AppCompatTextView tvRankPoint;

    @BindView(R.id.tvRankPointHistory)
    AppCompatTextView tvRankPointHistory;

    @BindView(R.id.txtRankBenefit)
    AppCompatTextView txtRankBenefit;

    @BindView(R.id.txtReachRankMsg)
    AppCompatTextView txtReachRankMsg;

    @BindView(R.id.tvPoint)
    AppCompatTextView tvPoint;

    @BindView(R.id.tvPts)
    AppCompatTextView tvPts;

    @BindView(R.id.tvExpire)
    AppCompatTextView tvExpire;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.ivProgressWelcome)
    AppCompatImageView ivProgressWelcome;

    @BindView(R.id.ivProgressSilver)
    AppCompatImageView ivProgressSilver;

    @BindView(R.id.ivProgressGold)
    AppCompatImageView ivProgressGold;

    @BindView(R.id.ivProgressPlatinum)
    AppCompatImageView ivProgressPlatinum;

    @BindView(R.id.ivProgressDiamond)
    AppCompatImageView ivProgressDiamond;

    @BindView(R.id.ivProgressRuby)
    AppCompatImageView ivProgressRuby;

    @BindView(R.id.ivProgressSwarovski)
    AppCompatImageView ivProgressSwarovski;

    @BindView(R.id.tvLoyalty)
    AppCompatTextView tvLoyalty;

    @BindView(R.id.tvPointHistory)
    AppCompatTextView tvPointHistory;

    @BindView(R.id.tvLoyaltyPoint)
    AppCompatTextView tvLoyaltyPoint;

    @BindView(R.id.tvPtsExchange)
    AppCompatTextView tvPtsExchange;

    @BindView(R.id.viewTrendingOffer)
    View viewTrendingOffer;

    @BindView(R.id.viewTelecomExchange)
    View viewTelecomExchange;

    @BindView(R.id.viewVoucherExchange)
    View viewVoucherExchange;

    @BindView(R.id.viewLineTelecom)
    View viewLineTelecom;

    @BindView(R.id.viewLineVoucher)
    View viewLineVoucher;

    @BindView(R.id.viewMyVoucher)
    View viewMyVoucher;

    @BindView(R.id.viewRankBenefit)
    LinearLayout viewRankBenefit;

    @BindView(R.id.viewRank)
    ConstraintLayout viewRank;


    // Share of the progress bar taken by one rank step
    float spaceProgress = 100f / 6f;

    /**
     * Application-wide controller, used for string resources and for the current user's display
     * name.
     */
    private ApplicationController mApp;
    private Activity activity;
    /**
     * Receives the trending-offer, telecom-exchange and voucher-exchange taps; it must be
     * non-null, because those handlers call it without a check.
     */
    private AbsInterface.OnLoyaltyListener listener;
    private int mPosition;
    private String nextRank;

    public RankingLoyaltyHolder(View itemView, Activity activity, AbsInterface.OnLoyaltyListener listener, int mPosition) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.activity = activity;
        this.mApp = ApplicationController.self();
        this.mPosition = mPosition;
    }

    /**
     * Items that are not an SCCardResult are ignored and the row keeps whatever it last showed.
     * The position argument is not used.
     */
    public void bindData(Object item, int position) {
        if (item instanceof SCCardResult) {
            SCCardResult card = (SCCardResult) item;

            // Rank codes are matched case-insensitively here, and getRankCode must not be null.
            // Each branch fills the milestone images up to and including the current rank, then
            // places the bar at rank index times spaceProgress, plus that rank's partial progress
            // scaled into one step. Only full image alpha is ever set, never a lower one, so image
            // alpha from an earlier bind of a recycled row stays. An unknown code matches no
            // branch and leaves the images and bar as they were.
            if (card.getRankCode().equalsIgnoreCase("Welcome")) {
                ivCover.setImageResource(R.drawable.bg_sc_ranking_welcome);
                ivRank.setImageResource(R.drawable.ic_sc_ranking_welcome);
                ivLogo.setImageResource(R.drawable.ic_sc_logo_loyalty_v2);

                ivProgressWelcome.setImageAlpha(255);
                // Welcome is index 0. With getProgress() = 50, 16.667 * 50 / 100 = 8.33, and the
                // int cast gives 8.
                progressBar.setProgress((int) (spaceProgress * card.getProgress() / 100.0));
            } else if (card.getRankCode().equalsIgnoreCase("Silver")) {
                ivCover.setImageResource(R.drawable.bg_sc_ranking_sliver);
                ivRank.setImageResource(R.drawable.ic_sc_ranking_sliver);
                ivLogo.setImageResource(R.drawable.ic_sc_logo_loyalty_v2);

                ivProgressWelcome.setImageAlpha(255);
                ivProgressSilver.setImageAlpha(255);
                // Silver is index 1. With progress 50, 16.667 + 8.33 = 25.
                progressBar.setProgress((int) (spaceProgress + spaceProgress * card.getProgress() / 100.0));
            } else if (card.getRankCode().equalsIgnoreCase("Gold")) {
                ivCover.setImageResource(R.drawable.bg_sc_ranking_gold);
                ivRank.setImageResource(R.drawable.ic_sc_ranking_gold);
                ivLogo.setImageResource(R.drawable.ic_sc_logo_loyalty_v2);

                ivProgressWelcome.setImageAlpha(255);
                ivProgressSilver.setImageAlpha(255);
                ivProgressGold.setImageAlpha(255);
                // Gold is index 2. With progress 60, 33.33 + 10 = 43.33, which truncates to 43.
                progressBar.setProgress((int) (spaceProgress * 2 + spaceProgress * card.getProgress() / 100.0));
            } else if (card.getRankCode().equalsIgnoreCase("Platinum")) {
                ivCover.setImageResource(R.drawable.bg_sc_ranking_platinum);
                ivRank.setImageResource(R.drawable.ic_sc_ranking_platinum);
                ivLogo.setImageResource(R.drawable.ic_sc_logo_loyalty_v2);

                ivProgressWelcome.setImageAlpha(255);
                ivProgressSilver.setImageAlpha(255);
                ivProgressGold.setImageAlpha(255);
                ivProgressPlatinum.setImageAlpha(255);
                progressBar.setProgress((int) (spaceProgress * 3 + spaceProgress * card.getProgress() / 100.0));
            } else if (card.getRankCode().equalsIgnoreCase("Diamond")) {
                ivCover.setImageResource(R.drawable.bg_sc_ranking_diamond);
                ivRank.setImageResource(R.drawable.ic_sc_ranking_diamond);
                ivLogo.setImageResource(R.drawable.ic_sc_logo_loyalty_v2);

                ivProgressWelcome.setImageAlpha(255);
                ivProgressSilver.setImageAlpha(255);
                ivProgressGold.setImageAlpha(255);
                ivProgressPlatinum.setImageAlpha(255);
                ivProgressDiamond.setImageAlpha(255);
                // Diamond is index 4. With progress 0 the bar sits at 66; with progress 100 it
                // reaches 83, the Ruby mark.
                progressBar.setProgress((int) (spaceProgress * 4 + spaceProgress * card.getProgress() / 100.0));
            } else if (card.getRankCode().equalsIgnoreCase("Ruby")) {
                ivCover.setImageResource(R.drawable.bg_sc_ranking_ruby);
                ivRank.setImageResource(R.drawable.ic_sc_ranking_ruby);
                ivLogo.setImageResource(R.drawable.ic_sc_logo_loyalty_v2);

                ivProgressWelcome.setImageAlpha(255);
                ivProgressSilver.setImageAlpha(255);
                ivProgressGold.setImageAlpha(255);
                ivProgressPlatinum.setImageAlpha(255);
                ivProgressDiamond.setImageAlpha(255);
                ivProgressRuby.setImageAlpha(255);
                progressBar.setProgress((int) (spaceProgress * 5 + spaceProgress * card.getProgress() / 100.0));
            } else if (card.getRankCode().equalsIgnoreCase("Swarovski")) {
                ivCover.setImageResource(R.drawable.bg_sc_ranking_swarovski);
                ivRank.setImageResource(R.drawable.ic_sc_ranking_swarovski);
                ivLogo.setImageResource(R.drawable.ic_sc_logo_loyalty_v2);

                ivProgressWelcome.setImageAlpha(255);
                ivProgressSilver.setImageAlpha(255);
                ivProgressGold.setImageAlpha(255);
                ivProgressPlatinum.setImageAlpha(255);
                ivProgressDiamond.setImageAlpha(255);
                ivProgressRuby.setImageAlpha(255);
                ivProgressSwarovski.setImageAlpha(255);
                // Swarovski is the last milestone, so the bar is set full with no partial step
                // added.
                progressBar.setProgress(100);
            } else if (card.getRankCode().equalsIgnoreCase("C-Class")) {
                ivCover.setImageResource(R.drawable.bg_sc_ranking_cclass);
                ivRank.setImageResource(R.drawable.ic_sc_ranking_cclass);
                ivLogo.setImageResource(R.drawable.ic_sc_logo_loyalty_cclass);

                ivProgressWelcome.setImageAlpha(255);
                ivProgressSilver.setImageAlpha(255);
                ivProgressGold.setImageAlpha(255);
                ivProgressPlatinum.setImageAlpha(255);
                ivProgressDiamond.setImageAlpha(255);
                ivProgressRuby.setImageAlpha(255);
                ivProgressSwarovski.setImageAlpha(255);
                progressBar.setProgress(100);
            }

            tvPoint.setText(SCUtils.numberFormat(card.getExchangePoints()));

            // Concatenating with "" gives a non-empty string for any value, including a null
            // object, which becomes "null". This check therefore never hides tvPts.
            if (!TextUtils.isEmpty(card.getExchangePoints() + "")) {
                tvPts.setVisibility(View.VISIBLE);
            } else {
                tvPts.setVisibility(View.GONE);
            }

            // For the highest rank, a non-empty journey description from the server replaces the
            // computed message. Without one, the message is built the same way as for other ranks.
            if (card.isHighestRank()) {
                if (!Utilities.isEmpty(card.getJourneyDescription())) {
                    txtReachRankMsg.setText(card.getJourneyDescription());
                } else {
                    // The same format string is given its two arguments in swapped order. In
                    // English the required balance comes first and then the next rank name; in
                    // other languages the rank comes first. Html.fromHtml renders any markup in
                    // the resource.
                    if (LocaleManager.getLanguage(activity).equalsIgnoreCase("en")) {
                        txtReachRankMsg.setText(Html.fromHtml(mApp.getString(R.string.sc_spend_reach_new_rank, card.getNextMainBalanceRequire(), card.getNextRank())));
                    } else {
                        txtReachRankMsg.setText(Html.fromHtml(mApp.getString(R.string.sc_spend_reach_new_rank, card.getNextRank(), card.getNextMainBalanceRequire())));
                    }
                }
            } else {
                if (LocaleManager.getLanguage(activity).equalsIgnoreCase("en")) {
                    txtReachRankMsg.setText(Html.fromHtml(mApp.getString(R.string.sc_spend_reach_new_rank, card.getNextMainBalanceRequire(), card.getNextRank())));
                } else {
                    txtReachRankMsg.setText(Html.fromHtml(mApp.getString(R.string.sc_spend_reach_new_rank, card.getNextRank(), card.getNextMainBalanceRequire())));
                }
            }

            tvExpire.setText(activity.getString(R.string.sc_to_exchange));
            tvRank.setText(card.getRankCode());
            // The name comes from the signed-in account, not from the card.
            tvName.setText(mApp.getReengAccountBusiness().getUserName());
            tvRankPoint.setText(SCUtils.numberFormat(card.getRankingPoints()));

            // This sets view alpha, which is separate from the image alpha set above. It uses
            // case-sensitive equals, so a code such as "gold" gets Gold artwork above but falls
            // into the Welcome-only default there.
            setAlphaRankProgress(card.getRankCode());
            String firstLoyalty = "";
            String pointLoyalty = "";

            // Builds the "needed for" label and its value. The four lower ranks name the next rank
            // explicitly and show the points still required. Diamond shows the highest-rank text
            // with a fixed symbol, and C-Class shows a benefit string with a dash. Ruby, Swarovski
            // and unknown codes leave both strings empty, so the label and value are cleared.
            if ("Welcome".equals(card.getRankCode())) {
                firstLoyalty = activity.getString(R.string.sc_needed_for, "Silver");
                pointLoyalty = SCUtils.numberFormat(card.getNextRankPointsRequire());
            } else if ("Silver".equals(card.getRankCode())) {
                firstLoyalty = activity.getString(R.string.sc_needed_for, "Gold");
                pointLoyalty = SCUtils.numberFormat(card.getNextRankPointsRequire());
            } else if ("Gold".equals(card.getRankCode())) {
                firstLoyalty = activity.getString(R.string.sc_needed_for, "Platinum");
                pointLoyalty = SCUtils.numberFormat(card.getNextRankPointsRequire());
            } else if ("Platinum".equals(card.getRankCode())) {
                firstLoyalty = activity.getString(R.string.sc_needed_for, "Diamond");
                pointLoyalty = SCUtils.numberFormat(card.getNextRankPointsRequire());
            } else if ("Diamond".equals(card.getRankCode())) {
                firstLoyalty = activity.getString(R.string.sc_highest_rank);
                // tvPtsExchange is hidden here and for C-Class, but nothing in bindData makes it
                // visible again. A recycled row therefore keeps it hidden after showing one of
                // these ranks.
                tvPtsExchange.setVisibility(View.GONE);
                pointLoyalty = "\u2b50";
            } else if ("C-Class".equals(card.getRankCode())) {
                firstLoyalty = activity.getString(R.string.sc_rank_benefit_3);
                tvPtsExchange.setVisibility(View.GONE);
                pointLoyalty = "-";
            }

            tvLoyalty.setText(firstLoyalty);
            tvLoyaltyPoint.setText(pointLoyalty);

            // Each bind replaces the earlier listeners. The lambdas capture this bind's card, so a
            // tap always acts on the rank last bound. setViewSelected(2) clears both tab
            // underlines.
            viewRankBenefit.setOnClickListener(v -> {
                Intent intent = new Intent(activity, SCRankBenefitActivity.class);
                intent.putExtra("RANK", card.getRankCode());
                activity.startActivity(intent);
                setViewSelected(2);
            });


            // The point history screen is reached only when the host activity is a
            // TabSelfCareActivity; any other host ignores the tap.
            tvRankPointHistory.setOnClickListener(v -> {
                if (activity != null && activity instanceof TabSelfCareActivity) {
                    ((TabSelfCareActivity) activity).gotoPointHistory(null);
                }
            });

            // Despite the view's name, this opens the rank benefit screen with the rank code, the
            // same as viewRankBenefit. It leaves the tab underlines unchanged.
            tvPointHistory.setOnClickListener(v -> {
                Intent intent = new Intent(activity, SCRankBenefitActivity.class);
                intent.putExtra("RANK", card.getRankCode());
                activity.startActivity(intent);
            });

            // Trending offers only notify the listener and do not change the underline state.
            viewTrendingOffer.setOnClickListener(v -> {
                listener.onTrendingOffers();
            });

            // Telecom exchange is tab 0, so its underline is shown after the listener has been
            // told.
            viewTelecomExchange.setOnClickListener(v -> {
                listener.onTelecomExchanges();
                setViewSelected(0);
            });

            // Voucher exchange is tab 1, which shows the voucher underline and hides the telecom
            // one.
            viewVoucherExchange.setOnClickListener(v -> {
                listener.onVoucherExchanges();
                setViewSelected(1);
            });

            viewMyVoucher.setOnClickListener(v -> {
                // My-voucher passes 3, which clears both underlines like any value other than 0 or
                // 1.
                SCVoucherActivity.startActivityMyVoucher(activity);
                setViewSelected(3);
            });

            txtRankBenefit.setOnClickListener(v -> {
                Intent intent = new Intent(activity, SCRankBenefitActivity.class);
                intent.putExtra("RANK", card.getRankCode());
                activity.startActivity(intent);
            });
        }
    }

    /**
     * Only two underline views exist. Position 0 shows the telecom line, 1 shows the voucher line,
     * and every other value (2 and 3 from the handlers above) hides both.
     */
    public void setViewSelected(int position) {
        if (position == 0) {
            viewLineTelecom.setVisibility(View.VISIBLE);
            viewLineVoucher.setVisibility(View.GONE);
        } else if (position == 1) {
            viewLineTelecom.setVisibility(View.GONE);
            viewLineVoucher.setVisibility(View.VISIBLE);
        } else {
            viewLineTelecom.setVisibility(View.GONE);
            viewLineVoucher.setVisibility(View.GONE);
        }
    }

    /**
     * Fades each milestone icon by rank order: icons up to the given rank get alpha 1, later ones
     * 0.4. For example, "Platinum" leaves Welcome through Platinum opaque and fades Diamond, Ruby
     * and Swarovski. Matching is exact and case-sensitive. Every branch sets all seven icons, so
     * no state carries over between binds.
     */
    private void setAlphaRankProgress(String rank) {
        if ("Silver".equals(rank)) {
            ivProgressWelcome.setAlpha(1f);
            ivProgressSilver.setAlpha(1f);
            ivProgressGold.setAlpha(0.4f);
            ivProgressPlatinum.setAlpha(0.4f);
            ivProgressDiamond.setAlpha(0.4f);
            ivProgressRuby.setAlpha(0.4f);
            ivProgressSwarovski.setAlpha(0.4f);
        } else if ("Gold".equals(rank)) {
            ivProgressWelcome.setAlpha(1f);
            ivProgressSilver.setAlpha(1f);
            ivProgressGold.setAlpha(1f);
            ivProgressPlatinum.setAlpha(0.4f);
            ivProgressDiamond.setAlpha(0.4f);
            ivProgressRuby.setAlpha(0.4f);
            ivProgressSwarovski.setAlpha(0.4f);
        } else if ("Platinum".equals(rank)) {
            ivProgressWelcome.setAlpha(1f);
            ivProgressSilver.setAlpha(1f);
            ivProgressGold.setAlpha(1f);
            ivProgressPlatinum.setAlpha(1f);
            ivProgressDiamond.setAlpha(0.4f);
            ivProgressRuby.setAlpha(0.4f);
            ivProgressSwarovski.setAlpha(0.4f);
        } else if ("Diamond".equals(rank)) {
            ivProgressWelcome.setAlpha(1f);
            ivProgressSilver.setAlpha(1f);
            ivProgressGold.setAlpha(1f);
            ivProgressPlatinum.setAlpha(1f);
            ivProgressDiamond.setAlpha(1f);
            ivProgressRuby.setAlpha(0.4f);
            ivProgressSwarovski.setAlpha(0.4f);
        } else if ("Ruby".equals(rank)) {
            ivProgressWelcome.setAlpha(1f);
            ivProgressSilver.setAlpha(1f);
            ivProgressGold.setAlpha(1f);
            ivProgressPlatinum.setAlpha(1f);
            ivProgressDiamond.setAlpha(1f);
            ivProgressRuby.setAlpha(1f);
            ivProgressSwarovski.setAlpha(0.4f);
        } else if ("Swarovski".equals(rank)) {
            ivProgressWelcome.setAlpha(1f);
            ivProgressSilver.setAlpha(1f);
            ivProgressGold.setAlpha(1f);
            ivProgressPlatinum.setAlpha(1f);
            ivProgressDiamond.setAlpha(1f);
            ivProgressRuby.setAlpha(1f);
            ivProgressSwarovski.setAlpha(1f);
            progressBar.setProgress(100);
        } else {
            ivProgressWelcome.setAlpha(1f);
            ivProgressSilver.setAlpha(0.4f);
            ivProgressGold.setAlpha(0.4f);
            ivProgressPlatinum.setAlpha(0.4f);
            ivProgressDiamond.setAlpha(0.4f);
            ivProgressRuby.setAlpha(0.4f);
            ivProgressSwarovski.setAlpha(0.4f);
        }
    }
}
