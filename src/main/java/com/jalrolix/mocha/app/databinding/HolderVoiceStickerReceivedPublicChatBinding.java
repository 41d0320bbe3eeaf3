/*
 * Binds the holder_voice_sticker_received_public_chat layout to typed fields for the same six
 * child ids and view types as the non-public-chat sticker binding, under a LinearLayout root.
 * inflate turns the layout into a view tree and bind resolves every id in a fixed order. A binding
 * is built only when all six are present; otherwise bind throws a NullPointerException naming the
 * first missing id. Fields are final and assigned once in the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderVoiceStickerReceivedPublicChatBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. A layout whose top element is another type
   * fails with a ClassCastException in bind.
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
  public final ImageButton messageReport;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView noteDownload;

  private HolderVoiceStickerReceivedPublicChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReport,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView noteDownload) {
    this.rootView = rootView;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageReport = messageReport;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.noteDownload = noteDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoiceStickerReceivedPublicChatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVoiceStickerReceivedPublicChatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so that the layout root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.holder_voice_sticker_received_public_chat, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVoiceStickerReceivedPublicChatBinding bind(@NonNull View rootView) {
    // Declared before the block so that the id of a failed lookup survives the break and can be
    // reported.
    int id;
    // Lookups run in this order and stop at the first null, so a layout missing several views
    // reports only the earliest one.
    missingId: {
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
      ImageButton messageReport = ViewBindings.findChildViewById(rootView, id);
      if (messageReport == null) {
        break missingId;
      }

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.note_download;
      AppCompatTextView noteDownload = ViewBindings.findChildViewById(rootView, id);
      if (noteDownload == null) {
        break missingId;
      }

      // Reached only when every one of the six lookups found its view.
      return new HolderVoiceStickerReceivedPublicChatBinding((LinearLayout) rootView,
          messageDetailContentLayout, messageDetailFileItemContent, messageReceivedBorderBgr,
          messageReport, messageSeparatorLayout, noteDownload);
    }
    // Example: if note_download alone is missing, all five earlier lookups pass, id holds
    // note_download's id, and that resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
