/*
 * Gives typed access to the views of the holder_call_send layout, so callers skip repeated
 * findViewById calls. The two inflate methods both end in bind, and bind also accepts a root that
 * was inflated elsewhere. bind looks up eleven child views by id in a fixed order, casts the root
 * to LinearLayout and passes all of them to the private constructor. Every instance therefore
 * holds non-null views from a single tree. If any lookup fails, no instance is built and a
 * NullPointerException names the first id that was not found.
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
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderCallSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatusMessage;

  @NonNull
  public final LinearLayout layoutMessageStatus;

  @NonNull
  public final AppCompatTextView messageCallBack;

  @NonNull
  public final AppCompatImageView messageCallState;

  @NonNull
  public final LinearLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final AppCompatTextView messageSmsNotice;

  @NonNull
  public final AppCompatTextView messageTextContent;

  @NonNull
  public final AppCompatTextView tvwMessageCallDuration;

  @NonNull
  public final RelativeLayout viewDrag;

  /**
   * Private, so bind is the only way to create an instance. It stores the views as found and
   * checks nothing itself, because bind has already rejected nulls.
   */
  private HolderCallSendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
      @NonNull AppCompatTextView messageCallBack, @NonNull AppCompatImageView messageCallState,
      @NonNull LinearLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull AppCompatTextView messageSmsNotice,
      @NonNull AppCompatTextView messageTextContent,
      @NonNull AppCompatTextView tvwMessageCallDuration, @NonNull RelativeLayout viewDrag) {
    this.rootView = rootView;
    this.ivStatusMessage = ivStatusMessage;
    this.layoutMessageStatus = layoutMessageStatus;
    this.messageCallBack = messageCallBack;
    this.messageCallState = messageCallState;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSmsNotice = messageSmsNotice;
    this.messageTextContent = messageTextContent;
    this.tvwMessageCallDuration = tvwMessageCallDuration;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCallSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element have no container to
    // turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCallSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent is still passed
    // so the root's layout_ attributes become layout params. Adding the view separately makes bind
    // receive the layout's own root, whereas inflating with attach set to true would return the
    // parent.
    View root = inflater.inflate(R.layout.holder_call_send, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCallSendBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // A lookup that fails breaks out of this labelled block with id still holding the failed id.
    // Reaching the return below means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, if iv_status_message and viewDrag are both absent, the error names
      // iv_status_message.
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

      id = R.id.message_call_back;
      AppCompatTextView messageCallBack = ViewBindings.findChildViewById(rootView, id);
      if (messageCallBack == null) {
        break missingId;
      }

      id = R.id.message_call_state;
      AppCompatImageView messageCallState = ViewBindings.findChildViewById(rootView, id);
      if (messageCallState == null) {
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
      AppCompatTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContent == null) {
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

      // The cast assumes the root is a LinearLayout; passing a root of any other type to bind
      // fails here with a ClassCastException.
      return new HolderCallSendBinding((LinearLayout) rootView, ivStatusMessage, layoutMessageStatus,
          messageCallBack, messageCallState, messageDetailContentLayout, messageReceivedBorderBgr,
          messageSeparatorLayout, messageSmsNotice, messageTextContent, tvwMessageCallDuration,
          viewDrag);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // carries a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
