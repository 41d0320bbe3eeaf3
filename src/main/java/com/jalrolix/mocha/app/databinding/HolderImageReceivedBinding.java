/*
 * Wraps the inflated holder_image_received layout in a typed object whose public fields point
 * straight at the views inside it, so callers need no repeated id lookups. Control runs one way:
 * either inflate overload builds the view tree and hands it to bind, and bind resolves every child
 * by id before calling the private constructor. The constructor is reachable only through bind,
 * and bind null-checks each lookup first, so a returned instance never holds a null view. A layout
 * lacking any required id fails at once with an exception that names that id. Every field is
 * final, so a binding stays tied to the one tree it was built from.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.RelativeLayoutDraggable;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

/**
 * Holds references only and adds no behavior, so text, images, visibility and listeners on these
 * views are set by whoever owns the binding.
 */
public final class HolderImageReceivedBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reached through getRoot; bind fills it by casting the view it
   * was given, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once by the constructor from a lookup bind has
   * already checked for null, so callers can use these fields without null checks for as long as
   * they hold the binding.
   */
  @NonNull
  public final AppCompatTextView countDownTime;

  @NonNull
  public final FrameLayout dragLayout;

  @NonNull
  public final AppCompatImageView icReply;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final AppCompatImageView messageDetailFileItemAttachment;

  @NonNull
  public final RoundedImageView messageDetailFileItemContent;

  @NonNull
  public final AppCompatTextView messageDetailFileItemFileName;

  @NonNull
  public final RoundRelativeLayout messageDetailFileLoading;

  @NonNull
  public final AppCompatTextView messageDetailFileLoadingLabel;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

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
  public final DonutProgress progressBar;

  /**
   * Declared with the project's EllipsisTextView type, so the layout element with id
   * textview_sender_name must be that class or a subclass.
   */
  @NonNull
  public final EllipsisTextView textviewSenderName;

  @NonNull
  public final RelativeLayoutDraggable viewDrag;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument as given,
   * in the order bind passes them, and does no checks of its own.
   */
  private HolderImageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countDownTime, @NonNull FrameLayout dragLayout,
      @NonNull AppCompatImageView icReply, @NonNull LinearLayout messageDetailContentLayout,
      @NonNull AppCompatImageView messageDetailFileItemAttachment,
      @NonNull RoundedImageView messageDetailFileItemContent,
      @NonNull AppCompatTextView messageDetailFileItemFileName,
      @NonNull RoundRelativeLayout messageDetailFileLoading,
      @NonNull AppCompatTextView messageDetailFileLoadingLabel,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout,
      @NonNull EmoTextViewListChat messageTextContent, @NonNull DonutProgress progressBar,
      @NonNull EllipsisTextView textviewSenderName,
      @NonNull RelativeLayoutDraggable viewDrag) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.dragLayout = dragLayout;
    this.icReply = icReply;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageDetailFileItemAttachment = messageDetailFileItemAttachment;
    this.messageDetailFileItemContent = messageDetailFileItemContent;
    this.messageDetailFileItemFileName = messageDetailFileItemFileName;
    this.messageDetailFileLoading = messageDetailFileLoading;
    this.messageDetailFileLoadingLabel = messageDetailFileLoadingLabel;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
    this.progressBar = progressBar;
    this.textviewSenderName = textviewSenderName;
    this.viewDrag = viewDrag;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view a caller adds to its own
   * hierarchy or hands on to whatever displays the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root element's layout parameters are not resolved
   * against any container, and the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static HolderImageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout parameters are built for that
   * container, and always with attach set to false. Attaching is then done separately with
   * addView, so when attachToParent is true, parent must be non-null. Either way the tree goes
   * through bind before it is returned.
   */
  @NonNull
  public static HolderImageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_image_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, and inflates nothing itself. The tree
   * must contain every id looked up below, and its root must be a LinearLayout, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static HolderImageReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report while id still
    // holds the failing id. Lookups run in field order, so when several views are missing, only
    // the first one checked is named. Example: if dragLayout is absent, countDownTime is found, id
    // becomes R.id.dragLayout, that lookup returns null, and the break lands on the name lookup
    // after the block.
    missingId: {
      id = R.id.count_down_time;
      AppCompatTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      FrameLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.icReply;
      AppCompatImageView icReply = ViewBindings.findChildViewById(rootView, id);
      if (icReply == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_detail_file_item_attachment;
      AppCompatImageView messageDetailFileItemAttachment = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemAttachment == null) {
        break missingId;
      }

      id = R.id.message_detail_file_item_content;
      RoundedImageView messageDetailFileItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemContent == null) {
        break missingId;
      }

      id = R.id.message_detail_file_item_file_name;
      AppCompatTextView messageDetailFileItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileItemFileName == null) {
        break missingId;
      }

      id = R.id.message_detail_file_loading;
      RoundRelativeLayout messageDetailFileLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileLoading == null) {
        break missingId;
      }

      id = R.id.message_detail_file_loading_label;
      AppCompatTextView messageDetailFileLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFileLoadingLabel == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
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

      id = R.id.progressBar;
      DonutProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textview_sender_name;
      EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayoutDraggable viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast to LinearLayout relies on
      // the layout's top element having that type.
      return new HolderImageReceivedBinding((LinearLayout) rootView, countDownTime, dragLayout,
          icReply, messageDetailContentLayout, messageDetailFileItemAttachment,
          messageDetailFileItemContent, messageDetailFileItemFileName, messageDetailFileLoading,
          messageDetailFileLoadingLabel, messageReceivedBorderBgr, messageRowReceiverAvatar,
          messageRowReceiverAvatarLayout, messageRowReceiverAvatarText, messageSeparatorLayout,
          messageTextContent, progressBar, textviewSenderName, viewDrag);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), so
    // the message says which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
