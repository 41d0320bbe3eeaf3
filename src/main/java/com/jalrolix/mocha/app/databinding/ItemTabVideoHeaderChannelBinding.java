/*
 * Gives typed access to a channel header tree under a LinearLayout root: cover and avatar images,
 * channel name, subscription count, an editor icon and a SubscribeChannelLayout. Each inflate
 * overload builds R.layout.item_tab_video_header_channel and passes its root to bind. bind
 * resolves the six children by id in a fixed order and builds a binding only when all are found.
 * Otherwise it throws, so callers may use every field without null checks.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

public final class ItemTabVideoHeaderChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeChannelLayout btnChannelSubscription;

  @NonNull
  public final CircleImageView ivChannelAvatar;

  @NonNull
  public final AppCompatImageView ivChannelCover;

  @NonNull
  public final AppCompatImageView ivChannelEditor;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvNumberSubscriptions;

  private ItemTabVideoHeaderChannelBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeChannelLayout btnChannelSubscription,
      @NonNull CircleImageView ivChannelAvatar, @NonNull AppCompatImageView ivChannelCover,
      @NonNull AppCompatImageView ivChannelEditor, @NonNull AppCompatTextView tvChannelName,
      @NonNull AppCompatTextView tvNumberSubscriptions) {
    this.rootView = rootView;
    this.btnChannelSubscription = btnChannelSubscription;
    this.ivChannelAvatar = ivChannelAvatar;
    this.ivChannelCover = ivChannelCover;
    this.ivChannelEditor = ivChannelEditor;
    this.tvChannelName = tvChannelName;
    this.tvNumberSubscriptions = tvNumberSubscriptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabVideoHeaderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabVideoHeaderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. The optional attach is done
    // manually afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tab_video_header_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabVideoHeaderChannelBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it identifies the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_channel_subscription;
      // findChildViewById returns a generic view type, so if the layout holds a different class
      // under this id, the failure is a ClassCastException at this assignment, not a null.
      SubscribeChannelLayout btnChannelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelSubscription == null) {
        break missingId;
      }

      id = R.id.iv_channel_avatar;
      CircleImageView ivChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelAvatar == null) {
        break missingId;
      }

      id = R.id.iv_channel_cover;
      AppCompatImageView ivChannelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelCover == null) {
        break missingId;
      }

      id = R.id.iv_channel_editor;
      AppCompatImageView ivChannelEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelEditor == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      AppCompatTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_number_subscriptions;
      AppCompatTextView tvNumberSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSubscriptions == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemTabVideoHeaderChannelBinding((LinearLayout) rootView, btnChannelSubscription,
          ivChannelAvatar, ivChannelCover, ivChannelEditor, tvChannelName, tvNumberSubscriptions);
    }
    // Example: if iv_channel_cover is missing, id still equals R.id.iv_channel_cover at the break,
    // so the message ends with that entry name. The editor, name and count ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
