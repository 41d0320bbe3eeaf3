/*
 * Gives typed access to the holder_search_rank_send layout, whose root is a LinearLayout, and to
 * its six required children. It matches the received-rank binding but adds the message_sms_notice
 * text view. Both inflate overloads produce the root and pass it to bind, which checks the
 * children in field order before the private constructor stores them. A missing child raises a
 * NullPointerException naming that id, so a half-built binding is never returned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderSearchRankSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInviteFriend;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  /**
   * Present only in this send variant. bind requires it, so a layout without message_sms_notice
   * cannot be bound with this class.
   */
  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final EmoTextViewListChat messageTextContent;

  private HolderSearchRankSendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInviteFriend, @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull EmoTextViewListChat messageTextContent) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTextContent = messageTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchRankSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchRankSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters. Attaching is done separately, so the
    // method returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.holder_search_rank_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchRankSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. id is overwritten before each lookup,
    // so after a break it identifies exactly the child that was not found.
    missingId: {
      id = R.id.btn_invite_friend;
      Button btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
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
      EmoTextViewListChat messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast to LinearLayout matches the root
      // type that getRoot returns.
      return new HolderSearchRankSendBinding((LinearLayout) rootView, btnInviteFriend,
          messageDetailContentLayout, messageReceivedBorderBgr, messageSeparatorLayout,
          messageSmsNotice, messageTextContent);
    }
    // Converts the int id into its package:type/entry name for the message. For example, a missing
    // SMS notice yields text ending in id/message_sms_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
