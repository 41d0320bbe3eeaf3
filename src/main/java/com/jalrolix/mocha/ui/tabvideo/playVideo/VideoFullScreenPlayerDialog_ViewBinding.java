/*
 * Links the full-screen dialog's view fields to views found by id and clears them again on unbind.
 * The single-argument constructor searches the dialog window's decor view. Each required lookup
 * fails if its id is absent or has the wrong view type.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.slidinguppanel.SlidingUpPanelLayout;

public class VideoFullScreenPlayerDialog_ViewBinding implements Unbinder {
    private VideoFullScreenPlayerDialog target;

    public VideoFullScreenPlayerDialog_ViewBinding(VideoFullScreenPlayerDialog target) {
        // Uses the dialog window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    public VideoFullScreenPlayerDialog_ViewBinding(VideoFullScreenPlayerDialog target, View source) {
        this.target = target;

        target.slidingUpPanel = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanel'", SlidingUpPanelLayout.class);
        target.frameVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'frameVideo'", FrameLayout.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnClose = Utils.findRequiredView(source, R.id.button_close, "field 'btnClose'");
        target.frameAutoNextVideo = Utils.findRequiredViewAsType(source, R.id.frame_auto_next_video, "field 'frameAutoNextVideo'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VideoFullScreenPlayerDialog target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call. After
        // that the dialog's view fields are nulled so it no longer holds those views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingUpPanel = null;
        target.frameVideo = null;
        target.dragView = null;
        target.recyclerView = null;
        target.btnClose = null;
        target.frameAutoNextVideo = null;
    }
}
