/*
 * Shows an "add account" card whose title and icon depend only on its adapter position: water at
 * position 0 and electricity anywhere else.
 */
package com.jalrolix.mocha.module.selfcare.myhome.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class AddAccountViewHolder extends BaseViewHolder {
    private AppCompatTextView tvTitle;
    private AppCompatImageView icType;

    public AddAccountViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitleAccount);
        icType = itemView.findViewById(R.id.icType);
    }

    @Override
    public void setElement(Object obj) {
        // The bound object is ignored; only the position decides the styling, matching the split
        // used by AccountViewHolder.
        if (getAdapterPosition() == 0) {
            tvTitle.setText(R.string.water_account);
            icType.setImageResource(R.drawable.ic_water_my_home);
        } else {
            tvTitle.setText(R.string.electrict_account);
            icType.setImageResource(R.drawable.ic_electricity_my_home);
        }
    }
}
