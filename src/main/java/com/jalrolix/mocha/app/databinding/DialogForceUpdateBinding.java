/*
 * Binds the dialog_force_update layout: its CardView root, an inner ConstraintLayout whose id is
 * rootView, three text-based buttons, an image, a divider and a message text. inflate creates the
 * view tree and passes it to bind. bind finds the seven children in order and returns the binding
 * only if every one is present; otherwise it throws with the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogForceUpdateBinding implements ViewBinding {
  /**
   * This is the actual root returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which is the nested ConstraintLayout rather than the root.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final RoundTextView btnUpdate;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * A child of the CardView found by R.id.rootView, not the binding's root; code that needs the
   * outermost view must call getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final View viewDivider;

  private DialogForceUpdateBinding(@NonNull CardView rootView_,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDownload,
      @NonNull RoundTextView btnUpdate, @NonNull RoundedImageView ivImage,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvMessage,
      @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnUpdate = btnUpdate;
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the later addView decides attachment; attachToParent true with a null
    // parent makes that addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, leaving id pointing at that
    // view for the error below. If ivImage were missing, btnCancel, btnDownload and btnUpdate
    // would already have been found, and the message would name ivImage.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      RoundTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter rootView already holds the outer view being bound.
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogForceUpdateBinding((CardView) rootView, btnCancel, btnDownload, btnUpdate,
          ivImage, rootView1, tvMessage, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
