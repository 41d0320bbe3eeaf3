/*
 * Connects a ThreadMessageDetailHolder to the views of its row layout and sends taps on the root
 * to the holder's onClickItem. The root must exist. The avatar, title, last-message and status
 * views are looked up optionally and are null when the layout lacks them. unbind clears every
 * field and the root's listener and throws on a second call, so the holder's fields are filled
 * only between construction and unbind.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class ThreadMessageDetailHolder_ViewBinding implements Unbinder {
    private ThreadMessageDetailHolder target;

    private View view7f0a0b76;

    public ThreadMessageDetailHolder_ViewBinding(final ThreadMessageDetailHolder target, View source) {
        this.target = target;

        target.viewRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
        view7f0a0b76 = target.viewRoot;
        view7f0a0b76.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem();
            }
        });
        target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivThreadAvatar = Utils.findOptionalViewAsType(source, R.id.thread_avatar, "field 'ivThreadAvatar'", CircleImageView.class);
        // This is a plain findViewById with no type check or description, so the field is null
        // when the layout has no rlAvatarGroup, the same as with the optional lookups.
        target.viewAvatarGroup = source.findViewById(R.id.rlAvatarGroup);
        target.tvAvatar = Utils.findOptionalViewAsType(source, R.id.contact_avatar_text, "field 'tvAvatar'", TextView.class);
        // The cast to EllipsisTextView fails with an exception if the view under
        // thread_last_content is of another type.
        target.tvLastContent = Utils.findOptionalViewAsType(source, R.id.thread_last_content, "field 'tvLastContent'", EllipsisTextView.class);
        target.tvLastTime = Utils.findOptionalViewAsType(source, R.id.thread_last_time, "field 'tvLastTime'", TextView.class);
        target.ivLastStatus = Utils.findOptionalViewAsType(source, R.id.thread_last_status, "field 'ivLastStatus'", ImageView.class);
        target.ivWatchVideo = source.findViewById(R.id.thread_watch_video);
        target.viewBottom = source.findViewById(R.id.layout_bottom);
    }

    @Override
    public void unbind() {
        ThreadMessageDetailHolder target = this.target;
        // Reading target into a local and nulling this.target first makes a second unbind fail
        // fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.ivThreadAvatar = null;
        target.viewAvatarGroup = null;
        target.tvAvatar = null;
        target.tvLastContent = null;
        target.tvLastTime = null;
        target.ivLastStatus = null;
        target.ivWatchVideo = null;
        target.viewBottom = null;

        view7f0a0b76.setOnClickListener(null);
        view7f0a0b76 = null;
    }
}
