/*
 * Connects a MusicSongHolder to its view. The root is required and gets a debounced click listener
 * that calls onClickItem. Cover, title and description are optional typed lookups, and the divider
 * comes from a plain findViewById. unbind clears all of these and the listener, and it may run
 * only once.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MusicSongHolder_ViewBinding implements Unbinder {
    private MusicSongHolder target;

    private View view7f0a0b76;

    public MusicSongHolder_ViewBinding(final MusicSongHolder target, View source) {
        this.target = target;

        View view;
        // A missing layout_root throws here, and the description names the field and method.
        view = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        target.viewRoot = view;
        view7f0a0b76 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
        // These fields stay null when their ids are absent, which is why the holder's bindData
        // checks each one.
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // The field is a plain View, so no cast is needed; it is null when the layout has no
        // line_end.
        target.lineEnd = source.findViewById(R.id.line_end);
    }

    @Override
    public void unbind() {
        MusicSongHolder target = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.lineEnd = null;

        // Detaching the root listener releases the anonymous listener, which references the
        // holder.
        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
