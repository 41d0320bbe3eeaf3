/*
 * Binds the holder_bankplus_send layout to typed fields holding its root and thirteen children.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in field order,
 * breaks out at the first absent one, and only then builds an instance through the private
 * constructor. A layout lacking any listed id fails at bind time with a NullPointerException that
 * names the id, rather than failing later at first use.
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
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Built only through bind. After that every view reference is fixed for the life of the object.
 */
public final class HolderBankplusSendBinding implements ViewBinding {
  /**
   * Private and returned as-is by getRoot. It is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and hold non-null views once bind has returned.
   */
  @NonNull
  public final RoundTextView btnAgreeBankplus;

  @NonNull
  public final AppCompatImageView ivStateBank;

  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemContent;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final EmoTextViewListChat messageTextContent;

  @NonNull
  public final AppCompatTextView tvwAmountMoney;

  @NonNull
  public final AppCompatTextView tvwContentSendMoney;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Stores the arguments unchanged. All null checks happen in bind before this runs.
   */
  private HolderBankplusSendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnAgreeBankplus, @NonNull AppCompatImageView ivStateBank,
      @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull EmoTextViewListChat messageTextContent, @NonNull AppCompatTextView tvwAmountMoney,
      @NonNull AppCompatTextView tvwContentSendMoney, @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.btnAgreeBankplus = btnAgreeBankplus;
    this.ivStateBank = ivStateBank;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTextContent = messageTextContent;
    this.tvwAmountMoney = tvwAmountMoney;
    this.tvwContentSendMoney = tvwContentSendMoney;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBankplusSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBankplusSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.holder_bankplus_send, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static HolderBankplusSendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first null ends the block with id left at that lookup's
    // value.
    missingId: {
      id = R.id.btn_agree_bankplus;
      // Searches beneath rootView only, so rootView's own id is never matched here.
      RoundTextView btnAgreeBankplus = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeBankplus == null) {
        break missingId;
      }

      id = R.id.iv_state_bank;
      AppCompatImageView ivStateBank = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBank == null) {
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

      // Only reached when all thirteen children were found. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new HolderBankplusSendBinding((LinearLayout) rootView, btnAgreeBankplus, ivStateBank,
          ivStatusMessage, layoutMessageStatus, messageDetailContentLayout,
          messageDetailFileItemContent, messageReceivedBorderBgr, messageSeparatorLayout,
          messageSmsNotice, messageTextContent, tvwAmountMoney, tvwContentSendMoney, viewDrag);
    }
    // Resolves the failing id to its full resource name. This throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so a layout edit that drops or renames an id shows
    // which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
