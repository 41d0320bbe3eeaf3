/*
 * Finds the fragment's three required views by id in the inflated root and assigns them to its
 * fields, then clears those fields on unbind. The fragment holds the returned Unbinder and calls
 * it in onDestroyView.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SCListVoucherFragment_ViewBinding implements Unbinder {
  private SCListVoucherFragment target;

  public SCListVoucherFragment_ViewBinding(SCListVoucherFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SCListVoucherFragment target = this.target;
    // A second unbind fails fast, because the first call nulls target before clearing the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.llEmpty = null;
  }
}
