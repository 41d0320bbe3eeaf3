/*
 * Binds the dialog_change_prefix_number layout, whose root is a LinearLayout, to six typed child
 * views: two buttons, two plain views, a label and a RecyclerView. Both inflate overloads funnel
 * into bind. bind looks up the children one at a time in a fixed order and builds the object only
 * when all six are present. The fields are final and are set once by the private constructor,
 * which is called only from bind after every null check, so an instance always holds non-null
 * views taken from one root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogChangePrefixNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogConfirmButtonNegative;

  @NonNull
  public final Button dialogConfirmButtonPositive;

  /**
   * This is typed only as View, so callers get no widget-specific methods on it, but it is still
   * required and its absence makes bind throw.
   */
  @NonNull
  public final View dialogConfirmButtonRight;

  @NonNull
  public final View dialogConfirmDivider;

  @NonNull
  public final AppCompatTextView dialogConfirmLabel;

  @NonNull
  public final RecyclerView rvNumber;

  private DialogChangePrefixNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogConfirmButtonNegative, @NonNull Button dialogConfirmButtonPositive,
      @NonNull View dialogConfirmButtonRight, @NonNull View dialogConfirmDivider,
      @NonNull AppCompatTextView dialogConfirmLabel, @NonNull RecyclerView rvNumber) {
    this.rootView = rootView;
    this.dialogConfirmButtonNegative = dialogConfirmButtonNegative;
    this.dialogConfirmButtonPositive = dialogConfirmButtonPositive;
    this.dialogConfirmButtonRight = dialogConfirmButtonRight;
    this.dialogConfirmDivider = dialogConfirmDivider;
    this.dialogConfirmLabel = dialogConfirmLabel;
    this.rvNumber = rvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePrefixNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes get no container
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePrefixNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent. Attachment is done by hand
    // below, so bind always receives the inflated root rather than the parent, which
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_change_prefix_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePrefixNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_confirm_button_negative;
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

      id = R.id.dialog_confirm_divider;
      View dialogConfirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmDivider == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_label;
      AppCompatTextView dialogConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmLabel == null) {
        break missingId;
      }

      id = R.id.rvNumber;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The root must be a LinearLayout, or
      // this cast throws ClassCastException instead of the NullPointerException below.
      return new DialogChangePrefixNumberBinding((LinearLayout) rootView,
          dialogConfirmButtonNegative, dialogConfirmButtonPositive, dialogConfirmButtonRight,
          dialogConfirmDivider, dialogConfirmLabel, rvNumber);
    }
    // id still holds the last value assigned before the break, which is the first child found
    // absent. getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
