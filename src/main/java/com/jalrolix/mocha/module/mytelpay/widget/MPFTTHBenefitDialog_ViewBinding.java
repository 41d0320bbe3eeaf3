/*
 * Finds the benefit dialog's close image in its window by id, stores it in btnClode, and nulls the
 * field again on unbind. Unbinding works once per binding object and throws if called again.
 */
package com.jalrolix.mocha.module.mytelpay.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPFTTHBenefitDialog_ViewBinding implements Unbinder {
  private MPFTTHBenefitDialog target;

  @UiThread
  public MPFTTHBenefitDialog_ViewBinding(MPFTTHBenefitDialog target) {
    // Lookups go through the decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MPFTTHBenefitDialog_ViewBinding(MPFTTHBenefitDialog target, View source) {
    this.target = target;

    target.btnClode = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClode'", ImageView.class);
  }

  @Override
  public void unbind() {
    MPFTTHBenefitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field is cleared is what makes the check above catch a double
    // unbind.
    this.target = null;

    target.btnClode = null;
  }
}
