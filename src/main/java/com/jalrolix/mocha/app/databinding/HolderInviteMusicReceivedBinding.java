/*
 * Gives typed access to the views of one inflated layout, whose root is a RelativeLayout holding
 * thirteen required child views. Both inflate overloads build the view tree from
 * R.layout.holder_invite_music_received and pass its root to bind. bind looks up each child by id
 * and either builds a fully populated binding or throws on the first absent view. The instance
 * keeps no state beyond these references, all set once in the private constructor, and getRoot
 * returns the top view for the caller to place in a container.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Each public field is final and, once bind returns, refers to a view found under the root, so
 * callers can use them without null checks.
 */
public final class HolderInviteMusicReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnAcceptGroupMusic;

  @NonNull
  public final RoundTextView btnAcceptMusic;

  @NonNull
  public final RoundTextView btnReinviteMusic;

  @NonNull
  public final AppCompatTextView countDownTime;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final ImageButton messageGiftCrbt;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final ImageButton messageReport;

  @NonNull
  public final RoundedImageView messageRowReceiverAvatar;

  @NonNull
  public final FrameLayout messageRowReceiverAvatarLayout;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for presence.
   */
  private HolderInviteMusicReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnAcceptGroupMusic, @NonNull RoundTextView btnAcceptMusic,
      @NonNull RoundTextView btnReinviteMusic, @NonNull AppCompatTextView countDownTime,
      @NonNull LinearLayout messageDetailContentLayout, @NonNull ImageButton messageGiftCrbt,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReport,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.btnAcceptGroupMusic = btnAcceptGroupMusic;
    this.btnAcceptMusic = btnAcceptMusic;
    this.btnReinviteMusic = btnReinviteMusic;
    this.countDownTime = countDownTime;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageGiftCrbt = messageGiftCrbt;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageReport = messageReport;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the view to add to a parent or hold
    // in a list holder.
    return rootView;
  }

  @NonNull
  public static HolderInviteMusicReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
    // params against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInviteMusicReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that parent, while false
    // keeps it from attaching; inflate then returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.holder_invite_music_received, parent, false);
    // Attaching by hand needs a non-null parent: calling with a null parent and true fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after the root is already added, so a missing view
    // throws with the root left in parent.
    return bind(root);
  }

  @NonNull
  public static HolderInviteMusicReceivedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // On a break, id holds the id of the view whose lookup just failed. Lookups run in field order
    // starting at btn_accept_group_music, so if several views are absent only the earliest is
    // reported.
    missingId: {
      id = R.id.btn_accept_group_music;
      // The result is cast to the declared type, so a view with this id but another class fails
      // with ClassCastException instead of reaching the null check.
      RoundTextView btnAcceptGroupMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptGroupMusic == null) {
        break missingId;
      }

      id = R.id.btn_accept_music;
      RoundTextView btnAcceptMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptMusic == null) {
        break missingId;
      }

      id = R.id.btn_reinvite_music;
      RoundTextView btnReinviteMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnReinviteMusic == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      AppCompatTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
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

      id = R.id.message_report;
      ImageButton messageReport = ViewBindings.findChildViewById(rootView, id);
      if (messageReport == null) {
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

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a view tree with a different
      // root type throws ClassCastException here even when every child was found.
      return new HolderInviteMusicReceivedBinding((RelativeLayout) rootView, btnAcceptGroupMusic,
          btnAcceptMusic, btnReinviteMusic, countDownTime, messageDetailContentLayout,
          messageGiftCrbt, messageReceivedBorderBgr, messageReport, messageRowReceiverAvatar,
          messageRowReceiverAvatarLayout, messageRowReceiverAvatarText, messageSeparatorLayout,
          viewDrag);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so a missing count_down_time yields a message ending in id/count_down_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
