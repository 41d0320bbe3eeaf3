/*
 * Maps the dialog_register_package_ftth_success layout onto a RelativeLayout root and four child
 * views held in final fields. inflate builds the tree and delegates to bind. bind fills all four
 * fields or throws, so no instance is created with a field left unset.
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

public final class DialogRegisterPackageFtthSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, not a button, because the lookup in bind casts to this type.
   */
  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvMess;

  @NonNull
  public final AppCompatTextView tvRequestSent;

  private DialogRegisterPackageFtthSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvMess, @NonNull AppCompatTextView tvRequestSent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivAvatar = ivAvatar;
    this.tvMess = tvMess;
    this.tvRequestSent = tvRequestSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterPackageFtthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which gives a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterPackageFtthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point; the flag is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_register_package_ftth_success, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if the flag is true and no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterPackageFtthSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The four ids are tried in order: btnOk, ivAvatar, tvMess, tvRequestSent. The first one
    // missing stops the search and leaves id set for the message.
    missingId: {
      id = R.id.btnOk;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvMess;
      AppCompatTextView tvMess = ViewBindings.findChildViewById(rootView, id);
      if (tvMess == null) {
        break missingId;
      }

      id = R.id.tvRequestSent;
      AppCompatTextView tvRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSent == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException when bind receives a different root
      // type.
      return new DialogRegisterPackageFtthSuccessBinding((RelativeLayout) rootView, btnOk, ivAvatar,
          tvMess, tvRequestSent);
    }
    // Reached only through a break; id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
