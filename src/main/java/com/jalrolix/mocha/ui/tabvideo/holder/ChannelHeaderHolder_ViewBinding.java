/*
 * Binds the channel header's see-all link, channel list and two titles into the holder, and routes
 * debounced clicks on the see-all link to onViewClicked. unbind clears all four fields and removes
 * the listener, and it works only once.
 */
package com.jalrolix.mocha.ui.tabvideo.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ChannelHeaderHolder_ViewBinding implements Unbinder {
  private ChannelHeaderHolder target;

  /**
   * Kept so unbind can remove the click listener from the see-all view.
   */
  private View tvSeeAllView;

  @UiThread
  public ChannelHeaderHolder_ViewBinding(final ChannelHeaderHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both in
    // the error thrown when tv_see_all is missing.
    view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onViewClicked'");
    // castView throws when tv_see_all is not a TextView.
    target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // The other three views are only looked up and get no click handling.
    target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.channels_recycler_view, "field 'channelsRecyclerView'", RecyclerView.class);
    target.tvChannelsTitle = Utils.findRequiredViewAsType(source, R.id.tv_channels_title, "field 'tvChannelsTitle'", TextView.class);
    target.tvVideosTitle = Utils.findRequiredViewAsType(source, R.id.tv_videos_title, "field 'tvVideosTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeAll = null;
    target.channelsRecyclerView = null;
    target.tvChannelsTitle = null;
    target.tvVideosTitle = null;

    // The listener is removed so the view no longer holds the unbound holder.
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
  }
}
