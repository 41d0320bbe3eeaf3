/*
 * Recycler row for one prepaid offer. setElement keeps the bean and writes the texts, and the pay
 * button's handler, attached once in the constructor, reads the kept bean when pressed. A recycled
 * row pays for the offer it shows now, and a press before any bind is ignored.
 */
package com.jalrolix.mocha.module.selfcare.ftth.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.ftth.model.SubPrePaidInfoBean;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.mytel.myid.R;

/**
 * A prepaid offer of a home internet account: its months, its discount and a pay button.
 */
public class HolderPackagePrePay extends BaseViewHolder {

    /** Told which offer to pay. */
    public interface OnClickPrePayListener {
        void onClickPay(SubPrePaidInfoBean bean);
    }

    private final AppCompatTextView tvNamePackage;
    private final AppCompatTextView tvDiscount;
    private SubPrePaidInfoBean bean;

    public HolderPackagePrePay(View itemView, OnClickPrePayListener listener) {
        super(itemView);
        tvNamePackage = itemView.findViewById(R.id.tvNamePackage);
        tvDiscount = itemView.findViewById(R.id.tvDiscount);
        itemView.findViewById(R.id.btnPay).setOnClickListener(v -> {
            if (listener != null && bean != null) listener.onClickPay(bean);
        });
    }

    @Override
    public void setElement(Object obj) {
        // Other element types leave the row and the kept bean untouched.
        if (!(obj instanceof SubPrePaidInfoBean)) return;
        bean = (SubPrePaidInfoBean) obj;
        // Label is the month count, " - ", the formatted total and " Ks"; for example 6 months
        // gives "6 - " followed by the formatted amount.
        tvNamePackage.setText(bean.getTotalMonth() + " - " + SCUtils.numberFormat(bean.getAmountTotal()) + " Ks");
        // A null discount is written as empty text rather than passed on.
        tvDiscount.setText(bean.getDiscountAmount() == null ? "" : bean.getDiscountAmount());
    }
}
