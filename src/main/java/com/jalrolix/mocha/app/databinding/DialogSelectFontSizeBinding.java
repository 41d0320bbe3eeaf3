/*
 * Binds the dialog_select_font_size layout: a LinearLayout root holding a divider, three text
 * views and a button. Both inflate overloads inflate the layout unattached, add it to the parent
 * when asked, then hand the root to bind. bind checks the five children in a fixed order and stops
 * at the first one it cannot find, so a returned binding has every field filled.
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

public final class DialogSelectFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View dialogConfirmDivider;

  @NonNull
  public final AppCompatTextView dialogFontSizeLarge;

  @NonNull
  public final AppCompatTextView dialogFontSizeMedium;

  @NonNull
  public final Button dialogFontSizeNegative;

  @NonNull
  public final AppCompatTextView dialogFontSizeSmall;

  private DialogSelectFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogConfirmDivider, @NonNull AppCompatTextView dialogFontSizeLarge,
      @NonNull AppCompatTextView dialogFontSizeMedium, @NonNull Button dialogFontSizeNegative,
      @NonNull AppCompatTextView dialogFontSizeSmall) {
    this.rootView = rootView;
    this.dialogConfirmDivider = dialogConfirmDivider;
    this.dialogFontSizeLarge = dialogFontSizeLarge;
    this.dialogFontSizeMedium = dialogFontSizeMedium;
    this.dialogFontSizeNegative = dialogFontSizeNegative;
    this.dialogFontSizeSmall = dialogFontSizeSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree as attaching directly, but
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFontSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run divider, large, medium, negative, small, and only the first missing view in that
    // order is reported. For example, if both medium and small are absent, id holds
    // R.id.dialog_font_size_medium at the break.
    missingId: {
      id = R.id.dialog_confirm_divider;
      View dialogConfirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmDivider == null) {
        break missingId;
      }

      id = R.id.dialog_font_size_large;
      AppCompatTextView dialogFontSizeLarge = ViewBindings.findChildViewById(rootView, id);
      if (dialogFontSizeLarge == null) {
        break missingId;
      }

      id = R.id.dialog_font_size_medium;
      AppCompatTextView dialogFontSizeMedium = ViewBindings.findChildViewById(rootView, id);
      if (dialogFontSizeMedium == null) {
        break missingId;
      }

      id = R.id.dialog_font_size_negative;
      Button dialogFontSizeNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogFontSizeNegative == null) {
        break missingId;
      }

      id = R.id.dialog_font_size_small;
      AppCompatTextView dialogFontSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (dialogFontSizeSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSelectFontSizeBinding((LinearLayout) rootView, dialogConfirmDivider,
          dialogFontSizeLarge, dialogFontSizeMedium, dialogFontSizeNegative, dialogFontSizeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
