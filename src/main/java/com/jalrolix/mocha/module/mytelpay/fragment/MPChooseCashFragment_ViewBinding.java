/*
 * Connects MPChooseCashFragment to its layout. The logo, the title and the two cash rows go into
 * fragment fields. The cash-in row, the cash-out row and the back button get debounced listeners
 * that all call the fragment's onClick(View). unbind must be called only once; it nulls the fields
 * and removes the three listeners through the saved View references.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPChooseCashFragment_ViewBinding implements Unbinder {
  private MPChooseCashFragment target;

  /**
   * These saved view references exist only so unbind can reach the clickable views later.
   */
  private View cashInView;

  private View cashOutView;

  private View btBackView;

  public MPChooseCashFragment_ViewBinding(final MPChooseCashFragment target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtChooseService = Utils.findRequiredViewAsType(source, R.id.txt_choose_service, "field 'txtChooseService'", TextView.class);
    // This view is both stored in CashIn and given a listener, so the description for the
    // missing-view error names both the field and the method.
    view = Utils.findRequiredView(source, R.id.cash_in, "field 'CashIn' and method 'onClick'");
    target.CashIn = Utils.castView(view, R.id.cash_in, "field 'CashIn'", LinearLayout.class);
    cashInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_out, "field 'CashOut' and method 'onClick'");
    target.CashOut = Utils.castView(view, R.id.cash_out, "field 'CashOut'", LinearLayout.class);
    cashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MPChooseCashFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtChooseService = null;
    target.CashIn = null;
    target.CashOut = null;

    // Detaching the listeners drops the views' reference to the fragment, held through the
    // anonymous listeners.
    cashInView.setOnClickListener(null);
    cashInView = null;
    cashOutView.setOnClickListener(null);
    cashOutView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
