/*
 * Binds the holder_voicemail_received layout to eleven typed child views plus its root
 * LinearLayout. Both inflate overloads inflate the layout without letting the inflater attach it
 * and then hand the root to bind. bind looks up each id in turn, writing the id into a shared
 * local first. It then either constructs the binding with every reference non-null, or jumps past
 * the constructor and throws a NullPointerException naming the first id that could not be found.
 * The holder then uses the public final fields for direct access.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.RevealView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderVoicemailReceivedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so a
   * different root type cannot produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RevealView found by image_progress; like every public field here it is assigned once in the
   * constructor and is never null after bind succeeds.
   */
  @NonNull
  public final RevealView imageProgress;

  /**
   * Typed as RelativeLayout, so the view at message_detail_content_layout in this layout must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout messageDetailContentLayout;

  @NonNull
  public final RoundLinearLayout messageReceivedBorderBgr;

  /**
   * The avatar, its layout container and the avatar text are three separate lookups, and each is
   * required independently.
   */
  @NonNull
  public final RoundedImageView messageRowReceiverAvatar;

  @NonNull
  public final FrameLayout messageRowReceiverAvatarLayout;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final LinearLayout messageSeparatorLayout;

  /**
   * An EllipsisTextView found by textview_sender_name; the lookup casts to this type.
   */
  @NonNull
  public final EllipsisTextView textviewSenderName;

  @NonNull
  public final RelativeLayout viewDrag;

  @NonNull
  public final AppCompatImageView voicemailDetailButtonPlay;

  @NonNull
  public final AppCompatTextView voicemailDetailLength;

  /**
   * Private; only bind calls it, after all eleven lookups have succeeded, so no field can be left
   * null.
   */
  private HolderVoicemailReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull RevealView imageProgress, @NonNull RelativeLayout messageDetailContentLayout,
      @NonNull RoundLinearLayout messageReceivedBorderBgr,
      @NonNull RoundedImageView messageRowReceiverAvatar,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull LinearLayout messageSeparatorLayout, @NonNull EllipsisTextView textviewSenderName,
      @NonNull RelativeLayout viewDrag, @NonNull AppCompatImageView voicemailDetailButtonPlay,
      @NonNull AppCompatTextView voicemailDetailLength) {
    this.rootView = rootView;
    this.imageProgress = imageProgress;
    this.messageDetailContentLayout = messageDetailContentLayout;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRowReceiverAvatar = messageRowReceiverAvatar;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.messageSeparatorLayout = messageSeparatorLayout;
    this.textviewSenderName = textviewSenderName;
    this.viewDrag = viewDrag;
    this.voicemailDetailButtonPlay = voicemailDetailButtonPlay;
    this.voicemailDetailLength = voicemailDetailLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoicemailReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVoicemailReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent set layout params while leaving the
    // decision to attach to the flag below.
    View root = inflater.inflate(R.layout.holder_voicemail_received, parent, false);
    // Requires a non-null parent when true, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVoicemailReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of their id names, from image_progress to
    // voicemail_detail_length; only the first missing one is ever reported, even if several are
    // absent.
    missingId: {
      // id is set before each search so that it names the view being looked for at the moment a
      // break happens.
      id = R.id.image_progress;
      RevealView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.message_detail_content_layout;
      RelativeLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentLayout == null) {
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

      id = R.id.textview_sender_name;
      EllipsisTextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      // This id name is camel-case, unlike the others, and getResourceName would report it exactly
      // as spelled.
      id = R.id.viewDrag;
      RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      id = R.id.voicemail_detail_button_play;
      AppCompatImageView voicemailDetailButtonPlay = ViewBindings.findChildViewById(rootView, id);
      if (voicemailDetailButtonPlay == null) {
        break missingId;
      }

      id = R.id.voicemail_detail_length;
      AppCompatTextView voicemailDetailLength = ViewBindings.findChildViewById(rootView, id);
      if (voicemailDetailLength == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new HolderVoicemailReceivedBinding((LinearLayout) rootView, imageProgress,
          messageDetailContentLayout, messageReceivedBorderBgr, messageRowReceiverAvatar,
          messageRowReceiverAvatarLayout, messageRowReceiverAvatarText, messageSeparatorLayout,
          textviewSenderName, viewDrag, voicemailDetailButtonPlay, voicemailDetailLength);
    }
    // Example: if textview_sender_name is missing, seven lookups pass, the eighth breaks with id
    // equal to R.id.textview_sender_name, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
