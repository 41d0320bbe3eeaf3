/*
 * Wraps the holder_file_full_received layout: a LinearLayout root with twelve ID-bound children.
 * These include a ProgressLoading, a RoundedImageView, a RoundLinearLayout, an ImageButton, and
 * several layouts, image views and text views. inflate builds the tree and optionally attaches it,
 * then bind resolves all twelve views by ID in alphabetical order. The private constructor is
 * reached only after every lookup succeeds, so each public field is non-null for the holder's
 * lifetime. If an ID is missing, bind throws an exception carrying that ID's resource name
 * instead.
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
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderFileFullReceivedBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to LinearLayout. It is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemAttachment;

  /**
   * The field type is the app's own RoundedImageView. A layout that places a plain image view
   * under message_detail_file_item_content fails in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView messageDetailFileItemContent;

  @NonNull
  public final AppCompatTextView messageDetailFileItemFileName;

  @NonNull
  public final RelativeLayout messageDetailFileLoading;

  /**
   * The view under message_detail_file_loading_progress must be the app's ProgressLoading class,
   * for the same reason.
   */
  @NonNull
  public final ProgressLoading messageDetailFileLoadingProgress;

  /**
   * The view under message_received_border_bgr must be a RoundLinearLayout, not a plain
   * LinearLayout, or bind fails.
   */
  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final ImageButton messageRetry;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatImageView messageStatus;

  @NonNull
  public final AppCompatTextView messageTime;

  /**
   * Several arguments share a type: two LinearLayouts plus the root, two AppCompatImageViews and
   * two AppCompatTextViews. The compiler would not catch two of these passed in swapped positions,
   * so this parameter order must match the call in bind.
   */
  private HolderFileFullReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMessageStatus, @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemAttachment,
      @NonNull RoundedImageView messageDetailFileItemContent,
      @NonNull AppCompatTextView messageDetailFileItemFileName,
      @NonNull RelativeLayout messageDetailFileLoading,
      @NonNull ProgressLoading messageDetailFileLoadingProgress,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageRetry,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatImageView messageStatus,
      @NonNull AppCompatTextView messageTime) {
    this.rootView = rootView;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemAttachment = messageDetailFileItemAttachment;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageDetailFileItemFileName = messageDetailFileItemFileName;
    this.messageDetailFileLoading = messageDetailFileLoading;
    this.messageDetailFileLoadingProgress = messageDetailFileLoadingProgress;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRetry = messageRetry;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageStatus = messageStatus;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFileFullReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFileFullReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params from that parent
    // without adding it.
    View root = inflater.inflate(R.layout.holder_file_full_received, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFileFullReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run from layout_message_status to message_time. The labeled block exits at
    // the first null, and id still holds that ID for the message below.
    missingId: {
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

      id = R.id.message_detail_file_item_attachment;
      // findChildViewById searches only below rootView, so views with the same IDs elsewhere in
      // the window never satisfy these lookups.
      AppCompatImageView messageDetailFileItemAttachment = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemAttachment == null) {
        break missingId;
      }

      id = R.id.message_detail_file_item_content;
      RoundedImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemContent == null) {
        break missingId;
      }

      id = R.id.message_detail_file_item_file_name;
      AppCompatTextView messageDetailFileItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemFileName == null) {
        break missingId;
      }

      id = R.id.message_detail_file_loading;
      RelativeLayout messageDetailFileLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileLoading == null) {
        break missingId;
      }

      id = R.id.message_detail_file_loading_progress;
      ProgressLoading messageDetailFileLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileLoadingProgress == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }

      id = R.id.message_retry;
      ImageButton messageRetry = ViewBindings.findChildViewById(rootView, id);
      if (messageRetry == null) {
        break missingId;
      }

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.message_status;
      AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_time;
      AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // twelve children were found.
      return new HolderFileFullReceivedBinding((LinearLayout) rootView, layoutMessageStatus,
          messageDetailContentLayout, messageDetailFileItemAttachment, messageDetailFileItemContent,
          messageDetailFileItemFileName, messageDetailFileLoading, messageDetailFileLoadingProgress,
          messageReceivedBorderBgr, messageRetry, messageSeparatorLayout, messageStatus,
          messageTime);
    }
    // For example, if only message_time is missing, all eleven earlier lookups succeed and the
    // message ends with the resource name for message_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
