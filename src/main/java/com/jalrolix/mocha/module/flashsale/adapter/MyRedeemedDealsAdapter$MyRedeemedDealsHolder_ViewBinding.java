/*
 * Wires the eight view fields of a redeemed-deal row holder to views looked up by id inside the
 * row's root view, and later clears them. The constructor fills every field in one pass, and
 * unbind may run at most once afterwards, because it drops the stored holder and a second call
 * throws.
 */
package com.jalrolix.mocha.module.flashsale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MyRedeemedDealsAdapter$MyRedeemedDealsHolder_ViewBinding implements Unbinder {
  private MyRedeemedDealsAdapter.MyRedeemedDealsHolder target;

  @UiThread
  public MyRedeemedDealsAdapter$MyRedeemedDealsHolder_ViewBinding(
      MyRedeemedDealsAdapter.MyRedeemedDealsHolder target, View source) {
    this.target = target;

    // Each lookup is optional, so an id absent from the inflated layout leaves the field null
    // instead of failing. This lets one holder class serve layouts that contain only some of these
    // ids.
    target.ivReadyToUser = Utils.findOptionalViewAsType(source, R.id.ivReadyToUser, "field 'ivReadyToUser'", ImageView.class);
    target.tvProductName = Utils.findOptionalViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCodeNumber = Utils.findOptionalViewAsType(source, R.id.tvCodeNumber, "field 'tvCodeNumber'", TextView.class);
    target.ivQR = Utils.findOptionalViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
    target.ivNotAvailable = Utils.findOptionalViewAsType(source, R.id.ivNotAvailable, "field 'ivNotAvailable'", ImageView.class);
    target.tvProductNameNotAvailable = Utils.findOptionalViewAsType(source, R.id.tvProductNameNotAvailable, "field 'tvProductNameNotAvailable'", TextView.class);
    target.tvExpire = Utils.findOptionalViewAsType(source, R.id.tvExpire, "field 'tvExpire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedeemedDealsAdapter.MyRedeemedDealsHolder target = this.target;
    // Guards against a second unbind. The holder reference is cleared before the fields, so any
    // repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder.
    target.ivReadyToUser = null;
    target.tvProductName = null;
    target.tvDate = null;
    target.tvCodeNumber = null;
    target.ivQR = null;
    target.ivNotAvailable = null;
    target.tvProductNameNotAvailable = null;
    target.tvExpire = null;
  }
}
