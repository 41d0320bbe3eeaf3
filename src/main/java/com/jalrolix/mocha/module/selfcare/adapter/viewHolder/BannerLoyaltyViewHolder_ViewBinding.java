/*
 * Connects BannerLoyaltyViewHolder's three view fields to views found by id in its layout, and
 * clears them again on unbind.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;

public class BannerLoyaltyViewHolder_ViewBinding implements Unbinder {
  private BannerLoyaltyViewHolder target;

  public BannerLoyaltyViewHolder_ViewBinding(BannerLoyaltyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleViewBanner, "field 'recyclerView'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", OverflowPagerIndicator.class);
    target.cardViewBgBanner = Utils.findRequiredViewAsType(source, R.id.cardViewBGBanner, "field 'cardViewBgBanner'", CardView.class);
  }

  @Override
  public void unbind() {
    BannerLoyaltyViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once recyclerView is null, the holder's auto-scroll runnable returns at its next run without
    // reposting.
    target.recyclerView = null;
    target.indicator = null;
    target.cardViewBgBanner = null;
  }
}
