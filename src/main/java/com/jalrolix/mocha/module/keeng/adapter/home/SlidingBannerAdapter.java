/*
 * Adapts the sliding banner's pages to a horizontal list: each page gets a
 * SlidingBannerDetailHolder built with the adapter's click listener, and binding hands that holder
 * the whole inherited item list together with the page's position.
 */
package com.jalrolix.mocha.module.keeng.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.mocha.module.keeng.holder.SlidingBannerDetailHolder;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;

/**
 * Pages of the music home's sliding banner; a tap opens the banner's song, album or video.
 */
public class SlidingBannerAdapter extends BaseAdapterV2<Object, LinearLayoutManager, SlidingBannerDetailHolder> {
    private final AbsInterface.OnItemListener mListener;

    public SlidingBannerAdapter(Context context, AbsInterface.OnItemListener listener) {
        super(context);
        mListener = listener;
    }

    @NonNull
    @Override
    public SlidingBannerDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder is built with the same listener given to the constructor.
        return new SlidingBannerDetailHolder(mListener, layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SlidingBannerDetailHolder holder, int position) {
        // The holder receives the whole list rather than one item, along with the row's position.
        holder.bindData(items, position);
    }
}
