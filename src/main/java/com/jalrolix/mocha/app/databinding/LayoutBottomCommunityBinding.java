/*
 * Binds a chat input layout whose root is a ConstraintLayout, exposing six descendants found by id
 * plus the root itself as viewTool. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the six ids in order and throws a NullPointerException naming the first one
 * absent; otherwise every field is set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;

public final class LayoutBottomCommunityBinding implements ViewBinding {
  /**
   * The same object as viewTool, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmojiInText;

  @NonNull
  public final AppCompatImageView ivKeyboard;

  @NonNull
  public final LinearLayout layoutEdtChat;

  @NonNull
  public final MultiLineEdittextTag personChatDetailInputText;

  @NonNull
  public final AppCompatImageView personChatDetailSendReengText;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final ConstraintLayout viewTool;

  /**
   * Private, so it is built only by bind after all six lookups succeed; fields are filled by
   * argument position.
   */
  private LayoutBottomCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmojiInText, @NonNull AppCompatImageView ivKeyboard,
      @NonNull LinearLayout layoutEdtChat,
      @NonNull MultiLineEdittextTag personChatDetailInputText,
      @NonNull AppCompatImageView personChatDetailSendReengText,
      @NonNull AppCompatImageView rightImage, @NonNull ConstraintLayout viewTool) {
    this.rootView = rootView;
    this.ivEmojiInText = ivEmojiInText;
    this.ivKeyboard = ivKeyboard;
    this.layoutEdtChat = layoutEdtChat;
    this.personChatDetailInputText = personChatDetailInputText;
    this.personChatDetailSendReengText = personChatDetailSendReengText;
    this.rightImage = rightImage;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_emoji_in_text;
      AppCompatImageView ivEmojiInText = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiInText == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      AppCompatImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_edt_chat;
      LinearLayout layoutEdtChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtChat == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_input_text;
      MultiLineEdittextTag personChatDetailInputText = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailInputText == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_send_reeng_text;
      AppCompatImageView personChatDetailSendReengText = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailSendReengText == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // viewTool needs no lookup because the root is reused. This cast throws ClassCastException
      // for a root that is not a ConstraintLayout, only after the six lookups have passed.
      ConstraintLayout viewTool = (ConstraintLayout) rootView;

      return new LayoutBottomCommunityBinding((ConstraintLayout) rootView, ivEmojiInText, ivKeyboard,
          layoutEdtChat, personChatDetailInputText, personChatDetailSendReengText, rightImage,
          viewTool);
    }
    // For example, if right_image is the only absent view, the five checks before it pass, id
    // still holds R.id.right_image, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
