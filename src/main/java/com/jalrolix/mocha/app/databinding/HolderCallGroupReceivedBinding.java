/*
 * Binds the holder_call_group_received layout, exposing thirteen of its child views (action
 * button, call image, content and separator containers, file image, bordered background, report
 * button, avatar image, avatar frame and text, message text, time text and drag container) as
 * typed fields under a LinearLayout root. Inflating goes through bind, which looks up each child
 * by id in a fixed order and either builds the binding with all of them or throws a
 * NullPointerException naming the first id not found. Instances are created only by bind, so every
 * field is non-null once one exists.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderCallGroupReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnAction;

  @NonNull
  public final AppCompatImageView ivCallGroup;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemContent;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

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
  public final EmoTextViewListChat messageTextContent;

  @NonNull
  public final AppCompatTextView tvTimeCallGroup;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Arguments are positional and several share a type (two AppCompatImageView, two LinearLayout,
   * two AppCompatTextView); the call in bind passes them in the same order as the lookups, and
   * swapping two of the same type would still compile but bind the wrong views.
   */
  private HolderCallGroupReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnAction, @NonNull AppCompatImageView ivCallGroup,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReport,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull EmoTextViewListChat messageTextContent,
      @NonNull AppCompatTextView tvTimeCallGroup, @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCallGroup = ivCallGroup;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageReport = messageReport;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
    this.tvTimeCallGroup = tvTimeCallGroup;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCallGroupReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving the root default layout parameters and leaving it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCallGroupReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to resolve layout parameters during inflation; attaching
    // happens next, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.holder_call_group_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCallGroupReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_action first and viewDrag last, thirteen in all; id is updated before each,
    // so the break path reports the first missing view even if later ones are also absent.
    missingId: {
      id = R.id.btn_action;
      RoundTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_call_group;
      AppCompatImageView ivCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCallGroup == null) {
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

      id = R.id.message_report;
      // findChildViewById is generic, so the type of each local decides the cast; if the layout's
      // view under this id is not an ImageButton, a ClassCastException is thrown here instead of
      // the missing-view error.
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

      id = R.id.message_text_content;
      EmoTextViewListChat messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.tv_time_call_group;
      AppCompatTextView tvTimeCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCallGroup == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root itself must be a LinearLayout
      // or the cast throws ClassCastException.
      return new HolderCallGroupReceivedBinding((LinearLayout) rootView, btnAction, ivCallGroup,
          messageDetailContentLayout, messageDetailFileItemContent, messageReceivedBorderBgr,
          messageReport, messageRowReceiverAvatar, messageRowReceiverAvatarLayout,
          messageRowReceiverAvatarText, messageSeparatorLayout, messageTextContent,
          tvTimeCallGroup, viewDrag);
    }
    // For example, if everything up to message_separator_layout is found but message_text_content
    // is not, id holds message_text_content and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
