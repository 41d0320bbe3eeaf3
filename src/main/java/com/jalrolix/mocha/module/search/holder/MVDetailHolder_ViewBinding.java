/*
 * Connects an MVDetailHolder to its view. The root is required and gets a debounced click listener
 * that calls onClickItem. Cover, title, description and view-all are optional lookups, so their
 * fields are null when the layout lacks that id. unbind clears the fields and the listener, and it
 * may run only once.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MVDetailHolder_ViewBinding implements Unbinder {
    private MVDetailHolder target;

    private View view7f0a0b76;

    public MVDetailHolder_ViewBinding(final MVDetailHolder target, View source) {
        this.target = target;

        View view;
        // Only the root is required, and this lookup throws if layout_root is missing.
        view = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        target.viewRoot = view;
        view7f0a0b76 = view;
        // The debounced listener collapses rapid repeated taps into a single onClickItem call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
        // findOptionalViewAsType returns null for a missing id, which is why bindData checks each
        // of these fields before use.
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvViewAll = Utils.findOptionalViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    }

    @Override
    public void unbind() {
        MVDetailHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvViewAll = null;

        // Only the root carried a listener, so it is the only one detached.
        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
