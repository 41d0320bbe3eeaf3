/*
 * Inflates R.layout.dialog_auth_pin_mytel_pay_flash_sale, a CardView holding a close ImageView, a
 * connect button, a password EditText, an icon, a content text and title/value text pairs. Either
 * inflate overload builds the tree and passes it to bind. bind locates all fourteen children in
 * the same order as the constructor parameters and only then creates the binding. Consumers read
 * the public final fields directly, so no later findViewById is needed. A layout missing any of
 * the fourteen ids makes bind throw instead of returning a partly filled binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogAuthPinMytelPayFlashSaleBinding implements ViewBinding {
  /**
   * This is the top-level CardView of the layout. getRoot returns it typed as CardView, so callers
   * can use card properties without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnConnect;

  /**
   * edtPassword is the only EditText in this binding. The other fields are buttons, an image and
   * text views.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView icMytelPay;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Account, balance, service and transaction value each come as a value view plus a matching
   * Title view. bind requires both halves, so the layout must declare both ids.
   */
  @NonNull
  public final AppCompatTextView txtMytelPayAccount;

  @NonNull
  public final AppCompatTextView txtMytelPayAccountTitle;

  @NonNull
  public final AppCompatTextView txtMytelPayBalance;

  @NonNull
  public final AppCompatTextView txtMytelPayBalanceTitle;

  @NonNull
  public final AppCompatTextView txtPasswordTitle;

  @NonNull
  public final AppCompatTextView txtService;

  @NonNull
  public final AppCompatTextView txtServiceTitle;

  @NonNull
  public final AppCompatTextView txtTransactionValue;

  @NonNull
  public final AppCompatTextView txtTransactionValueTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private DialogAuthPinMytelPayFlashSaleBinding(@NonNull CardView rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnConnect,
      @NonNull EditText edtPassword, @NonNull AppCompatImageView icMytelPay,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView txtMytelPayAccount,
      @NonNull AppCompatTextView txtMytelPayAccountTitle,
      @NonNull AppCompatTextView txtMytelPayBalance,
      @NonNull AppCompatTextView txtMytelPayBalanceTitle,
      @NonNull AppCompatTextView txtPasswordTitle, @NonNull AppCompatTextView txtService,
      @NonNull AppCompatTextView txtServiceTitle, @NonNull AppCompatTextView txtTransactionValue,
      @NonNull AppCompatTextView txtTransactionValueTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.edtPassword = edtPassword;
    this.icMytelPay = icMytelPay;
    this.tvContent = tvContent;
    this.txtMytelPayAccount = txtMytelPayAccount;
    this.txtMytelPayAccountTitle = txtMytelPayAccountTitle;
    this.txtMytelPayBalance = txtMytelPayBalance;
    this.txtMytelPayBalanceTitle = txtMytelPayBalanceTitle;
    this.txtPasswordTitle = txtPasswordTitle;
    this.txtService = txtService;
    this.txtServiceTitle = txtServiceTitle;
    this.txtTransactionValue = txtTransactionValue;
    this.txtTransactionValueTitle = txtTransactionValueTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthPinMytelPayFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflate(inflater, null, false). The root gets no layout params
    // from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthPinMytelPayFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by addView below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_auth_pin_mytel_pay_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthPinMytelPayFlashSaleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each null lookup ends this block early and skips the constructor. Falling through to the
    // lines after the block happens only by break.
    missingId: {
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

      // Renaming an id in the layout changes the R.id constant used here, so this lookup and the
      // matching field must change with it.
      id = R.id.icMytelPay;
      AppCompatImageView icMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (icMytelPay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.txt_password_title;
      AppCompatTextView txtPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTitle == null) {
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

      // The cast requires the layout's top view to be a CardView. Another root type throws
      // ClassCastException, even after all fourteen lookups have succeeded.
      return new DialogAuthPinMytelPayFlashSaleBinding((CardView) rootView, btnClose, btnConnect,
          edtPassword, icMytelPay, tvContent, txtMytelPayAccount, txtMytelPayAccountTitle,
          txtMytelPayBalance, txtMytelPayBalanceTitle, txtPasswordTitle, txtService,
          txtServiceTitle, txtTransactionValue, txtTransactionValueTitle);
    }
    // id names the first failed lookup. If both btn_close and edt_password are missing, the
    // message reports only btn_close, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
