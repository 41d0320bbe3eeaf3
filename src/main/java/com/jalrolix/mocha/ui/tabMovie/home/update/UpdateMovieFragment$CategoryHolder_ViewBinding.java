/*
 * Attaches a CategoryHolder's title text, title row and nested list to its fields. A tap on the
 * title row goes to the holder's onViewClicked through a debouncing listener, so quick repeated
 * taps count once. unbind clears the three fields, the listener and the target, and throws if the
 * bindings were already cleared.
 */
package com.jalrolix.mocha.ui.tabMovie.home.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class UpdateMovieFragment$CategoryHolder_ViewBinding implements Unbinder {
  private UpdateMovieFragment.CategoryHolder target;

  /**
   * Kept so unbind can detach the listener from the title row. Without it, the listener would keep
   * the holder reachable.
   */
  private View view7f0a0c98;

  @UiThread
  public UpdateMovieFragment$CategoryHolder_ViewBinding(
      final UpdateMovieFragment.CategoryHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view7f0a0c98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recNormal = Utils.findRequiredViewAsType(source, R.id.rec_normal, "field 'recNormal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMovieFragment.CategoryHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails here and does
    // not touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.recNormal = null;

    view7f0a0c98.setOnClickListener(null);
    view7f0a0c98 = null;
  }
}
