/*
 * Binds the update-movie fragment's view fields to views looked up by id in a source view and
 * routes clicks on the retry button to the fragment's onViewClicked. The constructor fills every
 * field, so it must run before the fragment touches them. unbind reverses it by nulling each field
 * and detaching the listener. It works only once per binding, since a second call finds the target
 * already null and throws.
 */
package com.jalrolix.mocha.ui.tabMovie.home.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public class UpdateMovieFragment_ViewBinding implements Unbinder {
  private UpdateMovieFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the button and drop its
   * listener after the fragment's fields are nulled.
   */
  private View emptyRetryButtonView;

  public UpdateMovieFragment_ViewBinding(final UpdateMovieFragment target, View source) {
    this.target = target;

    target.recMovie = Utils.findRequiredViewAsType(source, R.id.rec_movie, "field 'recMovie'", RecyclerView.class);
    target.swipeRefreshLayoutUpdateMovie = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutUpdateMovie, "field 'swipeRefreshLayoutUpdateMovie'", SwipeRefreshLayout.class);
    target.emptyProgress = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'emptyProgress'", ProgressLoading.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyRetryText1 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text1, "field 'emptyRetryText1'", TextView.class);
    target.emptyRetryText2 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text2, "field 'emptyRetryText2'", TextView.class);
    // One lookup serves both the field and the click handler; being a required lookup, it fails at
    // bind time if the layout lacks this id.
    View view = Utils.findRequiredView(source, R.id.empty_retry_button, "field 'emptyRetryButton' and method 'onViewClicked'");
    target.emptyRetryButton = Utils.castView(view, R.id.empty_retry_button, "field 'emptyRetryButton'", ImageView.class);
    emptyRetryButtonView = view;
    // The debouncing listener suppresses rapid repeat taps, so a burst of taps on retry leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateMovieFragment target = this.target;
    // Guards against a double unbind; without it the second call would dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment even if a later
    // step throws.
    this.target = null;

    target.recMovie = null;
    target.swipeRefreshLayoutUpdateMovie = null;
    target.emptyProgress = null;
    target.emptyText = null;
    target.emptyRetryText1 = null;
    target.emptyRetryText2 = null;
    target.emptyRetryButton = null;
    target.emptyLayout = null;
    target.frameEmpty = null;

    // The anonymous listener captures the fragment, so leaving it on the view would keep the
    // fragment reachable through the view.
    emptyRetryButtonView.setOnClickListener(null);
    emptyRetryButtonView = null;
  }
}
