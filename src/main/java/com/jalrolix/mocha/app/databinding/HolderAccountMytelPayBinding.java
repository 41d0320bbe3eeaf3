/*
 * Holds typed references to the twelve child views of the holder_account_mytel_pay layout and to
 * its ConstraintLayout root, so callers read fields instead of repeating view lookups. Both
 * inflate overloads end in bind, which finds each child by ID in a fixed order. It then either
 * builds the instance through the private constructor or throws, naming the first ID it could not
 * find. Every field is final, so a binding stays tied to the single view tree it was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderAccountMytelPayBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout rather than plain View, which
   * matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline fields are looked up before any other child, so a layout lacking one of
   * them fails on that guideline's ID first.
   */
  @NonNull
  public final Guideline guiline25;

  @NonNull
  public final Guideline guiline50;

  @NonNull
  public final Guideline guiline75;

  @NonNull
  public final AppCompatImageView icType;

  @NonNull
  public final AppCompatImageView ivCashIn;

  @NonNull
  public final AppCompatImageView ivMyQr;

  @NonNull
  public final AppCompatImageView ivQrPay;

  @NonNull
  public final AppCompatImageView ivTransfer;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final AppCompatTextView tvMobileTitle;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor does no checks of its own.
   */
  private HolderAccountMytelPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guiline25, @NonNull Guideline guiline50, @NonNull Guideline guiline75,
      @NonNull AppCompatImageView icType, @NonNull AppCompatImageView ivCashIn,
      @NonNull AppCompatImageView ivMyQr, @NonNull AppCompatImageView ivQrPay,
      @NonNull AppCompatImageView ivTransfer, @NonNull ConstraintLayout layoutType,
      @NonNull AppCompatTextView tvMobileTitle, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.guiline25 = guiline25;
    this.guiline50 = guiline50;
    this.guiline75 = guiline75;
    this.icType = icType;
    this.ivCashIn = ivCashIn;
    this.ivMyQr = ivMyQr;
    this.ivQrPay = ivQrPay;
    this.ivTransfer = ivTransfer;
    this.layoutType = layoutType;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMoney = tvMoney;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountMytelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that its layout params apply, but always with attach set to
    // false. That way the call returns the layout's own root instead of the parent, and bind needs
    // that root to cast.
    View root = inflater.inflate(R.layout.holder_account_mytel_pay, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; with attachToParent true the parent must be non-null, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAccountMytelPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failed ID. The return inside the block runs only when all twelve lookups succeed.
    missingId: {
      // id is set before each lookup so that the error path can name the missing view. For
      // example, if guiline75 is absent, id stays R.id.guiline75 and the message ends with that
      // resource's name.
      id = R.id.guiline25;
      Guideline guiline25 = ViewBindings.findChildViewById(rootView, id);
      if (guiline25 == null) {
        break missingId;
      }

      id = R.id.guiline50;
      Guideline guiline50 = ViewBindings.findChildViewById(rootView, id);
      if (guiline50 == null) {
        break missingId;
      }

      id = R.id.guiline75;
      Guideline guiline75 = ViewBindings.findChildViewById(rootView, id);
      if (guiline75 == null) {
        break missingId;
      }

      id = R.id.icType;
      AppCompatImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.iv_cash_in;
      AppCompatImageView ivCashIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIn == null) {
        break missingId;
      }

      id = R.id.iv_my_qr;
      AppCompatImageView ivMyQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQr == null) {
        break missingId;
      }

      id = R.id.iv_qr_pay;
      AppCompatImageView ivQrPay = ViewBindings.findChildViewById(rootView, id);
      if (ivQrPay == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      AppCompatImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.layout_type;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      AppCompatTextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new HolderAccountMytelPayBinding((ConstraintLayout) rootView, guiline25, guiline50,
          guiline75, icType, ivCashIn, ivMyQr, ivQrPay, ivTransfer, layoutType, tvMobileTitle,
          tvMoney, tvPhoneNumber);
    }
    // Turns the numeric ID into its readable resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
