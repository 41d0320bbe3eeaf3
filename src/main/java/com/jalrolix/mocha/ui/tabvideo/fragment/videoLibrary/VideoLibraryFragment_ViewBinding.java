/*
 * Binds and clears the fragment's views for ButterKnife. The constructor looks up each view by id
 * inside the given source view and stores it in the matching fragment field. A required lookup
 * fails if the id is absent or, for the typed calls, if the view is of another class. unbind drops
 * the fragment reference first and then nulls each field, so a second call throws
 * IllegalStateException.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;

public class VideoLibraryFragment_ViewBinding implements Unbinder {
  private VideoLibraryFragment target;

  public VideoLibraryFragment_ViewBinding(VideoLibraryFragment target, View source) {
    this.target = target;

    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerViewVideo, "field 'recyclerViewVideo'", RecyclerView.class);
    target.swipyRefreshLayoutVideo = Utils.findRequiredViewAsType(source, R.id.swipyRefreshLayoutVideo, "field 'swipyRefreshLayoutVideo'", SwipyRefreshLayout.class);
    target.rootNotifyNoData = Utils.findRequiredView(source, R.id.rootNotifyNoData, "field 'rootNotifyNoData'");
    target.tvNoDataInfo = Utils.findRequiredViewAsType(source, R.id.tvNoDataInfo, "field 'tvNoDataInfo'", TextView.class);
    target.ivNoDataInfo = Utils.findRequiredViewAsType(source, R.id.ivNoDataInfo, "field 'ivNoDataInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewVideo = null;
    target.swipyRefreshLayoutVideo = null;
    target.rootNotifyNoData = null;
    target.tvNoDataInfo = null;
    target.ivNoDataInfo = null;
  }
}
