/*
 * Holds typed references to the thirteen required children of the holder_search_message_notifi
 * layout and its RelativeLayout root. Both inflate overloads build the view tree and hand the root
 * to bind. bind finds each child by id in a fixed order and calls the private constructor only
 * after every lookup has succeeded. A missing child ends binding with an exception, so no partly
 * filled object is returned. Every field is final, so a binding always refers to the one tree it
 * was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderSearchMessageNotifiBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It stays private and is reached through
   * getRoot, so callers can use the whole row through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDeepLinkLayout;

  @NonNull
  public final AppCompatTextView btnDeepLinkLeft;

  @NonNull
  public final AppCompatTextView btnDeepLinkRight;

  @NonNull
  public final AppCompatImageView ivThumbNotify;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final CircleImageView messageNotificationImageThumb;

  @NonNull
  public final RelativeLayout messageReceivedBorderBgr;

  @NonNull
  public final ImageButton messageRetry;

  @NonNull
  public final RoundedImageView messageRowReceiverAvatar;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final EmoTextViewListChat messageTextContent;

  @NonNull
  public final AppCompatTextView messageTime;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have returned non-null
   * views. The constructor only stores the references it receives.
   */
  private HolderSearchMessageNotifiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnDeepLinkLayout, @NonNull AppCompatTextView btnDeepLinkLeft,
      @NonNull AppCompatTextView btnDeepLinkRight, @NonNull AppCompatImageView ivThumbNotify,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull CircleImageView messageNotificationImageThumb,
      @NonNull RelativeLayout messageReceivedBorderBgr, @NonNull ImageButton messageRetry,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull EmoTextViewListChat messageTextContent,
      @NonNull AppCompatTextView messageTime) {
    this.rootView = rootView;
    this.btnDeepLinkLayout = btnDeepLinkLayout;
    this.btnDeepLinkLeft = btnDeepLinkLeft;
    this.btnDeepLinkRight = btnDeepLinkRight;
    this.ivThumbNotify = ivThumbNotify;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageNotificationImageThumb = messageNotificationImageThumb;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRetry = messageRetry;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchMessageNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchMessageNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_search_message_notifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchMessageNotifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this block skips the return and falls through to the exception below, with
    // id still holding the id that was not found. Lookups stop at the first miss, so when several
    // children are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_deep_link_layout;
      LinearLayout btnDeepLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnDeepLinkLayout == null) {
        break missingId;
      }

      // For example, if btn_deep_link_layout is present but btn_deep_link_left is not, id is set
      // here, the null check below breaks out, and the message names btn_deep_link_left.
      id = R.id.btn_deep_link_left;
      AppCompatTextView btnDeepLinkLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDeepLinkLeft == null) {
        break missingId;
      }

      id = R.id.btn_deep_link_right;
      AppCompatTextView btnDeepLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (btnDeepLinkRight == null) {
        break missingId;
      }

      id = R.id.ivThumbNotify;
      AppCompatImageView ivThumbNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbNotify == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_notification_image_thumb;
      CircleImageView messageNotificationImageThumb = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationImageThumb == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RelativeLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }

      id = R.id.message_retry;
      ImageButton messageRetry = ViewBindings.findChildViewById(rootView, id);
      if (messageRetry == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar;
      RoundedImageView messageRowReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatar == null) {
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

      id = R.id.message_text_content;
      EmoTextViewListChat messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.message_time;
      AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the layout's top element
      // is a RelativeLayout; any other root class fails here with ClassCastException instead of
      // the missing-view message.
      return new HolderSearchMessageNotifiBinding((RelativeLayout) rootView, btnDeepLinkLayout,
          btnDeepLinkLeft, btnDeepLinkRight, ivThumbNotify, messageDetailContentLayout,
          messageNotificationImageThumb, messageReceivedBorderBgr, messageRetry,
          messageRowReceiverAvatar, messageRowReceiverAvatarText, messageSeparatorLayout,
          messageTextContent, messageTime);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // exception identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
