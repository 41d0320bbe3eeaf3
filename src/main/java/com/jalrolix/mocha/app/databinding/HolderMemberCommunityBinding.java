/*
 * Binds the holder_member_community layout, whose RelativeLayout root contains an avatar frame
 * with an image and a text view, an info area, and name and status text. Callers get the views
 * either through inflate, which inflates detached, optionally attaches, then calls bind, or by
 * calling bind directly on an existing root. bind looks up six children by id in a fixed order and
 * stops at the first absent one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderMemberCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * Not a child: bind fills this with the root view itself, so root and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final EllipsisTextView tvStatus;

  private HolderMemberCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemContactViewAvatarFrame, @NonNull RoundedImageView ivAvatar,
      @NonNull RelativeLayout layoutInfo, @NonNull RelativeLayout root,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvName,
      @NonNull EllipsisTextView tvStatus) {
    this.rootView = rootView;
    this.itemContactViewAvatarFrame = itemContactViewAvatarFrame;
    this.ivAvatar = ivAvatar;
    this.layoutInfo = layoutInfo;
    this.root = root;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMemberCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMemberCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_member_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMemberCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the avatar binding, the avatar frame here is a separate child found by id rather
      // than the root itself.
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

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // root needs no lookup or null check because it is the cast rootView; id is not changed
      // here, so a later failure still reports its own id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last check; if only tv_status is missing, the five earlier lookups succeed and the
      // exception names tv_status.
      id = R.id.tv_status;
      EllipsisTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast a second time; both casts yield the same object, stored in rootView and
      // root.
      return new HolderMemberCommunityBinding((RelativeLayout) rootView, itemContactViewAvatarFrame,
          ivAvatar, layoutInfo, root, tvAvatar, tvName, tvStatus);
    }
    // getResourceName can itself throw Resources.NotFoundException if id has no name in the
    // current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
