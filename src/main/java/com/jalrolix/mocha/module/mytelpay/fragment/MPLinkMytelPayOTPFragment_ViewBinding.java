/*
 * Binds MPLinkMytelPayOTPFragment's views, including the PinEntryEditText the fragment reads the
 * OTP from. Back and continue clicks go to target.onClick with the clicked view. unbind() reverses
 * this once: it nulls each field and removes both listeners, and a second call throws.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public class MPLinkMytelPayOTPFragment_ViewBinding implements Unbinder {
  private MPLinkMytelPayOTPFragment target;

  /**
   * The back button and, below it, the continue button are kept so unbind() can clear their
   * listeners.
   */
  private View view7f0a021d;

  private View view7f0a0235;

  /**
   * Every lookup is required: a missing id or a view of another type throws here with the field
   * named, before the fragment's initView reads any field.
   */
  @UiThread
  public MPLinkMytelPayOTPFragment_ViewBinding(final MPLinkMytelPayOTPFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0a021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_account_number, "field 'txtAccountNumber'", TextView.class);
    target.txtOtp = Utils.findRequiredViewAsType(source, R.id.txt_otp, "field 'txtOtp'", TextView.class);
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", PinEntryEditText.class);
    // Continue is wrapped in a DebouncingOnClickListener, so a tap arriving right after another
    // one is dropped before it reaches onClick.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    view7f0a0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared, and that cleared
    // target is what makes a repeat call fail at the check.
    MPLinkMytelPayOTPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.imgLogo = null;
    target.txtContent = null;
    target.txtAccountNumber = null;
    target.txtOtp = null;
    target.edtOtp = null;
    target.btnContinue = null;
    target.viewMain = null;

    view7f0a021d.setOnClickListener(null);
    view7f0a021d = null;
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
  }
}
