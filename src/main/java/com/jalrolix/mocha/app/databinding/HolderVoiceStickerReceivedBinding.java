/*
 * Holds typed references to the six child views of the holder_voice_sticker_received layout:
 * content and separator layouts, a rounded background, the content image, a report button and a
 * download note, all under a LinearLayout root. inflate creates the view tree and passes it to
 * bind. bind resolves each id in a fixed order and constructs the binding only when all six views
 * exist, throwing otherwise. The fields are final, so each binding refers to one tree for its
 * lifetime.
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

public final class HolderVoiceStickerReceivedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, so the layout's top element must be a
   * LinearLayout for the cast in bind to succeed.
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

  private HolderVoiceStickerReceivedBinding(@NonNull LinearLayout rootView,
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
  public static HolderVoiceStickerReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached and without parent layout params, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVoiceStickerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, not the
    // parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.holder_voice_sticker_received, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVoiceStickerReceivedBinding bind(@NonNull View rootView) {
    // id sits outside the labelled block so that, after a break, it still holds the id that was
    // not found.
    int id;
    // The first null lookup breaks out, and the ids after it are not searched. The error therefore
    // reports one id, the earliest missing one in this order.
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

      // Reached only after all six lookups returned views.
      return new HolderVoiceStickerReceivedBinding((LinearLayout) rootView,
          messageDetailContentLayout, messageDetailFileItemContent, messageReceivedBorderBgr,
          messageReport, messageSeparatorLayout, noteDownload);
    }
    // Example: if the content layout, file item content and border background are found but
    // message_report is missing, id holds message_report's id and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
