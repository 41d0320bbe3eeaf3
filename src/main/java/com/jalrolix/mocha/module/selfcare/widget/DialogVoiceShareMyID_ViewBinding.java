/*
 * Binds the dialog's views in ButterKnife style. The constructor looks up each required view by id
 * in the source view, casts it to the field's type and writes it into the dialog's package-visible
 * fields. It also routes clicks on lnOtp to onRequestOTP through a debouncing listener. unbind
 * reverses this by nulling the fields and detaching the click listener, and it allows only one
 * call.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DialogVoiceShareMyID_ViewBinding implements Unbinder {
  private DialogVoiceShareMyID target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View lnOtp;

  public DialogVoiceShareMyID_ViewBinding(DialogVoiceShareMyID target) {
    // With no source view given, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogVoiceShareMyID_ViewBinding(DialogVoiceShareMyID target, View source) {
    this.target = target;

    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.tvShareAmount = Utils.findRequiredViewAsType(source, R.id.tvShareAmount, "field 'tvShareAmount'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edtOtp, "field 'edtOtp'", EditText.class);
    target.btnCancelVoice = Utils.findRequiredViewAsType(source, R.id.btnCancelVoice, "field 'btnCancelVoice'", TextView.class);
    target.btnConfirmVoice = Utils.findRequiredViewAsType(source, R.id.btnConfirmVoice, "field 'btnConfirmVoice'", TextView.class);
    target.tvCurrentSecondOTP = Utils.findRequiredViewAsType(source, R.id.tvCurrentSecondOTP, "field 'tvCurrentSecondOTP'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // Looked up only to attach the click handler; the view is not stored in the dialog.
    view = Utils.findRequiredView(source, R.id.lnOtp, "method 'onRequestOTP'");
    lnOtp = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap triggers at most one
    // OTP request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestOTP();
      }
    });
  }

  @Override
  public void unbind() {
    DialogVoiceShareMyID target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSender = null;
    target.tvReceiver = null;
    target.tvShareAmount = null;
    target.tvTransaction = null;
    target.edtOtp = null;
    target.btnCancelVoice = null;
    target.btnConfirmVoice = null;
    target.tvCurrentSecondOTP = null;
    target.tvTitle = null;

    // Detaching the listener removes the view's reference back to the dialog through the anonymous
    // click handler.
    lnOtp.setOnClickListener(null);
    lnOtp = null;
  }
}
