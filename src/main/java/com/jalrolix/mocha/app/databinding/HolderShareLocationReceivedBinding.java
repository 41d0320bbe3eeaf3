/*
 * Holds typed references to the views of the holder_share_location_received layout, so callers
 * reach each child without doing their own id lookups. inflate inflates the layout, optionally
 * attaches it to a parent, and passes it to bind. bind checks ten child ids in a fixed order and
 * throws on the first one that is absent. Unlike the received-contact binding, it has no
 * layout_call, layout_info or layout_message views, and its content layout is a LinearLayout. The
 * fields are final, which ties each binding to one view tree.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderShareLocationReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout here, while the received-contact binding types the view with the same id as
   * RelativeLayout.
   */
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
  public final RoundedImageView messageShareLocationThumbnail;

  @NonNull
  public final AppCompatTextView messageTextContent;

  @NonNull
  public final EllipsisTextView textviewSenderName;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private; only bind calls it, after each of the ten lookups has returned non-null.
   */
  private HolderShareLocationReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout,
      @NonNull RoundedImageView messageShareLocationThumbnail,
      @NonNull AppCompatTextView messageTextContent, @NonNull EllipsisTextView textviewSenderName,
      @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageShareLocationThumbnail = messageShareLocationThumbnail;
    this.messageTextContent = messageTextContent;
    this.textviewSenderName = textviewSenderName;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and never attaches, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static HolderShareLocationReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation; attaching happens solely
   * through the addView below.
   */
  @NonNull
  public static HolderShareLocationReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_share_location_received, parent, false);
    // A true attachToParent needs a non-null parent, and the root stays attached even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShareLocationReceivedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks here with id still set to the failing id. For example, if
    // message_share_location_thumbnail is the only missing view, the first six lookups pass, the
    // seventh breaks, and the last three ids are never checked.
    missingId: {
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

      id = R.id.message_share_location_thumbnail;
      RoundedImageView messageShareLocationThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (messageShareLocationThumbnail == null) {
        break missingId;
      }

      id = R.id.message_text_content;
      AppCompatTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.textview_sender_name;
      // A view with this id that is not an EllipsisTextView causes a ClassCastException here, not
      // the missing-view error.
      EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reaching this line means all ten children were found; the cast requires the root to be a
      // LinearLayout.
      return new HolderShareLocationReceivedBinding((LinearLayout) rootView,
          messageDetailContentLayout, messageReceivedBorderBgr, messageRowReceiverAvatar,
          messageRowReceiverAvatarLayout, messageRowReceiverAvatarText, messageSeparatorLayout,
          messageShareLocationThumbnail, messageTextContent, textviewSenderName, viewDrag);
    }
    // Converts the numeric id into its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
