/*
 * Binds the views of the OTP and PIN entry sheet to fields of an MPServiceOTPFragment and forwards
 * clicks on the back button, the PIN-visibility icon, the proceed button and the resend link to
 * that fragment's single onClick method. The constructor looks up every view in source and fails
 * if an id is absent or the view has an unexpected type. unbind must be called at most once after
 * construction: it clears the fragment's fields, detaches the four listeners and drops every
 * reference this object holds.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public class MPServiceOTPFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private MPServiceOTPFragment target;

  /**
   * Raw views that received a click listener, kept only so unbind can remove those listeners
   * again.
   */
  private View btnBackView;
  private View imgSeePinView;
  private View btnProceedView;
  private View btnResendOtpView;

  public MPServiceOTPFragment_ViewBinding(final MPServiceOTPFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Found and cast in two steps because the uncast view is also needed to store it and attach
    // the listener; the description string is only used in the failure message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click listeners call this same method, so the fragment must tell the source
        // apart by its view id.
        target.onClick(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.rcvInfo = Utils.findRequiredViewAsType(source, R.id.rcv_info, "field 'rcvInfo'", RecyclerView.class);
    target.txtOtp = Utils.findRequiredViewAsType(source, R.id.txt_otp, "field 'txtOtp'", TextView.class);
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", PinEntryEditText.class);
    target.txtWrongOtp = Utils.findRequiredViewAsType(source, R.id.txt_wrong_otp, "field 'txtWrongOtp'", TextView.class);
    target.txtDidNotReceiveOtp = Utils.findRequiredViewAsType(source, R.id.txt_did_not_receive_otp, "field 'txtDidNotReceiveOtp'", TextView.class);
    target.txtConfirmPin = Utils.findRequiredViewAsType(source, R.id.txt_confirm_pin, "field 'txtConfirmPin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_see_pin, "field 'imgSeePin' and method 'onClick'");
    target.imgSeePin = Utils.castView(view, R.id.img_see_pin, "field 'imgSeePin'", ImageView.class);
    imgSeePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPin = Utils.findRequiredViewAsType(source, R.id.edt_pin, "field 'edtPin'", PinEntryEditText.class);
    target.txtWrongPin = Utils.findRequiredViewAsType(source, R.id.txt_wrong_pin, "field 'txtWrongPin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onClick'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resend_otp, "field 'btnResendOtp' and method 'onClick'");
    target.btnResendOtp = Utils.castView(view, R.id.btn_resend_otp, "field 'btnResendOtp'", TextView.class);
    btnResendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutResendOtp = Utils.findRequiredViewAsType(source, R.id.layout_resend_otp, "field 'layoutResendOtp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MPServiceOTPFragment target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later call fails at the check above even if the rest of
    // this method throws.
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.imgLogo = null;
    target.txtMessage = null;
    target.rcvInfo = null;
    target.txtOtp = null;
    target.edtOtp = null;
    target.txtWrongOtp = null;
    target.txtDidNotReceiveOtp = null;
    target.txtConfirmPin = null;
    target.imgSeePin = null;
    target.edtPin = null;
    target.txtWrongPin = null;
    target.btnProceed = null;
    target.btnResendOtp = null;
    target.layoutResendOtp = null;

    // Removing the listeners breaks the link from the views to the fragment that the anonymous
    // listener classes hold through target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imgSeePinView.setOnClickListener(null);
    imgSeePinView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    btnResendOtpView.setOnClickListener(null);
    btnResendOtpView = null;
  }
}
