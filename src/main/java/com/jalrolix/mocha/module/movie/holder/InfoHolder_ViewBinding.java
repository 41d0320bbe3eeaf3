/*
 * Binds InfoHolder's tvName and tvInfo fields to the required tv_name and tv_info views, throwing
 * if either is missing or if tvInfo is not a LinkTextView, and clears them again in unbind.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.LinkTextView;

public class InfoHolder_ViewBinding implements Unbinder {
  private InfoHolder target;

  public InfoHolder_ViewBinding(InfoHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", LinkTextView.class);
  }

  @Override
  public void unbind() {
    InfoHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvInfo = null;
  }
}
