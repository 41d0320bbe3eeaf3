/*
 * Finds five views of a VideoDetailFragment in its root view, stores them in the fragment's fields
 * and wires the close icon to onViewClicked. unbind, allowed only once, nulls those fields and
 * takes the click listener off the icon.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VideoDetailFragment_ViewBinding implements Unbinder {
  private VideoDetailFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View ivCloseView;

  @UiThread
  public VideoDetailFragment_ViewBinding(final VideoDetailFragment target, View source) {
    this.target = target;

    View view;
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.videoRecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores further clicks until its posted re-enable step has run, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.reHeader = Utils.findRequiredView(source, R.id.reHeader, "field 'reHeader'");
    target.layout_ads = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layout_ads'", FrameLayout.class);
    target.viewLineAds = Utils.findRequiredView(source, R.id.viewLineAds, "field 'viewLineAds'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecyclerView = null;
    target.ivClose = null;
    target.reHeader = null;
    target.layout_ads = null;
    target.viewLineAds = null;

    // Without this step the icon would keep a listener that refers to the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
