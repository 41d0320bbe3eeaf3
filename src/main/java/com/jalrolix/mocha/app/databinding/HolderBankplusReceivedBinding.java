/*
 * Binds the views of the holder_bankplus_received layout to typed fields, so callers can reach its
 * fifteen views without repeating lookups. Both inflate methods build the view tree and pass it to
 * bind. bind looks up fourteen children by id in a fixed order, stops at the first one that is
 * absent, and otherwise hands them all to the private constructor. The resulting object only holds
 * references. Every public field is set once, and getRoot exposes the LinearLayout at the top of
 * the tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Instances come only from bind, because the constructor is private, and each instance stays tied
 * to the single view tree it was bound from.
 */
public final class HolderBankplusReceivedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers attach or detach the whole row rather
   * than replacing the reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and non-null once bind returns, so callers read it
   * without null checks.
   */
  @NonNull
  public final RoundTextView btnAgreeBankplus;

  @NonNull
  public final AppCompatImageView ivStateBank;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemContent;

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
  public final EmoTextViewListChat messageTextContent;

  @NonNull
  public final AppCompatTextView tvwAmountMoney;

  @NonNull
  public final AppCompatTextView tvwContentSendMoney;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Receives references that bind has already checked for null, and does no checks of its own.
   */
  private HolderBankplusReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnAgreeBankplus, @NonNull AppCompatImageView ivStateBank,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReport,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout,
      @NonNull EmoTextViewListChat messageTextContent, @NonNull AppCompatTextView tvwAmountMoney,
      @NonNull AppCompatTextView tvwContentSendMoney, @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.btnAgreeBankplus = btnAgreeBankplus;
    this.ivStateBank = ivStateBank;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageReport = messageReport;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
    this.tvwAmountMoney = tvwAmountMoney;
    this.tvwContentSendMoney = tvwContentSendMoney;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call, namely the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static HolderBankplusReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBankplusReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater uses parent only to build layout parameters. With true
    // it would return parent itself, and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.holder_bankplus_received, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if an id is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static HolderBankplusReceivedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order, and the block breaks at the first failure. If both
    // iv_state_bank and viewDrag are absent, only iv_state_bank is named in the message.
    missingId: {
      id = R.id.btn_agree_bankplus;
      // findChildViewById searches the views beneath rootView, not rootView itself. It returns
      // null when rootView has no children to search, so that case is reported as this first id
      // missing.
      RoundTextView btnAgreeBankplus = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeBankplus == null) {
        break missingId;
      }

      id = R.id.iv_state_bank;
      AppCompatImageView ivStateBank = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBank == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_detail_file_item_content;
      AppCompatImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemContent == null) {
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

      id = R.id.message_text_content;
      EmoTextViewListChat messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.tvw_amount_money;
      AppCompatTextView tvwAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvwAmountMoney == null) {
        break missingId;
      }

      id = R.id.tvw_content_send_money;
      AppCompatTextView tvwContentSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvwContentSendMoney == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HolderBankplusReceivedBinding((LinearLayout) rootView, btnAgreeBankplus,
          ivStateBank, messageDetailContentLayout, messageDetailFileItemContent,
          messageReceivedBorderBgr, messageReport, messageRowReceiverAvatar,
          messageRowReceiverAvatarLayout, messageRowReceiverAvatarText, messageSeparatorLayout,
          messageTextContent, tvwAmountMoney, tvwContentSendMoney, viewDrag);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
