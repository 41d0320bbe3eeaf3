/*
 * Fills the three view fields of a CusProgressFlashSale by looking each one up by id in a source
 * view. unbind nulls those fields and drops the target, so a second unbind throws.
 */
package com.jalrolix.mocha.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class CusProgressFlashSale_ViewBinding implements Unbinder {
  private CusProgressFlashSale target;

  public CusProgressFlashSale_ViewBinding(CusProgressFlashSale target) {
    // The widget itself is the source, since its layout was inflated into it.
    this(target, target);
  }

  public CusProgressFlashSale_ViewBinding(CusProgressFlashSale target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivFire = Utils.findRequiredViewAsType(source, R.id.iv_fire, "field 'ivFire'", ImageView.class);
  }

  @Override
  public void unbind() {
    CusProgressFlashSale target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvStatus = null;
    target.ivFire = null;
  }
}
