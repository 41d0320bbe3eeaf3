/*
 * Binds the PIN layout, a LinearLayout root with eleven required child views, to typed final
 * fields. Either inflate overload inflates it unattached, optionally adds it to a parent, and then
 * calls bind. bind resolves the ids one by one and constructs the object only when none is
 * missing; otherwise it throws for the first miss. The fields match the OTP binding's plus
 * btnForgetPin and imgSeePin, with edtPin and txtPin in place of edtOtp and txtOtp.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public final class FragmentMpLinkMytelPayPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  /**
   * Declared as TextView, so bind accepts any TextView or subclass under btn_forget_pin, including
   * a Button.
   */
  @NonNull
  public final TextView btnForgetPin;

  @NonNull
  public final PinEntryEditText edtPin;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSeePin;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Only stores the references. bind is its single caller and has already rejected nulls.
   */
  private FragmentMpLinkMytelPayPinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnContinue, @NonNull TextView btnForgetPin,
      @NonNull PinEntryEditText edtPin, @NonNull ImageView imgLogo, @NonNull ImageView imgSeePin,
      @NonNull TextView txtAccountNumber, @NonNull TextView txtContent, @NonNull TextView txtPin,
      @NonNull TextView txtTitle, @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnForgetPin = btnForgetPin;
    this.edtPin = edtPin;
    this.imgLogo = imgLogo;
    this.imgSeePin = imgSeePin;
    this.txtAccountNumber = txtAccountNumber;
    this.txtContent = txtContent;
    this.txtPin = txtPin;
    this.txtTitle = txtTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field holding the LinearLayout passed to bind; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentMpLinkMytelPayPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpLinkMytelPayPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mp_link_mytel_pay_pin, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this addView throw
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a bind failure leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMpLinkMytelPayPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it on the missing one. The code after the
    // block runs only on failure.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_forget_pin;
      TextView btnForgetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPin == null) {
        break missingId;
      }

      id = R.id.edt_pin;
      // Cast to PinEntryEditText on assignment; a different view class under edt_pin throws
      // ClassCastException instead of reaching the break.
      PinEntryEditText edtPin = ViewBindings.findChildViewById(rootView, id);
      if (edtPin == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_see_pin;
      ImageView imgSeePin = ViewBindings.findChildViewById(rootView, id);
      if (imgSeePin == null) {
        break missingId;
      }

      id = R.id.txt_account_number;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eleven lookups succeeded, so a wrong root type
      // surfaces as ClassCastException here.
      return new FragmentMpLinkMytelPayPinBinding((LinearLayout) rootView, btnBack, btnContinue,
          btnForgetPin, edtPin, imgLogo, imgSeePin, txtAccountNumber, txtContent, txtPin, txtTitle,
          viewMain);
    }
    // Resolves the id kept by the break to its package:id/entry name, ending for example in
    // id/img_see_pin if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
