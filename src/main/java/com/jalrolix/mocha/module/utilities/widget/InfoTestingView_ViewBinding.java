/*
 * Links InfoTestingView's annotated TextView fields to views found in a source view, and clears
 * them again on unbind.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class InfoTestingView_ViewBinding implements Unbinder {
  private InfoTestingView target;

  public InfoTestingView_ViewBinding(InfoTestingView target) {
    this(target, target);
  }

  public InfoTestingView_ViewBinding(InfoTestingView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvNetworkType = Utils.findRequiredViewAsType(source, R.id.tvNetworkType, "field 'tvNetworkType'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoTestingView target = this.target;
    // A second unbind throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvNetworkType = null;
  }
}
