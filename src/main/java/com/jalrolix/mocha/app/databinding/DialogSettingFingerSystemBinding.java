/*
 * Binds the dialog_setting_finger_system layout, a CardView root holding two buttons, a Guideline
 * and three text views. inflate inflates unattached, adds the root to the parent when asked, then
 * calls bind, which resolves six children in a fixed order. It checks the same btnCancel,
 * tvMessageOne, tvMessageTwo and tvTitle IDs as DialogSettingFingerBinding but also requires
 * btnSetting and guideline10. A layout can therefore be bound by this class only if it carries all
 * six IDs.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSettingFingerSystemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSetting;

  /**
   * A Guideline only positions other views, yet bind requires it like any other child and fails if
   * its ID is absent.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final AppCompatTextView tvMessageOne;

  @NonNull
  public final AppCompatTextView tvMessageTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSettingFingerSystemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSetting,
      @NonNull Guideline guideline10, @NonNull AppCompatTextView tvMessageOne,
      @NonNull AppCompatTextView tvMessageTwo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetting = btnSetting;
    this.guideline10 = guideline10;
    this.tvMessageOne = tvMessageOne;
    this.tvMessageTwo = tvMessageTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingFingerSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingFingerSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_setting_finger_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingFingerSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If only guideline10 is missing, the first two lookups pass and the third breaks out with id
    // set to R.id.guideline10.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.tvMessageOne;
      AppCompatTextView tvMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOne == null) {
        break missingId;
      }

      id = R.id.tvMessageTwo;
      AppCompatTextView tvMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new DialogSettingFingerSystemBinding((CardView) rootView, btnCancel, btnSetting,
          guideline10, tvMessageOne, tvMessageTwo, tvTitle);
    }
    // The resource name, not the raw integer ID, goes into the message, so the missing view can be
    // read straight from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
