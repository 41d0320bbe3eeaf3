/*
 * Binds the loyalty_voucher layout, a ConstraintLayout root with eighteen child views looked up by
 * id: two image views, five inner ConstraintLayouts, three RecyclerViews, seven AppCompatTextViews
 * and one RoundTextView. Three groups whose names share Cate, Redeem or Spec each pair a
 * RecyclerView with a text view and a ConstraintLayout. Both inflate overloads pass the inflated
 * root to bind, which resolves all eighteen in field order and either returns a fully populated
 * binding or throws on the first missing id. Callers keep the binding and read its public fields
 * instead of calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Every public field is final and set once in the constructor, so the binding is fixed to the tree
 * it was built from; a newly inflated layout needs a new binding.
 */
public final class LoyaltyVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * rvCateVoucher, rvRedeemVoucher and rvSpecVoucher are exposed as plain RecyclerView references;
   * nothing in this binding sets an adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvCateVoucher;

  @NonNull
  public final RecyclerView rvRedeemVoucher;

  @NonNull
  public final RecyclerView rvSpecVoucher;

  @NonNull
  public final AppCompatTextView tvAllVoucher;

  @NonNull
  public final AppCompatTextView tvCateVoucher;

  @NonNull
  public final AppCompatTextView tvMoreRedeem;

  @NonNull
  public final AppCompatTextView tvMoreVoucher;

  @NonNull
  public final AppCompatTextView tvMyVoucher;

  @NonNull
  public final AppCompatTextView tvRedeemVoucher;

  @NonNull
  public final AppCompatTextView tvSpecVoucher;

  /**
   * Typed as RoundTextView, unlike the other text views, so the view with id tvTitle must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewCateVoucher;

  @NonNull
  public final ConstraintLayout viewRedeemVoucher;

  @NonNull
  public final ConstraintLayout viewSpecVoucher;

  /**
   * Takes nineteen views, the root plus the eighteen children, in the same order as bind finds
   * them. Adding a view means extending this parameter list, the field list and bind together.
   */
  private LoyaltyVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView btnMore,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView rvCateVoucher, @NonNull RecyclerView rvRedeemVoucher,
      @NonNull RecyclerView rvSpecVoucher, @NonNull AppCompatTextView tvAllVoucher,
      @NonNull AppCompatTextView tvCateVoucher, @NonNull AppCompatTextView tvMoreRedeem,
      @NonNull AppCompatTextView tvMoreVoucher, @NonNull AppCompatTextView tvMyVoucher,
      @NonNull AppCompatTextView tvRedeemVoucher, @NonNull AppCompatTextView tvSpecVoucher,
      @NonNull RoundTextView tvTitle, @NonNull ConstraintLayout viewCateVoucher,
      @NonNull ConstraintLayout viewRedeemVoucher, @NonNull ConstraintLayout viewSpecVoucher) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnMore = btnMore;
    this.constraintLayout4 = constraintLayout4;
    this.layoutTitle = layoutTitle;
    this.rvCateVoucher = rvCateVoucher;
    this.rvRedeemVoucher = rvRedeemVoucher;
    this.rvSpecVoucher = rvSpecVoucher;
    this.tvAllVoucher = tvAllVoucher;
    this.tvCateVoucher = tvCateVoucher;
    this.tvMoreRedeem = tvMoreRedeem;
    this.tvMoreVoucher = tvMoreVoucher;
    this.tvMyVoucher = tvMyVoucher;
    this.tvRedeemVoucher = tvRedeemVoucher;
    this.tvSpecVoucher = tvSpecVoucher;
    this.tvTitle = tvTitle;
    this.viewCateVoucher = viewCateVoucher;
    this.viewRedeemVoucher = viewRedeemVoucher;
    this.viewSpecVoucher = viewSpecVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given. Attaching happens through
    // addView, so the same root view reaches bind in both branches.
    View root = inflater.inflate(R.layout.loyalty_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyVoucherBinding bind(@NonNull View rootView) {
    // The labeled block records the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run top to bottom and end at the first null, so for a layout missing both btnMore
      // and tvTitle only btnMore is reported; views after a missing one are never searched.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView);
      if (appCompatImageView == null) {
        id = R.id.appCompatImageView;
        break missingId;
      }
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, R.id.btnMore);
      if (btnMore == null) {
        id = R.id.btnMore;
        break missingId;
      }
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        id = R.id.constraintLayout4;
        break missingId;
      }
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layoutTitle);
      if (layoutTitle == null) {
        id = R.id.layoutTitle;
        break missingId;
      }
      RecyclerView rvCateVoucher = ViewBindings.findChildViewById(rootView, R.id.rvCateVoucher);
      if (rvCateVoucher == null) {
        id = R.id.rvCateVoucher;
        break missingId;
      }
      RecyclerView rvRedeemVoucher = ViewBindings.findChildViewById(rootView, R.id.rvRedeemVoucher);
      if (rvRedeemVoucher == null) {
        id = R.id.rvRedeemVoucher;
        break missingId;
      }
      RecyclerView rvSpecVoucher = ViewBindings.findChildViewById(rootView, R.id.rvSpecVoucher);
      if (rvSpecVoucher == null) {
        id = R.id.rvSpecVoucher;
        break missingId;
      }
      AppCompatTextView tvAllVoucher = ViewBindings.findChildViewById(rootView, R.id.tvAllVoucher);
      if (tvAllVoucher == null) {
        id = R.id.tvAllVoucher;
        break missingId;
      }
      AppCompatTextView tvCateVoucher = ViewBindings.findChildViewById(rootView, R.id.tvCateVoucher);
      if (tvCateVoucher == null) {
        id = R.id.tvCateVoucher;
        break missingId;
      }
      AppCompatTextView tvMoreRedeem = ViewBindings.findChildViewById(rootView, R.id.tvMoreRedeem);
      if (tvMoreRedeem == null) {
        id = R.id.tvMoreRedeem;
        break missingId;
      }
      AppCompatTextView tvMoreVoucher = ViewBindings.findChildViewById(rootView, R.id.tvMoreVoucher);
      if (tvMoreVoucher == null) {
        id = R.id.tvMoreVoucher;
        break missingId;
      }
      AppCompatTextView tvMyVoucher = ViewBindings.findChildViewById(rootView, R.id.tvMyVoucher);
      if (tvMyVoucher == null) {
        id = R.id.tvMyVoucher;
        break missingId;
      }
      AppCompatTextView tvRedeemVoucher = ViewBindings.findChildViewById(rootView, R.id.tvRedeemVoucher);
      if (tvRedeemVoucher == null) {
        id = R.id.tvRedeemVoucher;
        break missingId;
      }
      AppCompatTextView tvSpecVoucher = ViewBindings.findChildViewById(rootView, R.id.tvSpecVoucher);
      if (tvSpecVoucher == null) {
        id = R.id.tvSpecVoucher;
        break missingId;
      }
      RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      ConstraintLayout viewCateVoucher = ViewBindings.findChildViewById(rootView, R.id.viewCateVoucher);
      if (viewCateVoucher == null) {
        id = R.id.viewCateVoucher;
        break missingId;
      }
      ConstraintLayout viewRedeemVoucher = ViewBindings.findChildViewById(rootView, R.id.viewRedeemVoucher);
      if (viewRedeemVoucher == null) {
        id = R.id.viewRedeemVoucher;
        break missingId;
      }
      ConstraintLayout viewSpecVoucher = ViewBindings.findChildViewById(rootView, R.id.viewSpecVoucher);
      if (viewSpecVoucher == null) {
        id = R.id.viewSpecVoucher;
        break missingId;
      }
      // Reached only when all eighteen lookups returned non-null, so no field of the result is
      // null. The root cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new LoyaltyVoucherBinding((ConstraintLayout) rootView, appCompatImageView, btnMore,
          constraintLayout4, layoutTitle, rvCateVoucher, rvRedeemVoucher, rvSpecVoucher,
          tvAllVoucher, tvCateVoucher, tvMoreRedeem, tvMoreVoucher, tvMyVoucher, tvRedeemVoucher,
          tvSpecVoucher, tvTitle, viewCateVoucher, viewRedeemVoucher, viewSpecVoucher);
    }
    // Example: if viewSpecVoucher alone is missing, seventeen lookups succeed and id holds its id.
    // The thrown message then ends with a name of the form package:id/viewSpecVoucher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
