/*
 * Binds CreateAccountFragmentV2's annotated view fields and click handlers to a layout root, and
 * clears them again. The constructor looks up each required view by id, failing with a message
 * that names the field or method when the view is missing or of the wrong type. It sends clicks
 * through debouncing listeners to onViewClick or onResendOtpClick. unbind may run only once: it
 * sets the fragment's fields to null and detaches each listener kept in this object's view fields.
 */
package com.jalrolix.mocha.module.auth.ui.create_account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class CreateAccountFragmentV2_ViewBinding implements Unbinder {
  private CreateAccountFragmentV2 target;

  /**
   * These views are kept only so unbind can remove their click listeners; icBack has no fragment
   * field, so this is its only reference.
   */
  private View btnContinueView;
  private View icToggleShowPassView;
  private View tvResendOtpView;
  private View tvTermAndConditionView;
  private View icBackView;

  @UiThread
  public CreateAccountFragmentV2_ViewBinding(final CreateAccountFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClick'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    btnContinueView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap on Continue
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icToggleShowPass, "field 'icToggleShowPass' and method 'onViewClick'");
    target.icToggleShowPass = Utils.castView(view, R.id.icToggleShowPass, "field 'icToggleShowPass'", AppCompatImageView.class);
    icToggleShowPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResendOtp, "field 'tvResendOtp' and method 'onResendOtpClick'");
    target.tvResendOtp = Utils.castView(view, R.id.tvResendOtp, "field 'tvResendOtp'", AppCompatTextView.class);
    tvResendOtpView = view;
    // Resend taps go to onResendOtpClick, which ignores them itself until the countdown has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendOtpClick();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubDesc = Utils.findRequiredViewAsType(source, R.id.tvSubDesc, "field 'tvSubDesc'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvTermAndCondition, "field 'tvTermAndCondition' and method 'onViewClick'");
    target.tvTermAndCondition = Utils.castView(view, R.id.tvTermAndCondition, "field 'tvTermAndCondition'", AppCompatTextView.class);
    tvTermAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivCreateAccount = Utils.findRequiredViewAsType(source, R.id.ivCreateAccount, "field 'ivCreateAccount'", AppCompatImageView.class);
    // icBack is bound only for its click, which goes to onViewClick and finishes the activity.
    view = Utils.findRequiredView(source, R.id.icBack, "method 'onViewClick'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountFragmentV2 target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.btnContinue = null;
    target.icToggleShowPass = null;
    target.tvResendOtp = null;
    target.tvDesc = null;
    target.tvTitle = null;
    target.tvSubDesc = null;
    target.tvTermAndCondition = null;
    target.ivCreateAccount = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    icToggleShowPassView.setOnClickListener(null);
    icToggleShowPassView = null;
    tvResendOtpView.setOnClickListener(null);
    tvResendOtpView = null;
    tvTermAndConditionView.setOnClickListener(null);
    tvTermAndConditionView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
