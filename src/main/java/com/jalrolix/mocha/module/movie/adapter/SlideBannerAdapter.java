/*
 * Feeds a banner slider from mixed items. Content objects and TabHomeModels of type 2 use the
 * tab-home banner layout, and Movies use the movie banner layout. Both layouts are bound by
 * SlideBannerDetailHolder with the listener given to the constructor, and anything else becomes an
 * empty holder.
 */
package com.jalrolix.mocha.module.movie.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.listeners.OnClickSliderBanner;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.movie.viewholder.SlideBannerDetailHolder;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.TabHomeModel;

public class SlideBannerAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    private final int TYPE_BANNER = 1;
    private final int TYPE_BANNER_MOVIE = 2;

    private OnClickSliderBanner listener;

    public SlideBannerAdapter(Activity activity, OnClickSliderBanner listener) {
        super(activity);
        // The listener is fixed at construction and there is no setter, so every holder this
        // adapter builds gets the same one.
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);

        if (object instanceof Content) {
            return TYPE_BANNER;
        } else if (object instanceof TabHomeModel) {
            int type = ((TabHomeModel) object).getType();
            // A TabHomeModel of any type other than 2 falls through to -1 and shows as an empty
            // row, not a banner.
            if (type == 2) {
                return TYPE_BANNER;
            }
        } else if (object instanceof Movie) {
            return TYPE_BANNER_MOVIE;
        }
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new SlideBannerDetailHolder(layoutInflater.inflate(R.layout.holder_tab_home_slide_banner_detail, parent, false), listener);
        } else if (viewType == TYPE_BANNER_MOVIE) {
            // This uses the same holder class as TYPE_BANNER; only the inflated layout differs.
            return new SlideBannerDetailHolder(layoutInflater.inflate(R.layout.holder_slider_banner_movie_detail, parent, false), listener);
        }
        return new BaseAdapter.EmptyHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object object = getItem(position);
        // The raw item goes to whichever holder was created for its type, with no per-type
        // branching here.
        holder.bindData(object, position);
    }
}
