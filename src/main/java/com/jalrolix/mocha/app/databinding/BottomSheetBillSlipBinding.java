/*
 * Gives typed access to the views of the bottom_sheet_bill_slip layout, whose root is a ScrollView
 * holding a button, an image, a table with two named rows, many text views and a FrameLayout.
 * Either inflate overload creates the layout and hands the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind searches for each of the twenty-two required children
 * in a fixed order. It returns an instance only if all of them are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Holds references only and no other state, so keeping an instance longer than its view tree keeps
 * every one of those views reachable.
 */
public final class BottomSheetBillSlipBinding implements ViewBinding {
  /**
   * This is the layout's ScrollView itself and is exposed only through getRoot, so it stays the
   * same object whether or not the root was attached to a parent.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final AppCompatImageView icSlipType;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * The two table rows are bound as whole views as well as through the text views they may
   * contain, so a row and its text can be handled separately.
   */
  @NonNull
  public final TableRow tbRowHorse;

  @NonNull
  public final TableRow tbRowInitDebt;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCurrentMonthUnit;

  @NonNull
  public final AppCompatTextView tvHorsePowerCharge;

  @NonNull
  public final AppCompatTextView tvInitDebtCharges;

  @NonNull
  public final AppCompatTextView tvLastMonthUnit;

  @NonNull
  public final AppCompatTextView tvLateFee;

  @NonNull
  public final AppCompatTextView tvMeterNo;

  @NonNull
  public final AppCompatTextView tvOverDate;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvServiceCharge;

  @NonNull
  public final AppCompatTextView tvTaxCharge;

  @NonNull
  public final AppCompatTextView tvTaxRate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvUnitCharge;

  @NonNull
  public final AppCompatTextView tvUsedUnit;

  /**
   * Bound like the other children, so this FrameLayout must exist in the layout even though no
   * shown code reads it.
   */
  @NonNull
  public final FrameLayout viewLoading;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Nineteen parameters
   * are text views, so the argument order in bind's return statement must follow this list
   * exactly; a swapped pair would compile but point fields at the wrong views.
   */
  private BottomSheetBillSlipBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnPay, @NonNull AppCompatImageView icSlipType,
      @NonNull TableLayout tableLayout, @NonNull TableRow tbRowHorse, @NonNull TableRow tbRowInitDebt,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvCurrentMonthUnit,
      @NonNull AppCompatTextView tvHorsePowerCharge, @NonNull AppCompatTextView tvInitDebtCharges,
      @NonNull AppCompatTextView tvLastMonthUnit, @NonNull AppCompatTextView tvLateFee,
      @NonNull AppCompatTextView tvMeterNo, @NonNull AppCompatTextView tvOverDate,
      @NonNull AppCompatTextView tvPeriod, @NonNull AppCompatTextView tvServiceCharge,
      @NonNull AppCompatTextView tvTaxCharge, @NonNull AppCompatTextView tvTaxRate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvUnitCharge, @NonNull AppCompatTextView tvUsedUnit,
      @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.icSlipType = icSlipType;
    this.tableLayout = tableLayout;
    this.tbRowHorse = tbRowHorse;
    this.tbRowInitDebt = tbRowInitDebt;
    this.tvBalance = tvBalance;
    this.tvCurrentMonthUnit = tvCurrentMonthUnit;
    this.tvHorsePowerCharge = tvHorsePowerCharge;
    this.tvInitDebtCharges = tvInitDebtCharges;
    this.tvLastMonthUnit = tvLastMonthUnit;
    this.tvLateFee = tvLateFee;
    this.tvMeterNo = tvMeterNo;
    this.tvOverDate = tvOverDate;
    this.tvPeriod = tvPeriod;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTaxCharge = tvTaxCharge;
    this.tvTaxRate = tvTaxRate;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUnitCharge = tvUnitCharge;
    this.tvUsedUnit = tvUsedUnit;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBillSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the ScrollView's layout parameters come only from the
    // layout file and not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBillSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the ScrollView rather than the
    // parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_bill_slip, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException before
    // any binding happens. With false, the caller must add getRoot to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBillSlipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one sets id first, so when a break leaves the block, id
    // names the first view that is missing. For example, if btnPay, icSlipType and tableLayout are
    // found but the horse row is absent, the message ends with that row's full resource name, such
    // as package:id/tb_row_horse.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.icSlipType;
      AppCompatImageView icSlipType = ViewBindings.findChildViewById(rootView, id);
      if (icSlipType == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The row ids use underscores (tb_row_horse, tb_row_init_debt) while the fields are
      // tbRowHorse and tbRowInitDebt, so search the layout by the id, not by the field name.
      id = R.id.tb_row_horse;
      TableRow tbRowHorse = ViewBindings.findChildViewById(rootView, id);
      if (tbRowHorse == null) {
        break missingId;
      }

      id = R.id.tb_row_init_debt;
      TableRow tbRowInitDebt = ViewBindings.findChildViewById(rootView, id);
      if (tbRowInitDebt == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonthUnit;
      AppCompatTextView tvCurrentMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthUnit == null) {
        break missingId;
      }

      id = R.id.tvHorsePowerCharge;
      AppCompatTextView tvHorsePowerCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvHorsePowerCharge == null) {
        break missingId;
      }

      id = R.id.tvInitDebtCharges;
      AppCompatTextView tvInitDebtCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvInitDebtCharges == null) {
        break missingId;
      }

      id = R.id.tvLastMonthUnit;
      AppCompatTextView tvLastMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthUnit == null) {
        break missingId;
      }

      id = R.id.tvLateFee;
      AppCompatTextView tvLateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLateFee == null) {
        break missingId;
      }

      id = R.id.tvMeterNo;
      AppCompatTextView tvMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNo == null) {
        break missingId;
      }

      id = R.id.tvOverDate;
      AppCompatTextView tvOverDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDate == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      AppCompatTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      AppCompatTextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvTaxCharge;
      AppCompatTextView tvTaxCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCharge == null) {
        break missingId;
      }

      id = R.id.tvTaxRate;
      AppCompatTextView tvTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUnitCharge;
      AppCompatTextView tvUnitCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCharge == null) {
        break missingId;
      }

      id = R.id.tvUsedUnit;
      AppCompatTextView tvUsedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedUnit == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ScrollView, so passing a child view or another layout's root fails here rather
      // than in a lookup.
      return new BottomSheetBillSlipBinding((ScrollView) rootView, btnPay, icSlipType, tableLayout,
          tbRowHorse, tbRowInitDebt, tvBalance, tvCurrentMonthUnit, tvHorsePowerCharge,
          tvInitDebtCharges, tvLastMonthUnit, tvLateFee, tvMeterNo, tvOverDate, tvPeriod,
          tvServiceCharge, tvTaxCharge, tvTaxRate, tvTitle, tvTotal, tvUnitCharge, tvUsedUnit,
          viewLoading);
    }
    // Reached only through a break, because success returns inside the block. getResourceName
    // turns the failing id into its full name, so the message names the missing view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
