/*
 * Wraps the dialog_confirm_success layout in typed fields under a LinearLayout root. It uses the
 * same six ids as DialogConfirmProfileBinding, but reads them from its own layout. inflate builds
 * the tree and optionally adds it to parent, then hands the root to bind. bind resolves each id in
 * turn and throws on the first that cannot be found, so every field of a returned instance is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConfirmSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogConfirmButtonNegative;

  @NonNull
  public final Button dialogConfirmButtonPositive;

  @NonNull
  public final View dialogConfirmButtonRight;

  @NonNull
  public final View dialogConfirmDivider;

  @NonNull
  public final AppCompatTextView dialogConfirmLabel;

  @NonNull
  public final AppCompatTextView dialogConfirmMessage;

  private DialogConfirmSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogConfirmButtonNegative, @NonNull Button dialogConfirmButtonPositive,
      @NonNull View dialogConfirmButtonRight, @NonNull View dialogConfirmDivider,
      @NonNull AppCompatTextView dialogConfirmLabel,
      @NonNull AppCompatTextView dialogConfirmMessage) {
    this.rootView = rootView;
    this.dialogConfirmButtonNegative = dialogConfirmButtonNegative;
    this.dialogConfirmButtonPositive = dialogConfirmButtonPositive;
    this.dialogConfirmButtonRight = dialogConfirmButtonRight;
    this.dialogConfirmDivider = dialogConfirmDivider;
    this.dialogConfirmLabel = dialogConfirmLabel;
    this.dialogConfirmMessage = dialogConfirmMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; when parent is
    // given it still sizes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_success, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before every search, so after a break it names the view that was missing. For
    // example, if only dialog_confirm_label is absent, the first four lookups succeed, id becomes
    // R.id.dialog_confirm_label, and the message view is never searched.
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
      // Declared as plain View, this lookup accepts any widget class; the only failure is a
      // missing id.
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

      id = R.id.dialog_confirm_message;
      AppCompatTextView dialogConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmMessage == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogConfirmSuccessBinding((LinearLayout) rootView, dialogConfirmButtonNegative,
          dialogConfirmButtonPositive, dialogConfirmButtonRight, dialogConfirmDivider,
          dialogConfirmLabel, dialogConfirmMessage);
    }
    // Converts the stored numeric id to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
