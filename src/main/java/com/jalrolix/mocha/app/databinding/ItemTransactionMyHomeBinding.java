/*
 * Binds the home-screen transaction card: a CardView root with twelve children, among them a
 * pay-now text, paid-status icon and text, a type icon, account, bill period, money, usage and
 * all-paid texts, two ConstraintLayout groups and a divider. inflate builds the card and hands it
 * to bind. bind resolves every child by id in a fixed order and constructs the binding only when
 * all twelve are present; otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id. Callers fill the card through the public final fields, which stay tied to
 * the same views for the life of the binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemTransactionMyHomeBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as AppCompatTextView, so the layout view with id btnPayNow must be a text view of
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnPayNow;

  @NonNull
  public final AppCompatImageView icPaidStatus;

  @NonNull
  public final AppCompatImageView icType;

  /**
   * layoutType and layoutUnpaid are child groups that callers can show or hide as a whole; their
   * own children, such as btnPayNow, are still found because the lookup searches all descendants
   * of the root.
   */
  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final ConstraintLayout layoutUnpaid;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAllBillPaid;

  @NonNull
  public final AppCompatTextView tvBillPeriod;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPaidStatus;

  @NonNull
  public final AppCompatTextView tvUsage;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which passes every view only after its non-null
   * check.
   */
  private ItemTransactionMyHomeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnPayNow, @NonNull AppCompatImageView icPaidStatus,
      @NonNull AppCompatImageView icType, @NonNull ConstraintLayout layoutType,
      @NonNull ConstraintLayout layoutUnpaid, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvAllBillPaid, @NonNull AppCompatTextView tvBillPeriod,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvPaidStatus,
      @NonNull AppCompatTextView tvUsage, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.icPaidStatus = icPaidStatus;
    this.icType = icType;
    this.layoutType = layoutType;
    this.layoutUnpaid = layoutUnpaid;
    this.tvAccount = tvAccount;
    this.tvAllBillPaid = tvAllBillPaid;
    this.tvBillPeriod = tvBillPeriod;
    this.tvMoney = tvMoney;
    this.tvPaidStatus = tvPaidStatus;
    this.tvUsage = tvUsage;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the card, not the parent, is returned; when
    // attachToParent is true the card is appended with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionMyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from btnPayNow through viewDivider; the first null breaks out with id left at
    // that id, so with both btnPayNow and tvMoney missing only btnPayNow is reported.
    missingId: {
      id = R.id.btnPayNow;
      // The lookup is generic and its result is cast to the declared type, so a view with this id
      // but of another class throws ClassCastException here rather than reaching the missing-id
      // path.
      AppCompatTextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.icPaidStatus;
      AppCompatImageView icPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (icPaidStatus == null) {
        break missingId;
      }

      id = R.id.icType;
      AppCompatImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      // The R.id names must match the layout ids exactly as written; they mix styles, so id
      // layout_type feeds field layoutType while id tvAccount keeps its own spelling.
      id = R.id.layout_type;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_unpaid;
      ConstraintLayout layoutUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpaid == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAllBillPaid;
      AppCompatTextView tvAllBillPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBillPaid == null) {
        break missingId;
      }

      id = R.id.tvBillPeriod;
      AppCompatTextView tvBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPeriod == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPaidStatus;
      AppCompatTextView tvPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStatus == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Typed as plain View, so any class with id viewDivider passes this lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The CardView cast runs only after all twelve lookups succeed, so a wrong root type is
      // reported after, not instead of, a missing child.
      return new ItemTransactionMyHomeBinding((CardView) rootView, btnPayNow, icPaidStatus, icType,
          layoutType, layoutUnpaid, tvAccount, tvAllBillPaid, tvBillPeriod, tvMoney, tvPaidStatus,
          tvUsage, viewDivider);
    }
    // Converts the failing id into its package:id/name string for the exception text, for example
    // ending in id/tvMoney when only the money view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
