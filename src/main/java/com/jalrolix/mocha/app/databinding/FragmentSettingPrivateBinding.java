/*
 * Binds the views of the fragment_setting_private layout to typed public fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds nine child views by id in a
 * fixed order, then passes them and the root, cast to ScrollView, to the private constructor. A
 * lookup that returns null ends bind with a NullPointerException naming the id it was looking for,
 * so no binding is ever built with an empty field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * The constructor is private, so bind is the only way to create an instance, whether called
 * directly or through inflate.
 */
public final class FragmentSettingPrivateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is non-null once construction succeeds, because bind checks every lookup
   * before calling the constructor.
   */
  @NonNull
  public final RelativeLayout settingBlockList;

  @NonNull
  public final RelativeLayout settingEnableSeen;

  @NonNull
  public final ToggleButton settingEnableSeenToggle;

  @NonNull
  public final RelativeLayout settingLockApp;

  @NonNull
  public final AppCompatTextView settingLockAppTv;

  @NonNull
  public final RelativeLayout settingRemindFriendBirthday;

  @NonNull
  public final ToggleButton settingRemindFriendBirthdayToggle;

  @NonNull
  public final RelativeLayout settingShowBirthday;

  @NonNull
  public final ToggleButton settingShowBirthdayToggle;

  /**
   * Only stores its arguments. Parameter order must match the call in bind, since same-typed
   * neighbors could be swapped without a compile error.
   */
  private FragmentSettingPrivateBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout settingBlockList, @NonNull RelativeLayout settingEnableSeen,
      @NonNull ToggleButton settingEnableSeenToggle, @NonNull RelativeLayout settingLockApp,
      @NonNull AppCompatTextView settingLockAppTv,
      @NonNull RelativeLayout settingRemindFriendBirthday,
      @NonNull ToggleButton settingRemindFriendBirthdayToggle,
      @NonNull RelativeLayout settingShowBirthday,
      @NonNull ToggleButton settingShowBirthdayToggle) {
    this.rootView = rootView;
    this.settingBlockList = settingBlockList;
    this.settingEnableSeen = settingEnableSeen;
    this.settingEnableSeenToggle = settingEnableSeenToggle;
    this.settingLockApp = settingLockApp;
    this.settingLockAppTv = settingLockAppTv;
    this.settingRemindFriendBirthday = settingRemindFriendBirthday;
    this.settingRemindFriendBirthdayToggle = settingRemindFriendBirthdayToggle;
    this.settingShowBirthday = settingShowBirthday;
    this.settingShowBirthdayToggle = settingShowBirthdayToggle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentSettingPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSettingPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching, when requested, is
    // done by the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_setting_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingPrivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first miss. For example, if the first four are found
    // and setting_lock_app_tv is not, the break leaves id equal to R.id.setting_lock_app_tv, which
    // the code after this block reports.
    missingId: {
      id = R.id.setting_block_list;
      RelativeLayout settingBlockList = ViewBindings.findChildViewById(rootView, id);
      if (settingBlockList == null) {
        break missingId;
      }

      id = R.id.setting_enable_seen;
      RelativeLayout settingEnableSeen = ViewBindings.findChildViewById(rootView, id);
      if (settingEnableSeen == null) {
        break missingId;
      }

      id = R.id.setting_enable_seen_toggle;
      ToggleButton settingEnableSeenToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingEnableSeenToggle == null) {
        break missingId;
      }

      id = R.id.setting_lock_app;
      RelativeLayout settingLockApp = ViewBindings.findChildViewById(rootView, id);
      if (settingLockApp == null) {
        break missingId;
      }

      id = R.id.setting_lock_app_tv;
      AppCompatTextView settingLockAppTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLockAppTv == null) {
        break missingId;
      }

      id = R.id.setting_remind_friend_birthday;
      RelativeLayout settingRemindFriendBirthday = ViewBindings.findChildViewById(rootView, id);
      if (settingRemindFriendBirthday == null) {
        break missingId;
      }

      id = R.id.setting_remind_friend_birthday_toggle;
      ToggleButton settingRemindFriendBirthdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingRemindFriendBirthdayToggle == null) {
        break missingId;
      }

      id = R.id.setting_show_birthday;
      RelativeLayout settingShowBirthday = ViewBindings.findChildViewById(rootView, id);
      if (settingShowBirthday == null) {
        break missingId;
      }

      id = R.id.setting_show_birthday_toggle;
      ToggleButton settingShowBirthdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingShowBirthdayToggle == null) {
        break missingId;
      }

      // The cast is reached only after all nine lookups succeed, so a wrong root type fails here
      // rather than earlier.
      return new FragmentSettingPrivateBinding((ScrollView) rootView, settingBlockList,
          settingEnableSeen, settingEnableSeenToggle, settingLockApp, settingLockAppTv,
          settingRemindFriendBirthday, settingRemindFriendBirthdayToggle, settingShowBirthday,
          settingShowBirthdayToggle);
    }
    // getResourceName turns the failed numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
