/*
 * Holds typed references to the views of the holder_share_contact_received layout, so callers
 * reach each child without doing their own id lookups. Every instance comes from bind. Callers
 * either run bind on an existing view or call inflate, which inflates the layout and then binds
 * it. bind checks fourteen child ids in a fixed order and throws on the first one that is absent.
 * The root must be a LinearLayout, and all fields are final, so a binding stays tied to the one
 * view tree it was built from.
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

public final class HolderShareContactReceivedBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * Typed as RelativeLayout here, while the sent-contact binding types the view with this same id
   * as a LinearLayout, so code shared between the two holders cannot assume one type.
   */
  @NonNull
  public final RelativeLayout messageDetailContentLayout;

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
  public final AppCompatTextView messageTextContent;

  @NonNull
  public final RoundedImageView shareContactThumb;

  @NonNull
  public final EllipsisTextView textviewSenderName;

  @NonNull
  public final AppCompatTextView tvwContactNumber;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private, so bind is the only path to an instance, and bind passes every argument only after
   * its lookup has returned non-null.
   */
  private HolderShareContactReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutMessage, @NonNull RelativeLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageTextContent,
      @NonNull RoundedImageView shareContactThumb, @NonNull EllipsisTextView textviewSenderName,
      @NonNull AppCompatTextView tvwContactNumber, @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.layoutCall = layoutCall;
    this.layoutInfo = layoutInfo;
    this.layoutMessage = layoutMessage;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
    this.shareContactThumb = shareContactThumb;
    this.textviewSenderName = textviewSenderName;
    this.tvwContactNumber = tvwContactNumber;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root's layout parameters from the layout
   * file are not resolved against any container.
   */
  @NonNull
  public static HolderShareContactReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters that fit it, while the false flag
   * stops the inflater from attaching, so attachment happens only through the addView below.
   */
  @NonNull
  public static HolderShareContactReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_share_contact_received, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child id is missing, bind throws while the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static HolderShareContactReceivedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the same error path, with id still
    // holding the id that failed. For example, if only layout_info is absent, layout_call is
    // found, id becomes R.id.layout_info, that lookup returns null, and the break skips the
    // remaining twelve lookups.
    missingId: {
      id = R.id.layout_call;
      // The result type comes from the assignment target, so a view with this id but a different
      // class fails with a ClassCastException rather than taking the missing-id path.
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      RelativeLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.message_text_content;
      AppCompatTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.share_contact_thumb;
      RoundedImageView shareContactThumb = ViewBindings.findChildViewById(rootView, id);
      if (shareContactThumb == null) {
        break missingId;
      }

      id = R.id.textview_sender_name;
      EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      id = R.id.tvw_contact_number;
      AppCompatTextView tvwContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvwContactNumber == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups succeeded; the cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new HolderShareContactReceivedBinding((LinearLayout) rootView, layoutCall, layoutInfo,
          layoutMessage, messageDetailContentLayout, messageReceivedBorderBgr,
          messageRowReceiverAvatar, messageRowReceiverAvatarLayout, messageRowReceiverAvatarText,
          messageSeparatorLayout, messageTextContent, shareContactThumb, textviewSenderName,
          tvwContactNumber, viewDrag);
    }
    // getResourceName turns the int id into its full package:type/entry resource name, so the
    // message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception propagates out of bind and out of both inflate methods; nothing
    // here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
