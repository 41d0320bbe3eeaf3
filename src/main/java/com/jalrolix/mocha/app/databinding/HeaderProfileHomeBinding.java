/*
 * Wraps the inflated header_profile_home layout, a RelativeLayout root, in an object whose public
 * final fields point straight at its child views, so callers read and change those views without
 * their own id lookups. Both inflate overloads end in bind, which resolves every child once in a
 * fixed order and passes them to the private constructor. The fields are final, so they never
 * change after that. The root doubles as profileNumberLayout, so that field and getRoot return the
 * same object.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HeaderProfileHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which declares RelativeLayout rather than plain
   * View as its return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final AppCompatImageView profileAvatarBlur;

  @NonNull
  public final FrameLayout profileAvatarFrame;

  @NonNull
  public final CircleImageView profileAvatarImage;

  @NonNull
  public final EllipsisTextView profileName;

  @NonNull
  public final LinearLayout profileNameLayout;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout profileNumberLayout;

  @NonNull
  public final AppCompatImageView profileSettingIcon;

  @NonNull
  public final FrameLayout profileSettingIconNew;

  @NonNull
  public final EllipsisTextView profileStatus;

  @NonNull
  public final AppCompatTextView textAvatarDefault;

  private HeaderProfileHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText, @NonNull LinearLayout llVip,
      @NonNull AppCompatImageView profileAvatarBlur, @NonNull FrameLayout profileAvatarFrame,
      @NonNull CircleImageView profileAvatarImage, @NonNull EllipsisTextView profileName,
      @NonNull LinearLayout profileNameLayout, @NonNull RelativeLayout profileNumberLayout,
      @NonNull AppCompatImageView profileSettingIcon, @NonNull FrameLayout profileSettingIconNew,
      @NonNull EllipsisTextView profileStatus, @NonNull AppCompatTextView textAvatarDefault) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.llVip = llVip;
    this.profileAvatarBlur = profileAvatarBlur;
    this.profileAvatarFrame = profileAvatarFrame;
    this.profileAvatarImage = profileAvatarImage;
    this.profileName = profileName;
    this.profileNameLayout = profileNameLayout;
    this.profileNumberLayout = profileNumberLayout;
    this.profileSettingIcon = profileSettingIcon;
    this.profileSettingIconNew = profileSettingIconNew;
    this.profileStatus = profileStatus;
    this.textAvatarDefault = textAvatarDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static HeaderProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when parent is given, so parent only supplies the
    // root's layout params and attaching happens by hand below. With attachToParent true the
    // parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.header_profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from header_profile_home. Each lookup result is cast to its field
   * type, so a child with the right id but another class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static HeaderProfileHomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names the first absent view.
    int id;
    missingId: {
      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.profile_avatar_blur;
      AppCompatImageView profileAvatarBlur = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarBlur == null) {
        break missingId;
      }

      id = R.id.profile_avatar_frame;
      FrameLayout profileAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarFrame == null) {
        break missingId;
      }

      id = R.id.profile_avatar_image;
      CircleImageView profileAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      EllipsisTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_layout;
      LinearLayout profileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLayout == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself serves as this layout, so a root that
      // is not a RelativeLayout throws ClassCastException at this cast, before the remaining
      // children are checked.
      RelativeLayout profileNumberLayout = (RelativeLayout) rootView;

      id = R.id.profile_setting_icon;
      AppCompatImageView profileSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingIcon == null) {
        break missingId;
      }

      id = R.id.profile_setting_icon_new;
      FrameLayout profileSettingIconNew = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingIconNew == null) {
        break missingId;
      }

      id = R.id.profile_status;
      EllipsisTextView profileStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileStatus == null) {
        break missingId;
      }

      id = R.id.text_avatar_default;
      AppCompatTextView textAvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (textAvatarDefault == null) {
        break missingId;
      }

      return new HeaderProfileHomeBinding((RelativeLayout) rootView, contactAvatarText, llVip,
          profileAvatarBlur, profileAvatarFrame, profileAvatarImage, profileName, profileNameLayout,
          profileNumberLayout, profileSettingIcon, profileSettingIconNew, profileStatus,
          textAvatarDefault);
    }
    // id still holds the last id tried, the one that came back null. For example, if ll_vip is
    // absent, id is R.id.ll_vip and the message ends with its full resource name, of the form
    // package:id/ll_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
