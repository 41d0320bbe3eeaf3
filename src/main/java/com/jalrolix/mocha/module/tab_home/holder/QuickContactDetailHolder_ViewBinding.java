/*
 * Binds QuickContactDetailHolder's annotated fields to views found by id in the source view. It
 * also wires the root's click to onClickItem through a debouncing listener, and unbind reverses
 * all of this.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class QuickContactDetailHolder_ViewBinding implements Unbinder {
  private QuickContactDetailHolder target;

  /**
   * Keeps the root view so unbind can remove its click listener after the holder's fields are
   * cleared.
   */
  private View view7f0a0b76;

  public QuickContactDetailHolder_ViewBinding(final QuickContactDetailHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The description string names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
    target.viewRoot = view;
    view7f0a0b76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    target.viewAvatar = Utils.findRequiredView(source, R.id.layout_thread_avatar, "field 'viewAvatar'");
  }

  @Override
  public void unbind() {
    QuickContactDetailHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvViewAll = null;
    target.viewAvatar = null;

    view7f0a0b76.setOnClickListener(null);
    view7f0a0b76 = null;
  }
}
