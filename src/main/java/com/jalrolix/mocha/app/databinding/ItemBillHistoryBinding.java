/*
 * Holds typed references to the ten child views of the item_bill_history layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. An instance comes either
 * from inflate, which builds the view tree from the layout and hands it to bind, or from bind
 * called directly on a tree that already exists. bind looks up each required view by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. All fields
 * are final and set once in the private constructor, so a binding stays tied to the one tree it
 * was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemBillHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnPayNow;

  @NonNull
  public final LinearLayoutCompat btnViewMeter;

  @NonNull
  public final LinearLayoutCompat btnViewSlip;

  @NonNull
  public final AppCompatImageView icPaidStatus;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final AppCompatTextView tvChargeValue;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvPaidStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUsageValue;

  /**
   * Private so that instances come only from bind, which has already confirmed that every view
   * exists.
   */
  private ItemBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPayNow, @NonNull LinearLayoutCompat btnViewMeter,
      @NonNull LinearLayoutCompat btnViewSlip, @NonNull AppCompatImageView icPaidStatus,
      @NonNull TableLayout tableLayout, @NonNull AppCompatTextView tvChargeValue,
      @NonNull AppCompatTextView tvDivider, @NonNull AppCompatTextView tvPaidStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUsageValue) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnViewMeter = btnViewMeter;
    this.btnViewSlip = btnViewSlip;
    this.icPaidStatus = icPaidStatus;
    this.tableLayout = tableLayout;
    this.tvChargeValue = tvChargeValue;
    this.tvDivider = tvDivider;
    this.tvPaidStatus = tvPaidStatus;
    this.tvTime = tvTime;
    this.tvUsageValue = tvUsageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and is returned
    // detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it. Attach is always
    // false here because inflating with attach true would return the parent instead of the
    // layout's root, and bind needs the root. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // missing; the block exits normally only through the return.
    missingId: {
      id = R.id.btnPayNow;
      // findChildViewById searches the root's descendants, and a null result means none of them
      // has this id.
      AppCompatTextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnViewMeter;
      LinearLayoutCompat btnViewMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMeter == null) {
        break missingId;
      }

      id = R.id.btnViewSlip;
      LinearLayoutCompat btnViewSlip = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSlip == null) {
        break missingId;
      }

      id = R.id.icPaidStatus;
      AppCompatImageView icPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (icPaidStatus == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvChargeValue;
      AppCompatTextView tvChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeValue == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvPaidStatus;
      AppCompatTextView tvPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsageValue;
      AppCompatTextView tvUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ItemBillHistoryBinding((ConstraintLayout) rootView, btnPayNow, btnViewMeter,
          btnViewSlip, icPaidStatus, tableLayout, tvChargeValue, tvDivider, tvPaidStatus, tvTime,
          tvUsageValue);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/entry
    // name, for example a name ending in id/tvTime, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
