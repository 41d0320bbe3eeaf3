/*
 * Connects the view fields of a CategoryActivity.BaseHolder to the views in the inflated item
 * layout and sends clicks on the root item to the holder's onViewClicked. The constructor looks up
 * each view by id and fails if a view is missing or has the wrong type. unbind reverses this and
 * may run only once.
 */
package com.jalrolix.mocha.ui.tabMovie.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class CategoryActivity$BaseHolder_ViewBinding implements Unbinder {
  private CategoryActivity.BaseHolder target;

  /**
   * Kept apart from the target's field so that unbind can still reach the view and detach its
   * listener after the target reference is cleared.
   */
  private View rootItemMovieUpdateBaseView;

  public CategoryActivity$BaseHolder_ViewBinding(final CategoryActivity.BaseHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rootThumb = Utils.findRequiredViewAsType(source, R.id.root_thumb, "field 'rootThumb'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The root is fetched untyped first so that the same instance can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.root_item_movie_update_base, "field 'rootItemMovieUpdateBase' and method 'onViewClicked'");
    target.rootItemMovieUpdateBase = Utils.castView(view, R.id.root_item_movie_update_base, "field 'rootItemMovieUpdateBase'", LinearLayout.class);
    rootItemMovieUpdateBaseView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens the detail
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryActivity.BaseHolder target = this.target;
    // A second call to unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvNumber = null;
    target.rootThumb = null;
    target.tvTitle = null;
    target.rootItemMovieUpdateBase = null;

    // Removing the listener stops the view from holding a reference to the holder through the
    // anonymous listener.
    rootItemMovieUpdateBaseView.setOnClickListener(null);
    rootItemMovieUpdateBaseView = null;
  }
}
