/*
 * Binds the views of the fragment_setting_notification layout to typed public fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds nineteen child views by id,
 * one after another, then passes them and the root, cast to ScrollView, to the private
 * constructor. The first lookup that returns null stops bind and raises a NullPointerException
 * naming that id, so a binding exists only when all nineteen fields are set. Each view is held
 * under the type its lookup asks for: RelativeLayout, ToggleButton, AppCompatTextView,
 * AppCompatImageView or LinearLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Built only through bind, directly or via inflate, because the constructor is private.
 */
public final class FragmentSettingNotificationBinding implements ViewBinding {
  /**
   * This is the object passed to bind, typed as ScrollView, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field refers to a view found under the root during bind and is non-null after
   * construction. The fields are final, so they keep pointing at the views found then.
   */
  @NonNull
  public final RelativeLayout btnDisplayNotify;

  /**
   * Typed as AppCompatImageView, which has no checked state of its own, unlike the ToggleButton
   * fields.
   */
  @NonNull
  public final AppCompatImageView cbDisplayNotify;

  @NonNull
  public final LinearLayout layoutSettingDetailNotify;

  @NonNull
  public final RelativeLayout settingNotifyNewUser;

  @NonNull
  public final ToggleButton settingNotifyNewUserToggle;

  @NonNull
  public final RelativeLayout settingOnOffNotify;

  @NonNull
  public final ToggleButton settingOnOffNotifyToggle;

  @NonNull
  public final AppCompatTextView settingOnOffNotifyTv;

  @NonNull
  public final RelativeLayout settingOnVibrate;

  @NonNull
  public final ToggleButton settingOnVibrateToggle;

  @NonNull
  public final RelativeLayout settingPreviewMsg;

  @NonNull
  public final ToggleButton settingPreviewMsgToggle;

  @NonNull
  public final RelativeLayout settingQuickReply;

  @NonNull
  public final ToggleButton settingQuickReplyToggle;

  @NonNull
  public final RelativeLayout settingQuickReplyUnlock;

  @NonNull
  public final ToggleButton settingQuickReplyUnlockToggle;

  @NonNull
  public final RelativeLayout settingRingtoneNewMessage;

