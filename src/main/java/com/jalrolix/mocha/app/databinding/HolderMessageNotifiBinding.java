/*
 * Binds the holder_message_notifi layout, exposing thirteen child views of a RelativeLayout root
 * as typed fields. Both inflate overloads create the root detached, attach it only when asked, and
 * call bind; bind also works on a root inflated elsewhere. bind looks up all thirteen ids in a
 * fixed order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id it did not find.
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

public final class HolderMessageNotifiBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(); every public field is a view found under it by
   * id.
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
   * Private: bind is the only caller, and it passes a non-null view for each of the thirteen view
   * parameters.
   */
  private HolderMessageNotifiBinding(@NonNull RelativeLayout rootView,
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
  public static HolderMessageNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root then carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever attachToParent says, so inflation never attaches; parent,
    // if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.holder_message_notifi, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageNotifiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // after the block.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one overwrites id before searching.
      id = R.id.btn_deep_link_layout;
      LinearLayout btnDeepLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnDeepLinkLayout == null) {
        break missingId;
      }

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

      // The resource id here is camelCase, ivThumbNotify, unlike the snake_case ids around it; the
      // lookup works the same way.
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

      // Last of the thirteen checks; if only message_time is missing, every earlier lookup
      // succeeds and id ends as R.id.message_time.
      id = R.id.message_time;
      AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views; the root must also be a
      // RelativeLayout or the cast throws.
      return new HolderMessageNotifiBinding((RelativeLayout) rootView, btnDeepLinkLayout,
          btnDeepLinkLeft, btnDeepLinkRight, ivThumbNotify, messageDetailContentLayout,
          messageNotificationImageThumb, messageReceivedBorderBgr, messageRetry,
          messageRowReceiverAvatar, messageRowReceiverAvatarText, messageSeparatorLayout,
          messageTextContent, messageTime);
    }
    // For example, a missing message_retry leaves id at R.id.message_retry, and the message reads
    // the fixed prefix followed by that id's full package:id/message_retry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that want to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
