/*
 * Finds the nine views of the film list screen (the empty-state widgets, the recycler and the
 * swipe-refresh container) in the inflated layout and assigns them to the fragment's fields. Each
 * lookup fails with its quoted field description if the view is missing or of the wrong type.
 * unbind sets all of those fields back to null, and the fragment's callbacks detect a destroyed
 * view by that null swipeRefreshLayout.
 */
package com.jalrolix.mocha.ui.tabMovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public class FilmFragment_ViewBinding implements Unbinder {
  private FilmFragment target;

  public FilmFragment_ViewBinding(FilmFragment target, View source) {
    this.target = target;

    // Only lookups happen here. No listeners are attached, so unbind has nothing to detach.
    target.emptyProgress = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'emptyProgress'", ProgressLoading.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyRetryText1 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text1, "field 'emptyRetryText1'", TextView.class);
    target.emptyRetryText2 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text2, "field 'emptyRetryText2'", TextView.class);
    target.emptyRetryButton = Utils.findRequiredViewAsType(source, R.id.empty_retry_button, "field 'emptyRetryButton'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", LinearLayout.class);
    target.recFilm = Utils.findRequiredViewAsType(source, R.id.rec_film, "field 'recFilm'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FilmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the already-cleared check
    // instead of running again.
    this.target = null;

    target.emptyProgress = null;
    target.emptyText = null;
    target.emptyRetryText1 = null;
    target.emptyRetryText2 = null;
    target.emptyRetryButton = null;
    target.emptyLayout = null;
    target.frameEmpty = null;
    target.recFilm = null;
    target.swipeRefreshLayout = null;
  }
}
