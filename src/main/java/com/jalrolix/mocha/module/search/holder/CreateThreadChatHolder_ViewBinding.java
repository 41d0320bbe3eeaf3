/*
 * Connects a CreateThreadChatHolder to its layout. The title is looked up optionally and may be
 * null, while the root view is required and its clicks go to onClickItem. unbind clears the title
 * and detaches that listener.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class CreateThreadChatHolder_ViewBinding implements Unbinder {
  private CreateThreadChatHolder target;

  private View layoutRootView;

  public CreateThreadChatHolder_ViewBinding(final CreateThreadChatHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Throws when the root view is missing, which guarantees that layoutRootView is set when
    // unbind runs.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'onClickItem'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    CreateThreadChatHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
