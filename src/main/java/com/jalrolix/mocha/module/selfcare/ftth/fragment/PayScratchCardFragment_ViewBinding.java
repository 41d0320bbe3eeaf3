/*
 * Binds PayScratchCardFragment's fields and clicks to the inflated layout. The constructor finds
 * each required view in source and assigns it to the fragment field of the same name. It attaches
 * debouncing click listeners that route ivQrCode, btnPayNow and ivBack to onClickListener. It
 * keeps those three views so unbind can detach their listeners and null every bound field. unbind
 * may be called only once per binding.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class PayScratchCardFragment_ViewBinding implements Unbinder {
  private PayScratchCardFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewIvQrCode;

  private View viewBtnPayNow;

  private View viewIvBack;

  public PayScratchCardFragment_ViewBinding(final PayScratchCardFragment target, View source) {
    this.target = target;

    View view;
    target.tvBillMonth = Utils.findRequiredViewAsType(source, R.id.tvBillMonth, "field 'tvBillMonth'", AppCompatTextView.class);
    target.edtInputSerial = Utils.findRequiredViewAsType(source, R.id.edtInputSerial, "field 'edtInputSerial'", AppCompatEditText.class);
    // No cast is needed because the ivQRCode field is a plain View.
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQRCode' and method 'onClickListener'");
    target.ivQRCode = view;
    viewIvQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayNow, "field 'btnPayNow' and method 'onClickListener'");
    // castView checks the found view is a RoundTextView before it is stored.
    target.btnPayNow = Utils.castView(view, R.id.btnPayNow, "field 'btnPayNow'", RoundTextView.class);
    viewBtnPayNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingViewSC.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", AppCompatTextView.class);
    target.tvStatusCard = Utils.findRequiredViewAsType(source, R.id.tvStatusCard, "field 'tvStatusCard'", AppCompatTextView.class);
    // ivBack gets a click handler but no fragment field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickListener'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayScratchCardFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillMonth = null;
    target.edtInputSerial = null;
    target.ivQRCode = null;
    target.btnPayNow = null;
    target.loadingView = null;
    target.tvAccount = null;
    target.tvStatusCard = null;

    // Detaching the listeners stops them from calling back into the fragment after unbind.
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewBtnPayNow.setOnClickListener(null);
    viewBtnPayNow = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