  @NonNull
  public final ToggleButton settingRingtoneNewMessageToggle;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Assigns its arguments unchanged. Parameter order must match the argument list in bind, because
   * many adjacent parameters share a type, such as RelativeLayout followed by ToggleButton, and a
   * swap would compile without error.
   */
  private FragmentSettingNotificationBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout btnDisplayNotify, @NonNull AppCompatImageView cbDisplayNotify,
      @NonNull LinearLayout layoutSettingDetailNotify,
      @NonNull RelativeLayout settingNotifyNewUser,
      @NonNull ToggleButton settingNotifyNewUserToggle,
      @NonNull RelativeLayout settingOnOffNotify,
      @NonNull ToggleButton settingOnOffNotifyToggle,
      @NonNull AppCompatTextView settingOnOffNotifyTv, @NonNull RelativeLayout settingOnVibrate,
      @NonNull ToggleButton settingOnVibrateToggle, @NonNull RelativeLayout settingPreviewMsg,
      @NonNull ToggleButton settingPreviewMsgToggle, @NonNull RelativeLayout settingQuickReply,
      @NonNull ToggleButton settingQuickReplyToggle,
      @NonNull RelativeLayout settingQuickReplyUnlock,
      @NonNull ToggleButton settingQuickReplyUnlockToggle,
      @NonNull RelativeLayout settingRingtoneNewMessage,
      @NonNull ToggleButton settingRingtoneNewMessageToggle,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.btnDisplayNotify = btnDisplayNotify;
    this.cbDisplayNotify = cbDisplayNotify;
    this.layoutSettingDetailNotify = layoutSettingDetailNotify;
    this.settingNotifyNewUser = settingNotifyNewUser;
    this.settingNotifyNewUserToggle = settingNotifyNewUserToggle;
    this.settingOnOffNotify = settingOnOffNotify;
    this.settingOnOffNotifyToggle = settingOnOffNotifyToggle;
    this.settingOnOffNotifyTv = settingOnOffNotifyTv;
    this.settingOnVibrate = settingOnVibrate;
    this.settingOnVibrateToggle = settingOnVibrateToggle;
    this.settingPreviewMsg = settingPreviewMsg;
    this.settingPreviewMsgToggle = settingPreviewMsgToggle;
    this.settingQuickReply = settingQuickReply;
    this.settingQuickReplyToggle = settingQuickReplyToggle;
    this.settingQuickReplyUnlock = settingQuickReplyUnlock;
    this.settingQuickReplyUnlockToggle = settingQuickReplyUnlockToggle;
    this.settingRingtoneNewMessage = settingRingtoneNewMessage;
    this.settingRingtoneNewMessageToggle = settingRingtoneNewMessageToggle;
    this.textView = textView;
  }

  /**
   * Returns ScrollView, a covariant override of ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, while still using
    // parent to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so a missing view throws after the root is attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the final cast throws ClassCastException after all lookups
   * pass.
   */
  @NonNull
  public static FragmentSettingNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, with id holding the
    // failed id. Only a full pass reaches the return.
    missingId: {
      id = R.id.btn_display_notify;
      // findChildViewById returns whatever type the variable asks for. If the view with this id
      // has a different type, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      RelativeLayout btnDisplayNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayNotify == null) {
        break missingId;
      }

      id = R.id.cb_display_notify;
      AppCompatImageView cbDisplayNotify = ViewBindings.findChildViewById(rootView, id);
      if (cbDisplayNotify == null) {
        break missingId;
      }

      id = R.id.layout_setting_detail_notify;
      LinearLayout layoutSettingDetailNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingDetailNotify == null) {
        break missingId;
      }

      id = R.id.setting_notify_new_user;
      RelativeLayout settingNotifyNewUser = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyNewUser == null) {
        break missingId;
      }

      id = R.id.setting_notify_new_user_toggle;
      ToggleButton settingNotifyNewUserToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyNewUserToggle == null) {
        break missingId;
      }

      id = R.id.setting_on_off_notify;
      RelativeLayout settingOnOffNotify = ViewBindings.findChildViewById(rootView, id);
      if (settingOnOffNotify == null) {
        break missingId;
      }

      id = R.id.setting_on_off_notify_toggle;
      ToggleButton settingOnOffNotifyToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingOnOffNotifyToggle == null) {
        break missingId;
      }

      id = R.id.setting_on_off_notify_tv;
      AppCompatTextView settingOnOffNotifyTv = ViewBindings.findChildViewById(rootView, id);
      if (settingOnOffNotifyTv == null) {
        break missingId;
      }

      id = R.id.setting_on_vibrate;
      RelativeLayout settingOnVibrate = ViewBindings.findChildViewById(rootView, id);
      if (settingOnVibrate == null) {
        break missingId;
      }

      id = R.id.setting_on_vibrate_toggle;
      ToggleButton settingOnVibrateToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingOnVibrateToggle == null) {
        break missingId;
      }

      id = R.id.setting_preview_msg;
      RelativeLayout settingPreviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (settingPreviewMsg == null) {
        break missingId;
      }

      id = R.id.setting_preview_msg_toggle;
      ToggleButton settingPreviewMsgToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingPreviewMsgToggle == null) {
        break missingId;
      }

      id = R.id.setting_quick_reply;
      RelativeLayout settingQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (settingQuickReply == null) {
        break missingId;
      }

      id = R.id.setting_quick_reply_toggle;
      ToggleButton settingQuickReplyToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingQuickReplyToggle == null) {
        break missingId;
      }

      id = R.id.setting_quick_reply_unlock;
      RelativeLayout settingQuickReplyUnlock = ViewBindings.findChildViewById(rootView, id);
      if (settingQuickReplyUnlock == null) {
        break missingId;
      }

      id = R.id.setting_quick_reply_unlock_toggle;
      ToggleButton settingQuickReplyUnlockToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingQuickReplyUnlockToggle == null) {
        break missingId;
      }

      id = R.id.setting_ringtone_new_message;
      RelativeLayout settingRingtoneNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingRingtoneNewMessage == null) {
        break missingId;
      }

      id = R.id.setting_ringtone_new_message_toggle;
      ToggleButton settingRingtoneNewMessageToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingRingtoneNewMessageToggle == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups, so a miss here means the eighteen before it
      // succeeded. id then holds R.id.textView when the block is left, and the message names that
      // id.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The ScrollView cast is not checked in advance, so a root of another type fails here rather
      // than with the missing-view message.
      return new FragmentSettingNotificationBinding((ScrollView) rootView, btnDisplayNotify,
          cbDisplayNotify, layoutSettingDetailNotify, settingNotifyNewUser,
          settingNotifyNewUserToggle, settingOnOffNotify, settingOnOffNotifyToggle,
          settingOnOffNotifyTv, settingOnVibrate, settingOnVibrateToggle, settingPreviewMsg,
          settingPreviewMsgToggle, settingQuickReply, settingQuickReplyToggle,
          settingQuickReplyUnlock, settingQuickReplyUnlockToggle, settingRingtoneNewMessage,
          settingRingtoneNewMessageToggle, textView);
    }
    // Converts the numeric id of the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
