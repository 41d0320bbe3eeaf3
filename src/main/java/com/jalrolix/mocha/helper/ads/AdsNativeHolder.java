/*
 * Adapter holder for a native ad row: binding ignores the item and position and, when the layout
 * has an adContainer TemplateView, asks AdsManager to show the native ad there.
 */
package com.jalrolix.mocha.helper.ads;

import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.welromex.adslib.template.TemplateView;

public class AdsNativeHolder extends BaseAdapter.ViewHolder {
    private TemplateView adContainer;

    public AdsNativeHolder(View view) {
        super(view);
        adContainer = view.findViewById(R.id.adContainer);
    }

    @Override
    public void bindData(Object item, int position) {
        if (adContainer != null) {
            AdsManager.getInstance().showAdsNative(adContainer);
        }


    }
}
