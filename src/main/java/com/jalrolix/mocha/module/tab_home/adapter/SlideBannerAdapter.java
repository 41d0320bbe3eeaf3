/*
 * Feeds a slide banner list that mixes Content and GroupItemHome items held by the base adapter.
 * getItemViewType picks a type from each item's class, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder hands the item over, adding the two-line flag only for feature
 * holders. The click listener given at construction goes to every holder built for a known type,
 * while unknown items get an empty holder.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.home.GroupItemHome;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.module.tab_home.holder.FeatureDetailHolderV2;
import com.jalrolix.mocha.module.tab_home.holder.SlideBannerDetailHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;

public class SlideBannerAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {
   /**
    * Width-to-height ratio applied to the banner root, 2.89 unless changed; it is read only when a
    * banner holder is created, so a later change affects new holders only.
    */
   private float aspectRatioViewDesire = 2.89f;

    /**
     * Read at every bind of a feature holder, so a change shows once those rows are bound again.
     */
    private boolean has2Lines;
    private TabHomeListener.OnAdapterClick listener;
    private final int TYPE_BANNER = 1;
    private final int TYPE_FLASH_HOT = 2;
    private final int TYPE_FEATURE = 3;

    public SlideBannerAdapter(Activity activity, TabHomeListener.OnAdapterClick listener) {
        super(activity);
        this.listener = listener;
    }

    public void setAspectRatioViewDesire(float aspectRatioViewDesire) {
        this.aspectRatioViewDesire = aspectRatioViewDesire;
    }

    public void setHas2Lines(boolean has2Lines) {
        this.has2Lines = has2Lines;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof Content) {
            // A Content with isBoxBanner true gets the ratio-sized banner layout; any other
            // Content gets the flash-on-box layout, though both end in the same holder class.
            return ((Content) object).isBoxBanner() ? TYPE_BANNER : TYPE_FLASH_HOT;
        } else if (object instanceof GroupItemHome) {
            return TYPE_FEATURE;
        } else {
            // Items of any other class map to -1, which onCreateViewHolder turns into an
            // EmptyHolder.
            return -1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BANNER: {
                View view = layoutInflater.inflate(R.layout.holder_tab_home_slide_banner_detail, parent, false);
                ((AspectRatioView) view.findViewById(R.id.layout_root)).setAspectRatio(aspectRatioViewDesire);
                return new SlideBannerDetailHolder(view, listener);
            }
            case TYPE_FLASH_HOT: {
                return new SlideBannerDetailHolder(layoutInflater.inflate(R.layout.holder_tab_home_flash_on_box_detail, parent, false), listener);
            }
            case TYPE_FEATURE: {
                return new FeatureDetailHolderV2(layoutInflater.inflate(R.layout.holder_tab_home_feature_detail_group, parent, false), activity, listener);
            }
            default:
                return new EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof FeatureDetailHolderV2) {
            ((FeatureDetailHolderV2) holder).bindData(getItem(position), position, has2Lines);
        } else {
            holder.bindData(getItem(position), position);
        }
    }
}
