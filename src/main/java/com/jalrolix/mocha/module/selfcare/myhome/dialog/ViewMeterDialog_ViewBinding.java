/*
 * Binds ViewMeterDialog's image and meter-code views and routes taps on the back view to its
 * viewClick. The one-argument constructor looks up views in the dialog's decor view, so the
 * content view must already be set. unbind clears the two fields and the back listener, and it
 * throws if called a second time.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ViewMeterDialog_ViewBinding implements Unbinder {
  private ViewMeterDialog target;

  /**
   * Kept only so unbind can detach the listener from the back view.
   */
  private View tvBackView;

  @UiThread
  public ViewMeterDialog_ViewBinding(ViewMeterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewMeterDialog_ViewBinding(ViewMeterDialog target, View source) {
    this.target = target;

    View view;
    target.imgMeter = Utils.findRequiredViewAsType(source, R.id.imgMeter, "field 'imgMeter'", ImageView.class);
    target.tvMeterCode = Utils.findRequiredViewAsType(source, R.id.tvMeterCode, "field 'tvMeterCode'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'viewClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMeterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMeter = null;
    target.tvMeterCode = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
