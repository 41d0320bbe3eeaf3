/*
 * Binds the two views SlideBannerHolder uses from its constructor, recycler_view and indicator,
 * and releases them in unbind(). Either view missing or of another type makes the constructor
 * throw, so the layout must contain both.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;
import com.mytel.myid.R;

public class SlideBannerHolder_ViewBinding implements Unbinder {
  private SlideBannerHolder target;

  @UiThread
  public SlideBannerHolder_ViewBinding(SlideBannerHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", OverflowPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideBannerHolder target = this.target;
    // Clearing target first makes any later unbind() throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.indicator = null;
  }
}
