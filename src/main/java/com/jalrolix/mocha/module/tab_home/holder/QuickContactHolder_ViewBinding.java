/*
 * Fills QuickContactHolder's recyclerView from the source view and attaches a debouncing click
 * listener on the title layout that calls onClickItem. unbind clears both.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class QuickContactHolder_ViewBinding implements Unbinder {
  private QuickContactHolder target;

  /**
   * Holds the title layout only so unbind can detach its listener; the holder has no field for
   * this view.
   */
  private View view7f0a0ba7;

  public QuickContactHolder_ViewBinding(final QuickContactHolder target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_title, "method 'onClickItem'");
    view7f0a0ba7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    QuickContactHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0a0ba7.setOnClickListener(null);
    view7f0a0ba7 = null;
  }
}
