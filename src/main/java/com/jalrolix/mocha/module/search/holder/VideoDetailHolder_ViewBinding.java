/*
 * Connects a VideoDetailHolder to its layout. The root view is required, and tapping it calls
 * onClickItem. The cover, title, description and view-all views are optional and stay null when
 * missing. unbind clears all of them and the root's listener, and it throws IllegalStateException
 * if called again.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VideoDetailHolder_ViewBinding implements Unbinder {
    private VideoDetailHolder target;

    private View view7f0a0b76;

    public VideoDetailHolder_ViewBinding(final VideoDetailHolder target, View source) {
        this.target = target;

        // The description string appears in the exception thrown when layout_root is absent.
        target.viewRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        view7f0a0b76 = target.viewRoot;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one is
        // processed.
        view7f0a0b76.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvViewAll = Utils.findOptionalViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvViewAll = null;

        // Removing the listener stops the root view from holding the anonymous listener, which
        // references the holder.
        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
