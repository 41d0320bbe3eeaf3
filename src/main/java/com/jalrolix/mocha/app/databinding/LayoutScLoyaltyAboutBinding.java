/*
 * Binds the loyalty "about" layout, a ConstraintLayout with image views, text views, a Guideline
 * and a RoundTextView title, to typed fields. inflate creates the layout and passes its root to
 * bind. bind looks up twelve required children in a fixed order and builds the binding through the
 * private constructor. If any child is absent, the lookups stop at it and bind throws a
 * NullPointerException with its resource name. All fields are final, so a binding always refers to
 * the tree it was made from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutScLoyaltyAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * A Guideline is a ConstraintLayout helper view, yet bind requires it like any other child.
   * Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivTiktok;

  @NonNull
  public final AppCompatImageView ivViber;

  @NonNull
  public final AppCompatImageView ivWebsite;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvRefer;

  @NonNull
  public final AppCompatTextView tvTemp;

  /**
   * Looked up and cast as RoundTextView, so the layout must place that class under this id.
   */
  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Five parameters are AppCompatImageView and five are AppCompatTextView. Reordering arguments of
   * the same type compiles but binds the wrong views to the fields, so the call in bind must keep
   * this order.
   */
  private LayoutScLoyaltyAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView8,
      @NonNull AppCompatTextView appCompatTextView9, @NonNull Guideline guideline8,
      @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivTiktok,
      @NonNull AppCompatImageView ivViber, @NonNull AppCompatImageView ivWebsite,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvRefer,
      @NonNull AppCompatTextView tvTemp, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.guideline8 = guideline8;
    this.ivFacebook = ivFacebook;
    this.ivTiktok = ivTiktok;
    this.ivViber = ivViber;
    this.ivWebsite = ivWebsite;
    this.tvDesc = tvDesc;
    this.tvRefer = tvRefer;
    this.tvTemp = tvTemp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return to ConstraintLayout so callers can use constraint-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutScLoyaltyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScLoyaltyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the inflated root rather than the parent, which bind
    // needs. If attachToParent is true, parent must not be null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_sc_loyalty_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScLoyaltyAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in declaration order, and the first null one is reported. For example,
    // with both tvDesc and tvTitle absent, the error names tvDesc.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivTiktok;
      AppCompatImageView ivTiktok = ViewBindings.findChildViewById(rootView, id);
      if (ivTiktok == null) {
        break missingId;
      }

      id = R.id.ivViber;
      AppCompatImageView ivViber = ViewBindings.findChildViewById(rootView, id);
      if (ivViber == null) {
        break missingId;
      }

      id = R.id.ivWebsite;
      AppCompatImageView ivWebsite = ViewBindings.findChildViewById(rootView, id);
      if (ivWebsite == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      AppCompatTextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve lookups succeed, so a root of another
      // class throws ClassCastException at this point.
      return new LayoutScLoyaltyAboutBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatTextView8, appCompatTextView9, guideline8, ivFacebook, ivTiktok, ivViber,
          ivWebsite, tvDesc, tvRefer, tvTemp, tvTitle);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.jalrolix.mocha.app:id/tvRefer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
