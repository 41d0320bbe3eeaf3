/*
 * Gives typed, non-null references to the views of the view_profile_detail layout: the
 * RelativeLayout root, the profile name, age and sex views, and the containers of its action
 * controls. Inflation passes the inflated root to bind, which looks up seven children by id in a
 * fixed order and either returns a fully populated holder or throws on the first view that is
 * absent. Instances are immutable, and callers read the public fields after construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class ViewProfileDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfileSex;

  @NonNull
  public final AppCompatTextView tvwProfileAge;

  @NonNull
  public final EllipsisTextView tvwProfileName;

  @NonNull
  public final RelativeLayout viewProfileActionButton;

  @NonNull
  public final LinearLayout viewProfileAddFriend;

  @NonNull
  public final LinearLayout viewProfileSendMsg;

  @NonNull
  public final LinearLayout viewProfileSexAge;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private ViewProfileDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgProfileSex, @NonNull AppCompatTextView tvwProfileAge,
      @NonNull EllipsisTextView tvwProfileName, @NonNull RelativeLayout viewProfileActionButton,
      @NonNull LinearLayout viewProfileAddFriend, @NonNull LinearLayout viewProfileSendMsg,
      @NonNull LinearLayout viewProfileSexAge) {
    this.rootView = rootView;
    this.imgProfileSex = imgProfileSex;
    this.tvwProfileAge = tvwProfileAge;
    this.tvwProfileName = tvwProfileName;
    this.viewProfileActionButton = viewProfileActionButton;
    this.viewProfileAddFriend = viewProfileAddFriend;
    this.viewProfileSendMsg = viewProfileSendMsg;
    this.viewProfileSexAge = viewProfileSexAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ViewProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ViewProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; it is added below only on request, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileDetailBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and stop at the first miss. id always holds the id of the
    // lookup in progress, so after a break it names the missing view: for example, if
    // tvw_profile_age is absent, id equals R.id.tvw_profile_age and the message carries that
    // resource's name.
    int id;
    missingId: {
      id = R.id.img_profile_sex;
      AppCompatImageView imgProfileSex = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSex == null) {
        break missingId;
      }

      id = R.id.tvw_profile_age;
      AppCompatTextView tvwProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvwProfileAge == null) {
        break missingId;
      }

      id = R.id.tvw_profile_name;
      // The lookup is typed by the local variable; a view with this id that is not an
      // EllipsisTextView fails with ClassCastException rather than returning null.
      EllipsisTextView tvwProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvwProfileName == null) {
        break missingId;
      }

      id = R.id.view_profile_action_button;
      RelativeLayout viewProfileActionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileActionButton == null) {
        break missingId;
      }

      id = R.id.view_profile_add_friend;
      LinearLayout viewProfileAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileAddFriend == null) {
        break missingId;
      }

      id = R.id.view_profile_send_msg;
      LinearLayout viewProfileSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileSendMsg == null) {
        break missingId;
      }

      id = R.id.view_profile_sex_age;
      LinearLayout viewProfileSexAge = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileSexAge == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewProfileDetailBinding((RelativeLayout) rootView, imgProfileSex, tvwProfileAge,
          tvwProfileName, viewProfileActionButton, viewProfileAddFriend, viewProfileSendMsg,
          viewProfileSexAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
