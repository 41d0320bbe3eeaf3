/*
 * Holds typed references to the views of the fragment_setting layout. Both inflate overloads build
 * the view tree from that layout resource and pass its root to bind. bind looks up each required
 * descendant by ID and stops at the first one it cannot find. If every lookup succeeds, it hands
 * all found views to the private constructor, which stores them in final fields; otherwise it
 * throws. The root is a ScrollView, returned by getRoot. Because every reference is set once, a
 * binding always points at the exact tree it was bound to, and holding the binding keeps that
 * whole tree reachable.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated tree through
 * getRoot. Each public field is one named view inside that tree.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ScrollView because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This and tvSettingFinger are the only image and text view fields. Every other public field is
   * a RelativeLayout, LinearLayout or FrameLayout container.
   */
  @NonNull
  public final AppCompatImageView ivEnableFinger;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final FrameLayout layoutSettingNotifyUpdate;

  /**
   * rlSettingAccount and rlSettingFingerAccount are RelativeLayouts. Their LinearLayout
   * counterparts settingAccount and settingFingerAccount have no Icon partner, unlike the rows
   * that follow.
   */
  @NonNull
  public final RelativeLayout rlSettingAccount;

  @NonNull
  public final RelativeLayout rlSettingFingerAccount;

  @NonNull
  public final LinearLayout settingAccount;

  /**
   * From here the rows mostly come in pairs. Each is a RelativeLayout field plus a LinearLayout
   * field with the same name and an Icon suffix, for example settingAddFriend and
   * settingAddFriendIcon.
   */
  @NonNull
  public final RelativeLayout settingAddFriend;

  @NonNull
  public final LinearLayout settingAddFriendIcon;

  @NonNull
  public final RelativeLayout settingAppInfo;

  @NonNull
  public final LinearLayout settingAppInfoIcon;

  /**
   * settingAppInfoNew and settingAppNotiNew are FrameLayouts, like layoutSettingNotifyUpdate. They
   * are not part of the RelativeLayout and Icon pairs.
   */
  @NonNull
  public final FrameLayout settingAppInfoNew;

  @NonNull
  public final FrameLayout settingAppNotiNew;

  @NonNull
  public final RelativeLayout settingCallAndMessage;

  @NonNull
  public final LinearLayout settingCallAndMessageIcon;

  @NonNull
  public final RelativeLayout settingChangeLanguage;

  @NonNull
  public final LinearLayout settingChangeLanguageIcon;

  @NonNull
  public final RelativeLayout settingDeactiveAccount;

  @NonNull
  public final LinearLayout settingDeactiveAccountIcon;

  @NonNull
  public final RelativeLayout settingDeleteAnonymous;

  @NonNull
  public final LinearLayout settingDeleteAnonymousIcon;

  @NonNull
  public final RelativeLayout settingDeleteAvno;

  @NonNull
  public final LinearLayout settingDeleteAvnoIcon;

  @NonNull
  public final RelativeLayout settingFeedback;

  @NonNull
  public final LinearLayout settingFeedbackIcon;

  /**
   * settingFingerAccount breaks the alphabetical pairing pattern. It is a LinearLayout with no
   * Icon field, sitting between settingFeedbackIcon and settingImageAndSound.
   */
  @NonNull
  public final LinearLayout settingFingerAccount;

  @NonNull
  public final RelativeLayout settingImageAndSound;

  @NonNull
  public final LinearLayout settingImageAndSoundIcon;

  @NonNull
  public final RelativeLayout settingInviteFriend;

  @NonNull
  public final LinearLayout settingInviteFriendIcon;

  @NonNull
  public final RelativeLayout settingNoteMessage;

  @NonNull
  public final LinearLayout settingNoteMessageIcon;

  @NonNull
  public final RelativeLayout settingNotification;

  @NonNull
  public final LinearLayout settingNotificationIcon;

  @NonNull
  public final RelativeLayout settingPrefix;

  @NonNull
  public final LinearLayout settingPrefixIcon;

  @NonNull
  public final RelativeLayout settingPrivate;

  @NonNull
  public final LinearLayout settingPrivateIcon;

  @NonNull
  public final RelativeLayout settingSyncContact;

  @NonNull
  public final LinearLayout settingSyncContactIcon;

  @NonNull
  public final RelativeLayout settingTab;

  @NonNull
  public final LinearLayout settingTabIcon;

  @NonNull
  public final RelativeLayout settingTranslate;

  @NonNull
  public final LinearLayout settingTranslateIcon;

  /**
   * The last field in declaration order, and also the last view bind looks up before construction.
   */
  @NonNull
  public final AppCompatTextView tvSettingFinger;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view. Many parameters share the RelativeLayout or LinearLayout type. Swapping two of them in
   * the call from bind would still compile but would silently wire the wrong views to the wrong
   * fields, so argument order must match this list exactly.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivEnableFinger, @NonNull RelativeLayout layoutSetting,
      @NonNull FrameLayout layoutSettingNotifyUpdate, @NonNull RelativeLayout rlSettingAccount,
      @NonNull RelativeLayout rlSettingFingerAccount, @NonNull LinearLayout settingAccount,
      @NonNull RelativeLayout settingAddFriend, @NonNull LinearLayout settingAddFriendIcon,
      @NonNull RelativeLayout settingAppInfo, @NonNull LinearLayout settingAppInfoIcon,
      @NonNull FrameLayout settingAppInfoNew, @NonNull FrameLayout settingAppNotiNew,
      @NonNull RelativeLayout settingCallAndMessage,
      @NonNull LinearLayout settingCallAndMessageIcon,
      @NonNull RelativeLayout settingChangeLanguage,
      @NonNull LinearLayout settingChangeLanguageIcon,
      @NonNull RelativeLayout settingDeactiveAccount,
      @NonNull LinearLayout settingDeactiveAccountIcon,
      @NonNull RelativeLayout settingDeleteAnonymous,
      @NonNull LinearLayout settingDeleteAnonymousIcon, @NonNull RelativeLayout settingDeleteAvno,
      @NonNull LinearLayout settingDeleteAvnoIcon, @NonNull RelativeLayout settingFeedback,
      @NonNull LinearLayout settingFeedbackIcon, @NonNull LinearLayout settingFingerAccount,
      @NonNull RelativeLayout settingImageAndSound,
      @NonNull LinearLayout settingImageAndSoundIcon,
      @NonNull RelativeLayout settingInviteFriend,
      @NonNull LinearLayout settingInviteFriendIcon,
      @NonNull RelativeLayout settingNoteMessage,
      @NonNull LinearLayout settingNoteMessageIcon,
      @NonNull RelativeLayout settingNotification,
      @NonNull LinearLayout settingNotificationIcon, @NonNull RelativeLayout settingPrefix,
      @NonNull LinearLayout settingPrefixIcon, @NonNull RelativeLayout settingPrivate,
      @NonNull LinearLayout settingPrivateIcon, @NonNull RelativeLayout settingSyncContact,
      @NonNull LinearLayout settingSyncContactIcon, @NonNull RelativeLayout settingTab,
      @NonNull LinearLayout settingTabIcon, @NonNull RelativeLayout settingTranslate,
      @NonNull LinearLayout settingTranslateIcon, @NonNull AppCompatTextView tvSettingFinger) {
    // Plain assignment with no checks; validation is done entirely by bind before this runs.
    this.rootView = rootView;
    this.ivEnableFinger = ivEnableFinger;
    this.layoutSetting = layoutSetting;
    this.layoutSettingNotifyUpdate = layoutSettingNotifyUpdate;
    this.rlSettingAccount = rlSettingAccount;
    this.rlSettingFingerAccount = rlSettingFingerAccount;
    this.settingAccount = settingAccount;
    this.settingAddFriend = settingAddFriend;
    this.settingAddFriendIcon = settingAddFriendIcon;
    this.settingAppInfo = settingAppInfo;
    this.settingAppInfoIcon = settingAppInfoIcon;
    this.settingAppInfoNew = settingAppInfoNew;
    this.settingAppNotiNew = settingAppNotiNew;
    this.settingCallAndMessage = settingCallAndMessage;
    this.settingCallAndMessageIcon = settingCallAndMessageIcon;
    this.settingChangeLanguage = settingChangeLanguage;
    this.settingChangeLanguageIcon = settingChangeLanguageIcon;
    this.settingDeactiveAccount = settingDeactiveAccount;
    this.settingDeactiveAccountIcon = settingDeactiveAccountIcon;
    this.settingDeleteAnonymous = settingDeleteAnonymous;
    this.settingDeleteAnonymousIcon = settingDeleteAnonymousIcon;
    this.settingDeleteAvno = settingDeleteAvno;
    this.settingDeleteAvnoIcon = settingDeleteAvnoIcon;
    this.settingFeedback = settingFeedback;
    this.settingFeedbackIcon = settingFeedbackIcon;
    this.settingFingerAccount = settingFingerAccount;
    this.settingImageAndSound = settingImageAndSound;
    this.settingImageAndSoundIcon = settingImageAndSoundIcon;
    this.settingInviteFriend = settingInviteFriend;
    this.settingInviteFriendIcon = settingInviteFriendIcon;
    this.settingNoteMessage = settingNoteMessage;
    this.settingNoteMessageIcon = settingNoteMessageIcon;
    this.settingNotification = settingNotification;
    this.settingNotificationIcon = settingNotificationIcon;
    this.settingPrefix = settingPrefix;
    this.settingPrefixIcon = settingPrefixIcon;
    this.settingPrivate = settingPrivate;
    this.settingPrivateIcon = settingPrivateIcon;
    this.settingSyncContact = settingSyncContact;
    this.settingSyncContactIcon = settingSyncContactIcon;
    this.settingTab = settingTab;
    this.settingTabIcon = settingTabIcon;
    this.settingTranslate = settingTranslate;
    this.settingTranslateIcon = settingTranslateIcon;
    this.tvSettingFinger = tvSettingFinger;
  }

  /**
   * Overrides ViewBinding.getRoot, which returns View, with the narrower ScrollView type. Callers
   * therefore get scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // This is the same object that was passed to bind, not a copy or a new view.
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching. With no parent, LayoutInflater
   * creates no LayoutParams for the root, so the layout attributes on the root element are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the LayoutParams for the root even if attachToParent is
   * false. Precondition: parent must be non-null whenever attachToParent is true, because the
   * attach step calls addView on it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching turned off, so the returned View is the layout's own root
    // rather than the parent. That root is what bind and getRoot need. Attaching, if requested, is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs. If a required view is missing, bind
      // throws while the root is already attached.
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share the same missing-view checks and exceptions
    // as a direct call to bind.
    return bind(root);
  }

  /**
   * Performs 44 lookups in field order, each searching beneath rootView for one ID. Only the first
   * missing ID is reported, so a layout missing several views needs repeated runs to list them
   * all. The root itself must be a ScrollView, or the final cast fails.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit. Any break skips the return and falls through to the
    // error code after the block, with id still holding the last ID attempted. For example, if
    // ivEnableFinger is found but layout_setting is not, id equals R.id.layout_setting at the
    // break, and the message names that resource.
    missingId: {
      id = R.id.ivEnableFinger;
      // The lookup result is cast to the declared variable type at this assignment. A view with
      // the right ID but a different class therefore fails with a ClassCastException, not the
      // missing-view message below.
      AppCompatImageView ivEnableFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableFinger == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      RelativeLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_setting_notify_update;
      FrameLayout layoutSettingNotifyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingNotifyUpdate == null) {
        break missingId;
      }

      id = R.id.rl_setting_account;
      RelativeLayout rlSettingAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAccount == null) {
        break missingId;
      }

      id = R.id.rl_setting_finger_account;
      RelativeLayout rlSettingFingerAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFingerAccount == null) {
        break missingId;
      }

      // settingAccount is looked up as a LinearLayout. The layout element with this ID must be
      // that type, or the assignment fails before the null check.
      id = R.id.setting_account;
      LinearLayout settingAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.setting_add_friend;
      RelativeLayout settingAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (settingAddFriend == null) {
        break missingId;
      }

      id = R.id.setting_add_friend_icon;
      LinearLayout settingAddFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingAddFriendIcon == null) {
        break missingId;
      }

      id = R.id.setting_app_info;
      RelativeLayout settingAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingAppInfo == null) {
        break missingId;
      }

      id = R.id.setting_app_info_icon;
      LinearLayout settingAppInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingAppInfoIcon == null) {
        break missingId;
      }

      id = R.id.setting_app_info_new;
      FrameLayout settingAppInfoNew = ViewBindings.findChildViewById(rootView, id);
      if (settingAppInfoNew == null) {
        break missingId;
      }

      // Like settingAppInfoNew above, this lookup expects a FrameLayout rather than one of the row
      // containers.
      id = R.id.setting_app_noti_new;
      FrameLayout settingAppNotiNew = ViewBindings.findChildViewById(rootView, id);
      if (settingAppNotiNew == null) {
        break missingId;
      }

      id = R.id.setting_call_and_message;
      RelativeLayout settingCallAndMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingCallAndMessage == null) {
        break missingId;
      }

      id = R.id.setting_call_and_message_icon;
      LinearLayout settingCallAndMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingCallAndMessageIcon == null) {
        break missingId;
      }

      id = R.id.setting_change_language;
      RelativeLayout settingChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingChangeLanguage == null) {
        break missingId;
      }

      id = R.id.setting_change_language_icon;
      LinearLayout settingChangeLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingChangeLanguageIcon == null) {
        break missingId;
      }

      id = R.id.setting_deactive_account;
      RelativeLayout settingDeactiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingDeactiveAccount == null) {
        break missingId;
      }

      id = R.id.setting_deactive_account_icon;
      LinearLayout settingDeactiveAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingDeactiveAccountIcon == null) {
        break missingId;
      }

      id = R.id.setting_delete_anonymous;
      RelativeLayout settingDeleteAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAnonymous == null) {
        break missingId;
      }

      id = R.id.setting_delete_anonymous_icon;
      LinearLayout settingDeleteAnonymousIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAnonymousIcon == null) {
        break missingId;
      }

      id = R.id.setting_delete_avno;
      RelativeLayout settingDeleteAvno = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAvno == null) {
        break missingId;
      }

      id = R.id.setting_delete_avno_icon;
      LinearLayout settingDeleteAvnoIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteAvnoIcon == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      RelativeLayout settingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_feedback_icon;
      LinearLayout settingFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackIcon == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, matching its field. The paired rlSettingFingerAccount was
      // fetched earlier as a RelativeLayout.
      id = R.id.setting_finger_account;
      LinearLayout settingFingerAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingFingerAccount == null) {
        break missingId;
      }

      id = R.id.setting_image_and_sound;
      RelativeLayout settingImageAndSound = ViewBindings.findChildViewById(rootView, id);
      if (settingImageAndSound == null) {
        break missingId;
      }

      id = R.id.setting_image_and_sound_icon;
      LinearLayout settingImageAndSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingImageAndSoundIcon == null) {
        break missingId;
      }

      id = R.id.setting_invite_friend;
      RelativeLayout settingInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (settingInviteFriend == null) {
        break missingId;
      }

      id = R.id.setting_invite_friend_icon;
      LinearLayout settingInviteFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingInviteFriendIcon == null) {
        break missingId;
      }

      id = R.id.setting_note_message;
      RelativeLayout settingNoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingNoteMessage == null) {
        break missingId;
      }

      id = R.id.setting_note_message_icon;
      LinearLayout settingNoteMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingNoteMessageIcon == null) {
        break missingId;
      }

      id = R.id.setting_notification;
      RelativeLayout settingNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingNotification == null) {
        break missingId;
      }

      id = R.id.setting_notification_icon;
      LinearLayout settingNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificationIcon == null) {
        break missingId;
      }

      id = R.id.setting_prefix;
      RelativeLayout settingPrefix = ViewBindings.findChildViewById(rootView, id);
      if (settingPrefix == null) {
        break missingId;
      }

      id = R.id.setting_prefix_icon;
      LinearLayout settingPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingPrefixIcon == null) {
        break missingId;
      }

      id = R.id.setting_private;
      RelativeLayout settingPrivate = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivate == null) {
        break missingId;
      }

      id = R.id.setting_private_icon;
      LinearLayout settingPrivateIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivateIcon == null) {
        break missingId;
      }

      id = R.id.setting_sync_contact;
      RelativeLayout settingSyncContact = ViewBindings.findChildViewById(rootView, id);
      if (settingSyncContact == null) {
        break missingId;
      }

      id = R.id.setting_sync_contact_icon;
      LinearLayout settingSyncContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingSyncContactIcon == null) {
        break missingId;
      }

      // Each remaining row follows the same two-step pattern: the RelativeLayout first, then its
      // Icon LinearLayout. The order only affects which ID is reported when more than one is
      // missing.
      id = R.id.setting_tab;
      RelativeLayout settingTab = ViewBindings.findChildViewById(rootView, id);
      if (settingTab == null) {
        break missingId;
      }

      id = R.id.setting_tab_icon;
      LinearLayout settingTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingTabIcon == null) {
        break missingId;
      }

      id = R.id.setting_translate;
      RelativeLayout settingTranslate = ViewBindings.findChildViewById(rootView, id);
      if (settingTranslate == null) {
        break missingId;
      }

      id = R.id.setting_translate_icon;
      LinearLayout settingTranslateIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingTranslateIcon == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 44 views were found.
      id = R.id.tvSettingFinger;
      AppCompatTextView tvSettingFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFinger == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, after every child lookup has succeeded. A layout
      // whose root is another type throws ClassCastException at this point, not the missing-view
      // exception. Arguments follow the constructor's parameter order one for one.
      return new FragmentSettingBinding((ScrollView) rootView, ivEnableFinger, layoutSetting,
          layoutSettingNotifyUpdate, rlSettingAccount, rlSettingFingerAccount, settingAccount,
          settingAddFriend, settingAddFriendIcon, settingAppInfo, settingAppInfoIcon,
          settingAppInfoNew, settingAppNotiNew, settingCallAndMessage, settingCallAndMessageIcon,
          settingChangeLanguage, settingChangeLanguageIcon, settingDeactiveAccount,
          settingDeactiveAccountIcon, settingDeleteAnonymous, settingDeleteAnonymousIcon,
          settingDeleteAvno, settingDeleteAvnoIcon, settingFeedback, settingFeedbackIcon,
          settingFingerAccount, settingImageAndSound, settingImageAndSoundIcon, settingInviteFriend,
          settingInviteFriendIcon, settingNoteMessage, settingNoteMessageIcon, settingNotification,
          settingNotificationIcon, settingPrefix, settingPrefixIcon, settingPrivate,
          settingPrivateIcon, settingSyncContact, settingSyncContactIcon, settingTab,
          settingTabIcon, settingTranslate, settingTranslateIcon, tvSettingFinger);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, such as a name ending in id/layout_setting, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind and both inflate overloads never return a partially filled binding.
    // Callers either get every view or an exception naming the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
