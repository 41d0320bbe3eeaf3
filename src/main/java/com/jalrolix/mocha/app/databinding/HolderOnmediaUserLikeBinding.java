/*
 * Binds the user like row layout, whose root RelativeLayout holds an avatar frame with image and
 * text, a user name text and a chat button. bind looks up five children in a fixed order and stops
 * at the first missing one, reporting its resource name in a NullPointerException; both inflate
 * overloads end in bind. The root is exposed twice, through getRoot and through layoutLikeShare,
 * which always refer to the same view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderOnmediaUserLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgOnmediaAvatar;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutLikeShare;

  /**
   * Declared as Button, so bind requires the view with id onmedia_button_chat to be a Button or a
   * subclass, else the assignment throws ClassCastException.
   */
  @NonNull
  public final Button onmediaButtonChat;

  @NonNull
  public final AppCompatTextView tvwOnmediaAvatar;

  @NonNull
  public final AppCompatTextView tvwOnmediaUser;

  private HolderOnmediaUserLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgOnmediaAvatar, @NonNull FrameLayout layoutAvatar,
      @NonNull RelativeLayout layoutLikeShare, @NonNull Button onmediaButtonChat,
      @NonNull AppCompatTextView tvwOnmediaAvatar, @NonNull AppCompatTextView tvwOnmediaUser) {
    this.rootView = rootView;
    this.imgOnmediaAvatar = imgOnmediaAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutLikeShare = layoutLikeShare;
    this.onmediaButtonChat = onmediaButtonChat;
    this.tvwOnmediaAvatar = tvwOnmediaAvatar;
    this.tvwOnmediaUser = tvwOnmediaUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnmediaUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnmediaUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here and the inflated row itself is returned;
    // attaching happens in the next step, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.holder_onmedia_user_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnmediaUserLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_onmedia_avatar;
      CircleImageView imgOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgOnmediaAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // The root is reused rather than searched for, since the lookups examine only the root's
      // descendants. This cast runs after the avatar checks, so a missing img_onmedia_avatar or
      // layout_avatar is reported before a wrong root type would be.
      RelativeLayout layoutLikeShare = (RelativeLayout) rootView;

      id = R.id.onmedia_button_chat;
      Button onmediaButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (onmediaButtonChat == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_avatar;
      AppCompatTextView tvwOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaAvatar == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_user;
      AppCompatTextView tvwOnmediaUser = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaUser == null) {
        break missingId;
      }

      return new HolderOnmediaUserLikeBinding((RelativeLayout) rootView, imgOnmediaAvatar,
          layoutAvatar, layoutLikeShare, onmediaButtonChat, tvwOnmediaAvatar, tvwOnmediaUser);
    }
    // For example, if only tvw_onmedia_user is absent, the first four checks pass, id ends as
    // R.id.tvw_onmedia_user and the message ends with id/tvw_onmedia_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
