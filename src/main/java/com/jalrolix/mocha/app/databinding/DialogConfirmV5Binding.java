/*
 * Wraps the dialog_confirm_v5 layout. It holds eleven typed child views under a CardView root: two
 * buttons, a checkbox row, a shortcut icon and text, divider lines, a title and a message. inflate
 * builds the tree without attaching it, adds it to parent only on request and hands the root to
 * bind. bind searches each id in a fixed order and throws NullPointerException naming the first
 * one not found. As a result, any returned instance has every field set and can be used without
 * null checks.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConfirmV5Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView icShortcut;

  @NonNull
  public final ConstraintLayout layoutCheckbox;

  @NonNull
  public final View lineHorizontalTwo;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final AppCompatTextView tvCheckbox;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvShortCut;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogConfirmV5Binding(@NonNull CardView rootView, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView icShortcut, @NonNull ConstraintLayout layoutCheckbox,
      @NonNull View lineHorizontalTwo, @NonNull View lineVertical,
      @NonNull AppCompatTextView tvCheckbox, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvShortCut, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkbox = checkbox;
    this.icShortcut = icShortcut;
    this.layoutCheckbox = layoutCheckbox;
    this.lineHorizontalTwo = lineHorizontalTwo;
    this.lineVertical = lineVertical;
    this.tvCheckbox = tvCheckbox;
    this.tvMessage = tvMessage;
    this.tvShortCut = tvShortCut;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the CardView root has no container layout params
    // until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the CardView root itself rather than
    // parent; parent, when present, only provides layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_v5, parent, false);
    // If this is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmV5Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is overwritten before each of the eleven searches, so a break leaves it on the first
    // missing view. For example, with btnLeft and btnRight present but no checkbox, id stays
    // R.id.checkbox and the remaining eight ids are never searched.
    missingId: {
      id = R.id.btnLeft;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icShortcut;
      // A view found under this id that is not an AppCompatImageView fails the assignment with
      // ClassCastException rather than the missing-view error.
      AppCompatImageView icShortcut = ViewBindings.findChildViewById(rootView, id);
      if (icShortcut == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      // The checkbox row container must be a ConstraintLayout; a different class with this id
      // throws ClassCastException.
      ConstraintLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.lineHorizontalTwo;
      // Both divider lines are typed as plain View, so they can be any widget class; only a
      // missing id stops the bind.
      View lineHorizontalTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalTwo == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      AppCompatTextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvShortCut;
      AppCompatTextView tvShortCut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCut == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root class throws
      // ClassCastException here.
      return new DialogConfirmV5Binding((CardView) rootView, btnLeft, btnRight, checkbox, icShortcut,
          layoutCheckbox, lineHorizontalTwo, lineVertical, tvCheckbox, tvMessage, tvShortCut,
          txtTitle);
    }
    // getResourceName converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
