/*
 * Gives typed access to the views of the holder_text_send layout so callers can reach each child
 * without repeated lookups. A caller either inflates through inflate or passes an existing view
 * tree to bind. In both cases bind resolves every required child by resource ID and passes them to
 * the private constructor. The reply area is exposed as a nested LayoutReplyTextBinding rather
 * than a raw view. Every field is final and set once, so an instance keeps pointing at the views
 * that existed when bind ran.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;

/**
 * The root must be a LinearLayout, because bind casts the supplied view to that type. That cast
 * runs only after all children are found, so a root of another type fails with ClassCastException
 * at the end of bind.
 */
public final class HolderTextSendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countDownTime;

  @NonNull
  public final AppCompatImageView icReply;

  @NonNull
  public final AspectImageView imgThumbPreviewUrl;

  @NonNull
  public final AppCompatImageView ivCountDownTime;

  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemContent;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  /**
   * This is a binding, not a view. Its own children are resolved by LayoutReplyTextBinding.bind
   * while this class binds, and callers reach them through this field.
   */
  @NonNull
  public final LayoutReplyTextBinding messageReplyLayout;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final EmoTagTextViewListChat messageTextContent;

  @NonNull
  public final AppCompatTextView messageTime;

  @NonNull
  public final FrameLayout rootViewDrag;

  @NonNull
  public final EllipsisTextView textviewSenderName;

  @NonNull
  public final AppCompatTextView tvwSitePreviewUrl;

  @NonNull
  public final AppCompatTextView tvwTitlePreviewUrl;

  @NonNull
  public final RelativeLayoutDraggable viewDrag;

  @NonNull
  public final RelativeLayout viewGroupText;

  @NonNull
  public final LinearLayout viewPreviewUrl;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private HolderTextSendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countDownTime, @NonNull AppCompatImageView icReply,
      @NonNull AspectImageView imgThumbPreviewUrl, @NonNull AppCompatImageView ivCountDownTime,
      @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LayoutReplyTextBinding messageReplyLayout,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull EmoTagTextViewListChat messageTextContent, @NonNull AppCompatTextView messageTime,
      @NonNull FrameLayout rootViewDrag, @NonNull EllipsisTextView textviewSenderName,
      @NonNull AppCompatTextView tvwSitePreviewUrl,
      @NonNull AppCompatTextView tvwTitlePreviewUrl, @NonNull RelativeLayoutDraggable viewDrag,
      @NonNull RelativeLayout viewGroupText, @NonNull LinearLayout viewPreviewUrl) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.icReply = icReply;
    this.imgThumbPreviewUrl = imgThumbPreviewUrl;
    this.ivCountDownTime = ivCountDownTime;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageReplyLayout = messageReplyLayout;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTextContent = messageTextContent;
    this.messageTime = messageTime;
    this.rootViewDrag = rootViewDrag;
    this.textviewSenderName = textviewSenderName;
    this.tvwSitePreviewUrl = tvwSitePreviewUrl;
    this.tvwTitlePreviewUrl = tvwTitlePreviewUrl;
    this.viewDrag = viewDrag;
    this.viewGroupText = viewGroupText;
    this.viewPreviewUrl = viewPreviewUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was handed to bind, after the cast.
    return rootView;
  }

  @NonNull
  public static HolderTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form with no parent, so the inflated tree stays detached and
    // its root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind must search. Attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_text_send, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent may be true only when parent is non-null, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // All lookups share one failure path. Because id is reassigned just before each lookup, after
    // a break it still holds the ID that came back null. For example, if message_time is missing,
    // id equals R.id.message_time when control leaves the block.
    missingId: {
      id = R.id.count_down_time;
      // The lookup is confined to rootView's subtree, so a view with the same ID elsewhere on
      // screen is never picked up.
      AppCompatTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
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

      id = R.id.iv_status_message;
      AppCompatImageView ivStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusMessage == null) {
        break missingId;
      }

      id = R.id.layout_message_status;
      LinearLayout layoutMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageStatus == null) {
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

      id = R.id.message_reply_layout;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View messageReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyLayout == null) {
        break missingId;
      }
      // Wraps the included reply layout. Its inner views are checked by LayoutReplyTextBinding,
      // not by the null checks in this block.
      LayoutReplyTextBinding binding_messageReplyLayout = LayoutReplyTextBinding.bind(messageReplyLayout);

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

      id = R.id.rootViewDrag;
      FrameLayout rootViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (rootViewDrag == null) {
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

      id = R.id.viewDrag;
      RelativeLayoutDraggable viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      id = R.id.viewGroupText;
      RelativeLayout viewGroupText = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupText == null) {
        break missingId;
      }

      id = R.id.view_preview_url;
      LinearLayout viewPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewUrl == null) {
        break missingId;
      }

      // Several arguments share a type, such as tvwSitePreviewUrl and tvwTitlePreviewUrl. Their
      // order must therefore match the constructor exactly, because a swap would still compile but
      // would bind the wrong views.
      return new HolderTextSendBinding((LinearLayout) rootView, countDownTime, icReply,
          imgThumbPreviewUrl, ivCountDownTime, ivStatusMessage, layoutMessageStatus,
          messageDetailContentLayout, messageDetailFileItemContent, messageReceivedBorderBgr,
          binding_messageReplyLayout, messageSeparatorLayout, messageSmsNotice, messageTextContent,
          messageTime, rootViewDrag, textviewSenderName, tvwSitePreviewUrl, tvwTitlePreviewUrl,
          viewDrag, viewGroupText, viewPreviewUrl);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message identifies the view, and it throws
    // Resources.NotFoundException if the ID itself is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so a layout missing any required
    // child fails here rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
