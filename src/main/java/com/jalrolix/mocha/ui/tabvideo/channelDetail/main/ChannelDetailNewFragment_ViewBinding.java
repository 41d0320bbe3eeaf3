/*
 * Connects a ChannelDetailNewFragment to its layout: the constructor finds the pager, tab layout,
 * channel name and avatar views by id and stores them on the target, then gives the back image a
 * debouncing click listener that calls onBackClick. unbind nulls those fields, detaches the
 * listener and throws if called a second time.
 */
package com.jalrolix.mocha.ui.tabvideo.channelDetail.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ReengViewPager;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class ChannelDetailNewFragment_ViewBinding implements Unbinder {
    private ChannelDetailNewFragment target;

    /**
     * Kept only so unbind can remove its click listener, since the back image has no field on the
     * target.
     */
    private View viewImgBack;

    public ChannelDetailNewFragment_ViewBinding(final ChannelDetailNewFragment target,
            View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ReengViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", AppCompatTextView.class);
        target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", RoundedImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChannelDetailNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.tvChannel = null;
        target.ivChannel = null;

        // Removing the listener drops the anonymous class that holds a reference to the target.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
