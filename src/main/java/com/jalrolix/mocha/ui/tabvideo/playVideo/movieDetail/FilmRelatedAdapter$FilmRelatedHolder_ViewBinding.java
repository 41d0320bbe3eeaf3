/*
 * Binds a film-related row holder's thumbnail, title and root layout, and routes clicks on the
 * root to the holder's onViewClicked. A DebouncingOnClickListener wraps the click, so taps in
 * quick succession are not all handled. The root view is kept so unbind can remove its listener
 * after clearing the holder's fields.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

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

public class FilmRelatedAdapter$FilmRelatedHolder_ViewBinding implements Unbinder {
  private FilmRelatedAdapter.FilmRelatedHolder target;

  private View rootItemFilmRelatedView;

  @UiThread
  public FilmRelatedAdapter$FilmRelatedHolder_ViewBinding(
      final FilmRelatedAdapter.FilmRelatedHolder target, View source) {
    this.target = target;

    View view;
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View first, because the same view is also needed for the click listener
    // and for later unbinding.
    view = Utils.findRequiredView(source, R.id.root_item_film_related, "field 'rootItemFilmRelated' and method 'onViewClicked'");
    target.rootItemFilmRelated = Utils.castView(view, R.id.root_item_film_related, "field 'rootItemFilmRelated'", RelativeLayout.class);
    rootItemFilmRelatedView = view;
    // ButterKnife's debouncing listener ignores further clicks until the one being handled has
    // passed through the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmRelatedAdapter.FilmRelatedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.rootItemFilmRelated = null;

    // Removing the listener stops a released holder from still getting clicks.
    rootItemFilmRelatedView.setOnClickListener(null);
    rootItemFilmRelatedView = null;
  }
}
