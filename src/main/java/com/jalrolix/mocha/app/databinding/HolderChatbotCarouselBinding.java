/*
 * Gives typed access to the views of the holder_chatbot_carousel layout, including a nested reply
 * section that has its own binding. The inflate methods inflate the layout and call bind, and bind
 * also accepts an existing root. bind finds thirteen children by id in a fixed order. For
 * message_reply_layout it also builds a LayoutReplyTextBinding from that subtree. It then casts
 * the root to LinearLayout and constructs the instance. A missing child stops bind with a
 * NullPointerException naming the first id not found, and no partial binding is returned.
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

public final class HolderChatbotCarouselBinding implements ViewBinding {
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
  public final RecyclerView rvCarousel;

  /**
   * Only bind calls this private constructor, and it stores every argument unchanged.
   */
  private HolderChatbotCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnChatNew, @NonNull RoundTextView btnSaveContact,
      @NonNull RoundTextView btnSync, @NonNull LinearLayout llActionChangeNumber,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemContent,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReply,
      @NonNull LayoutReplyTextBinding messageReplyLayout, @NonNull ImageButton messageReport,
      @NonNull LinearLayout messageSeparatorLayout,
      @NonNull EmoTagTextViewListChat messageTextContent, @NonNull RecyclerView rvCarousel) {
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
    this.rvCarousel = rvCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChatbotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChatbotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach. The parent still supplies layout
    // params, and the later addView keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.holder_chatbot_carousel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChatbotCarouselBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // error below names the right view.
    missingId: {
      // Order matters because only the first missing id is reported. If btnSync and rvCarousel are
      // both absent, btnSync is named.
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
      // Found as a plain View because the typed binding is built from it on the next line.
      View messageReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyLayout == null) {
        break missingId;
      }
      // Binding the nested layout happens before the remaining lookups. Any exception from
      // LayoutReplyTextBinding.bind therefore surfaces before message_report and later ids are
      // checked.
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

      id = R.id.rvCarousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new HolderChatbotCarouselBinding((LinearLayout) rootView, btnChatNew, btnSaveContact,
          btnSync, llActionChangeNumber, messageDetailContentLayout, messageDetailFileItemContent,
          messageReceivedBorderBgr, messageReply, binding_messageReplyLayout, messageReport,
          messageSeparatorLayout, messageTextContent, rvCarousel);
    }
    // getResourceName gives the id's full package:type/entry name, which is more useful in a crash
    // report than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
