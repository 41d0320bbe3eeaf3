/*
 * Wires SlideBannerDetailHolder's view fields and root click handler to a layout. Each field is
 * looked up optionally and left null when the layout lacks that id. The layout_root id is
 * required, and its click is forwarded to onClickItem.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SlideBannerDetailHolder_ViewBinding implements Unbinder {
    private SlideBannerDetailHolder target;

    private View layoutRootView;

    @UiThread
    public SlideBannerDetailHolder_ViewBinding(SlideBannerDetailHolder target, View source) {
        this.target = target;

        // Optional lookups return null for an absent id instead of throwing, which is why the
        // holder guards each field.
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLiveType = Utils.findOptionalViewAsType(source, R.id.tvLiveType, "field 'tvLiveType'", AppCompatTextView.class);
        target.tvDes = Utils.findOptionalViewAsType(source, R.id.tvDes, "field 'tvDes'", AppCompatTextView.class);
        target.tvLiveStream = Utils.findOptionalViewAsType(source, R.id.iv_live_stream, "field 'tvLiveStream'", AppCompatTextView.class);
        // A required lookup throws if layout_root is missing, so every layout used with this
        // holder must contain it.
        layoutRootView = Utils.findRequiredView(source, R.id.layout_root, "method 'onClickItem'");
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap opens the item only
        // once.
        layoutRootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Works only once. A second call finds target null and throws, and the first call clears
        // the fields and detaches the click listener.
        SlideBannerDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvTitle = null;
        target.tvLiveType = null;
        target.tvDes = null;
        target.tvLiveStream = null;

        layoutRootView.setOnClickListener(null);
        layoutRootView = null;
    }
}
