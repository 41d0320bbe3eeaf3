/*
 * Attaches click listeners to the back, water and electric views of PayBillFragment, each passing
 * the tapped view to onClick. unbind removes them again and throws if called a second time.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class PayBillFragment_ViewBinding implements Unbinder {
  /**
   * No fragment fields are assigned here, so target serves only as the marker that unbind checks.
   */
  private PayBillFragment target;

  private View icBackView;

  private View viewWaterView;

  private View viewElectricView;

  public PayBillFragment_ViewBinding(final PayBillFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id; all three listeners share onClick, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.icBack, "method 'onClick'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewWater, "method 'onClick'");
    viewWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewElectric, "method 'onClick'");
    viewElectricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the listeners makes a second unbind call fail instead of running on
    // already-nulled fields.
    target = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    viewWaterView.setOnClickListener(null);
    viewWaterView = null;
    viewElectricView.setOnClickListener(null);
    viewElectricView = null;
  }
}
