/*
 * Binds the dialog_validate_otp_mytel_pay_flash_sale layout to a typed holder of nineteen child
 * views plus its CardView root. inflate builds the view tree and hands it to bind, which resolves
 * every child by id in a fixed order and passes them all to the private constructor; there is no
 * other way to get an instance. The field set and lookup order match the topup binding in this
 * document, and only the layout resource differs. The first id that cannot be found stops binding
 * with an exception naming it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Has no separate viewRoot field; the root is reachable only through getRoot.
 */
public final class DialogValidateOtpMytelPayFlashSaleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view under btn_close must be an ImageView or a subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView icMytelPay;

  /**
   * Exposed as a LinearLayout container; the lookup in bind assigns to that type, so the layout
   * must use a LinearLayout or subclass under ll_not_receive_otp.
   */
  @NonNull
  public final LinearLayout llNotReceiveOtp;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView txtCountDownTime;

  @NonNull
  public final AppCompatTextView txtMytelPayAccount;

  @NonNull
  public final AppCompatTextView txtMytelPayAccountTitle;

  @NonNull
  public final AppCompatTextView txtMytelPayBalance;

  @NonNull
  public final AppCompatTextView txtMytelPayBalanceTitle;

  @NonNull
  public final AppCompatTextView txtNotReceiveOtp;

  @NonNull
  public final AppCompatTextView txtOtpTip;

  @NonNull
  public final AppCompatTextView txtPasswordTitle;

  @NonNull
  public final AppCompatTextView txtRequestAgain;

  @NonNull
  public final AppCompatTextView txtService;

  @NonNull
  public final AppCompatTextView txtServiceTitle;

  @NonNull
  public final AppCompatTextView txtTransactionValue;

  @NonNull
  public final AppCompatTextView txtTransactionValueTitle;

  /**
   * Called only from bind after every argument has been checked for null, with the root already
   * cast to CardView.
   */
  private DialogValidateOtpMytelPayFlashSaleBinding(@NonNull CardView rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnConnect,
      @NonNull EditText edtPassword, @NonNull AppCompatImageView icMytelPay,
      @NonNull LinearLayout llNotReceiveOtp, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView txtCountDownTime, @NonNull AppCompatTextView txtMytelPayAccount,
      @NonNull AppCompatTextView txtMytelPayAccountTitle,
      @NonNull AppCompatTextView txtMytelPayBalance,
      @NonNull AppCompatTextView txtMytelPayBalanceTitle,
      @NonNull AppCompatTextView txtNotReceiveOtp, @NonNull AppCompatTextView txtOtpTip,
      @NonNull AppCompatTextView txtPasswordTitle, @NonNull AppCompatTextView txtRequestAgain,
      @NonNull AppCompatTextView txtService, @NonNull AppCompatTextView txtServiceTitle,
      @NonNull AppCompatTextView txtTransactionValue,
      @NonNull AppCompatTextView txtTransactionValueTitle) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.edtPassword = edtPassword;
    this.icMytelPay = icMytelPay;
    this.llNotReceiveOtp = llNotReceiveOtp;
    this.tvContent = tvContent;
    this.txtCountDownTime = txtCountDownTime;
    this.txtMytelPayAccount = txtMytelPayAccount;
    this.txtMytelPayAccountTitle = txtMytelPayAccountTitle;
    this.txtMytelPayBalance = txtMytelPayBalance;
    this.txtMytelPayBalanceTitle = txtMytelPayBalanceTitle;
    this.txtNotReceiveOtp = txtNotReceiveOtp;
    this.txtOtpTip = txtOtpTip;
    this.txtPasswordTitle = txtPasswordTitle;
    this.txtRequestAgain = txtRequestAgain;
    this.txtService = txtService;
    this.txtServiceTitle = txtServiceTitle;
    this.txtTransactionValue = txtTransactionValue;
    this.txtTransactionValueTitle = txtTransactionValueTitle;
  }

  /**
   * Returns CardView rather than View, so callers can use card methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the returned root detached for the
   * caller to place.
   */
  @NonNull
  public static DialogValidateOtpMytelPayFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidateOtpMytelPayFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params for the
    // root; attaching is done by hand right after.
    View root = inflater.inflate(R.layout.dialog_validate_otp_mytel_pay_flash_sale, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as the root is a CardView and
   * all nineteen ids resolve beneath it.
   */
  @NonNull
  public static DialogValidateOtpMytelPayFlashSaleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order from btn_close to txt_transaction_value_title; for example,
    // if both edt_password and txt_otp_tip are absent, id stops at edt_password and the message
    // names only that one.
    missingId: {
      // findChildViewById searches the root's children and their descendants, so a root that
      // itself carries btn_close does not satisfy this lookup.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.icMytelPay;
      AppCompatImageView icMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (icMytelPay == null) {
        break missingId;
      }

      id = R.id.ll_not_receive_otp;
      LinearLayout llNotReceiveOtp = ViewBindings.findChildViewById(rootView, id);
      if (llNotReceiveOtp == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txt_count_down_time;
      AppCompatTextView txtCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDownTime == null) {
        break missingId;
      }

      id = R.id.txt_mytel_pay_account;
      AppCompatTextView txtMytelPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtMytelPayAccount == null) {
        break missingId;
      }

      id = R.id.txt_mytel_pay_account_title;
      AppCompatTextView txtMytelPayAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMytelPayAccountTitle == null) {
        break missingId;
      }

      id = R.id.txt_mytel_pay_balance;
      AppCompatTextView txtMytelPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtMytelPayBalance == null) {
        break missingId;
      }

      id = R.id.txt_mytel_pay_balance_title;
      AppCompatTextView txtMytelPayBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMytelPayBalanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_not_receive_otp;
      AppCompatTextView txtNotReceiveOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtNotReceiveOtp == null) {
        break missingId;
      }

      id = R.id.txt_otp_tip;
      AppCompatTextView txtOtpTip = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTip == null) {
        break missingId;
      }

      id = R.id.txt_password_title;
      AppCompatTextView txtPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTitle == null) {
        break missingId;
      }

      id = R.id.txt_request_again;
      AppCompatTextView txtRequestAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestAgain == null) {
        break missingId;
      }

      id = R.id.txt_service;
      AppCompatTextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_service_title;
      AppCompatTextView txtServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTitle == null) {
        break missingId;
      }

      id = R.id.txt_transaction_value;
      AppCompatTextView txtTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionValue == null) {
        break missingId;
      }

      id = R.id.txt_transaction_value_title;
      AppCompatTextView txtTransactionValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionValueTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the CardView cast happens only
      // now, so a wrong root type surfaces as ClassCastException after the id checks pass.
      return new DialogValidateOtpMytelPayFlashSaleBinding((CardView) rootView, btnClose,
          btnConnect, edtPassword, icMytelPay, llNotReceiveOtp, tvContent, txtCountDownTime,
          txtMytelPayAccount, txtMytelPayAccountTitle, txtMytelPayBalance, txtMytelPayBalanceTitle,
          txtNotReceiveOtp, txtOtpTip, txtPasswordTitle, txtRequestAgain, txtService,
          txtServiceTitle, txtTransactionValue, txtTransactionValueTitle);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName gives a
    // qualified name such as com.jalrolix.mocha.app:id/edt_password for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whichever of the nineteen views is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
