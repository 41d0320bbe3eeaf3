/*
 * Feeds SCBannerV2 banner pages for the home screen to a RecyclingPagerAdapter. getView inflates a
 * page view or reuses one, selects the banner for the page, sets its name, loads its image from
 * the banner's href, and wires its click. With looping off, the page count equals the list size;
 * with looping on, getCount reports Integer.MAX_VALUE and getPosition folds page indexes back onto
 * the list. The list and the loop flag are read on each getView call, and changing them does not
 * refresh the pager.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.RecyclingPagerAdapter;
import com.jalrolix.mocha.module.keeng.utils.CrashUtils;
import com.jalrolix.mocha.module.selfcare.holder.SCHomeBannerHolder;
import com.jalrolix.mocha.module.selfcare.model.SCBannerV2;
import com.jalrolix.mocha.module.selfcare.utils.SCImageLoader;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SCBannerHomeFTTHAdapterV2 extends RecyclingPagerAdapter {

    private static final String TAG = "SCBannerHomeFTTHAdapter";
    /**
     * Begins as an empty list, so getCount is 0 until setDatas is called.
     */
    private List<SCBannerV2> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private SCHomeBannerHolder.OnClickBannerListener onItemListener;
    private boolean isInfiniteLoop;

    public SCBannerHomeFTTHAdapterV2(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isInfiniteLoop = false;
    }

    public void setDatas(List<SCBannerV2> datas) {
        // Keeps the caller's list by reference and does not call notifyDataSetChanged.
        this.datas = datas;
    }

    /**
     * Maps a looping pager index back onto the list, e.g. 7 % 3 = 1. It divides by zero on an
     * empty list, so getView only applies this mapping when the list has items.
     */
    private int getPosition(int position) {
        return isInfiniteLoop ? position % datas.size() : position;
    }

    /**
     * Exceptions such as an out-of-range index are logged through CrashUtils and turn into null,
     * which getView skips.
     */
    public SCBannerV2 getItem(int position) {
        try {
            return datas.get(position);
        } catch (Exception e) {
            CrashUtils.logCrash(TAG, e);
            return null;
        }
    }

    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE : datas.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        ViewHolder holder;
        // A null view means no recycled page is available; the ViewHolder is stored as the tag so
        // later reuse avoids findViewById.
        if (view == null) {
            view = inflater
                    .inflate(R.layout.holder_home_banner_ftth_sc, container, false);
            holder = new ViewHolder();
            holder.imvThumbnail = (RoundedImageView) view.findViewById(R.id.imvImage);
            holder.tvName = (TextView) view.findViewById(R.id.tvName);
            holder.iconPlay = (ImageView) view.findViewById(R.id.icon_play);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // For an empty list the position goes straight to getItem, which logs the failed lookup
        // and returns null, so the page stays unbound.
        final SCBannerV2 item = getItem(datas.isEmpty() ? position : getPosition(position));
        if (item != null) {
            holder.tvName.setText(item.getName());
            // Unlike SCBanner pages, the image URL here comes from getHref.
            SCImageLoader.setBannerFTTHSC(holder.imvThumbnail.getContext(), holder.imvThumbnail, item.getHref());
            // onItemListener is read when the click happens, so it can be set after pages are
            // bound.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null)
                        onItemListener.onClickBanner(item);
                }
            });
        }
        return view;
    }

    public void setOnClickListener(SCHomeBannerHolder.OnClickBannerListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    public SCBannerHomeFTTHAdapterV2 setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    static class ViewHolder {
        public RoundedImageView imvThumbnail;
        public TextView tvName;
        public ImageView iconPlay;
    }
}
