/*
 * Wraps the inflated layout_sc_loyalty_info hierarchy in an object whose final fields point
 * straight at its child views, so callers need no lookups of their own. Both inflate overloads
 * inflate the layout and then hand the root to bind. bind finds each required child by id in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * When every lookup succeeds, bind passes the views to the private constructor, with the root cast
 * to ConstraintLayout. Nothing is reassigned after construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutScLoyaltyInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it stays private and is exposed through getRoot, whose return
   * type is narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The Guideline fields are ConstraintLayout helpers that position siblings rather than draw
   * anything, yet they are bound like every other view. Removing one from the XML therefore makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelAbout;

  @NonNull
  public final AppCompatTextView tvLevelContent;

  /**
   * Typed as AppCompatImageView, unlike the AppCompatTextView fields around it, so callers set an
   * image on it rather than text.
   */
  @NonNull
  public final AppCompatImageView tvLevelPoint;

  @NonNull
  public final AppCompatTextView tvLoyalty;

  @NonNull
  public final AppCompatTextView tvLoyaltyContent;

  @NonNull
  public final AppCompatTextView tvLoyaltyPoint;

  @NonNull
  public final AppCompatTextView tvPointHistory;

  @NonNull
  public final LinearLayout viewLoyaltyPoint;

  @NonNull
  public final LinearLayout viewMyVoucher;

  @NonNull
  public final LinearLayout viewRankBenefit;

  @NonNull
  public final LinearLayout viewTelecomExchange;

  @NonNull
  public final LinearLayout viewTrendingOffer;

  @NonNull
  public final LinearLayout viewVoucherExchange;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private LayoutScLoyaltyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvLevelAbout, @NonNull AppCompatTextView tvLevelContent,
      @NonNull AppCompatImageView tvLevelPoint, @NonNull AppCompatTextView tvLoyalty,
      @NonNull AppCompatTextView tvLoyaltyContent, @NonNull AppCompatTextView tvLoyaltyPoint,
      @NonNull AppCompatTextView tvPointHistory, @NonNull LinearLayout viewLoyaltyPoint,
      @NonNull LinearLayout viewMyVoucher, @NonNull LinearLayout viewRankBenefit,
      @NonNull LinearLayout viewTelecomExchange, @NonNull LinearLayout viewTrendingOffer,
      @NonNull LinearLayout viewVoucherExchange) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.linearLayout3 = linearLayout3;
    this.tvLevel = tvLevel;
    this.tvLevelAbout = tvLevelAbout;
    this.tvLevelContent = tvLevelContent;
    this.tvLevelPoint = tvLevelPoint;
    this.tvLoyalty = tvLoyalty;
    this.tvLoyaltyContent = tvLoyaltyContent;
    this.tvLoyaltyPoint = tvLoyaltyPoint;
    this.tvPointHistory = tvPointHistory;
    this.viewLoyaltyPoint = viewLoyaltyPoint;
    this.viewMyVoucher = viewMyVoucher;
    this.viewRankBenefit = viewRankBenefit;
    this.viewTelecomExchange = viewTelecomExchange;
    this.viewTrendingOffer = viewTrendingOffer;
    this.viewVoucherExchange = viewVoucherExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root. Callers that need the root's XML size attributes honoured should use the
   * three-argument overload with a parent.
   */
  @NonNull
  public static LayoutScLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params; attachToRoot is
   * fixed at false and attaching is done by addView here instead. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutScLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sc_loyalty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks and wraps a hierarchy that has already been inflated. rootView must itself be a
   * ConstraintLayout, but the cast happens only after all lookups succeed, so a missing child is
   * reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static LayoutScLoyaltyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break skips the return at the end of this block and falls through to the error path
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.constraintLayout2;
      // The lookup searches rootView's descendants and yields null when none has this id. Its
      // generic result is cast to the variable's type, so a view of another class under this id
      // fails here with ClassCastException.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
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

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Lookups run strictly in this order: if both tvLevel and viewMyVoucher were absent, the
      // block exits at tvLevel and only tvLevel is named in the message.
      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelAbout;
      AppCompatTextView tvLevelAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelAbout == null) {
        break missingId;
      }

      id = R.id.tvLevelContent;
      AppCompatTextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      id = R.id.tvLevelPoint;
      AppCompatImageView tvLevelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPoint == null) {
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

      id = R.id.tvPointHistory;
      AppCompatTextView tvPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHistory == null) {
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

      id = R.id.viewRankBenefit;
      LinearLayout viewRankBenefit = ViewBindings.findChildViewById(rootView, id);
      if (viewRankBenefit == null) {
        break missingId;
      }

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

      id = R.id.viewVoucherExchange;
      LinearLayout viewVoucherExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherExchange == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile but bind the wrong
      // view to a field.
      return new LayoutScLoyaltyInfoBinding((ConstraintLayout) rootView, constraintLayout2,
          guideline1, guideline2, guideline3, guideline4, linearLayout3, tvLevel, tvLevelAbout,
          tvLevelContent, tvLevelPoint, tvLoyalty, tvLoyaltyContent, tvLoyaltyPoint, tvPointHistory,
          viewLoyaltyPoint, viewMyVoucher, viewRankBenefit, viewTelecomExchange, viewTrendingOffer,
          viewVoucherExchange);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
