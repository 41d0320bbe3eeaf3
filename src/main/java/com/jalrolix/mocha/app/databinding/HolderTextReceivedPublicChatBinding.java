/*
 * Gives typed, non-null access to the child views of the holder_text_received_public_chat layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already hold. bind looks up
 * each required child by id in a fixed order and wraps the reply sub-layout in its own
 * LayoutReplyTextBinding. Only when every lookup succeeds does it build the binding through the
 * private constructor. A missing child stops the lookups at once and raises a NullPointerException
 * naming that id, so a returned binding never holds a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;

/**
 * Each reference is set once in the constructor and the class is final, so the set of views cannot
 * change after bind returns. Each field mirrors one required id: an id removed from the layout
 * makes bind throw for that id, and a new id in the layout has no field here.
 */
public final class HolderTextReceivedPublicChatBinding implements ViewBinding {
  /**
   * Root of the view tree, kept private and handed out only through getRoot; bind obtains it by
   * casting the view passed in, so it is the same object the caller supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnChatNew;

  @NonNull
  public final RoundTextView btnSaveContact;

  @NonNull
  public final RoundTextView btnSync;

  /**
   * Field names are camel-case forms of the layout ids, so count_down_time becomes countDownTime;
   * search bind for the snake-case id when tracing a field back to the layout.
   */
  @NonNull
  public final AppCompatTextView countDownTime;

  @NonNull
  public final FrameLayout dragLayout;

  @NonNull
  public final AppCompatImageView icReply;

  @NonNull
  public final AspectImageView imgThumbPreviewUrl;

  @NonNull
  public final AppCompatImageView ivCountDownTime;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivReplyPublicChat;

  @NonNull
  public final AppCompatImageView ivRetryEncodeE2e;

  @NonNull
  public final AppCompatImageView ivSendRank;

  @NonNull
  public final LinearLayout llActionChangeNumber;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemContent;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final ImageButton messageReply;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the
   * message_reply_layout view and passes it to LayoutReplyTextBinding.bind, so the reply layout's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutReplyTextBinding messageReplyLayout;

  @NonNull
  public final ImageButton messageReport;

  @NonNull
  public final RoundedImageView messageRowReceiverAvatar;

  @NonNull
  public final FrameLayout messageRowReceiverAvatarLayout;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final EmoTagTextViewListChat messageTextContent;

  @NonNull
  public final AppCompatTextView messageTime;

  @NonNull
  public final EllipsisTextView textviewSenderName;

  @NonNull
  public final AppCompatTextView tvwSitePreviewUrl;

  @NonNull
  public final AppCompatTextView tvwTitlePreviewUrl;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final LinearLayoutCompat viewCountTime;

  @NonNull
  public final RelativeLayoutDraggable viewDrag;

  @NonNull
  public final LinearLayout viewPreviewUrl;

