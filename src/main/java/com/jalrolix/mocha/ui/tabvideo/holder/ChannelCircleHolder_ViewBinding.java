/*
 * Binds the channel avatar, new-video marker and name views into the holder, and routes clicks on
 * root_item to onViewClicked with the clicked view. unbind clears the fields and removes the
 * listener, once only.
 */
package com.jalrolix.mocha.ui.tabvideo.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class ChannelCircleHolder_ViewBinding implements Unbinder {
  private ChannelCircleHolder target;

  private View rootItemView;

  @UiThread
  public ChannelCircleHolder_ViewBinding(final ChannelCircleHolder target, View source) {
    this.target = target;

    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", CircleImageView.class);
    // The marker is used as a plain View, so no type cast is needed.
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root_item, "method 'onViewClicked'");
    rootItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because the holder switches on its id.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelCircleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChannel = null;
    target.vStatus = null;
    target.tvChannel = null;

    // Removing the listener drops its reference to the holder.
    rootItemView.setOnClickListener(null);
    rootItemView = null;
  }
}
