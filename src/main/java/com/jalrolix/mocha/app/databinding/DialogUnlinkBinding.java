/*
 * Gives typed access to the seven child views of the dialog_unlink layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout, optionally attach it to a parent, and
 * pass the root to bind. bind checks that each required view is there in a fixed order and builds
 * the binding only when all are found; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogUnlinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogConfirmButtonNegative;

  @NonNull
  public final Button dialogConfirmButtonPositive;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View dialogConfirmButtonRight;

  @NonNull
  public final AppCompatTextView dialogConfirmEnter;

  @NonNull
  public final AppCompatTextView dialogConfirmLabel;

  @NonNull
  public final AppCompatTextView dialogConfirmWallet;

  @NonNull
  public final AppCompatTextView dialogConfirmWalletValue;

  /**
   * Private; instances come only from bind, which guarantees every argument is non-null.
   */
  private DialogUnlinkBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogConfirmButtonNegative, @NonNull Button dialogConfirmButtonPositive,
      @NonNull View dialogConfirmButtonRight, @NonNull AppCompatTextView dialogConfirmEnter,
      @NonNull AppCompatTextView dialogConfirmLabel, @NonNull AppCompatTextView dialogConfirmWallet,
      @NonNull AppCompatTextView dialogConfirmWalletValue) {
    this.rootView = rootView;
    this.dialogConfirmButtonNegative = dialogConfirmButtonNegative;
    this.dialogConfirmButtonPositive = dialogConfirmButtonPositive;
    this.dialogConfirmButtonRight = dialogConfirmButtonRight;
    this.dialogConfirmEnter = dialogConfirmEnter;
    this.dialogConfirmLabel = dialogConfirmLabel;
    this.dialogConfirmWallet = dialogConfirmWallet;
    this.dialogConfirmWalletValue = dialogConfirmWalletValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and the root stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, if requested, is done by addView so the same root is
    // then bound.
    View root = inflater.inflate(R.layout.dialog_unlink, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlinkBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path reports the id that was being searched for.
    int id;
    missingId: {
      id = R.id.dialog_confirm_button_negative;
      // Returns null when no child of the root has this id, which triggers the break; a view of
      // the wrong class fails the implicit cast instead.
      Button dialogConfirmButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_button_positive;
      Button dialogConfirmButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_button_right;
      View dialogConfirmButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButtonRight == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_enter;
      AppCompatTextView dialogConfirmEnter = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmEnter == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_label;
      AppCompatTextView dialogConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmLabel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_wallet;
      AppCompatTextView dialogConfirmWallet = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWallet == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_wallet_value;
      AppCompatTextView dialogConfirmWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWalletValue == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout, matching the type getRoot returns.
      return new DialogUnlinkBinding((FrameLayout) rootView, dialogConfirmButtonNegative,
          dialogConfirmButtonPositive, dialogConfirmButtonRight, dialogConfirmEnter,
          dialogConfirmLabel, dialogConfirmWallet, dialogConfirmWalletValue);
    }
    // Reached only through a break; for example a missing dialog_confirm_label leaves id at
    // R.id.dialog_confirm_label, and the message ends with its package:id/dialog_confirm_label
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
