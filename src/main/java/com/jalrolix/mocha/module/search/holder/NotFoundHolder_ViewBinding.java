/*
 * Binds a NotFoundHolder to its header layout. All three fields and the clickable header are
 * looked up as required views, so a layout missing any of them makes construction throw. The
 * header's debounced click calls onClickItem, and unbind nulls the fields and removes that
 * listener; unbind may run only once.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class NotFoundHolder_ViewBinding implements Unbinder {
    private NotFoundHolder target;
    private View view7f0a0ba7;

    public NotFoundHolder_ViewBinding(final NotFoundHolder target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The header has no field in the holder. It is kept here only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.layout_title, "method 'onClickItem'");
        view7f0a0ba7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
    }

    @Override
    public void unbind() {
        NotFoundHolder target = this.target;
        // Calling unbind again after the bindings are cleared throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.line = null;

        view7f0a0ba7.setOnClickListener(null);
        view7f0a0ba7 = null;
    }
}