  @NonNull
  public final LinearLayout viewSender;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument. Many parameters share a type, such as the six AppCompatImageView ones, so a swapped
   * argument in bind would still compile but wire the wrong view to a field.
   */
  private HolderTextReceivedPublicChatBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnChatNew, @NonNull RoundTextView btnSaveContact,
      @NonNull RoundTextView btnSync, @NonNull AppCompatTextView countDownTime,
      @NonNull FrameLayout dragLayout, @NonNull AppCompatImageView icReply,
      @NonNull AspectImageView imgThumbPreviewUrl, @NonNull AppCompatImageView ivCountDownTime,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivReplyPublicChat,
      @NonNull AppCompatImageView ivRetryEncodeE2e, @NonNull AppCompatImageView ivSendRank,
      @NonNull LinearLayout llActionChangeNumber, @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReply,
      @NonNull LayoutReplyTextBinding messageReplyLayout, @NonNull ImageButton messageReport,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull EmoTagTextViewListChat messageTextContent, @NonNull AppCompatTextView messageTime,
      @NonNull EllipsisTextView textviewSenderName, @NonNull AppCompatTextView tvwSitePreviewUrl,
      @NonNull AppCompatTextView tvwTitlePreviewUrl, @NonNull LinearLayout viewContent,
      @NonNull LinearLayoutCompat viewCountTime, @NonNull RelativeLayoutDraggable viewDrag,
      @NonNull LinearLayout viewPreviewUrl, @NonNull LinearLayout viewSender) {
    this.rootView = rootView;
    this.btnChatNew = btnChatNew;
    this.btnSaveContact = btnSaveContact;
    this.btnSync = btnSync;
    this.countDownTime = countDownTime;
    this.dragLayout = dragLayout;
    this.icReply = icReply;
    this.imgThumbPreviewUrl = imgThumbPreviewUrl;
    this.ivCountDownTime = ivCountDownTime;
    this.ivGender = ivGender;
    this.ivReplyPublicChat = ivReplyPublicChat;
    this.ivRetryEncodeE2e = ivRetryEncodeE2e;
    this.ivSendRank = ivSendRank;
    this.llActionChangeNumber = llActionChangeNumber;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageReply = messageReply;
    this.messageReplyLayout = messageReplyLayout;
    this.messageReport = messageReport;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTextContent = messageTextContent;
    this.messageTime = messageTime;
    this.textviewSenderName = textviewSenderName;
    this.tvwSitePreviewUrl = tvwSitePreviewUrl;
    this.tvwTitlePreviewUrl = tvwTitlePreviewUrl;
    this.viewContent = viewContent;
    this.viewCountTime = viewCountTime;
    this.viewDrag = viewDrag;
    this.viewPreviewUrl = viewPreviewUrl;
    this.viewSender = viewSender;
  }

  /**
   * Satisfies ViewBinding by returning the root narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached tree: with no parent, the root's layout_ attributes have nothing to be
   * resolved against, and the caller must add the returned root to a container itself for it to be
   * shown.
   */
  @NonNull
  public static HolderTextReceivedPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static HolderTextReceivedPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. The parent, when given, still supplies layout params, and bind below
    // receives the LinearLayout it casts to.
    View root = inflater.inflate(R.layout.holder_text_received_public_chat, parent, false);
    // Attaching is done by hand after inflation; addView with one argument places the root as the
    // last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested the root has already joined parent here, so a missing id throws
    // from bind after the tree is attached.
    return bind(root);
  }

  /**
   * Accepts a view tree whose root is a LinearLayout holding every required id. A root that is a
   * ViewGroup of another type passes all the lookups but fails the cast at the end with a
   * ClassCastException.
   */
  @NonNull
  public static HolderTextReceivedPublicChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out with id still naming the
    // view just sought, skipping the return, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the first in this sequence is reported. For example, with btnChatNew present and both
      // btnSaveContact and btnSync absent, the exception names btnSaveContact.
      id = R.id.btnChatNew;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is assigned to the declared type without a check, so a view of another
      // class under this id fails with a ClassCastException here.
      RoundTextView btnChatNew = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNew == null) {
        break missingId;
      }

      id = R.id.btnSaveContact;
      RoundTextView btnSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContact == null) {
        break missingId;
      }

      id = R.id.btnSync;
      RoundTextView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      AppCompatTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      FrameLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.icReply;
      AppCompatImageView icReply = ViewBindings.findChildViewById(rootView, id);
      if (icReply == null) {
        break missingId;
      }

      id = R.id.img_thumb_preview_url;
      AspectImageView imgThumbPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbPreviewUrl == null) {
        break missingId;
      }

      id = R.id.iv_count_down_time;
      AppCompatImageView ivCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownTime == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_reply_public_chat;
      AppCompatImageView ivReplyPublicChat = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyPublicChat == null) {
        break missingId;
      }

      id = R.id.iv_retry_encode_e2e;
      AppCompatImageView ivRetryEncodeE2e = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryEncodeE2e == null) {
        break missingId;
      }

      id = R.id.iv_send_rank;
      AppCompatImageView ivSendRank = ViewBindings.findChildViewById(rootView, id);
      if (ivSendRank == null) {
        break missingId;
      }

      id = R.id.llActionChangeNumber;
      LinearLayout llActionChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (llActionChangeNumber == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_detail_file_item_content;
      AppCompatImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemContent == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }

      id = R.id.message_reply;
      ImageButton messageReply = ViewBindings.findChildViewById(rootView, id);
      if (messageReply == null) {
        break missingId;
      }

      id = R.id.message_reply_layout;
      // Held as a plain View because only its binding is stored; the null check ensures
      // LayoutReplyTextBinding.bind is never handed a missing container.
      View messageReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyLayout == null) {
        break missingId;
      }
      // This method checks only that the reply container exists; any check on that container's own
      // children is left to LayoutReplyTextBinding.bind.
      LayoutReplyTextBinding binding_messageReplyLayout = LayoutReplyTextBinding.bind(messageReplyLayout);

      id = R.id.message_report;
      ImageButton messageReport = ViewBindings.findChildViewById(rootView, id);
      if (messageReport == null) {
        break missingId;
      }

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

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.message_sms_notice;
      AppCompatTextView messageSmsNotice = ViewBindings.findChildViewById(rootView, id);
      if (messageSmsNotice == null) {
        break missingId;
      }

      id = R.id.message_text_content;
      EmoTagTextViewListChat messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.message_time;
      AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.textview_sender_name;
      EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      id = R.id.tvw_site_preview_url;
      AppCompatTextView tvwSitePreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvwSitePreviewUrl == null) {
        break missingId;
      }

      id = R.id.tvw_title_preview_url;
      AppCompatTextView tvwTitlePreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitlePreviewUrl == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_count_time;
      LinearLayoutCompat viewCountTime = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTime == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayoutDraggable viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      id = R.id.view_preview_url;
      LinearLayout viewPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewUrl == null) {
        break missingId;
      }

      id = R.id.view_sender;
      LinearLayout viewSender = ViewBindings.findChildViewById(rootView, id);
      if (viewSender == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. Arguments are passed by position, so
      // their order must track the constructor's parameter list exactly.
      return new HolderTextReceivedPublicChatBinding((LinearLayout) rootView, btnChatNew,
          btnSaveContact, btnSync, countDownTime, dragLayout, icReply, imgThumbPreviewUrl,
          ivCountDownTime, ivGender, ivReplyPublicChat, ivRetryEncodeE2e, ivSendRank,
          llActionChangeNumber, messageDetailContentLayout, messageDetailFileItemContent,
          messageReceivedBorderBgr, messageReply, binding_messageReplyLayout, messageReport,
          messageRowReceiverAvatar, messageRowReceiverAvatarLayout, messageRowReceiverAvatarText,
          messageSeparatorLayout, messageSmsNotice, messageTextContent, messageTime,
          textviewSenderName, tvwSitePreviewUrl, tvwTitlePreviewUrl, viewContent, viewCountTime,
          viewDrag, viewPreviewUrl, viewSender);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example ending in id/btnSync when that view is absent, so the message identifies the layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind, and callers get a
    // message naming the missing id instead of a later null dereference in code that uses the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
