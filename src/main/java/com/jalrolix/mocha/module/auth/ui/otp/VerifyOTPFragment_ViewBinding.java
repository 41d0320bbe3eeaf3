/*
 * Links the fragment's five `@BindView` fields to the views with those ids under the given root
 * view, and clears them again on unbind.
 */
package com.jalrolix.mocha.module.auth.ui.otp;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VerifyOTPFragment_ViewBinding implements Unbinder {
  private VerifyOTPFragment target;

  public VerifyOTPFragment_ViewBinding(VerifyOTPFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or its view is not the expected type. A
    // layout that lacks one of these views breaks the binding at this point.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    target.edtOTP = Utils.findRequiredViewAsType(source, R.id.edtOTP, "field 'edtOTP'", AppCompatEditText.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.tvRequestAgain = Utils.findRequiredViewAsType(source, R.id.tvRequestAgain, "field 'tvRequestAgain'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VerifyOTPFragment target = this.target;
    // Unbinding is allowed only once. Because `target` is cleared first, a second call throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.edtOTP = null;
    target.tvDescription = null;
    target.tvRequestAgain = null;
    target.tvTitle = null;
  }
}
