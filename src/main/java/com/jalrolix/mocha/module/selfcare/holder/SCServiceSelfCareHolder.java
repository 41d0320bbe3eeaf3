/*
 * Binds an ItemServiceSelfCare to a shortcut cell, showing its drawable resource icon and its
 * title. The cell width is fixed once in the constructor, so the adapter chooses it when it
 * creates holders, not on each bind.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.model.ItemServiceSelfCare;
import com.mytel.myid.R;

/**
 * A self-care shortcut: icon and name, in a cell of the given width (0 keeps the layout's).
 */
public class SCServiceSelfCareHolder extends BaseViewHolder {
    private final ImageView imgIcon;
    private final AppCompatTextView tvTitle;

    public SCServiceSelfCareHolder(View itemView, int widthItem) {
        super(itemView);
        imgIcon = itemView.findViewById(R.id.imgIcon);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        // The width applies only when it is positive and the item view already has layout params;
        // for example, 240 makes the cell 240 pixels wide, while 0 leaves the layout's width.
        if (widthItem > 0) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                params.width = widthItem;
                itemView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void setElement(Object obj) {
        if (!(obj instanceof ItemServiceSelfCare)) return;
        ItemServiceSelfCare item = (ItemServiceSelfCare) obj;
        imgIcon.setImageResource(item.idIconResource);
        tvTitle.setText(item.title);
    }
}
