/*
 * Connects ContentDetailHolder's views and its root click to the item layout. Only the root view
 * is required; the image and text views are optional and stay null when the layout lacks them,
 * which is why the holders check them before use. unbind clears the target, nulls the views and
 * removes the root click listener.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ContentDetailHolder_ViewBinding implements Unbinder {
  private ContentDetailHolder target;

  private View clickableRoot;

  public ContentDetailHolder_ViewBinding(ContentDetailHolder target, View source) {
    this.target = target;

    // The root is found once and used both as a field and as the click source, so unbind can later
    // remove the listener from the same view.
    View view = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot' and method 'onClickItem'");
    target.viewRoot = view;
    clickableRoot = view;
    // The debouncing listener ignores a tap that comes too soon after another, so a quick double
    // tap calls onClickItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
    target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvViewAll = Utils.findOptionalViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    target.lineEnd = Utils.findOptionalViewAsType(source, R.id.line_end, "field 'lineEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentDetailHolder target = this.target;
    // Throws on a second unbind, since the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvViewAll = null;
    target.lineEnd = null;

    clickableRoot.setOnClickListener(null);
    clickableRoot = null;
  }
}
