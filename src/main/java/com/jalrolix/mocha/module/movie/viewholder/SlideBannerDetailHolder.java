/*
 * Shows one banner image and reports taps with the item that was last bound. onClickItem is wired
 * to layout_root by the binding class, not by this class.
 */
package com.jalrolix.mocha.module.movie.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.listeners.OnClickSliderBanner;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.mytel.myid.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * One banner of the movie slider; a tap hands the banner's item to the listener.
 */
public class SlideBannerDetailHolder extends BaseAdapter.ViewHolder {
    @Nullable
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    private final OnClickSliderBanner listener;
    private Object data;

    public SlideBannerDetailHolder(View view, OnClickSliderBanner listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bindData(Object item, int position) {
        // data is stored before the ivCover check, so a layout without the image still reports
        // taps.
        data = item;
        if (ivCover == null) return;
        if (item instanceof Movie) {
            Movie movie = (Movie) item;
            // The poster path is used whenever it is not null; the image path is used only when
            // the poster is null.
            ImageManager.showImage(movie.getPosterPath() != null ? movie.getPosterPath() : movie.getImagePath(), ivCover);
        } else if (item instanceof Content) {
            // Items of any other type leave the image unchanged.
            ImageManager.showImage(((Content) item).getImage(), ivCover);
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // Before the first bindData, data is null and the tap is dropped.
        if (listener != null && data != null) {
            listener.onClickSliderBannerItem(data, getAdapterPosition());
        }
    }
}
