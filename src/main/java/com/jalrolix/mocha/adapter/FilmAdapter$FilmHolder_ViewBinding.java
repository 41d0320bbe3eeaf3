/*
 * Wires a FilmHolder to its layout: four views are found by id, checked for type and stored in the
 * holder. The root item view, which has no field, forwards clicks through a debouncing listener to
 * onViewClicked. unbind clears the fields and the click listener.
 */
package com.jalrolix.mocha.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class FilmAdapter$FilmHolder_ViewBinding implements Unbinder {
  private FilmAdapter.FilmHolder target;

  private View rootItemView;

  public FilmAdapter$FilmHolder_ViewBinding(final FilmAdapter.FilmHolder target, View source) {
    this.target = target;

    View view;
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rootThumb = Utils.findRequiredViewAsType(source, R.id.root_thumb, "field 'rootThumb'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only the listener is attached here; the view is kept so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.root_item_movie_update_base, "method 'onViewClicked'");
    rootItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FilmAdapter.FilmHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvNumber = null;
    target.rootThumb = null;
    target.tvTitle = null;

    rootItemView.setOnClickListener(null);
    rootItemView = null;
  }
}
