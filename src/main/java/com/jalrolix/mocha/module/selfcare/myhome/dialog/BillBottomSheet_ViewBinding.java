/*
 * Connects BillBottomSheet's annotated fields to views in the inflated layout and routes btnPay
 * clicks to onCLick, then undoes all of it in unbind. The constructor looks up each view by id,
 * and findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout must
 * contain every view listed here. unbind nulls every field and detaches the click listener;
 * calling it a second time throws.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BillBottomSheet_ViewBinding implements Unbinder {
  /**
   * Sheet being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private BillBottomSheet target;

  /**
   * Held separately so unbind can still remove the listener after the sheet's btnPay field has
   * been nulled.
   */
  private View btnPayView;

  @UiThread
  public BillBottomSheet_ViewBinding(final BillBottomSheet target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message when the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", AppCompatTextView.class);
    target.tvMeterNo = Utils.findRequiredViewAsType(source, R.id.tvMeterNo, "field 'tvMeterNo'", AppCompatTextView.class);
    target.tvLastMonthUnit = Utils.findRequiredViewAsType(source, R.id.tvLastMonthUnit, "field 'tvLastMonthUnit'", AppCompatTextView.class);
    target.tvCurrentMonthUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentMonthUnit, "field 'tvCurrentMonthUnit'", AppCompatTextView.class);
    target.tvUsedUnit = Utils.findRequiredViewAsType(source, R.id.tvUsedUnit, "field 'tvUsedUnit'", AppCompatTextView.class);
    target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.tvTaxRate, "field 'tvTaxRate'", AppCompatTextView.class);
    target.tvTaxCharge = Utils.findRequiredViewAsType(source, R.id.tvTaxCharge, "field 'tvTaxCharge'", AppCompatTextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tvServiceCharge, "field 'tvServiceCharge'", AppCompatTextView.class);
    target.tvUnitCharge = Utils.findRequiredViewAsType(source, R.id.tvUnitCharge, "field 'tvUnitCharge'", AppCompatTextView.class);
    target.tvOverDate = Utils.findRequiredViewAsType(source, R.id.tvOverDate, "field 'tvOverDate'", AppCompatTextView.class);
    target.tvLateFee = Utils.findRequiredViewAsType(source, R.id.tvLateFee, "field 'tvLateFee'", AppCompatTextView.class);
    target.tvTotalCharge = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotalCharge'", AppCompatTextView.class);
    target.icSlipType = Utils.findRequiredViewAsType(source, R.id.icSlipType, "field 'icSlipType'", AppCompatImageView.class);
    // btnPay is first fetched as a plain View because it is both a field and a click target;
    // castView then checks its type before assigning it.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onCLick'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", AppCompatButton.class);
    btnPayView = view;
    // The debouncing listener filters rapid repeated clicks, so one tap leads to one onCLick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", AppCompatTextView.class);
    target.tvHorsePowerCharge = Utils.findRequiredViewAsType(source, R.id.tvHorsePowerCharge, "field 'tvHorsePowerCharge'", AppCompatTextView.class);
    target.tvInitDebtCharge = Utils.findRequiredViewAsType(source, R.id.tvInitDebtCharges, "field 'tvInitDebtCharge'", AppCompatTextView.class);
    target.rowHorsePower = Utils.findRequiredViewAsType(source, R.id.tb_row_horse, "field 'rowHorsePower'", TableRow.class);
    target.rowInitDebt = Utils.findRequiredViewAsType(source, R.id.tb_row_init_debt, "field 'rowInitDebt'", TableRow.class);
    // viewLoading is declared as a plain View, so no type check is needed and findRequiredView is
    // enough.
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
  }

  @Override
  public void unbind() {
    // Taking a local copy lets the field be nulled first, so any later call hits the guard and
    // throws.
    BillBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPeriod = null;
    target.tvMeterNo = null;
    target.tvLastMonthUnit = null;
    target.tvCurrentMonthUnit = null;
    target.tvUsedUnit = null;
    target.tvTaxRate = null;
    target.tvTaxCharge = null;
    target.tvServiceCharge = null;
    target.tvUnitCharge = null;
    target.tvOverDate = null;
    target.tvLateFee = null;
    target.tvTotalCharge = null;
    target.icSlipType = null;
    target.btnPay = null;
    target.tvBalance = null;
    target.tvHorsePowerCharge = null;
    target.tvInitDebtCharge = null;
    target.rowHorsePower = null;
    target.rowInitDebt = null;
    target.viewLoading = null;

    // Detaching the listener drops the anonymous listener's reference back to the sheet.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
