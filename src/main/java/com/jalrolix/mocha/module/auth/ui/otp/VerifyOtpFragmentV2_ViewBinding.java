/*
 * Sets VerifyOtpFragmentV2's annotated fields from the inflated layout and wires its two click
 * handlers; unbind undoes this. The constructor looks up each required view by id and casts it,
 * and gives viewBox and imgClose debouncing listeners. unbind clears every field and listener and
 * may run only once.
 */
package com.jalrolix.mocha.module.auth.ui.otp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VerifyOtpFragmentV2_ViewBinding implements Unbinder {
  private VerifyOtpFragmentV2 target;

  /**
   * Kept so unbind can clear their listeners; imgClose has a handler but no field.
   */
  private View viewBoxView;

  private View imgCloseView;

  @UiThread
  public VerifyOtpFragmentV2_ViewBinding(VerifyOtpFragmentV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type; the description
    // string names the field in that error.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    target.edtOTP = Utils.findRequiredViewAsType(source, R.id.edtOtp, "field 'edtOTP'", AppCompatEditText.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.tvSubDesc = Utils.findRequiredViewAsType(source, R.id.tvSubDesc, "field 'tvSubDesc'", AppCompatTextView.class);
    target.txtResendOtp = Utils.findRequiredViewAsType(source, R.id.txtResendOtp, "field 'txtResendOtp'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.viewBox, "field 'viewBox' and method 'onViewBox'");
    target.viewBox = view;
    viewBoxView = view;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOtpFragmentV2 target = this.target;
    // A second unbind throws; the fragment calls it once in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.edtOTP = null;
    target.tvDescription = null;
    target.tvSubDesc = null;
    target.txtResendOtp = null;
    target.tvTitle = null;
    target.viewBox = null;

    // Clearing the listeners drops their reference to the fragment.
    viewBoxView.setOnClickListener(null);
    viewBoxView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
