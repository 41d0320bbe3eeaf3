/*
 * Attaches one carousel page's thumbnail, title, description and root layout to a TopPageHolder.
 * Debounced taps on the root layout are forwarded to the holder's onViewClicked. The source must
 * be the inflated page view. unbind releases the fields and the click listener, and throws if the
 * bindings were already cleared.
 */
package com.jalrolix.mocha.ui.tabMovie.home.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class UpdateMovieFragment$TopPageHolder_ViewBinding implements Unbinder {
  private UpdateMovieFragment.TopPageHolder target;

  /**
   * Kept only so unbind can set this view's listener back to null. Without it, the listener would
   * keep a reference to the holder.
   */
  private View view7f0a0fa7;

  @UiThread
  public UpdateMovieFragment$TopPageHolder_ViewBinding(
      final UpdateMovieFragment.TopPageHolder target, View source) {
    this.target = target;

    View view;
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_item_movie_update_top_page, "field 'rootItemMovieUpdateTopPage' and method 'onViewClicked'");
    target.rootItemMovieUpdateTopPage = Utils.castView(view, R.id.root_item_movie_update_top_page, "field 'rootItemMovieUpdateTopPage'", RelativeLayout.class);
    view7f0a0fa7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMovieFragment.TopPageHolder target = this.target;
    // Copying the target to a local before nulling the field keeps the check and the clearing on
    // the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.rootItemMovieUpdateTopPage = null;

    view7f0a0fa7.setOnClickListener(null);
    view7f0a0fa7 = null;
  }
}
