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

/**
 * Binds MPForgetPasswordOTPFragment's nine annotated views from a root view and routes clicks on
 * the back and continue controls to the fragment's onClick. Each lookup throws with a message
 * naming the field when its id is missing, so the layout must contain all nine. unbind reverses
 * this once: it nulls the fields, detaches both listeners and throws if called again.
 */
public class MPForgetPasswordOTPFragment_ViewBinding implements Unbinder {
  private MPForgetPasswordOTPFragment target;

  /**
   * Held so that unbind can remove the listener set on the back control.
   */
  private View btnBackView;

  private View btnContinueView;

  @UiThread
  public MPForgetPasswordOTPFragment_ViewBinding(final MPForgetPasswordOTPFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where the same view also needs a listener. Plain
    // fields use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // A repeat tap that arrives while the first is still pending is dropped, so a quick double tap
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_account_number, "field 'txtAccountNumber'", TextView.class);
    target.txtOtp = Utils.findRequiredViewAsType(source, R.id.txt_otp, "field 'txtOtp'", TextView.class);
    // Typed as PinEntryEditText, the field's declared type in the fragment. A different widget at
    // this id fails the cast.
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MPForgetPasswordOTPFragment target = this.target;
    // target is cleared before the fields are, so a second call fails at this check.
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

    // Detaching the listeners releases their hold on the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
