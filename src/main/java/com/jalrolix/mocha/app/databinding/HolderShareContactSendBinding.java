/*
 * Holds typed references to the views of the holder_share_contact_send layout, letting callers
 * reach each child without doing their own id lookups. Every instance comes from bind. Callers
 * either run bind on an existing view or call inflate, which inflates the layout first. bind looks
 * up thirteen child ids in a fixed order and throws on the first one that is absent. The root must
 * be a LinearLayout, and the fields are final, so each binding stays tied to one view tree.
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

public final class HolderShareContactSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  /**
   * A LinearLayout here, unlike the received-contact binding, where the view with the same id is
   * typed RelativeLayout.
   */
  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final AppCompatTextView messageTextContent;

  @NonNull
  public final AppCompatTextView tvwContactNumber;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private; bind supplies every argument only after its lookup has returned non-null, so no field
   * is ever null.
   */
  private HolderShareContactSendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull AppCompatImageView ivStatusMessage,
      @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull AppCompatTextView messageTextContent, @NonNull AppCompatTextView tvwContactNumber,
      @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutCall = layoutCall;
    this.layoutInfo = layoutInfo;
    this.layoutMessage = layoutMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTextContent = messageTextContent;
    this.tvwContactNumber = tvwContactNumber;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root's layout parameters from the layout file are not
   * resolved against any container.
   */
  @NonNull
  public static HolderShareContactSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only shapes the root's layout parameters during inflation. Attaching
   * happens solely through the addView below, when attachToParent is true, and that case requires
   * a non-null parent.
   */
  @NonNull
  public static HolderShareContactSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_share_contact_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static HolderShareContactSendBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Every failed lookup breaks to the shared error path, with id holding the failing id. If
    // imageView is missing, the first lookup fails and none of the other twelve ids is checked, so
    // each call reports at most one missing view.
    missingId: {
      id = R.id.imageView;
      // The view's class is fixed by the assignment target; a view with this id but another type
      // raises ClassCastException instead of the missing-view error.
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_status_message;
      AppCompatImageView ivStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusMessage == null) {
        break missingId;
      }

      id = R.id.layout_call;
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

      id = R.id.message_text_content;
      AppCompatTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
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

      // Reaching this line means all thirteen lookups succeeded. The root itself is cast, so a
      // layout whose top view is not a LinearLayout fails with ClassCastException.
      return new HolderShareContactSendBinding((LinearLayout) rootView, imageView, ivStatusMessage,
          layoutCall, layoutInfo, layoutMessage, layoutMessageStatus, messageDetailContentLayout,
          messageReceivedBorderBgr, messageSeparatorLayout, messageSmsNotice, messageTextContent,
          tvwContactNumber, viewDrag);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates unchecked out of bind and out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
