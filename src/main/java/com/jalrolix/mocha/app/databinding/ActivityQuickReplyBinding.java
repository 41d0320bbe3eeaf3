/*
 * Binds the activity_quick_reply layout, whose root is a CusRelativeLayout. One child, handle, is
 * not stored raw: it is wrapped in a nested binding from AbQuickReplyBinding.bind. The rest are
 * plain views such as the message ListView, the MultiLineEditText input and an ImageButton. As in
 * the other bindings, inflate always ends in bind, which throws naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CusRelativeLayout;
import com.jalrolix.mocha.ui.MultiLineEditText;

public final class ActivityQuickReplyBinding implements ViewBinding {
  @NonNull
  private final CusRelativeLayout rootView;

  /**
   * A nested binding rather than a View; its views are reached through it, and it is created
   * inside this class's bind.
   */
  @NonNull
  public final AbQuickReplyBinding handle;

  /**
   * Same object as rootView, taken by cast.
   */
  @NonNull
  public final CusRelativeLayout layoutQuickReply;

  @NonNull
  public final ListView listMessage;

  @NonNull
  public final Button openButton;

  @NonNull
  public final LinearLayout personChatDetailFooter;

  @NonNull
  public final RelativeLayout personChatDetailFooterTool;

  @NonNull
  public final MultiLineEditText personChatDetailInputText;

  @NonNull
  public final ImageButton personChatDetailSendReengText;

  @NonNull
  public final RelativeLayout rightChatBar;

  @NonNull
  public final LinearLayout subLayoutQuickReply;

  private ActivityQuickReplyBinding(@NonNull CusRelativeLayout rootView,
      @NonNull AbQuickReplyBinding handle, @NonNull CusRelativeLayout layoutQuickReply,
      @NonNull ListView listMessage, @NonNull Button openButton,
      @NonNull LinearLayout personChatDetailFooter,
      @NonNull RelativeLayout personChatDetailFooterTool,
      @NonNull MultiLineEditText personChatDetailInputText,
      @NonNull ImageButton personChatDetailSendReengText, @NonNull RelativeLayout rightChatBar,
      @NonNull LinearLayout subLayoutQuickReply) {
    this.rootView = rootView;
    this.handle = handle;
    this.layoutQuickReply = layoutQuickReply;
    this.listMessage = listMessage;
    this.openButton = openButton;
    this.personChatDetailFooter = personChatDetailFooter;
    this.personChatDetailFooterTool = personChatDetailFooterTool;
    this.personChatDetailInputText = personChatDetailInputText;
    this.personChatDetailSendReengText = personChatDetailSendReengText;
    this.rightChatBar = rightChatBar;
    this.subLayoutQuickReply = subLayoutQuickReply;
  }

  @Override
  @NonNull
  public CusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent supplies the root's layout params. Setting attachToParent with a null
   * parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // handle is first looked up as a plain View, so if it is absent the error names R.id.handle
      // before the nested bind ever runs.
      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }
      // The nested bind receives the found view. Anything it throws propagates directly and does
      // not pass through this method's missing-id path.
      AbQuickReplyBinding binding_handle = AbQuickReplyBinding.bind(handle);

      // The cast comes after the handle lookup, so a missing handle is reported before a wrong
      // root type. A root that is not a CusRelativeLayout throws ClassCastException here.
      CusRelativeLayout layoutQuickReply = (CusRelativeLayout) rootView;

      id = R.id.list_message;
      ListView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_footer;
      LinearLayout personChatDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailFooter == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_footer_tool;
      RelativeLayout personChatDetailFooterTool = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailFooterTool == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_input_text;
      MultiLineEditText personChatDetailInputText = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailInputText == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_send_reeng_text;
      ImageButton personChatDetailSendReengText = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailSendReengText == null) {
        break missingId;
      }

      id = R.id.right_chat_bar;
      RelativeLayout rightChatBar = ViewBindings.findChildViewById(rootView, id);
      if (rightChatBar == null) {
        break missingId;
      }

      id = R.id.sub_layout_quick_reply;
      LinearLayout subLayoutQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (subLayoutQuickReply == null) {
        break missingId;
      }

      // binding_handle, not the raw handle view, is what the constructor stores.
      return new ActivityQuickReplyBinding((CusRelativeLayout) rootView, binding_handle,
          layoutQuickReply, listMessage, openButton, personChatDetailFooter,
          personChatDetailFooterTool, personChatDetailInputText, personChatDetailSendReengText,
          rightChatBar, subLayoutQuickReply);
    }
    // Reached only via break; if the handle lookup failed, id is R.id.handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
