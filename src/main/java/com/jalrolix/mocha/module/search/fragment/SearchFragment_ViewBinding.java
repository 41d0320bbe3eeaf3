/*
 * Looks up each widget of a SearchFragment in an inflated root view and stores it in the
 * fragment's fields, then clears those same fields on unbind. The constructor needs the layout
 * already inflated, and unbind may run only once.
 */
package com.jalrolix.mocha.module.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment. Setting it to null marks the binding as cleared.
   */
  private SearchFragment target;

  /**
   * Each required lookup fails if its id is absent from source, so the layout must contain every
   * id listed here. The quoted string names the field in that failure message.
   */
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // progressEmpty, viewEmpty and progressLoading are bound as plain View, with no type check.
    target.progressEmpty = Utils.findRequiredView(source, R.id.empty_progress, "field 'progressEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'tvEmpty'", TextView.class);
    target.tvEmptyRetry1 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text1, "field 'tvEmptyRetry1'", TextView.class);
    target.tvEmptyRetry2 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text2, "field 'tvEmptyRetry2'", TextView.class);
    target.btnEmptyRetry = Utils.findRequiredViewAsType(source, R.id.empty_retry_button, "field 'btnEmptyRetry'", ImageView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.empty_layout, "field 'viewEmpty'");
    target.progressLoading = Utils.findRequiredView(source, R.id.progress_loading, "field 'progressLoading'");
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressEmpty = null;
    target.tvEmpty = null;
    target.tvEmptyRetry1 = null;
    target.tvEmptyRetry2 = null;
    target.btnEmptyRetry = null;
    target.viewEmpty = null;
    target.progressLoading = null;
  }
}
