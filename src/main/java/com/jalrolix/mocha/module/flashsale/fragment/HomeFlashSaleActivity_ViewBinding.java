/*
 * Binds the five views of HomeFlashSaleActivity into its fields by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, so it must run after
 * setContentView. Each lookup throws if the id is missing or the view has another type.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CountdownView;

public class HomeFlashSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second call throw.
   */
  private HomeFlashSaleActivity target;

  public HomeFlashSaleActivity_ViewBinding(HomeFlashSaleActivity target) {
    // The decor view is the window's top view, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeFlashSaleActivity_ViewBinding(HomeFlashSaleActivity target, View source) {
    this.target = target;

    target.cctFlashDeals = Utils.findRequiredViewAsType(source, R.id.cctFlashDeals, "field 'cctFlashDeals'", CountdownView.class);
    target.txtAllDeal = Utils.findRequiredViewAsType(source, R.id.txt_all_deals, "field 'txtAllDeal'", TextView.class);
    target.rcFlashDeal = Utils.findRequiredViewAsType(source, R.id.rcv_flash_deal, "field 'rcFlashDeal'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
    target.clHomeFlashSale = Utils.findRequiredViewAsType(source, R.id.cl_home_flash_sale, "field 'clHomeFlashSale'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeFlashSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's view references; any later use of them through
    // the activity finds null.
    target.cctFlashDeals = null;
    target.txtAllDeal = null;
    target.rcFlashDeal = null;
    target.loadingView = null;
    target.clHomeFlashSale = null;
  }
}
