/*
 * Feeds banner images to a recycling pager. In infinite-loop mode it reports Integer.MAX_VALUE
 * pages and maps each position back into the list with a modulo, and otherwise it uses positions
 * as they are. Row views are reused through a ViewHolder stored in the view's tag. setDatas only
 * swaps the list and does not notify the pager.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.RecyclingPagerAdapter;
import com.jalrolix.mocha.module.mytelpay.network.response.MPBanner;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MPBannerAdapter extends RecyclingPagerAdapter {

    private Context context;
    /**
     * Starts empty so getCount and getView work before setDatas is called.
     */
    private List<MPBanner> datas = new ArrayList<MPBanner>();
    private boolean isInfiniteLoop;
    private LayoutInflater inflater;

    public MPBannerAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isInfiniteLoop = false;
        this.context = context;
    }

    public void setDatas(List<MPBanner> datas) {
        this.datas = datas;
    }


    /**
     * Example: with 3 banners in loop mode, position 7 maps to 1. The caller must ensure the list
     * is not empty, because size 0 would divide by zero.
     */
    private int getPosition(int position) {
        return isInfiniteLoop ? position % datas.size() : position;
    }

    /**
     * Any out-of-range index, or a null list, returns null instead of throwing.
     */
    public MPBanner getItem(int pos) {
        try {
            return datas.get(pos);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        return isInfiniteLoop ? Integer.MAX_VALUE : datas.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        ViewHolder holder;
        // A recycled view keeps its ViewHolder in the tag, so findViewById runs only on first
        // inflation.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mp_banner, container, false);
            holder = new ViewHolder();
            holder.imvThumbnail = (ImageView) view.findViewById(R.id.imvImage);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // An empty list leaves the view without an image, and getPosition is then never reached.
        MPBanner item = datas.isEmpty() ? null : getItem(getPosition(position));
        if (item != null) {
            // The raw pager position is passed, not the wrapped index.
            SCImageLoader.setBannerImage(holder.imvThumbnail.getContext(), holder.imvThumbnail, item.getImgUrl(), position);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        return view;
    }

    static class ViewHolder {
        public ImageView imvThumbnail;
    }


    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public MPBannerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
}
