/*
 * Connects a ViewAllHolder to its required root view and sends taps on that view to onClickItem,
 * dropping rapid repeat taps. unbind clears the holder's viewRoot and removes the listener. It
 * works once and throws IllegalStateException after that.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ViewAllHolder_ViewBinding implements Unbinder {
    private ViewAllHolder target;

    private View view7f0a0b76;

    public ViewAllHolder_ViewBinding(final ViewAllHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException when the layout has no layout_root; no other views are
        // looked up here.
        target.viewRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        view7f0a0b76 = target.viewRoot;
        view7f0a0b76.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
    }

    @Override
    public void unbind() {
        ViewAllHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;

        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
