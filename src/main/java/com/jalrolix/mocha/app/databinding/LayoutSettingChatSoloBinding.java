/*
 * Binds the solo-chat settings header under a RelativeLayout root: an avatar image with a text
 * view beside it, the contact name and status in EllipsisTextView instances, and the two
 * containers around them. inflate builds the tree and defers to bind. bind resolves the six
 * children in declaration order and builds the holder only if all of them exist. The layout ids
 * use underscores while the fields are camelCase, so renaming an id means changing the matching
 * R.id reference in bind.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class LayoutSettingChatSoloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both the image and tvwAvatar are held; which one is shown is left to the caller.
   */
  @NonNull
  public final CircleImageView imgAvatarContact;

  @NonNull
  public final FrameLayout layoutContact;

  @NonNull
  public final RelativeLayout layoutInfoContact;

  @NonNull
  public final AppCompatTextView tvwAvatar;

  /**
   * Name and status use the app's EllipsisTextView; the lookup casts on assignment, so a plain
   * TextView under these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final EllipsisTextView tvwContactName;

  @NonNull
  public final EllipsisTextView tvwContactStatus;

  private LayoutSettingChatSoloBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgAvatarContact, @NonNull FrameLayout layoutContact,
      @NonNull RelativeLayout layoutInfoContact, @NonNull AppCompatTextView tvwAvatar,
      @NonNull EllipsisTextView tvwContactName, @NonNull EllipsisTextView tvwContactStatus) {
    this.rootView = rootView;
    this.imgAvatarContact = imgAvatarContact;
    this.layoutContact = layoutContact;
    this.layoutInfoContact = layoutInfoContact;
    this.tvwAvatar = tvwAvatar;
    this.tvwContactName = tvwContactName;
    this.tvwContactStatus = tvwContactStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingChatSoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingChatSoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout params here; attaching is done explicitly below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting_chat_solo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingChatSoloBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup first stores its id, so a break leaves id at the first absent child: with
    // tvw_avatar missing, the name and status lookups never run and the message names tvw_avatar.
    missingId: {
      id = R.id.img_avatar_contact;
      CircleImageView imgAvatarContact = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarContact == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      FrameLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_info_contact;
      RelativeLayout layoutInfoContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoContact == null) {
        break missingId;
      }

      id = R.id.tvw_avatar;
      AppCompatTextView tvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvwAvatar == null) {
        break missingId;
      }

      id = R.id.tvw_contact_name;
      EllipsisTextView tvwContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvwContactName == null) {
        break missingId;
      }

      id = R.id.tvw_contact_status;
      EllipsisTextView tvwContactStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvwContactStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new LayoutSettingChatSoloBinding((RelativeLayout) rootView, imgAvatarContact,
          layoutContact, layoutInfoContact, tvwAvatar, tvwContactName, tvwContactStatus);
    }
    // getResourceName gives the id's package:type/entry name, making the message point at the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
