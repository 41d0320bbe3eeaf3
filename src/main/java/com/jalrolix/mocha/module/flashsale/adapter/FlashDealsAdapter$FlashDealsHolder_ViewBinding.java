/*
 * Fills a FlashDealsHolder's seven view fields from an item_flash_deal row and clears them on
 * unbind. Each lookup requires the view to exist with the stated class, so a layout that lacks one
 * of these ids, or uses another widget class for it, fails as soon as the holder is built. The
 * thrown message names the field or id that failed.
 */
package com.jalrolix.mocha.module.flashsale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.CusProgressFlashSale;

public class FlashDealsAdapter$FlashDealsHolder_ViewBinding implements Unbinder {
  private FlashDealsAdapter.FlashDealsHolder target;

  public FlashDealsAdapter$FlashDealsHolder_ViewBinding(FlashDealsAdapter.FlashDealsHolder target,
      View source) {
    this.target = target;

    // The quoted text such as "field 'ivItemDeal'" serves only to label the error message when a
    // lookup fails.
    target.ivItemDeal = Utils.findRequiredViewAsType(source, R.id.iv_item_sale, "field 'ivItemDeal'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'tvPriceSale'", TextView.class);
    target.tvPriceOrigin = Utils.findRequiredViewAsType(source, R.id.tv_price_origin, "field 'tvPriceOrigin'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btn_redeem, "field 'btnRedeem'", TextView.class);
    target.progressFlashSale = Utils.findRequiredViewAsType(source, R.id.progress_flash_sale, "field 'progressFlashSale'", CusProgressFlashSale.class);
  }

  @Override
  public void unbind() {
    FlashDealsAdapter.FlashDealsHolder target = this.target;
    // unbind may run only once; the target is nulled first so that a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDeal = null;
    target.tvItemName = null;
    target.tvPriceSale = null;
    target.tvPriceOrigin = null;
    target.tvDiscount = null;
    target.btnRedeem = null;
    target.progressFlashSale = null;
  }
}
