/*
 * Finds the five views of one movie grid cell inside the given item view and stores them on the
 * holder. Clicks on the cell root are passed through a debouncing listener to the holder's
 * onViewClicked. unbind reverses this by clearing the holder's view fields and the click listener,
 * and a second call throws.
 */
package com.jalrolix.mocha.ui.tabMovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class FilmFragment$BaseHolder_ViewBinding implements Unbinder {
  private FilmFragment.BaseHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View rootItemMovieUpdateBaseView;

  public FilmFragment$BaseHolder_ViewBinding(final FilmFragment.BaseHolder target, View source) {
    this.target = target;

    View view;
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rootThumb = Utils.findRequiredViewAsType(source, R.id.root_thumb, "field 'rootThumb'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The cell root is first fetched as a plain View so that one reference can serve as both the
    // typed field and the click target.
    view = Utils.findRequiredView(source, R.id.root_item_movie_update_base, "field 'rootItemMovieUpdateBase' and method 'onViewClicked'");
    target.rootItemMovieUpdateBase = Utils.castView(view, R.id.root_item_movie_update_base, "field 'rootItemMovieUpdateBase'", LinearLayout.class);
    rootItemMovieUpdateBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FilmFragment.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvNumber = null;
    target.rootThumb = null;
    target.tvTitle = null;
    target.rootItemMovieUpdateBase = null;

    // The listener is removed before the reference is dropped, so that the view no longer holds
    // the anonymous listener, which captures the holder.
    rootItemMovieUpdateBaseView.setOnClickListener(null);
    rootItemMovieUpdateBaseView = null;
  }
}
