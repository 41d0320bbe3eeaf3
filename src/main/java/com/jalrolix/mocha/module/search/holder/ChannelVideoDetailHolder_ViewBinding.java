/*
 * Connects a ChannelVideoDetailHolder to its card layout. The root layout is the one required
 * view; it serves both as the holder's viewRoot field and as the click target for onClickItem.
 * Cover, title, view-all label, follower count and subscribe button are optional and may be null.
 * unbind clears every field and detaches the root listener.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

public class ChannelVideoDetailHolder_ViewBinding implements Unbinder {
  private ChannelVideoDetailHolder target;

  private View layoutRootView;

  public ChannelVideoDetailHolder_ViewBinding(final ChannelVideoDetailHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no root view, so viewRoot is non-null after binding; the holder's
    // constructor depends on this when it resizes the card.
    view = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
    target.viewRoot = view;
    layoutRootView = view;
    // Debounced, so a quick double tap on the card calls onClickItem only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
    target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findOptionalViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    target.tvNumberFollow = Utils.findOptionalViewAsType(source, R.id.tv_number_follow, "field 'tvNumberFollow'", TextView.class);
    target.btnSubscribe = Utils.findOptionalViewAsType(source, R.id.button_subscribe, "field 'btnSubscribe'", SubscribeChannelLayout.class);
  }

  @Override
  public void unbind() {
    ChannelVideoDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvViewAll = null;
    target.tvNumberFollow = null;
    target.btnSubscribe = null;

    // No null check is needed: the root view is required, so this listener was always attached.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
