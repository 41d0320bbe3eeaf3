/*
 * Attaches a TopHolder's horizontal list and page indicator to its fields. No click handlers are
 * set, so unbind only clears these two fields and the target. A repeated unbind throws
 * IllegalStateException.
 */
package com.jalrolix.mocha.ui.tabMovie.home.update;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;

public class UpdateMovieFragment$TopHolder_ViewBinding implements Unbinder {
  private UpdateMovieFragment.TopHolder target;

  @UiThread
  public UpdateMovieFragment$TopHolder_ViewBinding(UpdateMovieFragment.TopHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the inflated layout lacks the view or it has another type, so
    // the holder never gets a null field.
    target.recTop = Utils.findRequiredViewAsType(source, R.id.rec_top, "field 'recTop'", RecyclerView.class);
    target.indicatorTop = Utils.findRequiredViewAsType(source, R.id.indicator_top, "field 'indicatorTop'", OverflowPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMovieFragment.TopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recTop = null;
    target.indicatorTop = null;
  }
}
