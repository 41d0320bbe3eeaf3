/*
 * Binds the dialog_gift_confirmation layout: a FrameLayout root holding two RoundTextView buttons,
 * a phone EditText, five image views, two text views, an input container, a loading FrameLayout
 * and a ProgressBar. Callers inflate through either inflate overload or hand an existing tree to
 * bind. bind looks up the thirteen children one by one in field order and constructs the binding
 * only after all are found, so every public field is non-null once an instance exists. A missing
 * child aborts with a NullPointerException carrying that child's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogGiftConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnGift;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final AppCompatImageView icContact;

  @NonNull
  public final AppCompatImageView icExplain;

  @NonNull
  public final AppCompatImageView icGift;

  @NonNull
  public final AppCompatImageView imgPackage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvInputNumber;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  @NonNull
  public final LinearLayoutCompat viewInput;

  @NonNull
  public final FrameLayout viewLoading;

  private DialogGiftConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnGift,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatImageView icCloseDialog,
      @NonNull AppCompatImageView icContact, @NonNull AppCompatImageView icExplain,
      @NonNull AppCompatImageView icGift, @NonNull AppCompatImageView imgPackage,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvInputNumber,
      @NonNull AppCompatTextView tvTitleDialog, @NonNull LinearLayoutCompat viewInput,
      @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGift = btnGift;
    this.edtPhone = edtPhone;
    this.icCloseDialog = icCloseDialog;
    this.icContact = icContact;
    this.icExplain = icExplain;
    this.icGift = icGift;
    this.imgPackage = imgPackage;
    this.progressBar = progressBar;
    this.tvInputNumber = tvInputNumber;
    this.tvTitleDialog = tvTitleDialog;
    this.viewInput = viewInput;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps the return value the
    // inflated root rather than the parent. It also means attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.dialog_gift_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftConfirmationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several children are missing
      // only the earliest is reported, starting with btnCancel.
      id = R.id.btnCancel;
      RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGift;
      RoundTextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      // The generic return takes its type from this declaration. A view with this id but another
      // class throws ClassCastException here rather than reaching the null check.
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.icCloseDialog;
      AppCompatImageView icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.icContact;
      AppCompatImageView icContact = ViewBindings.findChildViewById(rootView, id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.icExplain;
      AppCompatImageView icExplain = ViewBindings.findChildViewById(rootView, id);
      if (icExplain == null) {
        break missingId;
      }

      id = R.id.icGift;
      AppCompatImageView icGift = ViewBindings.findChildViewById(rootView, id);
      if (icGift == null) {
        break missingId;
      }

      id = R.id.imgPackage;
      AppCompatImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvInputNumber;
      AppCompatTextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      AppCompatTextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.viewInput;
      LinearLayoutCompat viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      // The root is also a FrameLayout, but this lookup can only match a view below it, never
      // rootView itself.
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the five
      // AppCompatImageView values would still compile and would bind the wrong icons.
      return new DialogGiftConfirmationBinding((FrameLayout) rootView, btnCancel, btnGift, edtPhone,
          icCloseDialog, icContact, icExplain, icGift, imgPackage, progressBar, tvInputNumber,
          tvTitleDialog, viewInput, viewLoading);
    }
    // getResourceName turns the failing id into its full name. For example, a missing edtPhone
    // after btnCancel and btnGift were found gives package:id/edtPhone in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
