/*
 * Gives typed access to one account row layout built on a ConstraintLayout. The row has seventeen
 * child views: an action button, three image views, a nested ConstraintLayout and twelve text
 * views. inflate builds the tree from R.layout.item_account_my_home and hands it to bind; a tree
 * inflated elsewhere can be passed to bind directly. bind looks each child up by id in the same
 * order as the fields and constructor parameters. It stops at the first absent one with a
 * NullPointerException carrying its resource name. Every field of a returned object is therefore
 * non-null, and the object never changes after construction.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemAccountMyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundTextView, not an AppCompatTextView; code that treats it as a button needs this type.
   */
  @NonNull
  public final RoundTextView btnAction;

  @NonNull
  public final AppCompatImageView icCopyAccountNumber;

  @NonNull
  public final AppCompatImageView icCopyMeter;

  @NonNull
  public final AppCompatImageView icType;

  /**
   * A nested container held as its own field; bind requires it to exist like any leaf view.
   */
  @NonNull
  public final ConstraintLayout layoutLedger;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAccountNumberTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerNameTitle;

  /**
   * Required like every other child: a layout without it fails bind even if the rest is present.
   */
  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvLedger;

  @NonNull
  public final AppCompatTextView tvLedgerTitle;

  @NonNull
  public final AppCompatTextView tvMeter;

  @NonNull
  public final AppCompatTextView tvMeterTitle;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  private ItemAccountMyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAction, @NonNull AppCompatImageView icCopyAccountNumber,
      @NonNull AppCompatImageView icCopyMeter, @NonNull AppCompatImageView icType,
      @NonNull ConstraintLayout layoutLedger, @NonNull AppCompatTextView tvAccountNumber,
      @NonNull AppCompatTextView tvAccountNumberTitle, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvCustomerNameTitle, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvLedger, @NonNull AppCompatTextView tvLedgerTitle,
      @NonNull AppCompatTextView tvMeter, @NonNull AppCompatTextView tvMeterTitle,
      @NonNull AppCompatTextView tvTitleAccount) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.icCopyAccountNumber = icCopyAccountNumber;
    this.icCopyMeter = icCopyMeter;
    this.icType = icType;
    this.layoutLedger = layoutLedger;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvDelete = tvDelete;
    this.tvLedger = tvLedger;
    this.tvLedgerTitle = tvLedgerTitle;
    this.tvMeter = tvMeter;
    this.tvMeterTitle = tvMeterTitle;
    this.tvTitleAccount = tvTitleAccount;
  }

  /**
   * Returns the outer ConstraintLayout, which is distinct from layoutLedger.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params reach the root and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the manual addView below runs only when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_account_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMyHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both it and a text view reports
      // btnAction.
      id = R.id.btnAction;
      RoundTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.icCopyAccountNumber;
      AppCompatImageView icCopyAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (icCopyAccountNumber == null) {
        break missingId;
      }

      id = R.id.icCopyMeter;
      AppCompatImageView icCopyMeter = ViewBindings.findChildViewById(rootView, id);
      if (icCopyMeter == null) {
        break missingId;
      }

      id = R.id.icType;
      AppCompatImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      // Found from the root like the leaf views. tvLedger and tvLedgerTitle below are also looked
      // up from the root, not from this container.
      id = R.id.layoutLedger;
      ConstraintLayout layoutLedger = ViewBindings.findChildViewById(rootView, id);
      if (layoutLedger == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberTitle;
      AppCompatTextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameTitle;
      AppCompatTextView tvCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLedger;
      AppCompatTextView tvLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvLedger == null) {
        break missingId;
      }

      id = R.id.tvLedgerTitle;
      AppCompatTextView tvLedgerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerTitle == null) {
        break missingId;
      }

      id = R.id.tvMeter;
      AppCompatTextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      id = R.id.tvMeterTitle;
      AppCompatTextView tvMeterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAccount;
      AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      // Twelve arguments share the type AppCompatTextView, so putting two in the wrong order would
      // still compile but bind views to the wrong fields; the order must match the constructor
      // exactly. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAccountMyHomeBinding((ConstraintLayout) rootView, btnAction,
          icCopyAccountNumber, icCopyMeter, icType, layoutLedger, tvAccountNumber,
          tvAccountNumberTitle, tvAddress, tvAddressTitle, tvCustomerName, tvCustomerNameTitle,
          tvDelete, tvLedger, tvLedgerTitle, tvMeter, tvMeterTitle, tvTitleAccount);
    }
    // id keeps the value from the failed step. If only tvMeterTitle is absent, the fifteen lookups
    // before it succeed and the message names tvMeterTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
