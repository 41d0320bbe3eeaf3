/*
 * Shows one Content item as a rounded image that fills its list cell, and reports taps on it as a
 * movie click to the supplied listener. The item view itself must be a RoundedImageView, because
 * the constructor casts it.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Utilities;

public class ItemFlashHotViewHolder extends BaseAdapter.ViewHolder {
    private RoundedImageView img;
    private Content item;

    public ItemFlashHotViewHolder(View itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        img = (RoundedImageView) itemView;
        img.setLayoutParams(layoutParams);
        img.setCornerRadius(Utilities.dpToPx(8.0F));
        // The field is read at click time, so the tap sends whichever item was bound last, or null
        // before any bind.
        img.setOnClickListener(v -> {
            listener.onClickMovieItem(item);
        });
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        // Any object that is not a Content throws a ClassCastException here.
        this.item = (Content) item;
    }
}
