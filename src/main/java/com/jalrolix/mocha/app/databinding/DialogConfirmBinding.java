/*
 * Binds the dialog_confirm layout, a LinearLayout root with eight required children: two buttons,
 * three plain views, a check box and two text views. Both inflate overloads finish in bind. bind
 * checks the eight ids in order and either builds the object or throws a NullPointerException
 * naming the first absent id. The public viewParent field is the root itself, so viewParent and
 * getRoot() return the same LinearLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogConfirmButtonNegative;

  @NonNull
  public final Button dialogConfirmButtonPositive;

  /**
   * This is declared as a plain View, like the two divider fields, so only View methods are
   * available on it.
   */
  @NonNull
  public final View dialogConfirmButtonRight;

  @NonNull
  public final CheckBox dialogConfirmCheckBox;

  @NonNull
  public final View dialogConfirmDivider;

  @NonNull
  public final AppCompatTextView dialogConfirmLabel;

  @NonNull
  public final AppCompatTextView dialogConfirmMessage;

  @NonNull
  public final View dialogConfirmVerticalDivider;

  /**
   * This is not looked up by id; bind assigns the cast root here, so this field refers to the root
   * rather than to a child of it.
   */
  @NonNull
  public final LinearLayout viewParent;

  private DialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogConfirmButtonNegative, @NonNull Button dialogConfirmButtonPositive,
      @NonNull View dialogConfirmButtonRight, @NonNull CheckBox dialogConfirmCheckBox,
      @NonNull View dialogConfirmDivider, @NonNull AppCompatTextView dialogConfirmLabel,
      @NonNull AppCompatTextView dialogConfirmMessage, @NonNull View dialogConfirmVerticalDivider,
      @NonNull LinearLayout viewParent) {
    this.rootView = rootView;
    this.dialogConfirmButtonNegative = dialogConfirmButtonNegative;
    this.dialogConfirmButtonPositive = dialogConfirmButtonPositive;
    this.dialogConfirmButtonRight = dialogConfirmButtonRight;
    this.dialogConfirmCheckBox = dialogConfirmCheckBox;
    this.dialogConfirmDivider = dialogConfirmDivider;
    this.dialogConfirmLabel = dialogConfirmLabel;
    this.dialogConfirmMessage = dialogConfirmMessage;
    this.dialogConfirmVerticalDivider = dialogConfirmVerticalDivider;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's own layout attributes
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so root is always the inflated LinearLayout.
    // Attaching is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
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

      // This check sits after dialog_confirm_button_right in the lookup order, so if that id is
      // also absent, it is reported instead of this one.
      id = R.id.dialog_confirm_check_box;
      CheckBox dialogConfirmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmCheckBox == null) {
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

      id = R.id.dialog_confirm_vertical_divider;
      View dialogConfirmVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmVerticalDivider == null) {
        break missingId;
      }

      // This cast and the one in the constructor call take the same object, so no extra lookup or
      // null check is needed. After all eight lookups, this cast is the only step that can still
      // fail, by ClassCastException.
      LinearLayout viewParent = (LinearLayout) rootView;

      return new DialogConfirmBinding((LinearLayout) rootView, dialogConfirmButtonNegative,
          dialogConfirmButtonPositive, dialogConfirmButtonRight, dialogConfirmCheckBox,
          dialogConfirmDivider, dialogConfirmLabel, dialogConfirmMessage,
          dialogConfirmVerticalDivider, viewParent);
    }
    // This is reached only through a break, with id holding the first absent child's id. The
    // message joins a fixed prefix with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
