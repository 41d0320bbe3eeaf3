/*
 * Turns the friend-request row layout into typed view references. inflate builds the tree from
 * R.layout.layout_holder_friend_request and passes its root to bind. A caller that already has an
 * inflated row can call bind directly. bind looks up each required child by id, and only when all
 * are found does it call the private constructor, so every binding holds non-null views. getRoot
 * hands back the same top view that bind received.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutHolderFriendRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnAdd;

  @NonNull
  public final RoundTextView btnDelete;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutHolderFriendRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnAdd, @NonNull RoundTextView btnDelete,
      @NonNull FrameLayout itemContactViewAvatarFrame, @NonNull RoundedImageView ivAvatar,
      @NonNull LinearLayout layoutButton, @NonNull RelativeLayout layoutRoot,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.itemContactViewAvatarFrame = itemContactViewAvatarFrame;
    this.ivAvatar = ivAvatar;
    this.layoutButton = layoutButton;
    this.layoutRoot = layoutRoot;
    this.tvAvatar = tvAvatar;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. The returned view
    // stays this row's own root, not the parent. Attaching is done on the next lines, and bind
    // always sees the row's root.
    View root = inflater.inflate(R.layout.layout_holder_friend_request, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup. When a lookup returns null and breaks out of the
      // labeled block, id still names the view that was missing.
      id = R.id.btn_add;
      RoundTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RoundTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item_contact_view_avatar_frame;
      FrameLayout itemContactViewAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemContactViewAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top element is not a RelativeLayout throws
      // ClassCastException here, before tv_avatar, tv_date and tv_name are checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutHolderFriendRequestBinding((RelativeLayout) rootView, btnAdd, btnDelete,
          itemContactViewAvatarFrame, ivAvatar, layoutButton, layoutRoot, tvAvatar, tvDate, tvName);
    }
    // Only reached through a break. For example, if btn_add is found but btn_delete is not, id
    // still holds R.id.btn_delete. The message then carries btn_delete's full resource name, and
    // the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
