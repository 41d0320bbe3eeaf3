/*
 * Binds the ten named children of the holder_suggest_share_music layout to typed final fields,
 * several of them the app's own view classes. The inflate overloads inflate the layout and hand
 * the root to bind, while callers that already have the view call bind directly. bind searches for
 * each child in a fixed order and builds the object only after all of them are found; on the first
 * miss it throws with that view's resource name. The result keeps no state beyond references into
 * that one view tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderSuggestShareMusicBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout when bound; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutAvatarSend;

  @NonNull
  public final RelativeLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  @NonNull
  public final CircleImageView messageRowSendAvatar;

  @NonNull
  public final AppCompatTextView messageRowSendAvatarText;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  @NonNull
  public final RoundedImageView messageSuggestShareMusicAvatar;

  @NonNull
  public final EllipsisTextView messageSuggestShareMusicSongName;

  @NonNull
  public final EllipsisTextView messageSuggestShareMusicSongSinger;

  @NonNull
  public final AppCompatTextView messageSuggestShareMusicTitle;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned non-null.
   */
  private HolderSuggestShareMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutAvatarSend, @NonNull RelativeLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull CircleImageView messageRowSendAvatar,
      @NonNull AppCompatTextView messageRowSendAvatarText,
      @NonNull LinearLayout messageSeparatorLayout,
      @NonNull RoundedImageView messageSuggestShareMusicAvatar,
      @NonNull EllipsisTextView messageSuggestShareMusicSongName,
      @NonNull EllipsisTextView messageSuggestShareMusicSongSinger,
      @NonNull AppCompatTextView messageSuggestShareMusicTitle) {
    this.rootView = rootView;
    this.layoutAvatarSend = layoutAvatarSend;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRowSendAvatar = messageRowSendAvatar;
    this.messageRowSendAvatarText = messageRowSendAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.messageSuggestShareMusicAvatar = messageSuggestShareMusicAvatar;
    this.messageSuggestShareMusicSongName = messageSuggestShareMusicSongName;
    this.messageSuggestShareMusicSongSinger = messageSuggestShareMusicSongSinger;
    this.messageSuggestShareMusicTitle = messageSuggestShareMusicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root has no parent-derived layout params and is
   * left unattached.
   */
  @NonNull
  public static HolderSuggestShareMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestShareMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that it returns the inflated root itself; a parent,
    // when given, only provides layout params until addView attaches the root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_suggest_share_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because both the final cast and the constructor require
   * one.
   */
  @NonNull
  public static HolderSuggestShareMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break from this labeled block leaves it holding the
    // id of the child that was not found, and the checks stop at the first miss.
    missingId: {
      id = R.id.layout_avatar_send;
      FrameLayout layoutAvatarSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarSend == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      RelativeLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      // The lookup's result type comes from this declaration, so a view with this id but a
      // different class fails with ClassCastException on assignment rather than returning null.
      RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }

      id = R.id.message_row_send_avatar;
      CircleImageView messageRowSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageRowSendAvatar == null) {
        break missingId;
      }

      id = R.id.message_row_send_avatar_text;
      AppCompatTextView messageRowSendAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (messageRowSendAvatarText == null) {
        break missingId;
      }

      id = R.id.message_separator_layout;
      LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSeparatorLayout == null) {
        break missingId;
      }

      id = R.id.message_suggest_share_music_avatar;
      RoundedImageView messageSuggestShareMusicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageSuggestShareMusicAvatar == null) {
        break missingId;
      }

      id = R.id.message_suggest_share_music_song_name;
      EllipsisTextView messageSuggestShareMusicSongName = ViewBindings.findChildViewById(rootView, id);
      if (messageSuggestShareMusicSongName == null) {
        break missingId;
      }

      id = R.id.message_suggest_share_music_song_singer;
      EllipsisTextView messageSuggestShareMusicSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (messageSuggestShareMusicSongSinger == null) {
        break missingId;
      }

      id = R.id.message_suggest_share_music_title;
      AppCompatTextView messageSuggestShareMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSuggestShareMusicTitle == null) {
        break missingId;
      }

      // Only reached once all ten checks have passed.
      return new HolderSuggestShareMusicBinding((RelativeLayout) rootView, layoutAvatarSend,
          messageDetailContentLayout, messageReceivedBorderBgr, messageRowSendAvatar,
          messageRowSendAvatarText, messageSeparatorLayout, messageSuggestShareMusicAvatar,
          messageSuggestShareMusicSongName, messageSuggestShareMusicSongSinger,
          messageSuggestShareMusicTitle);
    }
    // Example: if message_row_send_avatar is absent, id holds R.id.message_row_send_avatar, and
    // the message ends with its package:id/message_row_send_avatar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
