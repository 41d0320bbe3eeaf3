/*
 * Binds the dialog_confirm_account_ftth layout, a ConstraintLayout root with twelve required
 * children: eleven AppCompatTextView instances and one AppCompatImageView. Either inflate overload
 * builds the view tree and hands it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind resolves the twelve ids in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. Only when all twelve are found does
 * it call the private constructor. Every field is final and assigned once, so a binding never
 * changes which views it refers to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConfirmAccountFtthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as AppCompatTextView although it is named like a button, so code that needs
   * Button methods will not compile against it.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivLogoFtth;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  @NonNull
  public final AppCompatTextView tvTitleAddress;

  @NonNull
  public final AppCompatTextView tvTitleCustomerName;

  @NonNull
  public final AppCompatTextView tvTitlePhoneNumber;

  /**
   * The parameter order matches both the field order and the argument order in bind. With twelve
   * views of mostly one type, swapping two arguments would still compile but would mislabel views.
   */
  private DialogConfirmAccountFtthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatImageView ivLogoFtth, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleAccount, @NonNull AppCompatTextView tvTitleAddress,
      @NonNull AppCompatTextView tvTitleCustomerName, @NonNull AppCompatTextView tvTitlePhoneNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivLogoFtth = ivLogoFtth;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleCustomerName = tvTitleCustomerName;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAccountFtthBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with a null parent: the root gets no container
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAccountFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_account_ftth, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated ConstraintLayout. This
    // branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAccountFtthBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which decides which id is reported when several are
      // absent. For example, with both btn_cancel and tv_title absent, the message names
      // btn_cancel.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_logo_ftth;
      AppCompatImageView ivLogoFtth = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFtth == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // tv_title is checked before the four tv_title_ ids. Each is a separate id, so finding one
      // says nothing about the others.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_account;
      AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      AppCompatTextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_customer_name;
      AppCompatTextView tvTitleCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_title_phone_number;
      AppCompatTextView tvTitlePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneNumber == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails with
      // ClassCastException after all twelve children were found.
      return new DialogConfirmAccountFtthBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivLogoFtth, tvAccount, tvAddress, tvCustomerName, tvPhoneNumber, tvTitle, tvTitleAccount,
          tvTitleAddress, tvTitleCustomerName, tvTitlePhoneNumber);
    }
    // This runs only after a break, with id set to the first absent child's id. The resource name
    // is looked up from the root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
