/*
 * Adapter holder that finds the R.id.layout_ads FrameLayout and exposes it through getLayoutAds,
 * so callers insert ad views themselves.
 */
package com.jalrolix.mocha.helper.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;

public class AdsVideoHolder extends BaseAdapter.ViewHolder {
    private FrameLayout layout_ads;
    public AdsVideoHolder(View view) {
        super(view);
        layout_ads = view.findViewById(R.id.layout_ads);
    }

    public FrameLayout getLayoutAds() {
        return layout_ads;
    }
}
