/*
 * Connects a MoviesDetailHolder to its view. It requires layout_root and attaches a debounced
 * listener that calls onClickItem. Cover, title, subtitle, narrative, view count and duration are
 * looked up as optional, which is why the holder null-checks them. unbind nulls every field,
 * detaches the listener, and throws if it is called a second time.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MoviesDetailHolder_ViewBinding implements Unbinder {
    private MoviesDetailHolder target;

    private View view7f0a0b76;

    public MoviesDetailHolder_ViewBinding(final MoviesDetailHolder target, View source) {
        this.target = target;

        View view;
        // A missing layout_root throws here, with the description naming the field and method.
        view = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        target.viewRoot = view;
        view7f0a0b76 = view;
        // Debouncing turns a burst of taps into one onClickItem call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
        // Each optional lookup yields null when the id is absent and throws only if a view with
        // that id has the wrong type.
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findOptionalViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvNarrative = Utils.findOptionalViewAsType(source, R.id.tv_narrative, "field 'tvNarrative'", TextView.class);
        target.tvView = Utils.findOptionalViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
        target.tvDuration = Utils.findOptionalViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        MoviesDetailHolder target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvNarrative = null;
        target.tvView = null;
        target.tvDuration = null;

        // Only the root got a listener, so only it needs detaching.
        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
