/*
 * Builds an InfoHolder for every view type and casts the activity to BaseSlidingFragmentActivity,
 * so a host of any other activity type throws ClassCastException. Item storage and binding are
 * inherited from BaseAdapterV3.
 */
package com.jalrolix.mocha.module.movie.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.movie.holder.InfoHolder;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;

public class InfoAdapter extends BaseAdapterV3 {
    public InfoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoHolder((BaseSlidingFragmentActivity) activity, layoutInflater, parent);
    }
}
