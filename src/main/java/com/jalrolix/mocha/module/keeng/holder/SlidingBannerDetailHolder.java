/*
 * Shows one banner image with rounded corners in the sliding banner list and reports taps on it.
 * bindData keeps the AllModel at the given position. onViewClicked, bound to the root view through
 * ButterKnife, then sets a source value on that model and passes it to the listener.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class SlidingBannerDetailHolder extends BaseAdapterV2.ViewHolder {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.icon_play)
    ImageView iconPlay;
    private AbsInterface.OnItemListener listener;
    private AllModel model;

    public SlidingBannerDetailHolder(AbsInterface.OnItemListener listener, LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates the item layout without attaching it to viewGroup, because RecyclerView
        // attaches item views itself.
        super(inflater.inflate(R.layout.holder_sliding_banner_detail_music, viewGroup, false));
        this.listener = listener;
    }

    @Override
    public void bindData(ArrayList<Object> items, int position) {
        Object item = items.get(position);
        // Items of any other type are skipped, leaving the views and the stored model as they
        // were.
        if (item instanceof AllModel) {
            this.model = (AllModel) item;
            // Loads through the application context and crossfades over 500 ms. Corners are
            // rounded by 8 dp, converted to pixels.
            Glide.with(ApplicationController.self())
                    .asBitmap()
                    .load(model.getImage())
                    .transition(BitmapTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(Utilities.dpToPx(8.0F))))
                    .into(ivCover);

            // play icon only for videos
            iconPlay.setVisibility(model.getType() == 3 ? View.VISIBLE : View.GONE);
        }
    }


    @OnClick(R.id.root_item_sliding_banner_music)
    public void onViewClicked() {
        // A tap before any AllModel is bound, or with no listener set, does nothing.
        if (model != null && listener != null) {
            model.setSource(16);
            listener.onItemClick(model);
        }
    }
}
