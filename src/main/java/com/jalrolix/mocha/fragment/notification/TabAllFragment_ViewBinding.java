/*
 * Finds the fragment's three view fields by id in the inflated layout and sets them to null again
 * on unbind. The constructor fails if a required view is missing or has the wrong type.
 */
package com.jalrolix.mocha.fragment.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public class TabAllFragment_ViewBinding implements Unbinder {
  private TabAllFragment target;

  public TabAllFragment_ViewBinding(TabAllFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingViewSC = Utils.findRequiredViewAsType(source, R.id.loading_view_all, "field 'loadingViewSC'", LoadingViewSC.class);
    target.rcvNotification = Utils.findRequiredViewAsType(source, R.id.rcv_notification, "field 'rcvNotification'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabAllFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.loadingViewSC = null;
    target.rcvNotification = null;
  }
}
