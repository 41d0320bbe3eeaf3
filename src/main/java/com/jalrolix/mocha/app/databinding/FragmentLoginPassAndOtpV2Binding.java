/*
 * Wraps the fragment_login_pass_and_otp_v2 layout and holds typed references to its root
 * ConstraintLayout and to fourteen child views found by id. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or call bind directly on a
 * view inflated elsewhere. bind resolves every child id in a fixed order and builds the object
 * only after all of them are found, so every public field of a returned instance is non-null. If
 * any id is missing, bind throws an exception that names the first one. The object holds no other
 * state, and its fields never change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentLoginPassAndOtpV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icToggleShowPass;

  @NonNull
  public final LinearLayoutCompat layoutEnterPassword;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  @NonNull
  public final AppCompatTextView tvTermAndCondition;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance; this is what guarantees the null
   * checks have run before any field is set.
   */
  private FragmentLoginPassAndOtpV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatEditText edtPassword, @NonNull Guideline guideline8,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icToggleShowPass,
      @NonNull LinearLayoutCompat layoutEnterPassword, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvForgotPassword, @NonNull AppCompatTextView tvResendOtp,
      @NonNull AppCompatTextView tvSubDesc, @NonNull AppCompatTextView tvTermAndCondition,
      @NonNull AppCompatTextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.guideline8 = guideline8;
    this.icBack = icBack;
    this.icToggleShowPass = icToggleShowPass;
    this.layoutEnterPassword = layoutEnterPassword;
    this.tvDesc = tvDesc;
    this.tvForgotPassword = tvForgotPassword;
    this.tvResendOtp = tvResendOtp;
    this.tvSubDesc = tvSubDesc;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLoginPassAndOtpV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPassAndOtpV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only so the inflater can build layout
    // params for the root, and attaching is done by hand below. That way bind always receives the
    // inflated root, not the parent that inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_login_pass_and_otp_v2, parent, false);
    // Passing true with a null parent throws a NullPointerException on this call, so a caller that
    // asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; if it is any other type, the cast at
   * construction throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static FragmentLoginPassAndOtpV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and the break fires,
      // id still holds that view's id. For example, a missing btnLogin leaves id equal to
      // R.id.btnLogin.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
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

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentLoginPassAndOtpV2Binding((ConstraintLayout) rootView, appCompatImageView3,
          btnLogin, edtPassword, guideline8, icBack, icToggleShowPass, layoutEnterPassword, tvDesc,
          tvForgotPassword, tvResendOtp, tvSubDesc, tvTermAndCondition, tvTitle, view2);
    }
    // getResourceName turns the int id back into its package:type/name form, so a missing btnLogin
    // gives the message "Missing required view with ID: <package>:id/btnLogin". Only the first
    // missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
