/*
 * Binds the dialog_select_phone layout: a LinearLayout root with two buttons, a RecyclerView and
 * two text views. inflate always calls LayoutInflater with attachToRoot false and adds the root
 * itself only when asked, then passes it to bind. bind resolves the children by ID and builds the
 * instance. The private constructor runs only from bind, after all five lookups succeed, so every
 * field is set and final.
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

public final class DialogSelectPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonPositive;

  @NonNull
  public final Button dialogConfirmButtonNegative;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogSelectPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButtonPositive, @NonNull Button dialogConfirmButtonNegative,
      @NonNull RecyclerView dialogRecyclerView, @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.dialogButtonPositive = dialogButtonPositive;
    this.dialogConfirmButtonNegative = dialogConfirmButtonNegative;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_select_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still set to the ID
    // just tried. Leaving the block therefore always means a view was missing.
    missingId: {
      id = R.id.dialog_button_positive;
      Button dialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_button_negative;
      Button dialogConfirmButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_recycler_view;
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSelectPhoneBinding((LinearLayout) rootView, dialogButtonPositive,
          dialogConfirmButtonNegative, dialogRecyclerView, dialogTitle, tvContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; if tvContent is
    // missing, the name looks like <package>:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
