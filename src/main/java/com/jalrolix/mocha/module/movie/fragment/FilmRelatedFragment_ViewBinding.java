/*
 * Puts the related-films list's recycler_view into FilmRelatedFragment.recyclerView and sets it
 * back to null in unbind(). The constructor throws if the layout lacks that id or the view there
 * is not a RecyclerView.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class FilmRelatedFragment_ViewBinding implements Unbinder {
  private FilmRelatedFragment target;

  @UiThread
  public FilmRelatedFragment_ViewBinding(FilmRelatedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmRelatedFragment target = this.target;
    // A second unbind() throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
