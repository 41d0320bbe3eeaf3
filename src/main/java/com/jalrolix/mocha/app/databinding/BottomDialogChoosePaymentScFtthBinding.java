/*
 * Gives typed access to the views of the bottom_dialog_choose_payment_sc_ftth layout, so callers
 * never have to look them up by id. Both inflate overloads create the layout and pass its root to
 * bind, and bind can also wrap a root that was inflated some other way. bind finds every required
 * child by id and builds the instance through the private constructor. If any child is missing,
 * bind throws a NullPointerException naming it, so every instance it returns has all thirteen
 * references set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
 * Every reference is final and set once in the constructor, so an instance is a fixed snapshot of
 * one inflated view tree.
 */
public final class BottomDialogChoosePaymentScFtthBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which the ViewBinding interface
   * requires; it is the inflated layout's own root, never the parent passed to inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view with an id, so removing one from the layout makes
   * bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideLine33;

  @NonNull
  public final Guideline guideLine66;

  @NonNull
  public final AppCompatImageView ivPaymentBank;

  @NonNull
  public final AppCompatImageView ivPaymentMytelPay;

  @NonNull
  public final AppCompatImageView ivPaymentTopUp;

  @NonNull
  public final RelativeLayout layoutStore;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvMytelPay;

  @NonNull
  public final AppCompatTextView tvMytelStore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleNearest;

  @NonNull
  public final AppCompatTextView tvTopUpCard;

  /**
   * Only bind calls this, after checking every argument for null. Several parameters share a type,
   * so two swapped arguments in bind's return statement would still compile but would bind the
   * wrong views.
   */
  private BottomDialogChoosePaymentScFtthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine33, @NonNull Guideline guideLine66,
      @NonNull AppCompatImageView ivPaymentBank, @NonNull AppCompatImageView ivPaymentMytelPay,
      @NonNull AppCompatImageView ivPaymentTopUp, @NonNull RelativeLayout layoutStore,
      @NonNull AppCompatTextView tvBank, @NonNull AppCompatTextView tvMytelPay,
      @NonNull AppCompatTextView tvMytelStore, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleNearest, @NonNull AppCompatTextView tvTopUpCard) {
    this.rootView = rootView;
    this.guideLine33 = guideLine33;
    this.guideLine66 = guideLine66;
    this.ivPaymentBank = ivPaymentBank;
    this.ivPaymentMytelPay = ivPaymentMytelPay;
    this.ivPaymentTopUp = ivPaymentTopUp;
    this.layoutStore = layoutStore;
    this.tvBank = tvBank;
    this.tvMytelPay = tvMytelPay;
    this.tvMytelStore = tvMytelStore;
    this.tvTitle = tvTitle;
    this.tvTitleNearest = tvTitleNearest;
    this.tvTopUpCard = tvTopUpCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogChoosePaymentScFtthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout parameters are not resolved against
    // any container; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogChoosePaymentScFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. A non-null parent still supplies the layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.bottom_dialog_choose_payment_sc_ftth, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogChoosePaymentScFtthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first view that was
    // not found. For example, if both guidelines are found but ivPaymentBank is absent, the
    // exception names ivPaymentBank's resource in package:id/name form.
    missingId: {
      id = R.id.guideLine33;
      Guideline guideLine33 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine33 == null) {
        break missingId;
      }

      id = R.id.guideLine66;
      Guideline guideLine66 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine66 == null) {
        break missingId;
      }

      id = R.id.ivPaymentBank;
      AppCompatImageView ivPaymentBank = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentBank == null) {
        break missingId;
      }

      id = R.id.ivPaymentMytelPay;
      AppCompatImageView ivPaymentMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMytelPay == null) {
        break missingId;
      }

      id = R.id.ivPaymentTopUp;
      AppCompatImageView ivPaymentTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTopUp == null) {
        break missingId;
      }

      id = R.id.layoutStore;
      RelativeLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.tvBank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvMytelPay;
      AppCompatTextView tvMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMytelPay == null) {
        break missingId;
      }

      id = R.id.tvMytelStore;
      AppCompatTextView tvMytelStore = ViewBindings.findChildViewById(rootView, id);
      if (tvMytelStore == null) {
        break missingId;
      }

      // The id here is tv_title while the field is tvTitle, so searching the layout for the field
      // name will not find this view.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNearest;
      AppCompatTextView tvTitleNearest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNearest == null) {
        break missingId;
      }

      id = R.id.tvTopUpCard;
      AppCompatTextView tvTopUpCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException unless the
      // given root is a ConstraintLayout, so bind must receive this layout's root, not a child of
      // it.
      return new BottomDialogChoosePaymentScFtthBinding((ConstraintLayout) rootView, guideLine33,
          guideLine66, ivPaymentBank, ivPaymentMytelPay, ivPaymentTopUp, layoutStore, tvBank,
          tvMytelPay, tvMytelStore, tvTitle, tvTitleNearest, tvTopUpCard);
    }
    // Only a break reaches this point, because the success path returns from inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
