/*
 * Binds the dialog_setting_explain_v5 layout, a ConstraintLayout root holding an arrow image and
 * an explanation text. inflate delegates to bind, which looks up those two children and also
 * exposes the root under a second field. Only the image and the text are checked for presence,
 * because the root field needs no lookup.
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

public final class DialogSettingExplainV5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDownArrow;

  /**
   * Holds the same object as rootView and getRoot(), so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout rootViewDialogExplain;

  @NonNull
  public final AppCompatTextView txtExplain;

  private DialogSettingExplainV5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDownArrow,
      @NonNull ConstraintLayout rootViewDialogExplain, @NonNull AppCompatTextView txtExplain) {
    this.rootView = rootView;
    this.icDownArrow = icDownArrow;
    this.rootViewDialogExplain = rootViewDialogExplain;
    this.txtExplain = txtExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingExplainV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingExplainV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_setting_explain_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingExplainV5Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.icDownArrow;
      AppCompatImageView icDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (icDownArrow == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, since the lookups target the root's
      // descendants. No missing-ID check applies, but the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rootViewDialogExplain = (ConstraintLayout) rootView;

      // If txtExplain is absent, id is R.id.txtExplain when the block exits, and the exception
      // names that entry.
      id = R.id.txtExplain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      return new DialogSettingExplainV5Binding((ConstraintLayout) rootView, icDownArrow,
          rootViewDialogExplain, txtExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
