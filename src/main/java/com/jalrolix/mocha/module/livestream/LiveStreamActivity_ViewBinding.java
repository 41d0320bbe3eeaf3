/*
 * Looks up the video, controller, comment pager, overlay, ad container and ad divider views of a
 * LiveStreamActivity and stores them in its fields, then clears those fields on unbind. Binding
 * happens once at construction, and unbind may follow once.
 */
package com.jalrolix.mocha.module.livestream;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.NonSwipeableViewPager;

import tv.pritatro.wiinventsdk.ui.OverlayView;

public class LiveStreamActivity_ViewBinding implements Unbinder {
    private LiveStreamActivity target;

    public LiveStreamActivity_ViewBinding(LiveStreamActivity target) {
        // The one-argument constructor searches the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LiveStreamActivity_ViewBinding(LiveStreamActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so a
        // layout lacking any of these views fails here.
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
        target.frVideo = Utils.findRequiredViewAsType(source, R.id.frVideo, "field 'frVideo'", FrameLayout.class);
        target.frController = Utils.findRequiredViewAsType(source, R.id.frController, "field 'frController'", FrameLayout.class);
        target.pagerComment = Utils.findRequiredViewAsType(source, R.id.pagerComment, "field 'pagerComment'", NonSwipeableViewPager.class);
        target.overlayView = Utils.findRequiredViewAsType(source, R.id.wisdk_overlay_view, "field 'overlayView'", OverlayView.class);
        target.mAdViewContainer = Utils.findRequiredViewAsType(source, R.id.ads_view_livestream, "field 'mAdViewContainer'", FrameLayout.class);
        target.viewLineAds = Utils.findRequiredView(source, R.id.viewLineAds, "field 'viewLineAds'");
    }

    @Override
    public void unbind() {
        LiveStreamActivity target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as spent before the activity's fields are
        // nulled.
        this.target = null;

        target.ivVideo = null;
        target.frVideo = null;
        target.frController = null;
        target.pagerComment = null;
        target.overlayView = null;
        target.mAdViewContainer = null;
        target.viewLineAds = null;
    }
}
