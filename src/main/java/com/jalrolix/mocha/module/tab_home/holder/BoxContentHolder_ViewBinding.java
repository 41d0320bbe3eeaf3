/*
 * Wires BoxContentHolder's annotated fields and its title click to the views inside an item
 * layout, and clears them again on unbind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BoxContentHolder_ViewBinding implements Unbinder {
  private BoxContentHolder target;

  private View layoutTitle;

  /**
   * tvTitle is optional and line uses a plain findViewById, so both may end up null; the other
   * views are required, and the lookup fails if any of them is absent.
   */
  public BoxContentHolder_ViewBinding(final BoxContentHolder target, View source) {
    this.target = target;

    target.line = source.findViewById(R.id.line);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewFlashHot = Utils.findRequiredView(source, R.id.layout_flash_hot, "field 'viewFlashHot'");
    target.recyclerPlayHot = Utils.findRequiredViewAsType(source, R.id.recycler_play_hot, "field 'recyclerPlayHot'", RecyclerView.class);
    target.recyclerChannelHot = Utils.findRequiredViewAsType(source, R.id.recycler_channel_hot, "field 'recyclerChannelHot'", RecyclerView.class);
    target.lineEnd = Utils.findRequiredView(source, R.id.lineEnd, "field 'lineEnd'");
    layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "method 'onClickItem'");
    // The debouncing listener drops taps that come in quick succession before it forwards to
    // onClickItem.
    layoutTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    BoxContentHolder target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.tvTitle = null;
    target.viewFlashHot = null;
    target.recyclerPlayHot = null;
    target.recyclerChannelHot = null;
    target.lineEnd = null;

    layoutTitle.setOnClickListener(null);
    layoutTitle = null;
  }
}
