/*
 * Binds the dialog_unsubscribe_confirmation layout, whose root is a RelativeLayout, to six typed
 * child fields. The inflate overloads hand the inflated root to bind, which looks up each child by
 * id in declaration order. The constructor runs only after all six are found; the first missing
 * one ends bind with a NullPointerException naming its resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogUnsubscribeConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundTextView comes from the app's own UI package, so bind's lookup succeeds only when the
   * layout declares that class for this id.
   */
  @NonNull
  public final RoundTextView btnBack;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DialogUnsubscribeConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnBack, @NonNull RoundTextView btnConfirm,
      @NonNull AppCompatImageView icCloseDialog, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.icCloseDialog = icCloseDialog;
    this.ivTop = ivTop;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout root are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unsubscribe_confirmation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the current id so the throw after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      // A null result means no child of the root carries this id and ends the lookup sequence
      // early.
      RoundTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.icCloseDialog;
      AppCompatImageView icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DialogUnsubscribeConfirmationBinding((RelativeLayout) rootView, btnBack, btnConfirm,
          icCloseDialog, ivTop, tvDetail, tvTitle);
    }
    // With btnBack and btnConfirm found but icCloseDialog absent, id is R.id.icCloseDialog and its
    // package:id/icCloseDialog name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
