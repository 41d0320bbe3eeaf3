/*
 * Connects MyHistoryFragment's annotated fields to the views under a given root, and clears them
 * again on unbind. The constructor looks up each required view by id and fails if a view is
 * missing or has the wrong type. It also attaches a debouncing click listener to the back view
 * that calls onClickBack.
 */
package com.jalrolix.mocha.fragment.viettelIQ.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class MyHistoryFragment_ViewBinding implements Unbinder {
  private MyHistoryFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View tvBackView;

  @UiThread
  public MyHistoryFragment_ViewBinding(final MyHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClickBack'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", RoundTextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBack = null;
    target.ivBackground = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
