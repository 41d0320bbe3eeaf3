/*
 * Binds the live badge into VideoHolder after the parent binding has bound the shared detail
 * views. On unbind it clears the badge before delegating to the parent.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VideoHolder_ViewBinding extends ContentDetailHolder_ViewBinding {

    private VideoHolder target;

    public VideoHolder_ViewBinding(VideoHolder target, View view) {
        super(target, view);
        this.target = target;
        // An optional lookup, so a layout without the badge gives null instead of failing.
        target.ivLiveStream = Utils.findOptionalViewAsType(view, R.id.iv_live_stream, "field 'ivLiveStream'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        VideoHolder target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLiveStream = null;
        super.unbind();
    }
}
