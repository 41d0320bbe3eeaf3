/*
 * Gives typed access to the eight child views of the item_voucher_header layout. The inflate
 * overloads inflate that layout and hand its root to bind. bind looks up each child by id in field
 * order, stops at the first missing one and throws with its resource name; otherwise it casts the
 * root to ConstraintLayout and builds the instance. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemVoucherHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must be an AppCompatImageView or a subclass; any other type fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBgVoucher;

  @NonNull
  public final AppCompatImageView ivDateRemain;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final RoundedImageView ivVoucher;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVoucher;

  /**
   * Reached only from bind once all eight lookups succeed, so callers cannot obtain a binding with
   * null views.
   */
  private ItemVoucherHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBgVoucher, @NonNull AppCompatImageView ivDateRemain,
      @NonNull AppCompatImageView ivPoint, @NonNull RoundedImageView ivVoucher,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVoucher) {
    this.rootView = rootView;
    this.ivBgVoucher = ivBgVoucher;
    this.ivDateRemain = ivDateRemain;
    this.ivPoint = ivPoint;
    this.ivVoucher = ivVoucher;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.item_voucher_header, parent, false);
    // parent is used without a null check here, so attachToParent set to true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherHeaderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for failures: each null result breaks out while id
    // names the view that was not found.
    missingId: {
      id = R.id.ivBgVoucher;
      AppCompatImageView ivBgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVoucher == null) {
        break missingId;
      }

      id = R.id.ivDateRemain;
      AppCompatImageView ivDateRemain = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRemain == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      RoundedImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      AppCompatTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root type shows up as
      // ClassCastException after an otherwise successful search.
      return new ItemVoucherHeaderBinding((ConstraintLayout) rootView, ivBgVoucher, ivDateRemain,
          ivPoint, ivVoucher, tvDate, tvPoint, tvTitle, tvVoucher);
    }
    // Only the first missing view is reported. For example, if tvDate and tvTitle are both absent,
    // the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
