/*
 * Inflates R.layout.dialog_app_maintain, a CardView that holds a ConstraintLayout with a title, a
 * message, an image and an OK button. The inflate overloads create the tree and hand it to bind,
 * which resolves all five children by id before constructing the object. Two names overlap here:
 * the CardView root is the private rootView_, while the public rootView field is the inner
 * ConstraintLayout whose id is R.id.rootView.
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

public final class DialogAppMaintainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAppMaintainBinding(@NonNull CardView rootView_, @NonNull RoundTextView btnOk,
      @NonNull RoundedImageView ivImage, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnOk = btnOk;
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogAppMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false so that the parent only supplies layout
    // params. When attachToParent is true, the parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_app_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppMaintainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnOk;
      RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Inside bind, the parameter rootView is the whole tree, which is later stored in the field
      // rootView_. The local rootView_ is the inner ConstraintLayout, which ends up in the public
      // field rootView.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView assumes the layout's top view is a card. Another root type throws
      // ClassCastException.
      return new DialogAppMaintainBinding((CardView) rootView, btnOk, ivImage, rootView_, tvMessage,
          tvTitle);
    }
    // This line is reached only through a break. For example, if btnOk exists but the image does
    // not, id is R.id.ivImage and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
