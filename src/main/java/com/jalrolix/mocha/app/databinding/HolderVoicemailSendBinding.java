/*
 * Binds the holder_voicemail_send layout to ten typed child views and its root LinearLayout.
 * Inflation goes through either inflate overload into bind, which performs every lookup. bind
 * walks the ids in a fixed order, records the current id before each search, and builds the
 * binding only when all ten are present. The first missing view aborts binding with a
 * NullPointerException carrying that id's resource name.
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
import com.jalrolix.mocha.ui.imageview.RevealView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderVoicemailSendBinding implements ViewBinding {
  /**
   * Root view, kept private and exposed via getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RevealView imageProgress;

  /**
   * The status image and its enclosing status layout are looked up as separate required views, so
   * both ids must be present.
   */
  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  /**
   * Typed as LinearLayout here, so the view at message_detail_content_layout must be a
   * LinearLayout in this layout or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  /**
   * A RelativeLayout found by the camel-case id viewDrag.
   */
  @NonNull
  public final RelativeLayout viewDrag;

  @NonNull
  public final AppCompatImageView voicemailDetailButtonPlay;

  @NonNull
  public final AppCompatTextView voicemailDetailLength;

  /**
   * Private; bind calls it only once every one of the ten child lookups has come back non-null.
   */
  private HolderVoicemailSendBinding(@NonNull LinearLayout rootView,
      @NonNull RevealView imageProgress, @NonNull AppCompatImageView ivStatusMessage,
      @NonNull LinearLayout layoutMessageStatus, @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull RelativeLayout viewDrag, @NonNull AppCompatImageView voicemailDetailButtonPlay,
      @NonNull AppCompatTextView voicemailDetailLength) {
    this.rootView = rootView;
    this.imageProgress = imageProgress;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.viewDrag = viewDrag;
    this.voicemailDetailButtonPlay = voicemailDetailButtonPlay;
    this.voicemailDetailLength = voicemailDetailLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoicemailSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVoicemailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params
    // and the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.holder_voicemail_send, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVoicemailSendBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either through the return at its end or through a break when a
    // lookup yields null; the break skips construction and goes to the throw.
    missingId: {
      // Ids are searched in alphabetical order of their names, so when several are missing the
      // error names the earliest one in that order.
      id = R.id.image_progress;
      RevealView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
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

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      id = R.id.voicemail_detail_button_play;
      AppCompatImageView voicemailDetailButtonPlay = ViewBindings.findChildViewById(rootView, id);
      if (voicemailDetailButtonPlay == null) {
        break missingId;
      }

      id = R.id.voicemail_detail_length;
      AppCompatTextView voicemailDetailLength = ViewBindings.findChildViewById(rootView, id);
      if (voicemailDetailLength == null) {
        break missingId;
      }

      // All ten references are known non-null here; the root cast fails with ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new HolderVoicemailSendBinding((LinearLayout) rootView, imageProgress,
          ivStatusMessage, layoutMessageStatus, messageDetailContentLayout,
          messageReceivedBorderBgr, messageSeparatorLayout, messageSmsNotice, viewDrag,
          voicemailDetailButtonPlay, voicemailDetailLength);
    }
    // Example: with only voicemail_detail_length missing, nine lookups succeed, the tenth breaks
    // with id set to it, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
