/*
 * Gives typed access to the create-account OTP layout, whose root is a ConstraintLayout. Callers
 * either inflate it through one of the two inflate methods or pass an existing view to bind. bind
 * resolves eleven child ids one by one and returns a binding holding all of them, or throws naming
 * the first id it could not resolve. Unlike the create-account binding, layoutEnterPassword here
 * is held as a plain LinearLayoutCompat.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentCreateAccountOtpBinding implements ViewBinding {
  /**
   * Private, reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icToggleShowPass;

  @NonNull
  public final AppCompatImageView ivCreateAccount;

  /**
   * A plain view found by id, not a nested binding, so any views inside it are not exposed as
   * fields here.
   */
  @NonNull
  public final LinearLayoutCompat layoutEnterPassword;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  @NonNull
  public final AppCompatTextView tvTermAndCondition;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCreateAccountOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icToggleShowPass,
      @NonNull AppCompatImageView ivCreateAccount,
      @NonNull LinearLayoutCompat layoutEnterPassword, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvSubDesc,
      @NonNull AppCompatTextView tvTermAndCondition, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtPassword = edtPassword;
    this.icBack = icBack;
    this.icToggleShowPass = icToggleShowPass;
    this.ivCreateAccount = ivCreateAccount;
    this.layoutEnterPassword = layoutEnterPassword;
    this.tvDesc = tvDesc;
    this.tvResendOtp = tvResendOtp;
    this.tvSubDesc = tvSubDesc;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout's own root, which bind
    // expects. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_create_account_otp, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountOtpBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup lets a break leave the missing view's id behind. The lookups
    // run in a fixed order, so if tvDesc and tvTitle are both absent, tvDesc is the one reported.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches only the root's descendants and returns null for a root that is
      // not a ViewGroup, which makes this first lookup fail.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icToggleShowPass;
      AppCompatImageView icToggleShowPass = ViewBindings.findChildViewById(rootView, id);
      if (icToggleShowPass == null) {
        break missingId;
      }

      id = R.id.ivCreateAccount;
      AppCompatImageView ivCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateAccount == null) {
        break missingId;
      }

      id = R.id.layoutEnterPassword;
      LinearLayoutCompat layoutEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterPassword == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvSubDesc;
      AppCompatTextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      AppCompatTextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once every child has been found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentCreateAccountOtpBinding((ConstraintLayout) rootView, btnContinue,
          edtPassword, icBack, icToggleShowPass, ivCreateAccount, layoutEnterPassword, tvDesc,
          tvResendOtp, tvSubDesc, tvTermAndCondition, tvTitle);
    }
    // The id left by the break is turned into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
