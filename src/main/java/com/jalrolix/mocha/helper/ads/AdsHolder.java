/*
 * View holder that finds the R.id.layout_ads FrameLayout for an ad slot; setElement does nothing,
 * so callers put ad views in through getLayoutAds.
 */
package com.jalrolix.mocha.helper.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class AdsHolder extends BaseViewHolder {
    private FrameLayout layout_ads;

    public AdsHolder(View view) {
        super(view);
        layout_ads = view.findViewById(R.id.layout_ads);
    }

    public FrameLayout getLayoutAds() {
        return layout_ads;
    }

    @Override
    public void setElement(Object obj) {

    }
}
