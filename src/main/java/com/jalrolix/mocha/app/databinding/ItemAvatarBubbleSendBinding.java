/*
 * Gives typed access to the views of the item_avatar_bubble_send layout. bind finds the avatar
 * image and its text by id under a FrameLayout root. layoutAvatarSend is the root itself, cast
 * rather than looked up. A missing child ends bind with a NullPointerException naming its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemAvatarBubbleSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutAvatarSend;

  @NonNull
  public final CircleImageView messageRowSendAvatar;

  @NonNull
  public final AppCompatTextView messageRowSendAvatarText;

  private ItemAvatarBubbleSendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutAvatarSend, @NonNull CircleImageView messageRowSendAvatar,
      @NonNull AppCompatTextView messageRowSendAvatarText) {
    this.rootView = rootView;
    this.layoutAvatarSend = layoutAvatarSend;
    this.messageRowSendAvatar = messageRowSendAvatar;
    this.messageRowSendAvatarText = messageRowSendAvatarText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBubbleSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBubbleSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the new root; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_avatar_bubble_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBubbleSendBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its id below.
    int id;
    missingId: {
      // This is a cast, not a lookup, so it sets no id. A root that is not a FrameLayout throws
      // ClassCastException here, before either child is searched.
      FrameLayout layoutAvatarSend = (FrameLayout) rootView;

      // If both children are missing, only message_row_send_avatar is reported, since it is
      // checked first.
      id = R.id.message_row_send_avatar;
      CircleImageView messageRowSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageRowSendAvatar == null) {
        break missingId;
      }

      id = R.id.message_row_send_avatar_text;
      AppCompatTextView messageRowSendAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (messageRowSendAvatarText == null) {
        break missingId;
      }

      // rootView fills both the root field and layoutAvatarSend, so getRoot and layoutAvatarSend
      // return the same view.
      return new ItemAvatarBubbleSendBinding((FrameLayout) rootView, layoutAvatarSend,
          messageRowSendAvatar, messageRowSendAvatarText);
    }
    // id holds the lookup that failed; getResourceName turns it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
