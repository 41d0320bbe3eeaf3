/*
 * Gives typed access to the OTP verification layout, whose root is a NestedScrollView. Either
 * inflate overload builds the hierarchy and delegates to bind. bind looks up six views in a fixed
 * order and stops with a NullPointerException naming the first one that is absent; otherwise it
 * builds the holder through the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentValidOtpEkycBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a LinearLayoutCompat, so the view with id btnNext must be that container type; a
   * different class fails with ClassCastException at the matching assignment in bind.
   */
  @NonNull
  public final LinearLayoutCompat btnNext;

  @NonNull
  public final AppCompatEditText edtOTP;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRequestOtpAgain;

  @NonNull
  public final LinearLayoutCompat viewContent;

  private FragmentValidOtpEkycBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat btnNext, @NonNull AppCompatEditText edtOTP,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvRequestOtpAgain, @NonNull LinearLayoutCompat viewContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtOTP = edtOTP;
    this.icBack = icBack;
    this.tvNumber = tvNumber;
    this.tvRequestOtpAgain = tvRequestOtpAgain;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidOtpEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidOtpEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the inflated root; attaching happens
    // separately below when requested.
    View root = inflater.inflate(R.layout.fragment_valid_otp_ekyc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidOtpEkycBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is updated before each lookup, breaking out leaves it on the failing view. A
    // layout lacking both tvNumber and viewContent reports tvNumber, the fourth lookup.
    missingId: {
      id = R.id.btnNext;
      LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      AppCompatEditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRequestOtpAgain;
      AppCompatTextView tvRequestOtpAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOtpAgain == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayoutCompat viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Casts to NestedScrollView, so bind fails with ClassCastException if handed a root of
      // another type.
      return new FragmentValidOtpEkycBinding((NestedScrollView) rootView, btnNext, edtOTP, icBack,
          tvNumber, tvRequestOtpAgain, viewContent);
    }
    // The numeric id is resolved to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
