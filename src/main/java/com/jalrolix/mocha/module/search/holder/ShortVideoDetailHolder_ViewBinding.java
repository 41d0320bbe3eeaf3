/*
 * Connects a ShortVideoDetailHolder to the views of its item layout and routes taps on the root
 * view to the holder's onClickItem. The constructor looks the views up in source and writes them
 * into the holder's fields. unbind later clears those fields and the click listener, and it may
 * run only once per binding.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class ShortVideoDetailHolder_ViewBinding implements Unbinder {
    private ShortVideoDetailHolder target;

    /**
     * Kept so unbind can detach the click listener from the same root view that the constructor
     * wired.
     */
    private View view7f0a0b76;

    public ShortVideoDetailHolder_ViewBinding(final ShortVideoDetailHolder target, View source) {
        this.target = target;

        // The root is required, so the lookup throws if layout_root is missing. Every other view
        // below is optional and ends up null when its layout lacks it.
        target.viewRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        view7f0a0b76 = target.viewRoot;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so quick double taps reach onClickItem once.
        view7f0a0b76.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
        target.ivBackground = Utils.findOptionalViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundedImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvViewAll = Utils.findOptionalViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
        target.tvView = Utils.findOptionalViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    }

    @Override
    public void unbind() {
        ShortVideoDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.ivCover = null;
        target.ivBackground = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvViewAll = null;
        target.tvView = null;

        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
