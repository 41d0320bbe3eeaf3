/*
 * Binds the popup_chat_detail_voice_mail layout to ten typed child fields under a RelativeLayout
 * root: image views and text views around sending and deleting a voice message, a ProgressWheel
 * with its own RelativeLayout container, a mic image and a stopwatch text view. Both inflate
 * overloads inflate the layout and pass the root to bind, which resolves all ten children in
 * declaration order. bind returns a fully populated binding only when every child exists.
 * Otherwise it stops at the first absent id and throws a NullPointerException carrying that id's
 * resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressWheel;

public final class PopupChatDetailVoiceMailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteVoice;

  @NonNull
  public final AppCompatImageView ivSendVoice;

  @NonNull
  public final ProgressWheel progressVoicemail;

  @NonNull
  public final RelativeLayout progressVoicemailLayout;

  @NonNull
  public final AppCompatTextView sendVoicemailNotice;

  @NonNull
  public final AppCompatTextView tvDeleteVoice;

  @NonNull
  public final AppCompatTextView tvSendVoice;

  @NonNull
  public final AppCompatTextView tvwVoicemailIntro;

  @NonNull
  public final AppCompatImageView voicemailSendMic;

  @NonNull
  public final AppCompatTextView voicemailSendStopwatch;

  /**
   * Private, so the only way to get an instance is bind (directly or through inflate), which has
   * already checked every argument for null.
   */
  private PopupChatDetailVoiceMailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDeleteVoice, @NonNull AppCompatImageView ivSendVoice,
      @NonNull ProgressWheel progressVoicemail,
      @NonNull RelativeLayout progressVoicemailLayout,
      @NonNull AppCompatTextView sendVoicemailNotice, @NonNull AppCompatTextView tvDeleteVoice,
      @NonNull AppCompatTextView tvSendVoice, @NonNull AppCompatTextView tvwVoicemailIntro,
      @NonNull AppCompatImageView voicemailSendMic,
      @NonNull AppCompatTextView voicemailSendStopwatch) {
    this.rootView = rootView;
    this.ivDeleteVoice = ivDeleteVoice;
    this.ivSendVoice = ivSendVoice;
    this.progressVoicemail = progressVoicemail;
    this.progressVoicemailLayout = progressVoicemailLayout;
    this.sendVoicemailNotice = sendVoicemailNotice;
    this.tvDeleteVoice = tvDeleteVoice;
    this.tvSendVoice = tvSendVoice;
    this.tvwVoicemailIntro = tvwVoicemailIntro;
    this.voicemailSendMic = voicemailSendMic;
    this.voicemailSendStopwatch = voicemailSendStopwatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatDetailVoiceMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // returned root has no parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatDetailVoiceMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View equal to the layout root; with attach set to
    // true, inflate would hand back the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.popup_chat_detail_voice_mail, parent, false);
    // When true, parent must not be null, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatDetailVoiceMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup: any null result breaks here,
    // and control falls through to the code that reports id.
    missingId: {
      // Lookups run in the same order as the constructor parameters. If several views are missing,
      // only the first in this order is reported.
      id = R.id.iv_delete_voice;
      AppCompatImageView ivDeleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVoice == null) {
        break missingId;
      }

      id = R.id.iv_send_voice;
      AppCompatImageView ivSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVoice == null) {
        break missingId;
      }

      id = R.id.progress_voicemail;
      ProgressWheel progressVoicemail = ViewBindings.findChildViewById(rootView, id);
      if (progressVoicemail == null) {
        break missingId;
      }

      // The wheel and its enclosing layout are looked up separately, so both ids must exist even
      // though one sits inside the other.
      id = R.id.progress_voicemail_layout;
      RelativeLayout progressVoicemailLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressVoicemailLayout == null) {
        break missingId;
      }

      id = R.id.send_voicemail_notice;
      AppCompatTextView sendVoicemailNotice = ViewBindings.findChildViewById(rootView, id);
      if (sendVoicemailNotice == null) {
        break missingId;
      }

      id = R.id.tv_delete_voice;
      AppCompatTextView tvDeleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteVoice == null) {
        break missingId;
      }

      id = R.id.tv_send_voice;
      AppCompatTextView tvSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVoice == null) {
        break missingId;
      }

      id = R.id.tvw_voicemail_intro;
      AppCompatTextView tvwVoicemailIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvwVoicemailIntro == null) {
        break missingId;
      }

      id = R.id.voicemail_send_mic;
      AppCompatImageView voicemailSendMic = ViewBindings.findChildViewById(rootView, id);
      if (voicemailSendMic == null) {
        break missingId;
      }

      id = R.id.voicemail_send_stopwatch;
      AppCompatTextView voicemailSendStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (voicemailSendStopwatch == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root element. Any other root type throws a
      // ClassCastException here after all ten lookups have succeeded.
      return new PopupChatDetailVoiceMailBinding((RelativeLayout) rootView, ivDeleteVoice,
          ivSendVoice, progressVoicemail, progressVoicemailLayout, sendVoicemailNotice,
          tvDeleteVoice, tvSendVoice, tvwVoicemailIntro, voicemailSendMic, voicemailSendStopwatch);
    }
    // id still holds the value assigned just before the failing lookup, for example
    // R.id.voicemail_send_mic if only the mic image is missing. getResourceName renders it as
    // <package>:id/voicemail_send_mic for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
