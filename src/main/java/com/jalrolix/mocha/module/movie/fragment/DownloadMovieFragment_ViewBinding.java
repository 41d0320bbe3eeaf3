/*
 * Binds the recycler view and loading view of a DownloadMovieFragment from its inflated layout and
 * clears them on unbind. Both lookups are required, so a missing id or a wrong view class fails
 * during binding.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.LoadingViewV5;

public class DownloadMovieFragment_ViewBinding implements Unbinder {
  private DownloadMovieFragment target;

  public DownloadMovieFragment_ViewBinding(DownloadMovieFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingViewV5.class);
  }

  @Override
  public void unbind() {
    DownloadMovieFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
  }
}
