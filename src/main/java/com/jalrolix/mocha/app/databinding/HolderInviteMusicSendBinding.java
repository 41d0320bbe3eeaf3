/*
 * Binds the ten required child views of R.layout.holder_invite_music_send to typed final fields
 * under a LinearLayout root. The inflate overloads inflate that layout and delegate to bind, which
 * finds each view by id in a fixed order and throws on the first one that is absent. As a result,
 * an instance only ever exists with every field set. getRoot hands back the LinearLayout for the
 * caller to attach.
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
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * No field is reassigned after construction; a caller holding this binding can read any of them
 * repeatedly without another findViewById.
 */
public final class HolderInviteMusicSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnCancelMusic;

  @NonNull
  public final RoundTextView btnReinviteMusic;

  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final ImageButton messageGiftCrbt;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private HolderInviteMusicSendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCancelMusic, @NonNull RoundTextView btnReinviteMusic,
      @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull LinearLayout messageDetailContentLayout, @NonNull ImageButton messageGiftCrbt,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.btnCancelMusic = btnCancelMusic;
    this.btnReinviteMusic = btnReinviteMusic;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageGiftCrbt = messageGiftCrbt;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static HolderInviteMusicSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached and no parent is available to shape the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInviteMusicSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root itself; parent only
    // informs its layout params.
    View root = inflater.inflate(R.layout.holder_invite_music_send, parent, false);
    // parent must not be null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView happens first, a missing view makes bind throw after the root has already
    // joined parent.
    return bind(root);
  }

  @NonNull
  public static HolderInviteMusicSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // Each lookup stores its id first, so a break carries that view's id out of the block. With
    // several views absent, the earliest in this sequence, starting at btn_cancel_music, is the
    // one reported.
    missingId: {
      id = R.id.btn_cancel_music;
      RoundTextView btnCancelMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMusic == null) {
        break missingId;
      }

      id = R.id.btn_reinvite_music;
      RoundTextView btnReinviteMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnReinviteMusic == null) {
        break missingId;
      }

      id = R.id.iv_status_message;
      // A view with id iv_status_message that is not an AppCompatImageView fails the cast with
      // ClassCastException rather than reaching the null check.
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

      id = R.id.message_gift_crbt;
      ImageButton messageGiftCrbt = ViewBindings.findChildViewById(rootView, id);
      if (messageGiftCrbt == null) {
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
      // viewDrag is a RelativeLayout inside the LinearLayout root; it is the last view checked, so
      // it is reported only when all others are present.
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; any other root class throws
      // ClassCastException here.
      return new HolderInviteMusicSendBinding((LinearLayout) rootView, btnCancelMusic,
          btnReinviteMusic, ivStatusMessage, layoutMessageStatus, messageDetailContentLayout,
          messageGiftCrbt, messageReceivedBorderBgr, messageSeparatorLayout, messageSmsNotice,
          viewDrag);
    }
    // Only the break path reaches this; for example, a missing message_sms_notice gives a message
    // ending in id/message_sms_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
