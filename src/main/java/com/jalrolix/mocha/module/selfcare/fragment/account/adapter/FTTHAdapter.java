/*
 * Shows home internet contract rows in a list, each row collapsed by default, with a toggle that
 * reveals its details. The adapter builds every row with FTTHHolder. Each holder caches its text
 * views, groups the detail labels and values, and keeps its own expanded flag, which the arrow
 * toggles and every bind resets.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.fragment.model.FTTHModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;

import java.util.ArrayList;

/**
 * The subscriber's home internet contracts: account and package, with contract id, remaining
 * balance, amount to pay and end date shown when the row is opened.
 */
public class FTTHAdapter extends BaseAdapterV3 {

    public FTTHAdapter(Activity context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row is inflated from item_ftth through the inherited
     * layoutInflater.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FTTHHolder(layoutInflater, parent);
    }

    static class FTTHHolder extends ViewHolder {
        private final AppCompatTextView txtName;
        private final AppCompatTextView txtPackageName;
        private final AppCompatTextView txtContractValue;
        private final AppCompatTextView txtRemainValue;
        private final AppCompatTextView txtPaymentValue;
        private final AppCompatTextView txtDueDateValue;
        private final AppCompatImageView imgShow;
        /**
         * Four label and value pairs (contract id, remaining, payment, due date) that are shown or
         * hidden together.
         */
        private final View[] details;
        /**
         * This flag belongs to the holder, not to the item, so it must be reset whenever the
         * holder is bound to a new row.
         */
        private boolean expanded;

        FTTHHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            super(layoutInflater.inflate(R.layout.item_ftth, viewGroup, false));
            txtName = itemView.findViewById(R.id.txtName);
            txtPackageName = itemView.findViewById(R.id.txtPackageName);
            txtContractValue = itemView.findViewById(R.id.txtContractValue);
            txtRemainValue = itemView.findViewById(R.id.txtRemainValue);
            txtPaymentValue = itemView.findViewById(R.id.txtPaymentValue);
            txtDueDateValue = itemView.findViewById(R.id.txtDueDateValue);
            imgShow = itemView.findViewById(R.id.imgShow);
            details = new View[]{itemView.findViewById(R.id.txtContractId), txtContractValue,
                    itemView.findViewById(R.id.txtRemain), txtRemainValue,
                    itemView.findViewById(R.id.txtPayment), txtPaymentValue,
                    itemView.findViewById(R.id.txtDueDate), txtDueDateValue};
            // Each tap flips the flag and applies it right away.
            imgShow.setOnClickListener(v -> {
                expanded = !expanded;
                showDetails();
            });
        }

        private void showDetails() {
            for (View view : details) {
                view.setVisibility(expanded ? View.VISIBLE : View.GONE);
            }
            // The arrow turns 180 degrees when open and back to 0 when closed, matching the detail
            // visibility.
            imgShow.setRotation(expanded ? 180f : 0f);
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object item = items.get(position);
            // Items of any other type return here, after the base bind, leaving the row's texts as
            // they were.
            if (!(item instanceof FTTHModel)) return;
            FTTHModel model = (FTTHModel) item;
            txtName.setText(model.getFtthAccount());
            txtPackageName.setText(model.getNamePackage());
            txtContractValue.setText(model.getContractId());
            // Only the remaining balance is formatted and given the Ks suffix; the payment amount
            // is shown as stored.
            txtRemainValue.setText(SCUtils.numberFormat(model.getRemainingBalance()) + " Ks");
            txtPaymentValue.setText(model.getPaymentAmount());
            txtDueDateValue.setText(model.getEndDate());
            // Holders are recycled. If row 0 was opened and its holder is reused for row 10, this
            // reset makes row 10 start with its details gone and the arrow at 0 degrees.
            expanded = false;
            showDetails();
        }
    }
}
