/*
 * Binds one Content item into a slide or banner cell and routes taps on the cell's root to the
 * listener method for the item's kind. bindData picks the cover loader by box kind and styles the
 * title, description and live-type views for live-now items. Every view field is nullable, so each
 * use is null-guarded and a layout may leave out any of them. The last bound item is kept in data,
 * and onClickItem reads it later, so a tap before any Content is bound does nothing.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.ImageBusiness;
import com.jalrolix.mocha.util.Utilities;

public class SlideBannerDetailHolder extends BaseAdapter.ViewHolder {

    @Nullable
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Nullable
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @Nullable
    @BindView(R.id.tvLiveType)
    AppCompatTextView tvLiveType;
    @Nullable
    @BindView(R.id.tvDes)
    AppCompatTextView tvDes;
    @Nullable
    @BindView(R.id.iv_live_stream)
    AppCompatTextView tvLiveStream;
    /**
     * Held only to forward clicks. A null listener turns taps into no-ops.
     */
    private TabHomeListener.OnAdapterClick listener;
    /**
     * Set only when a Content is bound. onClickItem reads it to decide which callback fires.
     */
    private Content data;

    public SlideBannerDetailHolder(View view, TabHomeListener.OnAdapterClick listener) {
        super(view);
        this.listener = listener;
        // The live-stream label text comes from app config, not from the item, so it is set once
        // per holder instead of on every bind.
        if (tvLiveStream != null)
            tvLiveStream.setText(ApplicationController.self().getConfigBusiness().getTextVideoLive());
    }

    @Override
    public void bindData(Object item, int position) {
        // Items that are not Content are ignored, so the views and data from the previous bind
        // stay in place.
        if (item instanceof Content) {
            data = (Content) item;
            if (tvTitle != null) tvTitle.setText(data.getName());
            // For a box banner, a positive local resource id wins over the image URL. Every
            // non-banner item is loaded with the flash-hot style instead.
            if (data.isBoxBanner()) {
                if (data.getResImage() > 0) {
                    ImageBusiness.setResourceTransform(ivCover, data.getResImage());
                } else ImageBusiness.setSlideBanner(data.getImage(), ivCover);
            } else ImageBusiness.setFlashHot(data.getImage(), ivCover);

            // Holders are reused, so both branches set typeface, size and visibility. Otherwise
            // the bold 16sp live-now look would carry over to a normal item at 15sp.
            if (data.isBoxLiveNow()) {
                if (tvTitle != null) {
                    tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }

                if (tvDes != null && data.getChannelTitle() != null) {
                    tvDes.setVisibility(View.VISIBLE);
                    tvDes.setText(data.getChannelTitle());
                }

                if (tvLiveType != null) {
                    tvLiveType.setVisibility(View.VISIBLE);
                    // An empty live title falls back to the label_live_now string, so the badge is
                    // never blank once shown.
                    if (!Utilities.isEmpty(data.getTitleLive())) {
                        tvLiveType.setText(data.getTitleLive());
                    } else {
                        tvLiveType.setText(itemView.getContext().getString(R.string.label_live_now));
                    }
                }

            } else {
                if (tvTitle != null) {
                    tvTitle.setTypeface(Typeface.create(tvTitle.getTypeface(), Typeface.NORMAL));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                if (tvDes != null) {
                    tvLiveType.setVisibility(View.GONE);
                    tvDes.setVisibility(View.GONE);
                }
            }

            // The live badge follows isLive, which is checked separately from isBoxLiveNow.
            if (tvLiveStream != null) tvLiveStream.setVisibility(data.isLive() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.layout_root)
    public void onClickItem() {
        // The checks run in a fixed order: banner, video, news, movie, music, live now. For video,
        // news, movie and music, a view-all item opens that section by its parent name, and any
        // other item opens itself. An item matching none of these kinds does nothing.
        if (listener != null && data != null) {
            if (data.isBoxBanner()) {
                listener.onClickTopBanner(data);
            } else if (data.isBoxVideo()) {
                if (data.isViewAll()) {
                    listener.onClickTitleBoxVideo(data.getParentName());
                } else listener.onClickVideoItem(data);

            } else if (data.isBoxNews()) {
                if (data.isViewAll()) {
                    listener.onClickTitleBoxNews(data.getParentName());
                } else listener.onClickNewsItem(data);

            } else if (data.isBoxMovie()) {
                if (data.isViewAll()) {
                    listener.onClickTitleBoxMovie(data.getParentName());
                } else listener.onClickMovieItem(data);

            } else if (data.isBoxMusic()) {
                if (data.isViewAll()) {
                    listener.onClickTitleBoxMusic(data.getParentName());
                } else listener.onClickMusicItem(data);

            } else if (data.isBoxLiveNow()) {
                listener.onClickVideoLiveItem(data);
            }

        }
    }
}
