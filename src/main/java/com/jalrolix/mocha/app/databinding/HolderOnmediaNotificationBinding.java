/*
 * Wraps the notification row layout, finding each required child by id once and holding it in a
 * final field, so callers reach the avatar image, avatar text, content, site and time views
 * without repeated lookups. Both inflate overloads end in bind, which walks the ids in a fixed
 * order and either builds the binding or throws on the first one absent. The root RelativeLayout
 * is kept both as the private rootView returned by getRoot and as the public
 * layoutHolderNotification field, so the two always refer to the same object.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderOnmediaNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgNotifyAvatar;

  @NonNull
  public final RelativeLayout layoutHolderNotification;

  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final FrameLayout layoutNotifyAvatar;

  @NonNull
  public final LinearLayout layoutNotifyInfo;

  @NonNull
  public final AppCompatTextView tvwNotifyAvatar;

  @NonNull
  public final AppCompatTextView tvwNotifyContent;

  @NonNull
  public final AppCompatTextView tvwNotifySite;

  @NonNull
  public final AppCompatTextView tvwNotifyTime;

  /**
   * Private, so every instance passes through bind's null checks first; each argument is stored as
   * given.
   */
  private HolderOnmediaNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgNotifyAvatar, @NonNull RelativeLayout layoutHolderNotification,
      @NonNull LinearLayout layoutNotify, @NonNull FrameLayout layoutNotifyAvatar,
      @NonNull LinearLayout layoutNotifyInfo, @NonNull AppCompatTextView tvwNotifyAvatar,
      @NonNull AppCompatTextView tvwNotifyContent, @NonNull AppCompatTextView tvwNotifySite,
      @NonNull AppCompatTextView tvwNotifyTime) {
    this.rootView = rootView;
    this.imgNotifyAvatar = imgNotifyAvatar;
    this.layoutHolderNotification = layoutHolderNotification;
    this.layoutNotify = layoutNotify;
    this.layoutNotifyAvatar = layoutNotifyAvatar;
    this.layoutNotifyInfo = layoutNotifyInfo;
    this.tvwNotifyAvatar = tvwNotifyAvatar;
    this.tvwNotifyContent = tvwNotifyContent;
    this.tvwNotifySite = tvwNotifySite;
    this.tvwNotifyTime = tvwNotifyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form supplies no parent, so the row gets no parent-derived layout parameters
   * and stays detached.
   */
  @NonNull
  public static HolderOnmediaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only to derive layout parameters, passing false so the inflater
   * returns the row itself rather than the parent, which bind needs. Attachment happens afterwards
   * by addView when requested, so a true attachToParent with a null parent fails there; callers
   * passing true must pass a parent.
   */
  @NonNull
  public static HolderOnmediaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_onmedia_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnmediaNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so on any break id names exactly the view
    // that was missing.
    missingId: {
      id = R.id.img_notify_avatar;
      CircleImageView imgNotifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyAvatar == null) {
        break missingId;
      }

      // The lookups search beneath the root rather than the root itself, so the root is reused for
      // this field. The cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout, and it runs only after the avatar image was found.
      RelativeLayout layoutHolderNotification = (RelativeLayout) rootView;

      id = R.id.layout_notify;
      LinearLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_notify_avatar;
      FrameLayout layoutNotifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyAvatar == null) {
        break missingId;
      }

      id = R.id.layout_notify_info;
      LinearLayout layoutNotifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyInfo == null) {
        break missingId;
      }

      id = R.id.tvw_notify_avatar;
      AppCompatTextView tvwNotifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvwNotifyAvatar == null) {
        break missingId;
      }

      id = R.id.tvw_notify_content;
      AppCompatTextView tvwNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvwNotifyContent == null) {
        break missingId;
      }

      id = R.id.tvw_notify_site;
      AppCompatTextView tvwNotifySite = ViewBindings.findChildViewById(rootView, id);
      if (tvwNotifySite == null) {
        break missingId;
      }

      id = R.id.tvw_notify_time;
      AppCompatTextView tvwNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwNotifyTime == null) {
        break missingId;
      }

      return new HolderOnmediaNotificationBinding((RelativeLayout) rootView, imgNotifyAvatar,
          layoutHolderNotification, layoutNotify, layoutNotifyAvatar, layoutNotifyInfo,
          tvwNotifyAvatar, tvwNotifyContent, tvwNotifySite, tvwNotifyTime);
    }
    // Converts the numeric id into its resource name. For example, a layout lacking
    // tvw_notify_site breaks after the seventh lookup with id holding R.id.tvw_notify_site, giving
    // a message ending in id/tvw_notify_site.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
