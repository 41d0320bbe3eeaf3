/*
 * Binds the holder_call_group_send row layout to typed references: a LinearLayout root and twelve
 * child views, so callers need no repeated findViewById calls. Either inflate overload creates the
 * view tree and hands it to bind, and bind can also take a tree inflated elsewhere. bind resolves
 * the ids one by one in a fixed order and calls the private constructor only when every lookup
 * succeeds; the constructor just stores the references. If an id is absent, bind throws a
 * NullPointerException naming the first such id, so a binding object never holds a null view.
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

public final class HolderCallGroupSendBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts the passed view to LinearLayout before storing
   * it, so the layout's top element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnAction;

  @NonNull
  public final AppCompatImageView ivCallGroup;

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

  /**
   * Typed as EmoTextViewListChat to match this layout, while the received-call binding gives the
   * same id name the type AppCompatTextView. A type change here must follow this layout file, not
   * the other bindings.
   */
  @NonNull
  public final EmoTextViewListChat messageTextContent;

  @NonNull
  public final AppCompatTextView tvTimeCallGroup;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private HolderCallGroupSendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnAction, @NonNull AppCompatImageView ivCallGroup,
      @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull EmoTextViewListChat messageTextContent, @NonNull AppCompatTextView tvTimeCallGroup,
      @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCallGroup = ivCallGroup;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTextContent = messageTextContent;
    this.tvTimeCallGroup = tvTimeCallGroup;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCallGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflated root gets no LayoutParams built from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCallGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // attachToRoot stays false so the call returns the row root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_call_group_send, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCallGroupSendBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on failure so the missing id can be reported.
    int id;
    missingId: {
      id = R.id.btn_action;
      // The generic return type is inferred from the variable, so if the layout gives this id a
      // different view class the assignment throws a ClassCastException instead of the missing-id
      // error.
      RoundTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_call_group;
      AppCompatImageView ivCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCallGroup == null) {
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

      id = R.id.tv_time_call_group;
      AppCompatTextView tvTimeCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCallGroup == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast relies on the layout's top
      // element being a LinearLayout.
      return new HolderCallGroupSendBinding((LinearLayout) rootView, btnAction, ivCallGroup,
          ivStatusMessage, layoutMessageStatus, messageDetailContentLayout,
          messageDetailFileItemContent, messageReceivedBorderBgr, messageSeparatorLayout,
          messageSmsNotice, messageTextContent, tvTimeCallGroup, viewDrag);
    }
    // id still holds the lookup that failed. For example, if btn_action is found but iv_call_group
    // is not, id is R.id.iv_call_group and the message ends with its package-qualified name,
    // ending in id/iv_call_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
