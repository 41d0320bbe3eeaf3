/*
 * Binds header_chat_more, whose root is a RelativeLayout, to six typed child fields. inflate
 * builds the tree and hands it to bind. bind looks up chat_more_avatar_frame through
 * chat_more_number_content in order and throws, naming the first missing id. Unlike the other
 * headers here, no child field refers to the root, which is reachable only through getRoot.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HeaderChatMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatMoreAvatarFrame;

  @NonNull
  public final CircleImageView chatMoreAvatarImg;

  @NonNull
  public final AppCompatTextView chatMoreAvatarText;

  @NonNull
  public final RelativeLayout chatMoreLayout;

  @NonNull
  public final AppCompatImageView chatMoreNumberArrowIcon;

  @NonNull
  public final EllipsisTextView chatMoreNumberContent;

  /**
   * Private; bind calls it only after all six lookups return views.
   */
  private HeaderChatMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatMoreAvatarFrame, @NonNull CircleImageView chatMoreAvatarImg,
      @NonNull AppCompatTextView chatMoreAvatarText, @NonNull RelativeLayout chatMoreLayout,
      @NonNull AppCompatImageView chatMoreNumberArrowIcon,
      @NonNull EllipsisTextView chatMoreNumberContent) {
    this.rootView = rootView;
    this.chatMoreAvatarFrame = chatMoreAvatarFrame;
    this.chatMoreAvatarImg = chatMoreAvatarImg;
    this.chatMoreAvatarText = chatMoreAvatarText;
    this.chatMoreLayout = chatMoreLayout;
    this.chatMoreNumberArrowIcon = chatMoreNumberArrowIcon;
    this.chatMoreNumberContent = chatMoreNumberContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the parent used only for layout params. A true
    // attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.header_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChatMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with chat_more_avatar_img and chat_more_layout both absent, the break happens at
    // chat_more_avatar_img, and the message names it.
    missingId: {
      id = R.id.chat_more_avatar_frame;
      FrameLayout chatMoreAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreAvatarFrame == null) {
        break missingId;
      }

      id = R.id.chat_more_avatar_img;
      CircleImageView chatMoreAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreAvatarImg == null) {
        break missingId;
      }

      id = R.id.chat_more_avatar_text;
      AppCompatTextView chatMoreAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreAvatarText == null) {
        break missingId;
      }

      // Looked up by id like the other children rather than taken from the root, so it has its own
      // field apart from rootView.
      id = R.id.chat_more_layout;
      RelativeLayout chatMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreLayout == null) {
        break missingId;
      }

      id = R.id.chat_more_number_arrow_icon;
      AppCompatImageView chatMoreNumberArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreNumberArrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_more_number_content;
      EllipsisTextView chatMoreNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreNumberContent == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a RelativeLayout
      // then throws ClassCastException instead of the missing-view error.
      return new HeaderChatMoreBinding((RelativeLayout) rootView, chatMoreAvatarFrame,
          chatMoreAvatarImg, chatMoreAvatarText, chatMoreLayout, chatMoreNumberArrowIcon,
          chatMoreNumberContent);
    }
    // Only a break reaches here. The id left by the last lookup attempted is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
