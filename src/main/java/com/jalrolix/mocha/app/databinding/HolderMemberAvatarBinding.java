/*
 * Binds the holder_member_avatar layout, a FrameLayout root holding a RoundedImageView and an
 * AppCompatTextView, to typed fields. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. bind checks that each required child exists and otherwise
 * throws with the missing resource name, so a returned binding never holds a null view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderMemberAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAvatar;

  private HolderMemberAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContactViewAvatarFrame, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatTextView tvAvatar) {
    this.rootView = rootView;
    // bind passes the cast root view here, so this field and rootView refer to the same
    // FrameLayout.
    this.itemContactViewAvatarFrame = itemContactViewAvatarFrame;
    this.ivAvatar = ivAvatar;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMemberAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.holder_member_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMemberAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the avatar frame, so a root of any other type fails here with a
      // ClassCastException before any child lookup runs.
      FrameLayout itemContactViewAvatarFrame = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      return new HolderMemberAvatarBinding((FrameLayout) rootView, itemContactViewAvatarFrame,
          ivAvatar, tvAvatar);
    }
    // id still holds the id of the lookup that failed, so the message names that view in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
