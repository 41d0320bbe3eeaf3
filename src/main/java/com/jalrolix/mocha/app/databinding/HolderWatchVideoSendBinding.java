/*
 * Binds the holder_watch_video_send layout, exposing its ten required child views as typed final
 * fields and its LinearLayout root through getRoot. Callers inflate through either inflate
 * overload, which ends in bind, or call bind on a view they have already inflated. bind resolves
 * the ids one by one in a fixed order. It either returns a fully populated binding or throws and
 * names the first id it could not resolve. Several ids, such as btn_cancel_music and viewDrag,
 * also appear in HolderWatchVideoReceivedBinding, but each class looks them up only within its own
 * root.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Every public field is final and non-null by construction, so callers can use them without null
 * checks as long as the instance came from bind.
 */
public final class HolderWatchVideoSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnCancelMusic;

  @NonNull
  public final RoundedImageView imgThumbWatchVideo;

  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final AppCompatTextView tvwInfoVideo;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Parameters of the same type, such as the three LinearLayout parameters after the root, rely on
   * bind passing them in exactly this order.
   */
  private HolderWatchVideoSendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCancelMusic, @NonNull RoundedImageView imgThumbWatchVideo,
      @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull AppCompatTextView tvwInfoVideo, @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.btnCancelMusic = btnCancelMusic;
    this.imgThumbWatchVideo = imgThumbWatchVideo;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.tvwInfoVideo = tvwInfoVideo;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWatchVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result with no layout params from a parent; the caller attaches it later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWatchVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent,
    // while the call still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.holder_watch_video_send, parent, false);
    if (attachToParent) {
      // The attach happens before bind, so a missing child throws only after root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWatchVideoSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If a lookup finds a view of a different class than the declared one, it throws a
    // ClassCastException at the assignment instead of breaking out of the block.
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

      // The root is cast to LinearLayout only after all ten lookups succeed.
      return new HolderWatchVideoSendBinding((LinearLayout) rootView, btnCancelMusic,
          imgThumbWatchVideo, ivStatusMessage, layoutMessageStatus, messageDetailContentLayout,
          messageReceivedBorderBgr, messageSeparatorLayout, messageSmsNotice, tvwInfoVideo,
          viewDrag);
    }
    // Converts the failing id to its resource name for the exception text. An id with no resource
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
