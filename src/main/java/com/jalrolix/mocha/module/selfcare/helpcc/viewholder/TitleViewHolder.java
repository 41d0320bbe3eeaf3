package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;

/**
 * Section title row of the help centre lists; the element is the title text.
 */
public class TitleViewHolder extends BaseViewHolder {
    private final AppCompatTextView tvTitle;

    public TitleViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void setElement(Object obj) {
        tvTitle.setText(obj == null ? "" : obj.toString());
    }
}
