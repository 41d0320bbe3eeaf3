/*
 * Ties the views of the holder_rank_benefit_detail layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate call builds the view tree from that layout
 * and hands its root to bind. bind finds each required child by id in a fixed order, and only when
 * all of them are present does it pass them to the private constructor. The first absent id ends
 * the search and is reported by resource name in a NullPointerException, so a returned binding
 * never holds a null view. All fields are final and set once, so a binding stays tied to the one
 * tree it was built from.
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

/**
 * Implements ViewBinding so that shared code can ask any binding for its root through getRoot. The
 * root here is typed as ConstraintLayout, and bind enforces that with a cast.
 */
public final class HolderRankBenefitDetailBinding implements ViewBinding {
  /**
   * The top of the bound tree. getRoot returns it, and it is the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Numbered text views whose field names match their ids. bind looks each one up in this same
   * order, so when several are missing, the first in this order is the one reported.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView26;

  @NonNull
  public final AppCompatTextView appCompatTextView27;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView36;

  @NonNull
  public final AppCompatTextView appCompatTextView37;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView46;

  @NonNull
  public final AppCompatTextView appCompatTextView47;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView55;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView66;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView77;

  /**
   * ConstraintLayout Guideline helpers. They are bound like any other view, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRank;

  /**
   * Not a separate child. bind casts the root view itself into this field, so it and getRoot()
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Text views bound from ids of the same names. Each one must exist in the layout or bind throws.
   */
  @NonNull
  public final AppCompatTextView tvBirthdayGift;

  @NonNull
  public final AppCompatTextView tvExchangeFtth;

  @NonNull
  public final AppCompatTextView tvExchangeRange;

  @NonNull
  public final AppCompatTextView tvExchangeTelecom;

  @NonNull
  public final AppCompatTextView tvExchangeTime;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvGiftPoint;

  @NonNull
  public final AppCompatTextView tvLongTerm;

  @NonNull
  public final AppCompatTextView tvLongTermValue;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPointRange;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRankRange;

