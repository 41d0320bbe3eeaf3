/*
 * Connects each annotated field of ViewSlipDialog to its view in the slip layout, looking views up
 * by id and checking their classes. The one-argument constructor searches the dialog's decor view,
 * so ViewSlipDialog must set its content view first. No click handlers are installed, so unbind
 * only clears the fields, and the null target guards against a second call.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ViewSlipDialog_ViewBinding implements Unbinder {
  private ViewSlipDialog target;

  /**
   * Delegates with the window's decor view as the root for every lookup below.
   */
  @UiThread
  public ViewSlipDialog_ViewBinding(ViewSlipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewSlipDialog_ViewBinding(ViewSlipDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the given class; such a failure stops binding partway and leaves the later fields
    // unassigned.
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
    target.tvTotalCharge = Utils.findRequiredViewAsType(source, R.id.tvTotalCharge, "field 'tvTotalCharge'", AppCompatTextView.class);
    // Both charge views and their table rows are required for either bill type, so the layout must
    // contain them even when the water slip hides the rows.
    target.tvHorsePowerCharge = Utils.findRequiredViewAsType(source, R.id.tvHorsePowerCharge, "field 'tvHorsePowerCharge'", AppCompatTextView.class);
    // The field name and the id differ here: tvInitDebtCharge is filled from tvInitDebtCharges.
    target.tvInitDebtCharge = Utils.findRequiredViewAsType(source, R.id.tvInitDebtCharges, "field 'tvInitDebtCharge'", AppCompatTextView.class);
    target.rowHorsePower = Utils.findRequiredViewAsType(source, R.id.tb_row_horse, "field 'rowHorsePower'", TableRow.class);
    target.rowInitDebt = Utils.findRequiredViewAsType(source, R.id.tb_row_init_debt, "field 'rowInitDebt'", TableRow.class);
    target.icSlipType = Utils.findRequiredViewAsType(source, R.id.icSlipType, "field 'icSlipType'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSlipDialog target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any use of them in the dialog throws NullPointerException,
    // so the dialog must not touch its views once unbound.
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
    target.tvHorsePowerCharge = null;
    target.tvInitDebtCharge = null;
    target.rowHorsePower = null;
    target.rowInitDebt = null;
    target.icSlipType = null;
  }
}
