/*
 * Binds the views of a loyalty ranking row to the fields of a RankingLoyaltyHolder and releases
 * them again, following ButterKnife's Unbinder contract. The constructor resolves every view by id
 * from the given source view and stores it straight into the holder, so the holder's fields are
 * usable as soon as construction returns. unbind later sets those same fields back to null and
 * drops the holder reference, which makes each binding single-use: construct it once per holder
 * and unbind it at most once.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class RankingLoyaltyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private RankingLoyaltyHolder target;

  /**
   * Each id is searched only inside source, so every id must exist in the row's layout; a missing
   * id, or a view that is not of the requested class, makes the lookup throw with the field name
   * in the message, and construction stops there with the earlier fields already assigned.
   */
  public RankingLoyaltyHolder_ViewBinding(RankingLoyaltyHolder target, View source) {
    this.target = target;

    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", AppCompatImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", AppCompatTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", AppCompatTextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tvExpire, "field 'tvExpire'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", AppCompatImageView.class);
    target.viewRank = Utils.findRequiredViewAsType(source, R.id.viewRank, "field 'viewRank'", ConstraintLayout.class);
    target.tvRankPoint = Utils.findRequiredViewAsType(source, R.id.tvRankPoint, "field 'tvRankPoint'", AppCompatTextView.class);
    target.tvLoyalty = Utils.findRequiredViewAsType(source, R.id.tvLoyalty, "field 'tvLoyalty'", AppCompatTextView.class);
    target.tvLoyaltyPoint = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPoint, "field 'tvLoyaltyPoint'", AppCompatTextView.class);
    target.tvRankPointHistory = Utils.findRequiredViewAsType(source, R.id.tvRankPointHistory, "field 'tvRankPointHistory'", AppCompatTextView.class);
    target.tvPointHistory = Utils.findRequiredViewAsType(source, R.id.tvPointHistory, "field 'tvPointHistory'", AppCompatTextView.class);
    target.tvPts = Utils.findRequiredViewAsType(source, R.id.tvPts, "field 'tvPts'", AppCompatTextView.class);
    target.viewRankBenefit = Utils.findRequiredViewAsType(source, R.id.viewRankBenefit, "field 'viewRankBenefit'", LinearLayout.class);
    // These four are fetched as plain View with no cast, so any view type in the layout satisfies
    // them.
    target.viewTrendingOffer = Utils.findRequiredView(source, R.id.viewTrendingOffer, "field 'viewTrendingOffer'");
    target.viewTelecomExchange = Utils.findRequiredView(source, R.id.viewTelecomExchange, "field 'viewTelecomExchange'");
    target.viewVoucherExchange = Utils.findRequiredView(source, R.id.viewVoucherExchange, "field 'viewVoucherExchange'");
    target.viewMyVoucher = Utils.findRequiredView(source, R.id.viewMyVoucher, "field 'viewMyVoucher'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", AppCompatImageView.class);
    target.tvPtsExchange = Utils.findRequiredViewAsType(source, R.id.tvPtsExchange, "field 'tvPtsExchange'", AppCompatTextView.class);
    // Also fetched untyped, so only the id has to match.
    target.viewLineTelecom = Utils.findRequiredView(source, R.id.viewLineTelecom, "field 'viewLineTelecom'");
    target.viewLineVoucher = Utils.findRequiredView(source, R.id.viewLineVoucher, "field 'viewLineVoucher'");
    // Seven image views looked up one by one; each lookup is independent, so their order here
    // carries no meaning beyond matching unbind.
    target.ivProgressWelcome = Utils.findRequiredViewAsType(source, R.id.ivProgressWelcome, "field 'ivProgressWelcome'", AppCompatImageView.class);
    target.ivProgressSilver = Utils.findRequiredViewAsType(source, R.id.ivProgressSilver, "field 'ivProgressSilver'", AppCompatImageView.class);
    target.ivProgressGold = Utils.findRequiredViewAsType(source, R.id.ivProgressGold, "field 'ivProgressGold'", AppCompatImageView.class);
    target.ivProgressPlatinum = Utils.findRequiredViewAsType(source, R.id.ivProgressPlatinum, "field 'ivProgressPlatinum'", AppCompatImageView.class);
    target.ivProgressDiamond = Utils.findRequiredViewAsType(source, R.id.ivProgressDiamond, "field 'ivProgressDiamond'", AppCompatImageView.class);
    target.ivProgressRuby = Utils.findRequiredViewAsType(source, R.id.ivProgressRuby, "field 'ivProgressRuby'", AppCompatImageView.class);
    target.ivProgressSwarovski = Utils.findRequiredViewAsType(source, R.id.ivProgressSwarovski, "field 'ivProgressSwarovski'", AppCompatImageView.class);
    // The cast is to the platform ProgressBar class, so a subclass of it in the layout also
    // matches.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtReachRankMsg = Utils.findRequiredViewAsType(source, R.id.txtReachRankMsg, "field 'txtReachRankMsg'", AppCompatTextView.class);
    target.txtRankBenefit = Utils.findRequiredViewAsType(source, R.id.txtRankBenefit, "field 'txtRankBenefit'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still has
    // a target while the binding already reads as cleared.
    RankingLoyaltyHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the row's views be collected even if the holder lives on; this
    // list mirrors the constructor one for one, so a binding added there needs a matching line
    // here.
    target.ivRank = null;
    target.tvRank = null;
    target.tvPoint = null;
    target.tvExpire = null;
    target.tvName = null;
    target.ivLogo = null;
    target.viewRank = null;
    target.tvRankPoint = null;
    target.tvLoyalty = null;
    target.tvLoyaltyPoint = null;
    target.tvRankPointHistory = null;
    target.tvPointHistory = null;
    target.tvPts = null;
    target.viewRankBenefit = null;
    target.viewTrendingOffer = null;
    target.viewTelecomExchange = null;
    target.viewVoucherExchange = null;
    target.viewMyVoucher = null;
    target.ivCover = null;
    target.tvPtsExchange = null;
    target.viewLineTelecom = null;
    target.viewLineVoucher = null;
    target.ivProgressWelcome = null;
    target.ivProgressSilver = null;
    target.ivProgressGold = null;
    target.ivProgressPlatinum = null;
    target.ivProgressDiamond = null;
    target.ivProgressRuby = null;
    target.ivProgressSwarovski = null;
    target.progressBar = null;
    target.txtReachRankMsg = null;
    target.txtRankBenefit = null;
  }
}
