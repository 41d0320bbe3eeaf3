/*
 * Inflates fragment_money_confirm and binds its LinearLayout root plus three children: a Button, a
 * text view and an AppCompatEditText. inflate passes the inflated root to bind, which looks each
 * child up by ID and builds the binding only when all three are found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMoneyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * An editable field; reading what the user typed goes through getText on this view.
   */
  @NonNull
  public final AppCompatEditText otpInput;

  private FragmentMoneyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull AppCompatTextView confirmText,
      @NonNull AppCompatEditText otpInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmText = confirmText;
    this.otpInput = otpInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; the flag below decides attaching and needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.fragment_money_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirm_button, confirm_text, otp_input; the first one that returns null ends
    // the block with id still set to that ID.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.otp_input;
      AppCompatEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all three
      // lookups succeed.
      return new FragmentMoneyConfirmBinding((LinearLayout) rootView, confirmButton, confirmText,
          otpInput);
    }
    // Example: only otp_input is absent, so id equals R.id.otp_input and getResourceName puts its
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
