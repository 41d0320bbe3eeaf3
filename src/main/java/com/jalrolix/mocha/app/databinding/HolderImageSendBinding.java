/*
 * Wraps the inflated holder_image_send layout in a typed object whose final public fields point at
 * its child views, including a status icon, a time label and a notice text. Either inflate
 * overload builds the tree and passes it to bind. bind finds each child by id and only then calls
 * the private constructor, so a returned binding never holds a null view. A missing id stops
 * construction with an exception naming that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.DonutProgress;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

/**
 * Only references the views; all content and state changes on them are made by the code that holds
 * the binding.
 */
public final class HolderImageSendBinding implements ViewBinding {
  /**
   * Top element of the layout, reached through getRoot; bind fills it by casting the given view,
   * so that element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is assigned once by the constructor from a lookup bind has already
   * null-checked, so it is safe to dereference without checks while the binding is held.
   */
  @NonNull
  public final AppCompatTextView countDownTime;

  @NonNull
  public final AppCompatImageView icReply;

  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundedImageView messageDetailFileItemContent;

  @NonNull
  public final RoundRelativeLayout messageDetailFileLoading;

  /**
   * Typed as RoundRelativeLayout here, so code that uses this field must work with that type and
   * not a linear layout.
   */
  @NonNull
  public final RoundRelativeLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final EmoTextViewListChat messageTextContent;

  @NonNull
  public final AppCompatTextView messageTime;

  @NonNull
  public final DonutProgress progressBarFirst;

  @NonNull
  public final FrameLayout rootViewDrag;

  @NonNull
  public final RelativeLayoutDraggable viewDrag;

  /**
   * Private, so bind is the only path in; it copies the arguments into the fields in the order
   * bind supplies them and checks nothing itself.
   */
  private HolderImageSendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countDownTime, @NonNull AppCompatImageView icReply,
      @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundedImageView messageDetailFileItemContent,
      @NonNull RoundRelativeLayout messageDetailFileLoading,
      @NonNull RoundRelativeLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull EmoTextViewListChat messageTextContent, @NonNull AppCompatTextView messageTime,
      @NonNull DonutProgress progressBarFirst, @NonNull FrameLayout rootViewDrag,
      @NonNull RelativeLayoutDraggable viewDrag) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.icReply = icReply;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageDetailFileLoading = messageDetailFileLoading;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTextContent = messageTextContent;
    this.messageTime = messageTime;
    this.progressBarFirst = progressBarFirst;
    this.rootViewDrag = rootViewDrag;
    this.viewDrag = viewDrag;
  }

  /**
   * Returns the same LinearLayout on every call, the view a caller places in its own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the caller must attach the root later.
   */
  @NonNull
  public static HolderImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so layout parameters match that container, always
   * with attach set to false; addView then attaches the root when asked, so attachToParent true
   * requires a non-null parent. The tree is bound before it is returned.
   */
  @NonNull
  public static HolderImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree passed in, inflating nothing itself; every id below must be present,
   * and the root must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static HolderImageSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, and lookups go in
    // field order, so only the first missing view is reported. Example: if iv_status_message is
    // absent, count_down_time and icReply resolve, id becomes R.id.iv_status_message, that lookup
    // returns null, and control jumps to the name lookup below.
    missingId: {
      id = R.id.count_down_time;
      AppCompatTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.icReply;
      AppCompatImageView icReply = ViewBindings.findChildViewById(rootView, id);
      if (icReply == null) {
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
      RoundedImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemContent == null) {
        break missingId;
      }

      id = R.id.message_detail_file_loading;
      RoundRelativeLayout messageDetailFileLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileLoading == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundRelativeLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.message_time;
      AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.progress_bar_first;
      DonutProgress progressBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirst == null) {
        break missingId;
      }

      id = R.id.rootViewDrag;
      FrameLayout rootViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (rootViewDrag == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayoutDraggable viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast assumes the layout's top element
      // is a LinearLayout.
      return new HolderImageSendBinding((LinearLayout) rootView, countDownTime, icReply,
          ivStatusMessage, layoutMessageStatus, messageDetailContentLayout,
          messageDetailFileItemContent, messageDetailFileLoading, messageReceivedBorderBgr,
          messageSeparatorLayout, messageSmsNotice, messageTextContent, messageTime,
          progressBarFirst, rootViewDrag, viewDrag);
    }
    // Converts the numeric id into its full resource name (package:type/entry) so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
