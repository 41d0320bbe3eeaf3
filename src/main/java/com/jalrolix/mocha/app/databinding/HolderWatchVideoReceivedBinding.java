/*
 * Binds the ten required child views of the holder_watch_video_received layout to typed final
 * fields, on an object whose root is a LinearLayout. The inflate overloads create the view
 * hierarchy and hand it to bind, and bind can also be called on a view that was inflated
 * elsewhere. bind checks each id in a fixed order and stops at the first one it cannot find, then
 * throws an exception that names it. A binding that is built therefore never holds a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * The fields are fixed at construction, and the same view objects are returned for the life of the
 * binding; nothing here refreshes them if the hierarchy changes later.
 */
public final class HolderWatchVideoReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnCancelMusic;

  @NonNull
  public final RoundedImageView imgThumbWatchVideo;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final RoundedImageView messageRowReceiverAvatar;

  @NonNull
  public final FrameLayout messageRowReceiverAvatarLayout;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView tvwInfoVideo;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private, so only bind creates instances. The argument order must match the order in which bind
   * passes them, because several parameters share a type and a swap would still compile: for
   * example, the two RoundedImageView or the two AppCompatTextView parameters.
   */
  private HolderWatchVideoReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCancelMusic, @NonNull RoundedImageView imgThumbWatchVideo,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView tvwInfoVideo,
      @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.btnCancelMusic = btnCancelMusic;
    this.imgThumbWatchVideo = imgThumbWatchVideo;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.tvwInfoVideo = tvwInfoVideo;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWatchVideoReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root carries no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWatchVideoReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so that bind always receives the inflated root itself; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.holder_watch_video_received, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWatchVideoReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any of the ten lookups may end the block. For example, if only viewDrag is missing, nine
    // lookups succeed and id equals R.id.viewDrag on exit.
    missingId: {
      id = R.id.btn_cancel_music;
      RoundTextView btnCancelMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMusic == null) {
        break missingId;
      }

      id = R.id.img_thumb_watch_video;
      RoundedImageView imgThumbWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbWatchVideo == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvw_info_video;
      AppCompatTextView tvwInfoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvwInfoVideo == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of the wrong type throws a
      // ClassCastException rather than the missing-view error.
      return new HolderWatchVideoReceivedBinding((LinearLayout) rootView, btnCancelMusic,
          imgThumbWatchVideo, messageDetailContentLayout, messageReceivedBorderBgr,
          messageRowReceiverAvatar, messageRowReceiverAvatarLayout, messageRowReceiverAvatarText,
          messageSeparatorLayout, tvwInfoVideo, viewDrag);
    }
    // id here is always the last value assigned before the break, which is the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
