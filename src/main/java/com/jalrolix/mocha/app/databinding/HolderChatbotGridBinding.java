/*
 * Gives typed access to the views of the holder_chatbot_grid layout, whose nested reply section
 * gets its own binding object. The inflate methods inflate the layout and call bind, and bind also
 * accepts an existing root. bind looks up thirteen child views in a fixed order and wraps
 * message_reply_layout in a LayoutReplyTextBinding. It then casts the root to LinearLayout and
 * builds an instance that holds only non-null views. The first id not found ends bind with a
 * NullPointerException naming it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;

public final class HolderChatbotGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnChatNew;

  @NonNull
  public final RoundTextView btnSaveContact;

  @NonNull
  public final RoundTextView btnSync;

  @NonNull
  public final LinearLayout llActionChangeNumber;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemContent;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final ImageButton messageReply;

  @NonNull
  public final LayoutReplyTextBinding messageReplyLayout;

  @NonNull
  public final ImageButton messageReport;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final EmoTagTextViewListChat messageTextContent;

  @NonNull
  public final RecyclerView rvGrid;

  /**
   * Private, with bind as the single caller. Arguments are stored as given, with no checks of
   * their own.
   */
  private HolderChatbotGridBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnChatNew, @NonNull RoundTextView btnSaveContact,
      @NonNull RoundTextView btnSync, @NonNull LinearLayout llActionChangeNumber,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReply,
      @NonNull LayoutReplyTextBinding messageReplyLayout, @NonNull ImageButton messageReport,
      @NonNull LinearLayout messageSeparatorLayout,
      @NonNull EmoTagTextViewListChat messageTextContent, @NonNull RecyclerView rvGrid) {
    this.rootView = rootView;
    this.btnChatNew = btnChatNew;
    this.btnSaveContact = btnSaveContact;
    this.btnSync = btnSync;
    this.llActionChangeNumber = llActionChangeNumber;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageReply = messageReply;
    this.messageReplyLayout = messageReplyLayout;
    this.messageReport = messageReport;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChatbotGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChatbotGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. This keeps the return value as the layout root rather than
    // the parent, while a given parent still turns the root's layout_ attributes into layout
    // params.
    View root = inflater.inflate(R.layout.holder_chatbot_grid, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChatbotGridBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Every null result breaks here with id left at the failed lookup's id. Falling through to the
    // return means all thirteen were found.
    missingId: {
      // Checks run in this order and stop at the first gap. For example, with btnChatNew and
      // rvGrid both missing, btnChatNew is the one reported.
      id = R.id.btnChatNew;
      RoundTextView btnChatNew = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNew == null) {
        break missingId;
      }

      id = R.id.btnSaveContact;
      RoundTextView btnSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContact == null) {
        break missingId;
      }

      id = R.id.btnSync;
      RoundTextView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.llActionChangeNumber;
      LinearLayout llActionChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (llActionChangeNumber == null) {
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

      id = R.id.message_reply;
      ImageButton messageReply = ViewBindings.findChildViewById(rootView, id);
      if (messageReply == null) {
        break missingId;
      }

      id = R.id.message_reply_layout;
      // Kept as a plain View because LayoutReplyTextBinding.bind builds the typed wrapper from it.
      View messageReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyLayout == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so any failure inside the reply layout's own binding
      // is raised before message_report is checked.
      LayoutReplyTextBinding binding_messageReplyLayout = LayoutReplyTextBinding.bind(messageReplyLayout);

      id = R.id.message_report;
      ImageButton messageReport = ViewBindings.findChildViewById(rootView, id);
      if (messageReport == null) {
        break missingId;
      }

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.message_text_content;
      EmoTagTextViewListChat messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new HolderChatbotGridBinding((LinearLayout) rootView, btnChatNew, btnSaveContact,
          btnSync, llActionChangeNumber, messageDetailContentLayout, messageDetailFileItemContent,
          messageReceivedBorderBgr, messageReply, binding_messageReplyLayout, messageReport,
          messageSeparatorLayout, messageTextContent, rvGrid);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
