/*
 * Wires the views of a password/OTP login layout into a LoginOptionFragmentV2 and later detaches
 * them. The constructor looks up each view by id in the given root view and stores it in the
 * fragment's fields. Four of these views also get debounced click listeners that forward to
 * fragment methods, and those four views are kept here so unbind can remove the listeners. Call
 * unbind at most once, after construction; it leaves the fragment's view fields null.
 */
package com.jalrolix.mocha.module.auth.ui.login_input_option;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class LoginOptionFragmentV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private LoginOptionFragmentV2 target;

  /**
   * Kept only so unbind can clear its click listener; the same holds for the next three view
   * fields.
   */
  private View tvResendOtpView;

  private View icToggleShowPassView;

  private View icBackView;

  private View tvForgotPasswordView;

  public LoginOptionFragmentV2_ViewBinding(final LoginOptionFragmentV2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvResendOtp, "field 'tvResendOtp' and method 'onResendOtpClick'");
    target.tvResendOtp = Utils.castView(view, R.id.tvResendOtp, "field 'tvResendOtp'", AppCompatTextView.class);
    tvResendOtpView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not
    // request a resend twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendOtpClick();
      }
    });
    // The layout id is icToggleShowPass while the fragment field is icToggleShowPassword.
    view = Utils.findRequiredView(source, R.id.icToggleShowPass, "field 'icToggleShowPassword' and method 'onToggleShowPassword'");
    target.icToggleShowPassword = Utils.castView(view, R.id.icToggleShowPass, "field 'icToggleShowPassword'", AppCompatImageView.class);
    icToggleShowPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleShowPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.icBack, "field 'icBack' and method 'onBackClick'");
    target.icBack = Utils.castView(view, R.id.icBack, "field 'icBack'", AppCompatImageView.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubDesc = Utils.findRequiredViewAsType(source, R.id.tvSubDesc, "field 'tvSubDesc'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onForgotPasswordClick'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", AppCompatTextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    target.tvTermAndCondition = Utils.findRequiredViewAsType(source, R.id.tvTermAndCondition, "field 'tvTermAndCondition'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LoginOptionFragmentV2 target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.edtPassword = null;
    target.tvResendOtp = null;
    target.icToggleShowPassword = null;
    target.icBack = null;
    target.tvDesc = null;
    target.tvTitle = null;
    target.tvSubDesc = null;
    target.tvForgotPassword = null;
    target.tvTermAndCondition = null;

    // Clearing the listeners means the views stop holding the anonymous listeners that reference
    // the fragment.
    tvResendOtpView.setOnClickListener(null);
    tvResendOtpView = null;
    icToggleShowPassView.setOnClickListener(null);
    icToggleShowPassView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
