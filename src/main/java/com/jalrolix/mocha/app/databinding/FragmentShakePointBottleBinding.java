/*
 * Holds typed references to the root ConstraintLayout and the twenty child views of the
 * fragment_shake_point_bottle layout, so callers can reach them without their own id lookups. Both
 * inflate methods build the view tree from that layout and end in bind. bind can also be called on
 * a tree inflated elsewhere; it resolves each child by id and hands them all to the private
 * constructor. Every field is final and set once, so an instance reflects exactly one view tree. A
 * layout lacking any listed id makes bind throw rather than return a partial binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fanhl.magictextview.MagicTextView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentShakePointBottleBinding implements ViewBinding {
  /**
   * Top of the tree, the same object given to bind cast to ConstraintLayout, and what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, yet bind still requires its id like every other child.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBigPrize;

  @NonNull
  public final AppCompatImageView ivBottle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final RoundLinearLayout llShare;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final MagicTextView tvCurrentPoint;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final RoundTextView tvInvite;

  @NonNull
  public final MagicTextView tvLuckPoint;

  @NonNull
  public final AppCompatTextView tvMaxPoint;

  @NonNull
  public final AppCompatTextView tvMinPoint;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under rootView.
   */
  private FragmentShakePointBottleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g1,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivBigPrize,
      @NonNull AppCompatImageView ivBottle, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivProgress, @NonNull RoundLinearLayout llShare,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView tvBack,
      @NonNull MagicTextView tvCurrentPoint, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull RoundTextView tvInvite, @NonNull MagicTextView tvLuckPoint,
      @NonNull AppCompatTextView tvMaxPoint, @NonNull AppCompatTextView tvMinPoint,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.g1 = g1;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivBg = ivBg;
    this.ivBigPrize = ivBigPrize;
    this.ivBottle = ivBottle;
    this.ivLogo = ivLogo;
    this.ivProgress = ivProgress;
    this.llShare = llShare;
    this.progress = progress;
    this.tvBack = tvBack;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvCurrentTime = tvCurrentTime;
    this.tvInvite = tvInvite;
    this.tvLuckPoint = tvLuckPoint;
    this.tvMaxPoint = tvMaxPoint;
    this.tvMinPoint = tvMinPoint;
    this.tvPoint = tvPoint;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentShakePointBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakePointBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent, when given, still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_shake_point_bottle, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every child id below, checked in field order; on success all twenty references are
   * non-null.
   */
  @NonNull
  public static FragmentShakePointBottleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Example: if g1 and ivBack are found but ivBackground is not, the block exits with id equal
      // to R.id.ivBackground, and that is the name reported below.
      id = R.id.g1;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id, which the check below turns into an early exit.
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBigPrize;
      AppCompatImageView ivBigPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPrize == null) {
        break missingId;
      }

      id = R.id.ivBottle;
      AppCompatImageView ivBottle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottle == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.llShare;
      RoundLinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCurrentPoint;
      MagicTextView tvCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      RoundTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvLuckPoint;
      MagicTextView tvLuckPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckPoint == null) {
        break missingId;
      }

      id = R.id.tvMaxPoint;
      AppCompatTextView tvMaxPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPoint == null) {
        break missingId;
      }

      id = R.id.tvMinPoint;
      AppCompatTextView tvMinPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPoint == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShakePointBottleBinding((ConstraintLayout) rootView, g1, ivBack,
          ivBackground, ivBg, ivBigPrize, ivBottle, ivLogo, ivProgress, llShare, progress, tvBack,
          tvCurrentPoint, tvCurrentTime, tvInvite, tvLuckPoint, tvMaxPoint, tvMinPoint, tvPoint,
          tvShare, tvTime);
    }
    // Reached only by a break, so id holds the first missing view; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
