/*
 * Attaches a BaseHolder's views to its fields and sends taps on the root row to the holder's
 * onViewClicked. The constructor looks up each view by id in the source view and throws if a view
 * is missing or has the wrong type. It keeps the tapped view so unbind can remove its listener.
 * unbind clears the target reference first, so a second call throws instead of clearing again.
 */
package com.jalrolix.mocha.ui.tabMovie.home.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class UpdateMovieFragment$BaseHolder_ViewBinding implements Unbinder {
  private UpdateMovieFragment.BaseHolder target;

  /**
   * Kept only so unbind can remove the click listener from this same view and drop the holder
   * reference it captures.
   */
  private View view7f0a0fa6;

  @UiThread
  public UpdateMovieFragment$BaseHolder_ViewBinding(final UpdateMovieFragment.BaseHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rootThumb = Utils.findRequiredViewAsType(source, R.id.root_thumb, "field 'rootThumb'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The root row is looked up once and then cast, so one lookup serves both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.root_item_movie_update_base, "field 'rootItemMovieUpdateBase' and method 'onViewClicked'");
    target.rootItemMovieUpdateBase = Utils.castView(view, R.id.root_item_movie_update_base, "field 'rootItemMovieUpdateBase'", LinearLayout.class);
    view7f0a0fa6 = view;
    // The debouncing wrapper drops taps that follow too closely, so one quick double tap starts a
    // single onViewClicked.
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
    UpdateMovieFragment.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvNumber = null;
    target.rootThumb = null;
    target.tvTitle = null;
    target.rootItemMovieUpdateBase = null;

    view7f0a0fa6.setOnClickListener(null);
    view7f0a0fa6 = null;
  }
}
