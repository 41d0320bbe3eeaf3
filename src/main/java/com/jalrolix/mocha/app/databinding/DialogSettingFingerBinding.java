/*
 * Binds the dialog_setting_finger layout, whose CardView root holds two buttons and three text
 * views. Both inflate overloads lead to bind, which can also be called on a root that already
 * exists. Either a complete binding comes back or a NullPointerException naming the first missing
 * ID is thrown, so callers never need to null-check the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSettingFingerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnEnableFinger;

  @NonNull
  public final AppCompatTextView tvMessageOne;

  @NonNull
  public final AppCompatTextView tvMessageTwo;

  /**
   * R.id.btnCancel and R.id.tvTitle also appear in DialogSettingFingerSystemBinding and
   * DialogSetTimerMessageBinding. Lookups are scoped to the given root, so the dialogs do not
   * clash.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSettingFingerBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnEnableFinger, @NonNull AppCompatTextView tvMessageOne,
      @NonNull AppCompatTextView tvMessageTwo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnableFinger = btnEnableFinger;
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
  public static DialogSettingFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params even when attachToParent is false; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_setting_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingFingerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run btnCancel, btnEnableFinger, tvMessageOne, tvMessageTwo, tvTitle, and the first
    // null stops the search. So a root missing every child reports R.id.btnCancel.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnableFinger;
      AppCompatButton btnEnableFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableFinger == null) {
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
      return new DialogSettingFingerBinding((CardView) rootView, btnCancel, btnEnableFinger,
          tvMessageOne, tvMessageTwo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
