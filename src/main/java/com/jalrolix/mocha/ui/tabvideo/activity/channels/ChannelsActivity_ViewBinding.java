/*
 * Connects ChannelsActivity's three view fields and its back-button click handler to views found
 * under a root view, and undoes all of it in unbind. Every lookup is required, so a layout that
 * lacks ivBack, header or recyclerView throws while binding rather than leaving a null field. The
 * back view is kept in a field only so that unbind can detach its click listener.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ChannelsActivity_ViewBinding implements Unbinder {
    private ChannelsActivity target;

    /**
     * Holds the back view so unbind can clear its listener after the target's fields are nulled.
     */
    private View view7f0a087a;

    public ChannelsActivity_ViewBinding(ChannelsActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole layout set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ChannelsActivity_ViewBinding(final ChannelsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f0a087a = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChannelsActivity target = this.target;
        // A second unbind fails here, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.header = null;
        target.recyclerView = null;

        view7f0a087a.setOnClickListener(null);
        view7f0a087a = null;
    }
}
