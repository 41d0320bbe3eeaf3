/*
 * Binds the views of the item_ranking_loyalty layout to typed final fields, so callers reach each
 * view without their own findViewById calls. A caller gets an instance from either inflate
 * overload, which inflates the layout and passes its top view to bind. A caller can also call bind
 * directly on a view already inflated from that layout. bind looks up each required child id in a
 * fixed order and stops at the first one that comes back null, turning that id into a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor, which stores the views and keeps no other state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Every field is final and set once by the constructor, and each one refers into the single view
 * tree whose top is rootView, so the references never change for the life of the instance.
 */
public final class ItemRankingLoyaltyBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores this same object in viewRoot, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * The eight Guideline fields are looked up and null-checked like any other view, so removing one
   * from the layout makes bind throw even though no code here reads them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The seven ivProgress image views each have their own field, and bind requires all of them, so
   * a layout that lacks any one of these ids fails to bind.
   */
  @NonNull
  public final AppCompatImageView ivProgressDiamond;

  @NonNull
  public final AppCompatImageView ivProgressGold;

  @NonNull
  public final AppCompatImageView ivProgressPlatinum;

  @NonNull
  public final AppCompatImageView ivProgressRuby;

  @NonNull
  public final AppCompatImageView ivProgressSilver;

  @NonNull
  public final AppCompatImageView ivProgressSwarovski;

  @NonNull
  public final AppCompatImageView ivProgressWelcome;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Declared as the framework ProgressBar rather than an AppCompat type, so the view under this id
   * only has to be a ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvLoyalty;

  @NonNull
  public final AppCompatTextView tvLoyaltyContent;

  @NonNull
  public final AppCompatTextView tvLoyaltyPoint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPointHistory;

  @NonNull
  public final AppCompatTextView tvPts;

  @NonNull
  public final AppCompatTextView tvPtsExchange;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRankLoyalty;

  @NonNull
  public final AppCompatTextView tvRankLoyaltyContent;

  @NonNull
  public final AppCompatTextView tvRankPoint;

  @NonNull
  public final AppCompatTextView tvRankPointHistory;

  @NonNull
  public final AppCompatTextView txtRankBenefit;

  @NonNull
  public final AppCompatTextView txtReachRankMsg;

  /**
   * Typed only as View, so a view of any class under this id satisfies bind; the lookup only
   * checks that it is present.
   */
  @NonNull
  public final View viewLineTelecom;

  @NonNull
  public final View viewLineVoucher;

  @NonNull
  public final LinearLayout viewLoyaltyPoint;

  @NonNull
  public final LinearLayout viewMyVoucher;

  @NonNull
  public final ConstraintLayout viewRank;

  @NonNull
  public final LinearLayout viewRankBenefit;

  @NonNull
  public final LinearLayout viewRankPoint;

  /**
   * Not found by id: bind casts the top view and stores it here, so this is the same object as
   * rootView and the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final LinearLayout viewTelecomExchange;

  @NonNull
  public final LinearLayout viewTrendingOffer;

  @NonNull
  public final LinearLayout viewVoucherExchange;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   * The parameter order must match the argument list in bind's return statement exactly, because
   * many parameters share a type and a swap would still compile but bind the wrong view.
   */
  private ItemRankingLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull AppCompatTextView appCompatTextView24, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout5,
      @NonNull Guideline guideline1, @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivProgressDiamond, @NonNull AppCompatImageView ivProgressGold,
      @NonNull AppCompatImageView ivProgressPlatinum, @NonNull AppCompatImageView ivProgressRuby,
      @NonNull AppCompatImageView ivProgressSilver, @NonNull AppCompatImageView ivProgressSwarovski,
      @NonNull AppCompatImageView ivProgressWelcome, @NonNull AppCompatImageView ivRank,
      @NonNull LinearLayout linearLayout3, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvExpire, @NonNull AppCompatTextView tvLoyalty,
      @NonNull AppCompatTextView tvLoyaltyContent, @NonNull AppCompatTextView tvLoyaltyPoint,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvPointHistory, @NonNull AppCompatTextView tvPts,
      @NonNull AppCompatTextView tvPtsExchange, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRankLoyalty, @NonNull AppCompatTextView tvRankLoyaltyContent,
      @NonNull AppCompatTextView tvRankPoint, @NonNull AppCompatTextView tvRankPointHistory,
      @NonNull AppCompatTextView txtRankBenefit, @NonNull AppCompatTextView txtReachRankMsg,
      @NonNull View viewLineTelecom, @NonNull View viewLineVoucher,
      @NonNull LinearLayout viewLoyaltyPoint, @NonNull LinearLayout viewMyVoucher,
      @NonNull ConstraintLayout viewRank, @NonNull LinearLayout viewRankBenefit,
      @NonNull LinearLayout viewRankPoint, @NonNull ConstraintLayout viewRoot,
      @NonNull LinearLayout viewTelecomExchange, @NonNull LinearLayout viewTrendingOffer,
      @NonNull LinearLayout viewVoucherExchange) {
    // Each argument goes into the field of the same name; these are plain reference assignments
    // with no checks.
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatTextView24 = appCompatTextView24;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.guideline1 = guideline1;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivProgressDiamond = ivProgressDiamond;
    this.ivProgressGold = ivProgressGold;
    this.ivProgressPlatinum = ivProgressPlatinum;
    this.ivProgressRuby = ivProgressRuby;
    this.ivProgressSilver = ivProgressSilver;
    this.ivProgressSwarovski = ivProgressSwarovski;
    this.ivProgressWelcome = ivProgressWelcome;
    this.ivRank = ivRank;
    this.linearLayout3 = linearLayout3;
    this.progressBar = progressBar;
    this.tvExpire = tvExpire;
    this.tvLoyalty = tvLoyalty;
    this.tvLoyaltyContent = tvLoyaltyContent;
    this.tvLoyaltyPoint = tvLoyaltyPoint;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointHistory = tvPointHistory;
    this.tvPts = tvPts;
    this.tvPtsExchange = tvPtsExchange;
    this.tvRank = tvRank;
    this.tvRankLoyalty = tvRankLoyalty;
    this.tvRankLoyaltyContent = tvRankLoyaltyContent;
    this.tvRankPoint = tvRankPoint;
    this.tvRankPointHistory = tvRankPointHistory;
    this.txtRankBenefit = txtRankBenefit;
    this.txtReachRankMsg = txtReachRankMsg;
    this.viewLineTelecom = viewLineTelecom;
    this.viewLineVoucher = viewLineVoucher;
    this.viewLoyaltyPoint = viewLoyaltyPoint;
    this.viewMyVoucher = viewMyVoucher;
    this.viewRank = viewRank;
    this.viewRankBenefit = viewRankBenefit;
    this.viewRankPoint = viewRankPoint;
    this.viewRoot = viewRoot;
    this.viewTelecomExchange = viewTelecomExchange;
    this.viewTrendingOffer = viewTrendingOffer;
    this.viewVoucherExchange = viewVoucherExchange;
  }

  /**
   * ViewBinding's getRoot returns View; the narrower ConstraintLayout return type here lets
   * callers use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater gets no parent from which to build LayoutParams for
   * the layout's top element; the caller has to supply params or add the view to a parent itself.
   */
  @NonNull
  public static ItemRankingLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it shapes the inflated root's LayoutParams even if attachToParent is
   * false; attaching happens only when the flag is true.
   */
  @NonNull
  public static ItemRankingLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own top view
    // rather than parent, which is the view bind expects; a non-null parent still supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.item_ranking_loyalty, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and parent null, addView
    // is called on null and throws NullPointerException before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws here, and when attachToParent was true the incomplete
    // view has already been added to parent by then.
    return ItemRankingLoyaltyBinding.bind(root);
  }

  /**
   * Accepts any view inflated from item_ranking_loyalty, for example one a caller already holds,
   * and performs no inflation of its own. The top view must be a ConstraintLayout for the cast to
   * viewRoot to succeed.
   */
  @NonNull
  public static ItemRankingLoyaltyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one exit. A break jumps past the return to the
    // code after the block, so that code runs only when a lookup came back null.
    missingId: {
      // id is set before each lookup and not changed after it, so at a break it still names the
      // view that failed. For example, if ivLogo is absent, the checks from appCompatImageView14
      // through ivCover pass, id becomes R.id.ivLogo, the lookup returns null, and the break
      // leaves id at that value; the ids after it are never tried.
      id = R.id.appCompatImageView14;
      // findChildViewById searches the views inside rootView and returns null, without throwing,
      // when none has this id. Its generic result is cast to the declared type on assignment, so a
      // view of another class under this id throws ClassCastException instead of reaching the
      // break.
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView24;
      AppCompatTextView appCompatTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView24 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivProgressDiamond;
      AppCompatImageView ivProgressDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressDiamond == null) {
        break missingId;
      }

      id = R.id.ivProgressGold;
      AppCompatImageView ivProgressGold = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressGold == null) {
        break missingId;
      }

      id = R.id.ivProgressPlatinum;
      AppCompatImageView ivProgressPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressPlatinum == null) {
        break missingId;
      }

      id = R.id.ivProgressRuby;
      AppCompatImageView ivProgressRuby = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressRuby == null) {
        break missingId;
      }

      id = R.id.ivProgressSilver;
      AppCompatImageView ivProgressSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressSilver == null) {
        break missingId;
      }

      id = R.id.ivProgressSwarovski;
      AppCompatImageView ivProgressSwarovski = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressSwarovski == null) {
        break missingId;
      }

      id = R.id.ivProgressWelcome;
      AppCompatImageView ivProgressWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressWelcome == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // Each lookup follows the same pattern of setting id, finding the view and breaking on null.
      // A new view added to the layout needs the same three steps here, plus a field and a
      // constructor parameter in matching positions.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvLoyalty;
      AppCompatTextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyContent;
      AppCompatTextView tvLoyaltyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyContent == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPoint;
      AppCompatTextView tvLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointHistory;
      AppCompatTextView tvPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHistory == null) {
        break missingId;
      }

      id = R.id.tvPts;
      AppCompatTextView tvPts = ViewBindings.findChildViewById(rootView, id);
      if (tvPts == null) {
        break missingId;
      }

      id = R.id.tvPtsExchange;
      AppCompatTextView tvPtsExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPtsExchange == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankLoyalty;
      AppCompatTextView tvRankLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLoyalty == null) {
        break missingId;
      }

      id = R.id.tvRankLoyaltyContent;
      AppCompatTextView tvRankLoyaltyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLoyaltyContent == null) {
        break missingId;
      }

      id = R.id.tvRankPoint;
      AppCompatTextView tvRankPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPoint == null) {
        break missingId;
      }

      id = R.id.tvRankPointHistory;
      AppCompatTextView tvRankPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPointHistory == null) {
        break missingId;
      }

      id = R.id.txtRankBenefit;
      AppCompatTextView txtRankBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtRankBenefit == null) {
        break missingId;
      }

      id = R.id.txtReachRankMsg;
      AppCompatTextView txtReachRankMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtReachRankMsg == null) {
        break missingId;
      }

      // Only presence is tested for this plain View, since any class satisfies the declared type.
      id = R.id.viewLineTelecom;
      View viewLineTelecom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTelecom == null) {
        break missingId;
      }

      id = R.id.viewLineVoucher;
      View viewLineVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVoucher == null) {
        break missingId;
      }

      id = R.id.viewLoyaltyPoint;
      LinearLayout viewLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewLoyaltyPoint == null) {
        break missingId;
      }

      id = R.id.viewMyVoucher;
      LinearLayout viewMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewMyVoucher == null) {
        break missingId;
      }

      // viewRank is looked up by id like the LinearLayout sections around it, so it is a
      // ConstraintLayout inside the tree and a different view from viewRoot.
      id = R.id.viewRank;
      ConstraintLayout viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      id = R.id.viewRankBenefit;
      LinearLayout viewRankBenefit = ViewBindings.findChildViewById(rootView, id);
      if (viewRankBenefit == null) {
        break missingId;
      }

      id = R.id.viewRankPoint;
      LinearLayout viewRankPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRankPoint == null) {
        break missingId;
      }

      // No lookup happens here: the top view itself becomes viewRoot. Because this cast sits
      // between lookups, its ClassCastException can occur only after viewRankPoint was found, and
      // only when rootView is not a ConstraintLayout.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      // The lookups resume after the cast; a missing viewTelecomExchange is reported even though
      // viewRoot was already set.
      id = R.id.viewTelecomExchange;
      LinearLayout viewTelecomExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewTelecomExchange == null) {
        break missingId;
      }

      id = R.id.viewTrendingOffer;
      LinearLayout viewTrendingOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingOffer == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every field has a non-null view and the block can only end at
      // its return.
      id = R.id.viewVoucherExchange;
      LinearLayout viewVoucherExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherExchange == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast repeats the one already made for
      // viewRoot, so it cannot fail at this point.
      return new ItemRankingLoyaltyBinding((ConstraintLayout) rootView, appCompatImageView14,
          appCompatTextView24, constraintLayout2, constraintLayout3, constraintLayout5, guideline1,
          guideline11, guideline12, guideline13, guideline14, guideline15, guideline2, guideline3,
          ivCover, ivLogo, ivProgressDiamond, ivProgressGold, ivProgressPlatinum, ivProgressRuby,
          ivProgressSilver, ivProgressSwarovski, ivProgressWelcome, ivRank, linearLayout3,
          progressBar, tvExpire, tvLoyalty, tvLoyaltyContent, tvLoyaltyPoint, tvName, tvPoint,
          tvPointHistory, tvPts, tvPtsExchange, tvRank, tvRankLoyalty, tvRankLoyaltyContent,
          tvRankPoint, tvRankPointHistory, txtRankBenefit, txtReachRankMsg, viewLineTelecom,
          viewLineVoucher, viewLoyaltyPoint, viewMyVoucher, viewRank, viewRankBenefit, viewRankPoint,
          viewRoot, viewTelecomExchange, viewTrendingOffer, viewVoucherExchange);
    }
    // The numeric id is turned into its full resource name for the message. For example, a missing
    // ivRank is reported as "Missing required view with ID: com.jalrolix.mocha.app:id/ivRank".
    // getResourceName itself throws Resources.NotFoundException if the id has no name in the
    // current resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the NullPointerException leaves bind and both inflate overloads with no
    // throws clause; its message is the fixed prefix joined to the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
