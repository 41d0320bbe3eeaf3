/*
 * Fills a ListFlashDealsHolder's rcvFlashDeals and tvTitle from an item_list_flash_deal row. The
 * constructor fails at once, naming the field, if either id is missing or belongs to another
 * widget class. unbind nulls both fields and may be called only once.
 */
package com.jalrolix.mocha.module.flashsale.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ListFlashDealsAdapter$ListFlashDealsHolder_ViewBinding implements Unbinder {
  private ListFlashDealsAdapter.ListFlashDealsHolder target;

  public ListFlashDealsAdapter$ListFlashDealsHolder_ViewBinding(
      ListFlashDealsAdapter.ListFlashDealsHolder target, View source) {
    this.target = target;

    target.rcvFlashDeals = Utils.findRequiredViewAsType(source, R.id.rcv_flash_deals, "field 'rcvFlashDeals'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ListFlashDealsAdapter.ListFlashDealsHolder target = this.target;
    // A repeat unbind throws, because the target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFlashDeals = null;
    target.tvTitle = null;
  }
}
