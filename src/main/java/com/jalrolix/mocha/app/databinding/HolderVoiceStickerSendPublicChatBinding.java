/*
 * Binds the holder_voice_sticker_send_public_chat layout, which it inflates or receives as a root,
 * to five typed child views and the root LinearLayout. Control always flows from either inflate
 * overload into bind. bind resolves each id in a fixed order and builds the instance only when
 * every view is found. Otherwise it stops at the first gap and reports that id in a
 * NullPointerException.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderVoiceStickerSendPublicChatBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot rather than directly; it is the same object passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemContent;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  /**
   * Reached only from bind, which guarantees that every argument is non-null before calling it.
   */
  private HolderVoiceStickerSendPublicChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice) {
    this.rootView = rootView;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoiceStickerSendPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the view themselves: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVoiceStickerSendPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view even when parent is given, so the view
    // is never added twice when attachToParent is also true.
    View root = inflater.inflate(R.layout.holder_voice_sticker_send_public_chat, parent, false);
    // attachToParent true with a null parent fails on this addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVoiceStickerSendPublicChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path below; reaching the end of the block normally is impossible because it ends in a
    // return.
    missingId: {
      id = R.id.message_detail_content_layout;
      // The result is cast to the declared local type, so a view of an unrelated class at this id
      // throws ClassCastException rather than returning null.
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

      // Only reached after all five checks pass; the root cast needs the layout's top element to
      // be a LinearLayout.
      return new HolderVoiceStickerSendPublicChatBinding((LinearLayout) rootView,
          messageDetailContentLayout, messageDetailFileItemContent, messageReceivedBorderBgr,
          messageSeparatorLayout, messageSmsNotice);
    }
    // id still holds the id of the lookup that failed, so getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
