/*
 * Gives typed access to the views of the dialog_2year_anim layout, whose root is a
 * ConstraintLayout holding two Guidelines, a nested ConstraintLayout and a set of
 * AppCompatImageViews. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing view tree to bind, and both paths end in bind. bind looks up each required
 * child by id in a fixed order. It builds the instance only when all of them are found, and
 * otherwise throws an exception naming the first missing id. Once built, the instance holds no
 * mutable state, because every reference is final and set once.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Each instance wraps exactly one view tree, so re-inflating the layout needs a new instance
 * because these final fields keep pointing at the old views.
 */
public final class Dialog2yearAnimBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the very view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatImageView iv7;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClaim;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCongrat;

  @NonNull
  public final AppCompatImageView ivCurtin;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivGuest;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final AppCompatImageView ivPrize;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Unlike rootView, this ConstraintLayout is found by id in the tree under the root, so it is a
   * child layout and not the root itself.
   */
  @NonNull
  public final ConstraintLayout vGuest;

  private Dialog2yearAnimBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g1,
      @NonNull Guideline g2, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView iv6,
      @NonNull AppCompatImageView iv7, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivClaim, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCongrat, @NonNull AppCompatImageView ivCurtin,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivGuest,
      @NonNull AppCompatImageView ivOk, @NonNull AppCompatImageView ivPrize,
      @NonNull AppCompatImageView ivShare, @NonNull ConstraintLayout vGuest) {
    this.rootView = rootView;
    this.g1 = g1;
    this.g2 = g2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivBg = ivBg;
    this.ivClaim = ivClaim;
    this.ivClose = ivClose;
    this.ivCongrat = ivCongrat;
    this.ivCurtin = ivCurtin;
    this.ivGift = ivGift;
    this.ivGuest = ivGuest;
    this.ivOk = ivOk;
    this.ivPrize = ivPrize;
    this.ivShare = ivShare;
    this.vGuest = vGuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, not a copy; on the inflate paths that is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static Dialog2yearAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so layout_width,
    // layout_height and margins set on the root tag in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog2yearAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the parent only supplies LayoutParams; attaching is
    // done below by hand, because with true LayoutInflater would return the parent instead of the
    // inflated view and bind would search the wrong root.
    View root = inflater.inflate(R.layout.dialog_2year_anim, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog2yearAnimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a lookup fails and break leaves the block, id
    // still holds that view's id for the error message; lookups stop at the first missing view.
    missingId: {
      id = R.id.g1;
      // The generic result is cast to the declared type, so a view that has this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      AppCompatImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      AppCompatImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClaim;
      AppCompatImageView ivClaim = ViewBindings.findChildViewById(rootView, id);
      if (ivClaim == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCongrat;
      AppCompatImageView ivCongrat = ViewBindings.findChildViewById(rootView, id);
      if (ivCongrat == null) {
        break missingId;
      }

      id = R.id.ivCurtin;
      AppCompatImageView ivCurtin = ViewBindings.findChildViewById(rootView, id);
      if (ivCurtin == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGuest;
      AppCompatImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.ivOk;
      AppCompatImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      AppCompatImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.vGuest;
      ConstraintLayout vGuest = ViewBindings.findChildViewById(rootView, id);
      if (vGuest == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new Dialog2yearAnimBinding((ConstraintLayout) rootView, g1, g2, iv1, iv2, iv3, iv4,
          iv5, iv6, iv7, ivBg, ivClaim, ivClose, ivCongrat, ivCurtin, ivGift, ivGuest, ivOk,
          ivPrize, ivShare, vGuest);
    }
    // Turns the numeric id into its full resource name, for example com.jalrolix.mocha.app:id/ivBg
    // when ivBg was the first view not found.
    String missingId2 = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, so a constructed binding never
    // has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
