/*
 * Binds a footer layout with a LinearLayout root and exposes twenty of its descendants as typed
 * public fields: text input, image buttons, text views and container layouts. Either inflate
 * overload inflates the layout and passes the root to bind, and bind may also be called on a view
 * inflated elsewhere. bind resolves each id in turn against the root's descendants and stops at
 * the first one it cannot find, throwing a NullPointerException that names it. A returned instance
 * therefore has all twenty fields set, and none of them is the root itself.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;

public final class LayoutBottomCommunity2Binding implements ViewBinding {
  /**
   * Reachable only through getRoot, since every public field holds a descendant found by id, never
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowFunction;

  @NonNull
  public final AppCompatImageView ivDestruct;

  @NonNull
  public final AppCompatImageView ivEmojiInText;

  @NonNull
  public final AppCompatImageView ivKeyboard;

  @NonNull
  public final LinearLayout layoutDestruct;

  @NonNull
  public final LinearLayout layoutEdtChat;

  @NonNull
  public final EllipsisTextView messageReplyContent;

  @NonNull
  public final EllipsisTextView messageReplyName;

  @NonNull
  public final RelativeLayout personChatDetailFooterReply;

  @NonNull
  public final AppCompatImageView personChatDetailFooterReplyClear;

  @NonNull
  public final RelativeLayout personChatDetailFooterTool;

  @NonNull
  public final MultiLineEdittextTag personChatDetailInputText;

  @NonNull
  public final AppCompatImageView personChatDetailSendReengText;

  @NonNull
  public final AppCompatImageView personChatListFunction;

  @NonNull
  public final AppCompatImageView personChatOfficialAction;

  @NonNull
  public final AppCompatImageView personChatVoiceBtn;

  @NonNull
  public final AppCompatImageView rightFile;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatTextView tvTimeDestruct;

  @NonNull
  public final ConstraintLayout viewTool;

  /**
   * Private, so an instance exists only once bind has found every view. Fields are filled by
   * argument position, and eleven parameters share the AppCompatImageView type, so reordering them
   * at the call site would still compile but bind icons to the wrong fields.
   */
  private LayoutBottomCommunity2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrowFunction, @NonNull AppCompatImageView ivDestruct,
      @NonNull AppCompatImageView ivEmojiInText, @NonNull AppCompatImageView ivKeyboard,
      @NonNull LinearLayout layoutDestruct, @NonNull LinearLayout layoutEdtChat,
      @NonNull EllipsisTextView messageReplyContent, @NonNull EllipsisTextView messageReplyName,
      @NonNull RelativeLayout personChatDetailFooterReply,
      @NonNull AppCompatImageView personChatDetailFooterReplyClear,
      @NonNull RelativeLayout personChatDetailFooterTool,
      @NonNull MultiLineEdittextTag personChatDetailInputText,
      @NonNull AppCompatImageView personChatDetailSendReengText,
      @NonNull AppCompatImageView personChatListFunction,
      @NonNull AppCompatImageView personChatOfficialAction,
      @NonNull AppCompatImageView personChatVoiceBtn, @NonNull AppCompatImageView rightFile,
      @NonNull AppCompatImageView rightImage, @NonNull AppCompatTextView tvTimeDestruct,
      @NonNull ConstraintLayout viewTool) {
    this.rootView = rootView;
    this.ivArrowFunction = ivArrowFunction;
    this.ivDestruct = ivDestruct;
    this.ivEmojiInText = ivEmojiInText;
    this.ivKeyboard = ivKeyboard;
    this.layoutDestruct = layoutDestruct;
    this.layoutEdtChat = layoutEdtChat;
    this.messageReplyContent = messageReplyContent;
    this.messageReplyName = messageReplyName;
    this.personChatDetailFooterReply = personChatDetailFooterReply;
    this.personChatDetailFooterReplyClear = personChatDetailFooterReplyClear;
    this.personChatDetailFooterTool = personChatDetailFooterTool;
    this.personChatDetailInputText = personChatDetailInputText;
    this.personChatDetailSendReengText = personChatDetailSendReengText;
    this.personChatListFunction = personChatListFunction;
    this.personChatOfficialAction = personChatOfficialAction;
    this.personChatVoiceBtn = personChatVoiceBtn;
    this.rightFile = rightFile;
    this.rightImage = rightImage;
    this.tvTimeDestruct = tvTimeDestruct;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCommunity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCommunity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand after, so attachToParent set to true needs a non-null
    // parent; the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.layout_bottom_community_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCommunity2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id the error reports when several are absent. With both
    // iv_destruct and right_file gone, the check at iv_destruct breaks first and right_file is
    // never looked up.
    missingId: {
      id = R.id.iv_arrow_function;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the id.
      AppCompatImageView ivArrowFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFunction == null) {
        break missingId;
      }

      id = R.id.iv_destruct;
      AppCompatImageView ivDestruct = ViewBindings.findChildViewById(rootView, id);
      if (ivDestruct == null) {
        break missingId;
      }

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

      id = R.id.layout_destruct;
      LinearLayout layoutDestruct = ViewBindings.findChildViewById(rootView, id);
      if (layoutDestruct == null) {
        break missingId;
      }

      id = R.id.layout_edt_chat;
      LinearLayout layoutEdtChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtChat == null) {
        break missingId;
      }

      id = R.id.message_reply_content;
      EllipsisTextView messageReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyContent == null) {
        break missingId;
      }

      id = R.id.message_reply_name;
      EllipsisTextView messageReplyName = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyName == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_footer_reply;
      // The result type is inferred from the variable, so if a view with this id exists but is of
      // another class, the assignment throws ClassCastException rather than reporting a missing
      // view.
      RelativeLayout personChatDetailFooterReply = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailFooterReply == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_footer_reply_clear;
      AppCompatImageView personChatDetailFooterReplyClear = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailFooterReplyClear == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_footer_tool;
      RelativeLayout personChatDetailFooterTool = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailFooterTool == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_input_text;
      // The view with this id must be a MultiLineEdittextTag or a subclass of it, or this
      // assignment throws ClassCastException.
      MultiLineEdittextTag personChatDetailInputText = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailInputText == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_send_reeng_text;
      AppCompatImageView personChatDetailSendReengText = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailSendReengText == null) {
        break missingId;
      }

      id = R.id.person_chat_list_function;
      AppCompatImageView personChatListFunction = ViewBindings.findChildViewById(rootView, id);
      if (personChatListFunction == null) {
        break missingId;
      }

      id = R.id.person_chat_official_action;
      AppCompatImageView personChatOfficialAction = ViewBindings.findChildViewById(rootView, id);
      if (personChatOfficialAction == null) {
        break missingId;
      }

      id = R.id.person_chat_voice_btn;
      AppCompatImageView personChatVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (personChatVoiceBtn == null) {
        break missingId;
      }

      id = R.id.right_file;
      AppCompatImageView rightFile = ViewBindings.findChildViewById(rootView, id);
      if (rightFile == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tv_time_destruct;
      AppCompatTextView tvTimeDestruct = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDestruct == null) {
        break missingId;
      }

      id = R.id.viewTool;
      // The last check; once it passes, all twenty views exist and the constructor below receives
      // no null.
      ConstraintLayout viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here, after all
      // twenty lookups have already passed.
      return new LayoutBottomCommunity2Binding((LinearLayout) rootView, ivArrowFunction, ivDestruct,
          ivEmojiInText, ivKeyboard, layoutDestruct, layoutEdtChat, messageReplyContent,
          messageReplyName, personChatDetailFooterReply, personChatDetailFooterReplyClear,
          personChatDetailFooterTool, personChatDetailInputText, personChatDetailSendReengText,
          personChatListFunction, personChatOfficialAction, personChatVoiceBtn, rightFile,
          rightImage, tvTimeDestruct, viewTool);
    }
    // id still holds the value set just before the failing lookup, so the message names that view.
    // For example, it is R.id.person_chat_voice_btn when that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
