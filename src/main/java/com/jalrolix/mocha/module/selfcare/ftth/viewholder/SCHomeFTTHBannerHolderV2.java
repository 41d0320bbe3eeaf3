/*
 * Sets up the pager once: an SCBannerHomeFTTHAdapterV2 carrying the click listener becomes the
 * pager's adapter, and the dot indicator follows that pager. Each setData call replaces the
 * adapter's banners, refreshes it, shows or hides the block and updates the dot count, so the
 * holder can be rebound with new lists. It takes SCBannerV2 items, the type the plan reply's
 * "data" list holds.
 */
package com.jalrolix.mocha.module.selfcare.ftth.viewholder;

import android.content.Context;
import android.view.View;

import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.SCBannerHomeFTTHAdapterV2;
import com.jalrolix.mocha.module.selfcare.holder.SCHomeBannerHolder;
import com.jalrolix.mocha.module.selfcare.model.SCBannerV2;
import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;
import com.mytel.myid.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

/**
 * Banner slider of the home internet introduction with its page dots; hidden when there is no
 * banner.
 */
public class SCHomeFTTHBannerHolderV2 extends BaseViewHolder {
    private final View layoutBanner;
    private final EnhancedWrapContentViewPager viewPager;
    private final PageIndicatorView indicator;
    private final SCBannerHomeFTTHAdapterV2 adapter;

    public SCHomeFTTHBannerHolderV2(Context context, View itemView, SCHomeBannerHolder.OnClickBannerListener listener) {
        super(itemView);
        layoutBanner = itemView.findViewById(R.id.layout_banner);
        viewPager = itemView.findViewById(R.id.viewpagerSliding);
        indicator = itemView.findViewById(R.id.pageIndicatorBannerView);
        adapter = new SCBannerHomeFTTHAdapterV2(context);
        adapter.setOnClickListener(listener);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    /**
     * Null and empty both hide the block and give 0 dots, and null reaches the adapter as a fresh
     * empty list; two banners give a visible block with 2 dots.
     */
    public void setData(ArrayList<SCBannerV2> banners) {
        boolean empty = banners == null || banners.isEmpty();
        layoutBanner.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.setDatas(banners == null ? new ArrayList<>() : banners);
        adapter.notifyDataSetChanged();
        indicator.setCount(empty ? 0 : banners.size());
    }
}
