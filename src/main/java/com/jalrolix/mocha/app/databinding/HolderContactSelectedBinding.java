/*
 * Inflates the holder_contact_selected layout and keeps its RelativeLayout root with five required
 * children: an avatar FrameLayout, a RoundedImageView ivAvatar, an AppCompatImageView ivClose, and
 * two AppCompatTextView views tvAvatar and tvName. The two inflate overloads both finish in bind.
 * bind is the only path to the private constructor and searches below the root for each ID in a
 * fixed order. The first ID not found ends the search with a NullPointerException carrying that
 * ID's resource name.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderContactSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout itemContactViewAvatarFrame;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderContactSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemContactViewAvatarFrame, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAvatar,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.itemContactViewAvatarFrame = itemContactViewAvatarFrame;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout itself. When attaching,
    // LayoutInflater would otherwise return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.holder_contact_selected, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // break missingId exits to the throw below, and id then still holds the ID whose lookup
    // returned null.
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

      // If the view under this ID has a different class, the assignment to AppCompatImageView
      // throws ClassCastException rather than breaking out.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // rootView is cast only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException last.
      return new HolderContactSelectedBinding((RelativeLayout) rootView,
          itemContactViewAvatarFrame, ivAvatar, ivClose, tvAvatar, tvName);
    }
    // getResourceName maps the ID to package:id/entry, so a missing iv_close is reported under
    // that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
