/*
 * Binds the holder_file_send layout: a LinearLayout root and twelve named descendants, including
 * the ivStatusMessage, messageTime and progressBarFirst views. Both inflate overloads inflate the
 * layout without attaching, optionally add it to the parent, then hand the root to bind. bind
 * resolves each ID in a fixed order. It either returns a fully populated instance or throws,
 * naming the first ID it could not find. Once built, the instance's view references are fixed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.textview.MiddleMultilineTextView;

/**
 * Compared with the received-file binding in this package, this one has status, time and notice
 * views and no avatar or sender-name views. Both share the file item content, loading, name, size,
 * border, separator and viewDrag IDs.
 */
public final class HolderFileSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  @NonNull
  public final RoundedImageView messageDetailFileItemContent;

  @NonNull
  public final RoundRelativeLayout messageDetailFileLoading;

  @NonNull
  public final MiddleMultilineTextView messageFileName;

  @NonNull
  public final AppCompatTextView messageFileSize;

  @NonNull
  public final RoundRelativeLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final AppCompatTextView messageTime;

  @NonNull
  public final DonutProgress progressBarFirst;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private HolderFileSendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull RoundedImageView messageDetailFileItemContent,
      @NonNull RoundRelativeLayout messageDetailFileLoading,
      @NonNull MiddleMultilineTextView messageFileName, @NonNull AppCompatTextView messageFileSize,
      @NonNull RoundRelativeLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull AppCompatTextView messageTime, @NonNull DonutProgress progressBarFirst,
      @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageDetailFileLoading = messageDetailFileLoading;
    this.messageFileName = messageFileName;
    this.messageFileSize = messageFileSize;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTime = messageTime;
    this.progressBarFirst = progressBarFirst;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root given to bind, which callers add to a container or use as an item view.
    return rootView;
  }

  @NonNull
  public static HolderFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached instance; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the false flag defers attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.holder_file_send, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException on this call.
      parent.addView(root);
    }
    // A missing required view makes bind throw even though the root may already have been added to
    // the parent above.
    return bind(root);
  }

  @NonNull
  public static HolderFileSendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Every break in this block leads to the throw after it; the only return is the construction
    // at the end.
    missingId: {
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

      id = R.id.message_detail_file_item_content;
      RoundedImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemContent == null) {
        break missingId;
      }

      id = R.id.message_detail_file_loading;
      RoundRelativeLayout messageDetailFileLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileLoading == null) {
        break missingId;
      }

      id = R.id.message_file_name;
      MiddleMultilineTextView messageFileName = ViewBindings.findChildViewById(rootView, id);
      if (messageFileName == null) {
        break missingId;
      }

      id = R.id.message_file_size;
      AppCompatTextView messageFileSize = ViewBindings.findChildViewById(rootView, id);
      if (messageFileSize == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundRelativeLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.message_time;
      AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.progress_bar_first;
      DonutProgress progressBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirst == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Needs all twelve lookups to have succeeded and a LinearLayout root; otherwise the cast
      // fails with ClassCastException.
      return new HolderFileSendBinding((LinearLayout) rootView, ivStatusMessage, layoutMessageStatus,
          messageDetailFileItemContent, messageDetailFileLoading, messageFileName, messageFileSize,
          messageReceivedBorderBgr, messageSeparatorLayout, messageSmsNotice, messageTime,
          progressBarFirst, viewDrag);
    }
    // With progress_bar_first absent, for example, ten lookups pass, id becomes
    // R.id.progress_bar_first, and getResourceName turns it into a readable
    // package:id/progress_bar_first name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
