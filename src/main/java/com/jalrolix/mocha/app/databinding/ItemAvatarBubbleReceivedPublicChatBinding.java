/*
 * Gives typed access to the views of the item_avatar_bubble_received_public_chat layout. The
 * layout has two image children, ivGender and ivSendRank, that item_avatar_bubble_received lacks.
 * bind finds each child by id in field order and stops at the first that is absent, throwing a
 * NullPointerException with that id's resource name. As in that layout, layoutInfoReceived is the
 * root cast to RelativeLayout, not a separate child.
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

public final class ItemAvatarBubbleReceivedPublicChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivSendRank;

  @NonNull
  public final RelativeLayout layoutInfoReceived;

  @NonNull
  public final RoundedImageView messageRowReceiverAvatar;

  @NonNull
  public final FrameLayout messageRowReceiverAvatarLayout;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final EllipsisTextView textviewSenderName;

  private ItemAvatarBubbleReceivedPublicChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivSendRank,
      @NonNull RelativeLayout layoutInfoReceived,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull EllipsisTextView textviewSenderName) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivSendRank = ivSendRank;
    this.layoutInfoReceived = layoutInfoReceived;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.textviewSenderName = textviewSenderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBubbleReceivedPublicChatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBubbleReceivedPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the new root, not the parent; attaching then happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_bubble_received_public_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBubbleReceivedPublicChatBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its id below.
    int id;
    missingId: {
      // The two image lookups run before the root is cast, so a missing iv_gender or iv_send_rank
      // is reported before the root's type is ever checked.
      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_send_rank;
      AppCompatImageView ivSendRank = ViewBindings.findChildViewById(rootView, id);
      if (ivSendRank == null) {
        break missingId;
      }

      // Sets no id, so a break can only come from a child lookup. If the root is not a
      // RelativeLayout, this throws ClassCastException, but only after both image views were
      // found. For example, with iv_gender missing, the caller gets the NullPointerException
      // naming iv_gender and never reaches this cast.
      RelativeLayout layoutInfoReceived = (RelativeLayout) rootView;

      // Lookups continue in field order; if both this view and textview_sender_name are missing,
      // the message names message_row_receiver_avatar.
      id = R.id.message_row_receiver_avatar;
      RoundedImageView messageRowReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar_layout;
      FrameLayout messageRowReceiverAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatarLayout == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar_text;
      AppCompatTextView messageRowReceiverAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatarText == null) {
        break missingId;
      }

      // Last check; once it passes, every field has a view and the constructor call below runs.
      id = R.id.textview_sender_name;
      EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this is the same object as
      // layoutInfoReceived.
      return new ItemAvatarBubbleReceivedPublicChatBinding((RelativeLayout) rootView, ivGender,
          ivSendRank, layoutInfoReceived, messageRowReceiverAvatar, messageRowReceiverAvatarLayout,
          messageRowReceiverAvatarText, textviewSenderName);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
