/*
 * Gives typed access to the channel write-status layout: its RelativeLayout root, a
 * SubscribeChannelLayout, an avatar, a cover image and two text views. inflate builds the tree
 * from R.layout.include_write_status_channel and hands it to bind; bind can also be called on an
 * existing tree. bind checks each child by id in turn and stops at the first one that is absent,
 * reporting it by resource name. The root does double duty as feedContent, so the object carries
 * one more public field than there are lookups.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

public final class IncludeWriteStatusChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubscribeChannelLayout buttonChannelSubscription;

  /**
   * Same object as the root; it is not found by id but cast from rootView.
   */
  @NonNull
  public final RelativeLayout feedContent;

  @NonNull
  public final CircleImageView ivAvatarChannel;

  @NonNull
  public final AppCompatImageView ivCoverChannel;

  @NonNull
  public final AppCompatTextView tvNumberFollowChannel;

  @NonNull
  public final AppCompatTextView tvTitleChannel;

  private IncludeWriteStatusChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscribeChannelLayout buttonChannelSubscription,
      @NonNull RelativeLayout feedContent, @NonNull CircleImageView ivAvatarChannel,
      @NonNull AppCompatImageView ivCoverChannel, @NonNull AppCompatTextView tvNumberFollowChannel,
      @NonNull AppCompatTextView tvTitleChannel) {
    this.rootView = rootView;
    this.buttonChannelSubscription = buttonChannelSubscription;
    this.feedContent = feedContent;
    this.ivAvatarChannel = ivAvatarChannel;
    this.ivCoverChannel = ivCoverChannel;
    this.tvNumberFollowChannel = tvNumberFollowChannel;
    this.tvTitleChannel = tvTitleChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWriteStatusChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for building the tree standalone, with no parent layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWriteStatusChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; the attach step is done by hand below. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_write_status_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWriteStatusChannelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The subscription control is checked before the root is cast. If it is missing, the error
      // names its id even when the root has the wrong type.
      id = R.id.button_channel_subscription;
      SubscribeChannelLayout buttonChannelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonChannelSubscription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this is reached only once
      // the subscription control was found.
      RelativeLayout feedContent = (RelativeLayout) rootView;

      id = R.id.iv_avatar_channel;
      CircleImageView ivAvatarChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarChannel == null) {
        break missingId;
      }

      id = R.id.iv_cover_channel;
      AppCompatImageView ivCoverChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverChannel == null) {
        break missingId;
      }

      id = R.id.tv_number_follow_channel;
      AppCompatTextView tvNumberFollowChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFollowChannel == null) {
        break missingId;
      }

      id = R.id.tv_title_channel;
      AppCompatTextView tvTitleChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChannel == null) {
        break missingId;
      }

      return new IncludeWriteStatusChannelBinding((RelativeLayout) rootView,
          buttonChannelSubscription, feedContent, ivAvatarChannel, ivCoverChannel,
          tvNumberFollowChannel, tvTitleChannel);
    }
    // id is the last value assigned, so the message points to the exact child that failed, e.g.
    // tv_number_follow_channel if the follower-count view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
