/*
 * Connects a NewsDetailHolder to its inflated row. The constructor looks up the views by id,
 * assigns them to the holder's fields and puts a debounced click listener on the root that calls
 * onClickItem; unbind later clears all of that. Only the root is required; the other views may be
 * absent, and their fields then stay null.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class NewsDetailHolder_ViewBinding implements Unbinder {
    private NewsDetailHolder target;
    /**
     * Keeps the root view so unbind can still detach its click listener after the holder reference
     * is cleared.
     */
    private View view7f0a0b76;

    public NewsDetailHolder_ViewBinding(final NewsDetailHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no view with this id; the string only names
        // the field and method in that error message.
        View view = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        target.viewRoot = view;
        view7f0a0b76 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // Plain findViewById gives null when the layout has no divider, and bindData tolerates
        // that.
        target.lineEnd = source.findViewById(R.id.line_end);
    }

    @Override
    public void unbind() {
        NewsDetailHolder target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.lineEnd = null;

        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
