/*
 * Gives typed access to the views of the item_voucher layout. Both inflate overloads end in bind,
 * which can also be called on a root that was inflated elsewhere. bind looks up eleven children by
 * id in field order, takes the root itself as layoutRoot, and only then calls the private
 * constructor. An instance therefore exists only when every field is set; a failed lookup throws a
 * NullPointerException naming the first missing id instead.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBgVoucher;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final RoundedImageView ivVoucher;

  /**
   * This view is not looked up by id: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Space sp;

  @NonNull
  public final AppCompatTextView tvDesVoucher;

  @NonNull
  public final RoundTextView tvGet;

  @NonNull
  public final AppCompatTextView tvOutOfStock;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvTimeRemain;

  @NonNull
  public final AppCompatTextView tvVoucher;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ItemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBgVoucher, @NonNull AppCompatImageView ivPoint,
      @NonNull AppCompatImageView ivTime, @NonNull RoundedImageView ivVoucher,
      @NonNull ConstraintLayout layoutRoot, @NonNull Space sp,
      @NonNull AppCompatTextView tvDesVoucher, @NonNull RoundTextView tvGet,
      @NonNull AppCompatTextView tvOutOfStock, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvTimeRemain, @NonNull AppCompatTextView tvVoucher) {
    this.rootView = rootView;
    this.ivBgVoucher = ivBgVoucher;
    this.ivPoint = ivPoint;
    this.ivTime = ivTime;
    this.ivVoucher = ivVoucher;
    this.layoutRoot = layoutRoot;
    this.sp = sp;
    this.tvDesVoucher = tvDesVoucher;
    this.tvGet = tvGet;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPoint = tvPoint;
    this.tvTimeRemain = tvTimeRemain;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is left to addView
    // below, so the inflated value is always the layout's own root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    // parent is dereferenced when attachToParent is true, so a caller must pass a non-null parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the error path below. The block's last
    // statement returns, so that path is reached only through a break.
    missingId: {
      id = R.id.ivBgVoucher;
      RoundedImageView ivBgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVoucher == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivTime;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      RoundedImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // No id is recorded for this step. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.sp;
      Space sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tvDesVoucher;
      AppCompatTextView tvDesVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDesVoucher == null) {
        break missingId;
      }

      id = R.id.tvGet;
      RoundTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      AppCompatTextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTimeRemain;
      AppCompatTextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      AppCompatTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      return new ItemVoucherBinding((ConstraintLayout) rootView, ivBgVoucher, ivPoint, ivTime,
          ivVoucher, layoutRoot, sp, tvDesVoucher, tvGet, tvOutOfStock, tvPoint, tvTimeRemain,
          tvVoucher);
    }
    // id still holds the id whose lookup failed. Because the checks run in field order, a layout
    // missing both ivPoint and tvGet reports ivPoint. getResourceName turns the int into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
