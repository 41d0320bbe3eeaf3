/*
 * Declares the data-binding holder for the popup_chat_bar layout, with fields for the reply
 * preview, input text, three quick-chat labels and tool icons. Unlike the plain view bindings, the
 * class is abstract and extends ViewDataBinding. The concrete instance comes from
 * ViewDataBinding's inflateInternal or bind helpers, keyed by the popup_chat_bar layout id, and
 * receives its views through the protected constructor. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take an explicit component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Being abstract, the class is never instantiated directly; instances come from the static helpers
 * below, which let ViewDataBinding pick the concrete implementation for the popup_chat_bar layout
 * id.
 */
public abstract class PopupChatBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icEditMessage;

  @NonNull
  public final AppCompatImageView ivArrowFunction;

  @NonNull
  public final AppCompatImageView ivDestruct;

  @NonNull
  public final AppCompatImageView ivEmojiInText;

  @NonNull
  public final AppCompatImageView ivEmojiInText2;

  @NonNull
  public final AppCompatImageView ivKeyboard;

  @NonNull
  public final LinearLayout layoutDestruct;

  @NonNull
  public final LinearLayout layoutEdtChat;

  @NonNull
  public final LinearLayout layoutQuickChat;

  @NonNull
  public final LinearLayout layoutReplyContent;

  @NonNull
  public final EllipsisTextView messageReplyContent;

  @NonNull
  public final EllipsisTextView messageReplyName;

  @NonNull
  public final RelativeLayout personChatDetailFooterReply;

  @NonNull
  public final AppCompatImageView personChatDetailFooterReplyClear;

  @NonNull
  public final RelativeLayout personChatDetailFooterTool;

  @NonNull
  public final MultiLineEdittextTag personChatDetailInputText;

  @NonNull
  public final AppCompatImageView personChatDetailSendReengText;

  @NonNull
  public final AppCompatImageView personChatListFunction;

  @NonNull
  public final AppCompatImageView personChatOfficialAction;

  @NonNull
  public final AppCompatImageView personChatVoiceBtn;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatTextView tvTimeDestruct;

  @NonNull
  public final RoundTextView txtQuickChat1;

  @NonNull
  public final RoundTextView txtQuickChat2;

  @NonNull
  public final RoundTextView txtQuickChat3;

  @NonNull
  public final View viewLineDestruct;

  @NonNull
  public final ConstraintLayout viewTool;

  /**
   * Reached through the concrete subclass. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and the view arguments are stored without null checks, so the
   * NonNull markers on the fields rely on the subclass supplying every view.
   */
  protected PopupChatBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icEditMessage, AppCompatImageView ivArrowFunction,
      AppCompatImageView ivDestruct, AppCompatImageView ivEmojiInText,
      AppCompatImageView ivEmojiInText2, AppCompatImageView ivKeyboard,
      LinearLayout layoutDestruct, LinearLayout layoutEdtChat, LinearLayout layoutQuickChat,
      LinearLayout layoutReplyContent, EllipsisTextView messageReplyContent,
      EllipsisTextView messageReplyName, RelativeLayout personChatDetailFooterReply,
      AppCompatImageView personChatDetailFooterReplyClear,
      RelativeLayout personChatDetailFooterTool, MultiLineEdittextTag personChatDetailInputText,
      AppCompatImageView personChatDetailSendReengText, AppCompatImageView personChatListFunction,
      AppCompatImageView personChatOfficialAction, AppCompatImageView personChatVoiceBtn,
      AppCompatImageView rightImage, AppCompatTextView tvTimeDestruct,
      RoundTextView txtQuickChat1, RoundTextView txtQuickChat2, RoundTextView txtQuickChat3,
      View viewLineDestruct, ConstraintLayout viewTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEditMessage = icEditMessage;
    this.ivArrowFunction = ivArrowFunction;
    this.ivDestruct = ivDestruct;
    this.ivEmojiInText = ivEmojiInText;
    this.ivEmojiInText2 = ivEmojiInText2;
    this.ivKeyboard = ivKeyboard;
    this.layoutDestruct = layoutDestruct;
    this.layoutEdtChat = layoutEdtChat;
    this.layoutQuickChat = layoutQuickChat;
    this.layoutReplyContent = layoutReplyContent;
    this.messageReplyContent = messageReplyContent;
    this.messageReplyName = messageReplyName;
    this.personChatDetailFooterReply = personChatDetailFooterReply;
    this.personChatDetailFooterReplyClear = personChatDetailFooterReplyClear;
    this.personChatDetailFooterTool = personChatDetailFooterTool;
    this.personChatDetailInputText = personChatDetailInputText;
    this.personChatDetailSendReengText = personChatDetailSendReengText;
    this.personChatListFunction = personChatListFunction;
    this.personChatOfficialAction = personChatOfficialAction;
    this.personChatVoiceBtn = personChatVoiceBtn;
    this.rightImage = rightImage;
    this.tvTimeDestruct = tvTimeDestruct;
    this.txtQuickChat1 = txtQuickChat1;
    this.txtQuickChat2 = txtQuickChat2;
    this.txtQuickChat3 = txtQuickChat3;
    this.viewLineDestruct = viewLineDestruct;
    this.viewTool = viewTool;
  }

  @NonNull
  public static PopupChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers without a custom component
    // get the same behavior as the deprecated overload given that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_chat_bar into root, attaching it when attachToRoot is true,
    // and returns the binding for the inflated layout. The explicit type argument gives the static
    // call its PopupChatBarBinding result type.
    return ViewDataBinding.<PopupChatBarBinding>inflateInternal(inflater, R.layout.popup_chat_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no layout params are derived and nothing is attached;
    // the caller must add the root view itself.
    return ViewDataBinding.<PopupChatBarBinding>inflateInternal(inflater, R.layout.popup_chat_bar, null, false, component);
  }

  @NonNull
  public static PopupChatBarBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component. The view must be the root of
    // a popup_chat_bar layout for the layout-id based lookup to produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChatBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast;
    // the layout id tells it which concrete binding to create for the view.
    return (PopupChatBarBinding)bind(component, view, R.layout.popup_chat_bar);
  }
}
