/*
 * Connects SlidingBannerDetailHolder's annotated views and its click method to a source view. The
 * constructor looks up the cover and play icon views and routes clicks on the root item through a
 * debouncing listener to onViewClicked. unbind clears those references and removes the listener.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SlidingBannerDetailHolder_ViewBinding implements Unbinder {
    private SlidingBannerDetailHolder target;

    private View rootItemSlidingBannerMusicView;

    public SlidingBannerDetailHolder_ViewBinding(final SlidingBannerDetailHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted name in its message when the id is absent or the view
        // has another type.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.root_item_sliding_banner_music, "method 'onViewClicked'");
        rootItemSlidingBannerMusicView = view;
        // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SlidingBannerDetailHolder target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.iconPlay = null;

        rootItemSlidingBannerMusicView.setOnClickListener(null);
        rootItemSlidingBannerMusicView = null;
    }
}
