/*
 * Binds the root_space view into a SpaceHolder's rootSpace field, searching under the given source
 * view. unbind clears the field, and a second call throws because the target is already gone.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class FilmRelatedAdapter$SpaceHolder_ViewBinding implements Unbinder {
  private FilmRelatedAdapter.SpaceHolder target;

  @UiThread
  public FilmRelatedAdapter$SpaceHolder_ViewBinding(FilmRelatedAdapter.SpaceHolder target,
      View source) {
    this.target = target;

    target.rootSpace = Utils.findRequiredView(source, R.id.root_space, "field 'rootSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmRelatedAdapter.SpaceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootSpace = null;
  }
}
