/*
 * Connects the views of the dialog_custom_register_finger layout, a CardView root with a title,
 * description, status text, icon and two action views, to typed final fields. Callers obtain an
 * instance only through inflate or bind; each inflate overload ends in bind, which finds the six
 * children in field order and throws on the first that is missing. The fields are final and set
 * once in the private constructor, so a binding always refers to the views of one root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogCustomRegisterFingerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as an AppCompatTextView although named as a button, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView fingerprintDescription;

  @NonNull
  public final AppCompatImageView fingerprintIcon;

  @NonNull
  public final AppCompatTextView fingerprintStatus;

  @NonNull
  public final AppCompatTextView fingerprintTitle;

  /**
   * The only button type in this binding, an AppCompatButton, which is also a TextView subclass.
   */
  @NonNull
  public final AppCompatButton secondDialogButton;

  private DialogCustomRegisterFingerBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView fingerprintDescription,
      @NonNull AppCompatImageView fingerprintIcon, @NonNull AppCompatTextView fingerprintStatus,
      @NonNull AppCompatTextView fingerprintTitle, @NonNull AppCompatButton secondDialogButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintStatus = fingerprintStatus;
    this.fingerprintTitle = fingerprintTitle;
    this.secondDialogButton = secondDialogButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomRegisterFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomRegisterFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same tree as
    // attaching during inflation, but lets bind receive the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_custom_register_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomRegisterFingerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order from cancel_button to second_dialog_button; a missing
    // fingerprint_icon, for instance, leaves id at R.id.fingerprint_icon and skips the last three
    // lookups.
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fingerprint_description;
      AppCompatTextView fingerprintDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      AppCompatImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.fingerprint_status;
      AppCompatTextView fingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStatus == null) {
        break missingId;
      }

      id = R.id.fingerprint_title;
      AppCompatTextView fingerprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTitle == null) {
        break missingId;
      }

      id = R.id.second_dialog_button;
      AppCompatButton secondDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (secondDialogButton == null) {
        break missingId;
      }

      // All six views were found; the cast assumes the layout root is a CardView and throws
      // ClassCastException otherwise.
      return new DialogCustomRegisterFingerBinding((CardView) rootView, cancelButton,
          fingerprintDescription, fingerprintIcon, fingerprintStatus, fingerprintTitle,
          secondDialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
