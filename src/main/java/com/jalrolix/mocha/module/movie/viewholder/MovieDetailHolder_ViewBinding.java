/*
 * Fills MovieDetailHolder's optional view fields from the row layout and nulls them again in
 * unbind(). Every lookup is optional, so a layout may omit any of these views and the field stays
 * null, which is why the holder checks each one before use. The holder reads these fields in its
 * own constructor, so binding must be done before that code runs.
 */
package com.jalrolix.mocha.module.movie.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MovieDetailHolder_ViewBinding implements Unbinder {
  private MovieDetailHolder target;

  @UiThread
  public MovieDetailHolder_ViewBinding(MovieDetailHolder target, View source) {
    this.target = target;

    // layoutRoot and buttonOption are plain View fields, so findViewById is enough. The others go
    // through findOptionalViewAsType, which still fails when a view exists with the wrong type.
    target.layoutRoot = source.findViewById(R.id.layoutRoot);
    target.ivCover = Utils.findOptionalViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findOptionalViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.buttonOption = source.findViewById(R.id.button_option);
    target.ivLike = Utils.findOptionalViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvDuration = Utils.findOptionalViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailHolder target = this.target;
    // Reached on a second unbind(), since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.buttonOption = null;
    target.ivLike = null;
    target.tvDuration = null;
  }
}
