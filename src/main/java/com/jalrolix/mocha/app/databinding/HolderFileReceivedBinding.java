/*
 * Wraps the view tree inflated from the holder_file_received layout, holding typed references to
 * fourteen of its descendants plus the LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks each ID up below the root in a fixed order and builds the
 * object only when every lookup succeeds. Otherwise it throws, naming the first missing ID. The
 * references never change after construction, so one instance can be kept and reused for the life
 * of its views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.textview.MiddleMultilineTextView;

/**
 * Every field is final and set only by the private constructor, so an instance can only come from
 * bind and always has all fifteen references in place.
 */
public final class HolderFileReceivedBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the passed root to that type;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundedImageView messageDetailFileItemContent;

  @NonNull
  public final RoundRelativeLayout messageDetailFileLoading;

  @NonNull
  public final DonutProgress messageDetailFileLoadingProgress;

  @NonNull
  public final ImageButton messageFileDownload;

  @NonNull
  public final MiddleMultilineTextView messageFileName;

  @NonNull
  public final AppCompatTextView messageFileSize;

  @NonNull
  public final RoundRelativeLayout messageReceivedBorderBgr;

  @NonNull
  public final RoundedImageView messageRowReceiverAvatar;

  @NonNull
  public final FrameLayout messageRowReceiverAvatarLayout;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final EllipsisTextView textviewSenderName;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Stores the references exactly as given, with no checks of its own; bind has already rejected
   * any null lookup before calling it.
   */
  private HolderFileReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundedImageView messageDetailFileItemContent,
      @NonNull RoundRelativeLayout messageDetailFileLoading,
      @NonNull DonutProgress messageDetailFileLoadingProgress,
      @NonNull ImageButton messageFileDownload, @NonNull MiddleMultilineTextView messageFileName,
      @NonNull AppCompatTextView messageFileSize,
      @NonNull RoundRelativeLayout messageReceivedBorderBgr,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull EllipsisTextView textviewSenderName,
      @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageDetailFileLoading = messageDetailFileLoading;
    this.messageDetailFileLoadingProgress = messageDetailFileLoadingProgress;
    this.messageFileDownload = messageFileDownload;
    this.messageFileName = messageFileName;
    this.messageFileSize = messageFileSize;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.textviewSenderName = textviewSenderName;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static HolderFileReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFileReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that fit it, while false keeps
    // it from attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_file_received, parent, false);
    if (attachToParent) {
      // If parent is null this call throws a NullPointerException, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static HolderFileReceivedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Only a normal exit from inside this block returns. Any break skips the construction and
    // falls through to the throw below, with id still holding the last ID tried.
    missingId: {
      id = R.id.message_detail_content_layout;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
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

      id = R.id.message_detail_file_loading_progress;
      DonutProgress messageDetailFileLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileLoadingProgress == null) {
        break missingId;
      }

      id = R.id.message_file_download;
      ImageButton messageFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (messageFileDownload == null) {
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

      id = R.id.textview_sender_name;
      EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new HolderFileReceivedBinding((LinearLayout) rootView, messageDetailContentLayout,
          messageDetailFileItemContent, messageDetailFileLoading, messageDetailFileLoadingProgress,
          messageFileDownload, messageFileName, messageFileSize, messageReceivedBorderBgr,
          messageRowReceiverAvatar, messageRowReceiverAvatarLayout, messageRowReceiverAvatarText,
          messageSeparatorLayout, textviewSenderName, viewDrag);
    }
    // id names the lookup that failed. For example, if message_file_size is absent, the first six
    // lookups pass, id is R.id.message_file_size, and the message ends with a name of the form
    // package:id/message_file_size. Only that first gap is reported, even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
