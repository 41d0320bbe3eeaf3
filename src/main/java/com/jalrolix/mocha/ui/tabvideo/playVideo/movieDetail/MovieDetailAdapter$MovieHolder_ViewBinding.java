/*
 * Binds the tv_title view, which must be a TextView, into a MovieHolder's tvTitle field, searching
 * under the given source view. unbind clears the field and throws if the bindings were already
 * cleared.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MovieDetailAdapter$MovieHolder_ViewBinding implements Unbinder {
  private MovieDetailAdapter.MovieHolder target;

  @UiThread
  public MovieDetailAdapter$MovieHolder_ViewBinding(MovieDetailAdapter.MovieHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailAdapter.MovieHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
