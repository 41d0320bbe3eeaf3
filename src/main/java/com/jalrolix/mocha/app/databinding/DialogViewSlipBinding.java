/*
 * Wraps the dialog_view_slip layout, a ScrollView holding an image, a TableLayout with two named
 * rows and fifteen text views, in typed public fields. inflate creates the tree and hands its root
 * to bind. bind looks up all nineteen children in a fixed order and throws on the first one
 * absent, so a constructed binding never has a null field. getRoot returns the ScrollView for the
 * caller to display.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogViewSlipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView icSlipType;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * tbRowHorse and tbRowInitDebt refer to whole rows rather than single cells, so callers can act
   * on a row as one view.
   */
  @NonNull
  public final TableRow tbRowHorse;

  @NonNull
  public final TableRow tbRowInitDebt;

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
  public final AppCompatTextView tvTotalCharge;

  @NonNull
  public final AppCompatTextView tvUnitCharge;

  @NonNull
  public final AppCompatTextView tvUsedUnit;

  private DialogViewSlipBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView icSlipType, @NonNull TableLayout tableLayout,
      @NonNull TableRow tbRowHorse, @NonNull TableRow tbRowInitDebt,
      @NonNull AppCompatTextView tvCurrentMonthUnit, @NonNull AppCompatTextView tvHorsePowerCharge,
      @NonNull AppCompatTextView tvInitDebtCharges, @NonNull AppCompatTextView tvLastMonthUnit,
      @NonNull AppCompatTextView tvLateFee, @NonNull AppCompatTextView tvMeterNo,
      @NonNull AppCompatTextView tvOverDate, @NonNull AppCompatTextView tvPeriod,
      @NonNull AppCompatTextView tvServiceCharge, @NonNull AppCompatTextView tvTaxCharge,
      @NonNull AppCompatTextView tvTaxRate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalCharge, @NonNull AppCompatTextView tvUnitCharge,
      @NonNull AppCompatTextView tvUsedUnit) {
    // Stores references only. No checks are made here because bind already rejected null views,
    // and the constructor is private so bind is the only way in.
    this.rootView = rootView;
    this.icSlipType = icSlipType;
    this.tableLayout = tableLayout;
    this.tbRowHorse = tbRowHorse;
    this.tbRowInitDebt = tbRowInitDebt;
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
    this.tvTotalCharge = tvTotalCharge;
    this.tvUnitCharge = tvUnitCharge;
    this.tvUsedUnit = tvUsedUnit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the ScrollView root that bind expects. The parent
    // only supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_view_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSlipBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.icSlipType;
      // Lookups run in the order below, and the first failure stops the rest. The order therefore
      // fixes which ID the error reports.
      AppCompatImageView icSlipType = ViewBindings.findChildViewById(rootView, id);
      if (icSlipType == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // Both row lookups are typed as TableRow. Moving either ID onto an element of another class
      // throws ClassCastException here rather than reporting a missing view.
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

      // The fifteen text lookups from here on all assign to AppCompatTextView. Any element with
      // one of these IDs must be that class or a subclass.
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

      // tvTitle is only one of the fifteen same-typed text views. The constructor call below is
      // the place where mixing them up would go unnoticed.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCharge;
      AppCompatTextView tvTotalCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCharge == null) {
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

      // Arguments are positional. With fifteen AppCompatTextView parameters in a row, swapping two
      // still compiles and silently binds a field to the wrong view, so the order must track the
      // constructor exactly.
      return new DialogViewSlipBinding((ScrollView) rootView, icSlipType, tableLayout, tbRowHorse,
          tbRowInitDebt, tvCurrentMonthUnit, tvHorsePowerCharge, tvInitDebtCharges,
          tvLastMonthUnit, tvLateFee, tvMeterNo, tvOverDate, tvPeriod, tvServiceCharge,
          tvTaxCharge, tvTaxRate, tvTitle, tvTotalCharge, tvUnitCharge, tvUsedUnit);
    }
    // id keeps the last ID tried. For example, if only tvUsedUnit is absent, all eighteen earlier
    // lookups succeed, id ends as the tvUsedUnit ID, and getResourceName renders it as
    // package:id/tvUsedUnit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
