/*
 * Binds the holder_action_music_send layout to typed fields: a LinearLayout root and six children,
 * one more than the received variant. Its inflate overloads build the tree and then delegate to
 * bind, which finds each child by ID. bind either returns a fully populated binding or throws with
 * the name of the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderActionMusicSendBinding implements ViewBinding {
  /**
   * Here the root is a LinearLayout, the reverse of the received layout, and bind casts it to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same ID that the received binding types as LinearLayout is a RelativeLayout in this
   * layout.
   */
  @NonNull
  public final RelativeLayout messageDetailContentLayout;

  @NonNull
  public final ImageButton messageGiftCrbt;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageShareShareMusicSendTitle;

  /**
   * Only this send binding has this text view; it is looked up last, so it is checked only after
   * the other five are present.
   */
  @NonNull
  public final AppCompatTextView messageSmsNotice;

  private HolderActionMusicSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout messageDetailContentLayout, @NonNull ImageButton messageGiftCrbt,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout,
      @NonNull AppCompatTextView messageShareShareMusicSendTitle,
      @NonNull AppCompatTextView messageSmsNotice) {
    this.rootView = rootView;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageGiftCrbt = messageGiftCrbt;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageShareShareMusicSendTitle = messageShareShareMusicSendTitle;
    this.messageSmsNotice = messageSmsNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionMusicSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionMusicSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the LinearLayout root; attaching, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.holder_action_music_send, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionMusicSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in field order; the first one that returns null exits the block, leaving id
    // equal to that view's ID.
    missingId: {
      id = R.id.message_detail_content_layout;
      RelativeLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.message_share_share_music_send_title;
      AppCompatTextView messageShareShareMusicSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageShareShareMusicSendTitle == null) {
        break missingId;
      }

      // For example, a layout with every view except this one passes five checks, then breaks out
      // with id set to R.id.message_sms_notice.
      id = R.id.message_sms_notice;
      AppCompatTextView messageSmsNotice = ViewBindings.findChildViewById(rootView, id);
      if (messageSmsNotice == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is any other type.
      return new HolderActionMusicSendBinding((LinearLayout) rootView, messageDetailContentLayout,
          messageGiftCrbt, messageReceivedBorderBgr, messageSeparatorLayout,
          messageShareShareMusicSendTitle, messageSmsNotice);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
