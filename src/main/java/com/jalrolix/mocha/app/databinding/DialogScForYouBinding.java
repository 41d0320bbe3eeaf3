/*
 * Binds the dialog_sc_for_you layout, rooted at a CardView, to two AppCompatButton fields, two
 * plain View fields and two AppCompatTextView fields. inflate builds the tree and calls bind,
 * which resolves the six ids in field order and passes them, along with the root, to the
 * constructor. A missing id aborts binding with a NullPointerException naming it. A root that is
 * not a CardView fails at the cast with a ClassCastException.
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

public final class DialogScForYouBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  /**
   * Typed as plain View, so the layout may use any view class for this id, and only View methods
   * are reachable through the field.
   */
  @NonNull
  public final View lineHorizontalTwo;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogScForYouBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull View lineHorizontalTwo, @NonNull View lineVertical,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.lineHorizontalTwo = lineHorizontalTwo;
    this.lineVertical = lineVertical;
    this.tvMessage = tvMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the CardView root and not the parent. If
    // attachToParent is true, parent must not be null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_sc_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScForYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. For example, if btnLeft, btnRight and lineHorizontalTwo
    // are found but lineVertical is not, id is left at R.id.lineVertical, and tvMessage and
    // txtTitle are never searched.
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

      id = R.id.lineHorizontalTwo;
      View lineHorizontalTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalTwo == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogScForYouBinding((CardView) rootView, btnLeft, btnRight, lineHorizontalTwo,
          lineVertical, tvMessage, txtTitle);
    }
    // Only reachable through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
