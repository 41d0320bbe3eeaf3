/*
 * Links TabInsiderNotification's annotated view fields to views in the inflated layout, and clears
 * them again. The constructor requires swipe_refresh_layout, loading_view_insider and
 * rcv_notification in the source view, each cast to its field's type. unbind sets those three
 * fields to null. A second unbind call throws, because the target has already been cleared.
 */
package com.jalrolix.mocha.fragment.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public class TabInsiderNotification_ViewBinding implements Unbinder {
  private TabInsiderNotification target;

  public TabInsiderNotification_ViewBinding(TabInsiderNotification target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingViewSC = Utils.findRequiredViewAsType(source, R.id.loading_view_insider, "field 'loadingViewSC'", LoadingViewSC.class);
    target.rcvNotification = Utils.findRequiredViewAsType(source, R.id.rcv_notification, "field 'rcvNotification'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabInsiderNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.loadingViewSC = null;
    target.rcvNotification = null;
  }
}
