/*
 * ButterKnife binding for VideoPlayerActivity. The constructor looks up three views under the
 * given root and stores them in the activity's fields, failing if a required one is missing;
 * unbind clears the same fields.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mytel.myid.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.rootVideoDetailActivity = Utils.findRequiredView(source, R.id.rootVideoDetailActivity, "field 'rootVideoDetailActivity'");
    target.videoShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.videoShimmerFrameLayout, "field 'videoShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootVideoDetailActivity = null;
    target.videoShimmerFrameLayout = null;
    target.loadingView = null;
  }
}
