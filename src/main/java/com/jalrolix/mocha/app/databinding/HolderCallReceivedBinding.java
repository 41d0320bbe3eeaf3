/*
 * Maps the holder_call_received row layout onto one object holding its LinearLayout root and
 * twelve typed child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing tree to bind, and both paths end in bind. bind checks each id in
 * turn and calls the private constructor only when all twelve exist, so every public field is
 * non-null once an instance exists. A missing id stops the bind at once with a
 * NullPointerException naming that id, and a view of the wrong class fails with a
 * ClassCastException instead.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderCallReceivedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageCallBack;

  @NonNull
  public final AppCompatImageView messageCallState;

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

  /**
   * A plain AppCompatTextView here, whereas the group-send binding types the same id name as
   * EmoTextViewListChat; each type must agree with its own layout.
   */
  @NonNull
  public final AppCompatTextView messageTextContent;

  /**
   * EllipsisTextView comes from com.jalrolix.mocha.ui. The layout must declare that class for
   * textview_sender_name, or the typed lookup fails its cast.
   */
  @NonNull
  public final EllipsisTextView textviewSenderName;

  @NonNull
  public final AppCompatTextView tvwMessageCallDuration;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private, so bind is the only source of instances, and it calls this only after all twelve
   * lookups succeed. The constructor just stores the references.
   */
  private HolderCallReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageCallBack, @NonNull AppCompatImageView messageCallState,
      @NonNull RoundLinearLayout messageReceivedBorderBgr, @NonNull ImageButton messageReport,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageTextContent,
      @NonNull EllipsisTextView textviewSenderName,
      @NonNull AppCompatTextView tvwMessageCallDuration, @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.messageCallBack = messageCallBack;
    this.messageCallState = messageCallState;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageReport = messageReport;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageTextContent = messageTextContent;
    this.textviewSenderName = textviewSenderName;
    this.tvwMessageCallDuration = tvwMessageCallDuration;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCallReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no LayoutParams built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCallReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. With attachToRoot false the inflater returns the
    // row root, which the next check may add to the parent.
    View root = inflater.inflate(R.layout.holder_call_received, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCallReceivedBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on failure so the missing id can be reported.
    int id;
    // Any failed check breaks out to the lines after this block and skips construction; id then
    // still holds the resource that was not found.
    missingId: {
      id = R.id.message_call_back;
      // Checks run top to bottom. For example, if message_call_back is present but message_report
      // and viewDrag are both absent, the error names message_report, the earlier of the two.
      AppCompatTextView messageCallBack = ViewBindings.findChildViewById(rootView, id);
      if (messageCallBack == null) {
        break missingId;
      }

      id = R.id.message_call_state;
      AppCompatImageView messageCallState = ViewBindings.findChildViewById(rootView, id);
      if (messageCallState == null) {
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
      AppCompatTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
        break missingId;
      }

      id = R.id.textview_sender_name;
      EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      id = R.id.tvw_message_call_duration;
      AppCompatTextView tvwMessageCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvwMessageCallDuration == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // The LinearLayout cast matches the layout root; any other root type throws a
      // ClassCastException here.
      return new HolderCallReceivedBinding((LinearLayout) rootView, messageCallBack, messageCallState,
          messageReceivedBorderBgr, messageReport, messageRowReceiverAvatar,
          messageRowReceiverAvatarLayout, messageRowReceiverAvatarText, messageSeparatorLayout,
          messageTextContent, textviewSenderName, tvwMessageCallDuration, viewDrag);
    }
    // Turns the failing numeric id into a name such as <package>:id/message_report for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
