/*
 * Binds the item_member_voted layout, whose root is a RelativeLayout, to four typed child fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * contact_avatar_text, iv_avatar, layout_avatar and tv_name in that order and builds the binding
 * only when all four exist; otherwise it throws, naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemMemberVotedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * This RelativeLayout is distinct from the root; bind finds it by the layout_avatar id among the
   * root's descendants.
   */
  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMemberVotedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText, @NonNull RoundedImageView ivAvatar,
      @NonNull RelativeLayout layoutAvatar, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberVotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching with
    // true would make inflate return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_member_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberVotedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every null lookup breaks out of this labeled block to the throw, with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and fails with ClassCastException for
      // any other view type.
      return new ItemMemberVotedBinding((RelativeLayout) rootView, contactAvatarText, ivAvatar,
          layoutAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