  /**
   * Nested ConstraintLayouts inside the root. Views inside them are still found by bind, because
   * the lookup searches below rootView at any depth, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout viewExchange;

  @NonNull
  public final ConstraintLayout viewRank;

  @NonNull
  public final ConstraintLayout viewSpecialBenefit;

  /**
   * Private, so bind is the only way to create a binding, and bind has already checked every
   * argument for null. rootView and layoutRoot arrive as the same object.
   */
  private HolderRankBenefitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView16, @NonNull AppCompatTextView appCompatTextView17,
      @NonNull AppCompatTextView appCompatTextView26, @NonNull AppCompatTextView appCompatTextView27,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView36,
      @NonNull AppCompatTextView appCompatTextView37, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView46, @NonNull AppCompatTextView appCompatTextView47,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView55,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView66,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView77,
      @NonNull Guideline guideline1, @NonNull Guideline guideline6, @NonNull Guideline guideline66,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivRank,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout linearLayout4,
      @NonNull AppCompatTextView tvBirthdayGift, @NonNull AppCompatTextView tvExchangeFtth,
      @NonNull AppCompatTextView tvExchangeRange, @NonNull AppCompatTextView tvExchangeTelecom,
      @NonNull AppCompatTextView tvExchangeTime, @NonNull AppCompatTextView tvExpire,
      @NonNull AppCompatTextView tvGiftPoint, @NonNull AppCompatTextView tvLongTerm,
      @NonNull AppCompatTextView tvLongTermValue, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvPointRange, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRankRange, @NonNull ConstraintLayout viewExchange,
      @NonNull ConstraintLayout viewRank, @NonNull ConstraintLayout viewSpecialBenefit) {
    // Plain stores with no checks. bind's constructor call must follow the parameter order
    // argument by argument: most parameters share the type AppCompatTextView, so two swapped
    // arguments would still compile and bind the wrong views.
    this.rootView = rootView;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView26 = appCompatTextView26;
    this.appCompatTextView27 = appCompatTextView27;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView36 = appCompatTextView36;
    this.appCompatTextView37 = appCompatTextView37;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView46 = appCompatTextView46;
    this.appCompatTextView47 = appCompatTextView47;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView55 = appCompatTextView55;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView66 = appCompatTextView66;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView77 = appCompatTextView77;
    this.guideline1 = guideline1;
    this.guideline6 = guideline6;
    this.guideline66 = guideline66;
    this.ivLogo = ivLogo;
    this.ivRank = ivRank;
    this.layoutRoot = layoutRoot;
    this.linearLayout4 = linearLayout4;
    this.tvBirthdayGift = tvBirthdayGift;
    this.tvExchangeFtth = tvExchangeFtth;
    this.tvExchangeRange = tvExchangeRange;
    this.tvExchangeTelecom = tvExchangeTelecom;
    this.tvExchangeTime = tvExchangeTime;
    this.tvExpire = tvExpire;
    this.tvGiftPoint = tvGiftPoint;
    this.tvLongTerm = tvLongTerm;
    this.tvLongTermValue = tvLongTermValue;
    this.tvPoint = tvPoint;
    this.tvPointRange = tvPointRange;
    this.tvRank = tvRank;
    this.tvRankRange = tvRankRange;
    this.viewExchange = viewExchange;
    this.viewRank = viewRank;
    this.viewSpecialBenefit = viewSpecialBenefit;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater does not turn the root's layout_ attributes into layout params, so they take no
   * effect until the view is added somewhere.
   */
  @NonNull
  public static HolderRankBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When a
   * parent is given but attachToParent is false, the parent still shapes the root's layout params
   * without the root being added to it.
   */
  @NonNull
  public static HolderRankBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the returned View as the layout's own
    // root. With true, LayoutInflater would return parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.holder_rank_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws while the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a
   * ConstraintLayout. Otherwise the cast into layoutRoot throws ClassCastException, but only after
   * the lookups before it have passed.
   */
  @NonNull
  public static HolderRankBenefitDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out with id still naming
    // that view, and only a full pass reaches the return inside the block.
    missingId: {
      // Set before each lookup so that, on a break, id names the view just searched for rather
      // than the one before it.
      id = R.id.appCompatTextView16;
      // Searches the tree under rootView for this id; a null result means the inflated layout has
      // no view with it. If the view found has another type, the assignment throws
      // ClassCastException instead of reaching the null check.
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView17 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView26;
      AppCompatTextView appCompatTextView26 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView26 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView27;
      AppCompatTextView appCompatTextView27 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView27 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView36;
      AppCompatTextView appCompatTextView36 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView36 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView37;
      AppCompatTextView appCompatTextView37 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView37 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView46;
      AppCompatTextView appCompatTextView46 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView46 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView47;
      AppCompatTextView appCompatTextView47 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView47 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView55;
      AppCompatTextView appCompatTextView55 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView55 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView66;
      AppCompatTextView appCompatTextView66 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView66 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView77;
      AppCompatTextView appCompatTextView77 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView77 == null) {
        break missingId;
      }

      // Guidelines are checked the same way as visible views, so a layout without them cannot be
      // bound.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // No lookup is needed for layoutRoot: it is the root itself, so it cannot be missing, and id
      // is left unchanged.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvBirthdayGift;
      AppCompatTextView tvBirthdayGift = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayGift == null) {
        break missingId;
      }

      id = R.id.tvExchangeFtth;
      AppCompatTextView tvExchangeFtth = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeFtth == null) {
        break missingId;
      }

      id = R.id.tvExchangeRange;
      AppCompatTextView tvExchangeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRange == null) {
        break missingId;
      }

      id = R.id.tvExchangeTelecom;
      AppCompatTextView tvExchangeTelecom = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTelecom == null) {
        break missingId;
      }

      id = R.id.tvExchangeTime;
      AppCompatTextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvGiftPoint;
      AppCompatTextView tvGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPoint == null) {
        break missingId;
      }

      id = R.id.tvLongTerm;
      AppCompatTextView tvLongTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTerm == null) {
        break missingId;
      }

      id = R.id.tvLongTermValue;
      AppCompatTextView tvLongTermValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTermValue == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointRange;
      AppCompatTextView tvPointRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRange == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankRange;
      AppCompatTextView tvRankRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRankRange == null) {
        break missingId;
      }

      id = R.id.viewExchange;
      ConstraintLayout viewExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewExchange == null) {
        break missingId;
      }

      id = R.id.viewRank;
      ConstraintLayout viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      // Example: if both tvExpire and viewSpecialBenefit were absent, the search would stop at
      // tvExpire and never look up viewSpecialBenefit, so only tvExpire would appear in the
      // message.
      id = R.id.viewSpecialBenefit;
      ConstraintLayout viewSpecialBenefit = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialBenefit == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments follow the constructor's
      // parameter order exactly.
      return new HolderRankBenefitDetailBinding((ConstraintLayout) rootView,
          appCompatTextView16, appCompatTextView17, appCompatTextView26, appCompatTextView27,
          appCompatTextView3, appCompatTextView36, appCompatTextView37, appCompatTextView4,
          appCompatTextView46, appCompatTextView47, appCompatTextView5, appCompatTextView55,
          appCompatTextView6, appCompatTextView66, appCompatTextView7, appCompatTextView77,
          guideline1, guideline6, guideline66, ivLogo, ivRank, layoutRoot, linearLayout4,
          tvBirthdayGift, tvExchangeFtth, tvExchangeRange, tvExchangeTelecom, tvExchangeTime,
          tvExpire, tvGiftPoint, tvLongTerm, tvLongTermValue, tvPoint, tvPointRange, tvRank,
          tvRankRange, viewExchange, viewRank, viewSpecialBenefit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
