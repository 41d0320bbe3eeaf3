/*
 * Inflates the holder_contact_list layout and exposes its RelativeLayout root plus seven required
 * children: an avatar frame, a RoundedImageView ivAvatar, an AppCompatImageView ivSelected, a
 * nested RelativeLayout layoutInfo, two AppCompatTextView views and an EllipsisTextView tvStatus.
 * Both inflate overloads hand the new view to bind. bind finds each child by ID, stops at the
 * first absent one, and otherwise passes everything to the private constructor. The public root
 * field is not a child lookup; it is the same object as rootView.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderContactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * Same view as the private rootView, taken by casting rather than by lookup, so it cannot be
   * missing. Changes made through root show on the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final EllipsisTextView tvStatus;

  private HolderContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemContactViewAvatarFrame, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivSelected, @NonNull RelativeLayout layoutInfo,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tvAvatar,
      @NonNull AppCompatTextView tvName, @NonNull EllipsisTextView tvStatus) {
    this.rootView = rootView;
    this.itemContactViewAvatarFrame = itemContactViewAvatarFrame;
    this.ivAvatar = ivAvatar;
    this.ivSelected = ivSelected;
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
  public static HolderContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached view and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so that root is the inflated layout and not
    // the parent, which LayoutInflater would return otherwise. The parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.holder_contact_list, parent, false);
    // Attaching dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each break below jumps straight to the throw after this block, leaving id set to the child
    // that was absent.
    missingId: {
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

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // root uses rootView itself, because findChildViewById searches only below rootView. The
      // cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_avatar, tv_name and tv_status are checked.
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

      // Lookup order decides which ID is reported. If both tv_name and tv_status are absent, the
      // exception names tv_name.
      id = R.id.tv_status;
      EllipsisTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new HolderContactListBinding((RelativeLayout) rootView, itemContactViewAvatarFrame,
          ivAvatar, ivSelected, layoutInfo, root, tvAvatar, tvName, tvStatus);
    }
    // Resolves the numeric ID to its resource name, in the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
