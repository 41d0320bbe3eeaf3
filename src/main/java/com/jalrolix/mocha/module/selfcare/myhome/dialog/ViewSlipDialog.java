/*
 * Renders one bill transaction as a slip. onCreate binds the layout, picks the title from type and
 * decides whether the two extra electricity rows are shown. It then writes the usage and charge
 * fields of the TransactionModel into text views. Money values share one grouping formatter and a
 * " Ks" suffix, and unit counts share the sc_units label. All data comes from the model passed at
 * construction; nothing is loaded or changed afterwards.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;

import java.text.DecimalFormat;

public class ViewSlipDialog extends Dialog {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvPeriod)
    AppCompatTextView tvPeriod;
    @BindView(R.id.tvMeterNo)
    AppCompatTextView tvMeterNo;
    @BindView(R.id.tvLastMonthUnit)
    AppCompatTextView tvLastMonthUnit;
    @BindView(R.id.tvCurrentMonthUnit)
    AppCompatTextView tvCurrentMonthUnit;
    @BindView(R.id.tvUsedUnit)
    AppCompatTextView tvUsedUnit;
    @BindView(R.id.tvTaxRate)
    AppCompatTextView tvTaxRate;
    @BindView(R.id.tvTaxCharge)
    AppCompatTextView tvTaxCharge;
    @BindView(R.id.tvServiceCharge)
    AppCompatTextView tvServiceCharge;
    @BindView(R.id.tvUnitCharge)
    AppCompatTextView tvUnitCharge;
    @BindView(R.id.tvOverDate)
    AppCompatTextView tvOverDate;
    @BindView(R.id.tvLateFee)
    AppCompatTextView tvLateFee;
    @BindView(R.id.tvTotalCharge)
    AppCompatTextView tvTotalCharge;
    @BindView(R.id.tvHorsePowerCharge)
    AppCompatTextView tvHorsePowerCharge;
    @BindView(R.id.tvInitDebtCharges)
    AppCompatTextView tvInitDebtCharge;
    @BindView(R.id.tb_row_horse)
    TableRow rowHorsePower;
    @BindView(R.id.tb_row_init_debt)
    TableRow rowInitDebt;
    @BindView(R.id.icSlipType)
    AppCompatImageView icSlipType;

    /**
     * Kept to resolve the string resources for the unit and day labels.
     */
    Context context;
    private int type;
    private TransactionModel transactionModel;

    public ViewSlipDialog(@NonNull Context context, int type, TransactionModel transactionModel) {
        super(context, R.style.DialogPackageStyle);
        this.context = context;
        this.type = type;
        this.transactionModel = transactionModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_view_slip);
        // Must follow setContentView, because binding searches the window's decor view and every
        // id is required.
        ButterKnife.bind(this);

        // type 0 is a water bill, anything else an electricity bill
        if (type == 0) {
            tvTitle.setText(R.string.water_bill_slip_title);
            // GONE removes the horse-power and initial-debt rows from the layout entirely, so the
            // table closes up for water bills.
            rowHorsePower.setVisibility(View.GONE);
            rowInitDebt.setVisibility(View.GONE);
        } else {
            tvTitle.setText(R.string.electricity_bill_slip_title);
            rowHorsePower.setVisibility(View.VISIBLE);
            rowInitDebt.setVisibility(View.VISIBLE);
        }

        // Every hyphen in the period becomes a slash; a null usage management, contract or period
        // throws NullPointerException here and the dialog fails to build.
        String period = transactionModel.getUsageManagement().getPeriod().replace("-", "/");
        tvPeriod.setText(period);
        tvMeterNo.setText(transactionModel.getUsageManagement().getContract().getMeterCode());
        tvLastMonthUnit.setText(transactionModel.getUsageManagement().getLastMonthConsumpt() + " " + context.getString(R.string.sc_units));
        tvCurrentMonthUnit.setText(transactionModel.getUsageManagement().getNewConsumpt() + " " + context.getString(R.string.sc_units));
        // The cast to int drops any fractional part before display, so a value of 12.9 would show
        // as 12 units.
        tvUsedUnit.setText((int) transactionModel.getUsageManagement().getUsedUnit() + " " + context.getString(R.string.sc_units));
        // The tax rate is printed as is with a percent sign and does not go through the grouping
        // formatter.
        tvTaxRate.setText(String.valueOf(transactionModel.getTaxRate()) + " %");

        // The grouping pattern has no fraction digits: in a locale that groups with commas,
        // 1234567 becomes 1,234,567, and 1234.5 rounds half-even to 1,234.
        DecimalFormat myFormatter = new DecimalFormat("###,###,###");
        tvTaxCharge.setText(myFormatter.format(transactionModel.getTaxCharge()) + " Ks");
        tvServiceCharge.setText(myFormatter.format(transactionModel.getServiceCharge()) + " Ks");
        tvUnitCharge.setText(myFormatter.format(transactionModel.getUnitCharge()) + " Ks");

        if (transactionModel.getOverDate() < 1) {
            tvOverDate.setText(transactionModel.getOverDate() + " " + context.getString(R.string.sc_days));
        } else {
            tvOverDate.setText(transactionModel.getOverDate() + " " + context.getString(R.string.sc_days));
        }

        tvLateFee.setText(myFormatter.format(transactionModel.getLateFee()) + " Ks");
        tvTotalCharge.setText(myFormatter.format(transactionModel.getTotalCharge()) + " Ks");

        // These two charges are written for both bill types, but for water bills the rows that
        // hold them are hidden.
        if (tvHorsePowerCharge != null)
            tvHorsePowerCharge.setText(myFormatter.format(transactionModel.getHorsePowerCharge()) + " Ks");
        if (tvInitDebtCharge != null)
            tvInitDebtCharge.setText(myFormatter.format(transactionModel.getInitialDebtCharge()) + " Ks");
    }

}
