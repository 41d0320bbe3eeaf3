/*
 * Holds direct references to the 29 required child views of the header_friend_profile layout, so
 * callers reach them without repeated id lookups. Either inflate overload builds the view tree
 * detached, adds it to a parent only when asked, and hands the root to bind. bind looks up each
 * child by id in a fixed order and, only if every one is found, passes them with the root to the
 * private constructor. The first absent id stops the lookup and raises a NullPointerException
 * naming that id, so no partly filled binding is ever returned. The root must be a LinearLayout
 * because bind casts it.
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
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Implements ViewBinding, so code that works with any binding can reach the root through getRoot
 * without knowing this class.
 */
public final class HeaderFriendProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to LinearLayout so
   * callers get the concrete layout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor; bind never passes null for
   * any of them, so callers can use them without null checks for as long as they hold the binding.
   */
  @NonNull
  public final CircleImageView imgAnchorPoint;

  @NonNull
  public final CircleImageView imgBgAction1;

  @NonNull
  public final CircleImageView imgBgAction2;

  @NonNull
  public final CircleImageView imgBgAction3;

  @NonNull
  public final CircleImageView imgBgAction4;

  @NonNull
  public final CircleImageView imgBgAction5;

  /**
   * imgProfileAvatar is an AspectImageView while imgProfileAvatarImage is a CircleImageView; the
   * layout must declare each id with a matching class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AspectImageView imgProfileAvatar;

  @NonNull
  public final CircleImageView imgProfileAvatarImage;

  @NonNull
  public final AppCompatImageView imgProfileSex;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final LinearLayout layoutActionProfile;

  @NonNull
  public final RelativeLayout layoutAvatarButton;

  @NonNull
  public final LinearLayout layoutInfoAgePoint;

  @NonNull
  public final RelativeLayout layoutInfoDetail;

  @NonNull
  public final RelativeLayout layoutInfoFriend;

  @NonNull
  public final LinearLayout layoutInfoPoint;

  @NonNull
  public final RelativeLayout layoutProfileAction1;

  @NonNull
  public final RelativeLayout layoutProfileAction2;

  @NonNull
  public final RelativeLayout layoutProfileAction3;

  @NonNull
  public final RelativeLayout layoutProfileAction4;

  @NonNull
  public final RelativeLayout layoutProfileAction5;

  @NonNull
  public final FrameLayout profileAvatarFrame;

  @NonNull
  public final RoundTextView tvwButtonProfile;

  @NonNull
  public final AppCompatTextView tvwPointFriend;

  @NonNull
  public final AppCompatTextView tvwProfileAge;

  @NonNull
  public final AppCompatTextView tvwProfileAvatarText;

  @NonNull
  public final AppCompatTextView tvwProfileName;

  /**
   * EllipsisTextView is a project view class, so the view under tvw_profile_status must be that
   * class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final EllipsisTextView tvwProfileStatus;

  @NonNull
  public final AppCompatTextView tvwTitleAction;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private HeaderFriendProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAnchorPoint, @NonNull CircleImageView imgBgAction1,
      @NonNull CircleImageView imgBgAction2, @NonNull CircleImageView imgBgAction3,
      @NonNull CircleImageView imgBgAction4, @NonNull CircleImageView imgBgAction5,
      @NonNull AspectImageView imgProfileAvatar, @NonNull CircleImageView imgProfileAvatarImage,
      @NonNull AppCompatImageView imgProfileSex, @NonNull AppCompatImageView ivReport,
      @NonNull LinearLayout layoutActionProfile, @NonNull RelativeLayout layoutAvatarButton,
      @NonNull LinearLayout layoutInfoAgePoint, @NonNull RelativeLayout layoutInfoDetail,
      @NonNull RelativeLayout layoutInfoFriend, @NonNull LinearLayout layoutInfoPoint,
      @NonNull RelativeLayout layoutProfileAction1, @NonNull RelativeLayout layoutProfileAction2,
      @NonNull RelativeLayout layoutProfileAction3, @NonNull RelativeLayout layoutProfileAction4,
      @NonNull RelativeLayout layoutProfileAction5, @NonNull FrameLayout profileAvatarFrame,
      @NonNull RoundTextView tvwButtonProfile, @NonNull AppCompatTextView tvwPointFriend,
      @NonNull AppCompatTextView tvwProfileAge, @NonNull AppCompatTextView tvwProfileAvatarText,
      @NonNull AppCompatTextView tvwProfileName, @NonNull EllipsisTextView tvwProfileStatus,
      @NonNull AppCompatTextView tvwTitleAction) {
    this.rootView = rootView;
    this.imgAnchorPoint = imgAnchorPoint;
    this.imgBgAction1 = imgBgAction1;
    this.imgBgAction2 = imgBgAction2;
    this.imgBgAction3 = imgBgAction3;
    this.imgBgAction4 = imgBgAction4;
    this.imgBgAction5 = imgBgAction5;
    this.imgProfileAvatar = imgProfileAvatar;
    this.imgProfileAvatarImage = imgProfileAvatarImage;
    this.imgProfileSex = imgProfileSex;
    this.ivReport = ivReport;
    this.layoutActionProfile = layoutActionProfile;
    this.layoutAvatarButton = layoutAvatarButton;
    this.layoutInfoAgePoint = layoutInfoAgePoint;
    this.layoutInfoDetail = layoutInfoDetail;
    this.layoutInfoFriend = layoutInfoFriend;
    this.layoutInfoPoint = layoutInfoPoint;
    this.layoutProfileAction1 = layoutProfileAction1;
    this.layoutProfileAction2 = layoutProfileAction2;
    this.layoutProfileAction3 = layoutProfileAction3;
    this.layoutProfileAction4 = layoutProfileAction4;
    this.layoutProfileAction5 = layoutProfileAction5;
    this.profileAvatarFrame = profileAvatarFrame;
    this.tvwButtonProfile = tvwButtonProfile;
    this.tvwPointFriend = tvwPointFriend;
    this.tvwProfileAge = tvwProfileAge;
    this.tvwProfileAvatarText = tvwProfileAvatarText;
    this.tvwProfileName = tvwProfileName;
    this.tvwProfileStatus = tvwProfileStatus;
    this.tvwTitleAction = tvwTitleAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is the top of the inflated tree and
    // never null.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HeaderFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params for the root that suit the parent's
   * type, even though the inflater itself never attaches. attachToParent true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static HeaderFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the new root itself rather than
    // parent, which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.header_friend_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, for example one included in a larger layout, as long
   * as its root is a LinearLayout holding every required id.
   */
  @NonNull
  public static HeaderFriendProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first id not found is the one reported; if
      // several are missing, only the earliest appears in the error. findChildViewById searches
      // below rootView and does not match rootView itself.
      id = R.id.img_anchor_point;
      // The generic result is assigned to the declared type, so a view found under this id but of
      // another class throws ClassCastException here instead of yielding null.
      CircleImageView imgAnchorPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgAnchorPoint == null) {
        break missingId;
      }

      id = R.id.img_bg_action1;
      CircleImageView imgBgAction1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBgAction1 == null) {
        break missingId;
      }

      id = R.id.img_bg_action2;
      CircleImageView imgBgAction2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBgAction2 == null) {
        break missingId;
      }

      id = R.id.img_bg_action3;
      CircleImageView imgBgAction3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBgAction3 == null) {
        break missingId;
      }

      id = R.id.img_bg_action4;
      CircleImageView imgBgAction4 = ViewBindings.findChildViewById(rootView, id);
      if (imgBgAction4 == null) {
        break missingId;
      }

      id = R.id.img_bg_action5;
      CircleImageView imgBgAction5 = ViewBindings.findChildViewById(rootView, id);
      if (imgBgAction5 == null) {
        break missingId;
      }

      id = R.id.img_profile_avatar;
      AspectImageView imgProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAvatar == null) {
        break missingId;
      }

      id = R.id.img_profile_avatar_image;
      CircleImageView imgProfileAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAvatarImage == null) {
        break missingId;
      }

      id = R.id.img_profile_sex;
      AppCompatImageView imgProfileSex = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSex == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.layout_action_profile;
      LinearLayout layoutActionProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionProfile == null) {
        break missingId;
      }

      id = R.id.layout_avatar_button;
      RelativeLayout layoutAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarButton == null) {
        break missingId;
      }

      id = R.id.layout_info_age_point;
      LinearLayout layoutInfoAgePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoAgePoint == null) {
        break missingId;
      }

      id = R.id.layout_info_detail;
      RelativeLayout layoutInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoDetail == null) {
        break missingId;
      }

      id = R.id.layout_info_friend;
      RelativeLayout layoutInfoFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoFriend == null) {
        break missingId;
      }

      id = R.id.layout_info_point;
      LinearLayout layoutInfoPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoPoint == null) {
        break missingId;
      }

      id = R.id.layout_profile_action_1;
      RelativeLayout layoutProfileAction1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAction1 == null) {
        break missingId;
      }

      id = R.id.layout_profile_action_2;
      RelativeLayout layoutProfileAction2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAction2 == null) {
        break missingId;
      }

      id = R.id.layout_profile_action_3;
      RelativeLayout layoutProfileAction3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAction3 == null) {
        break missingId;
      }

      id = R.id.layout_profile_action_4;
      RelativeLayout layoutProfileAction4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAction4 == null) {
        break missingId;
      }

      id = R.id.layout_profile_action_5;
      RelativeLayout layoutProfileAction5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAction5 == null) {
        break missingId;
      }

      id = R.id.profile_avatar_frame;
      FrameLayout profileAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarFrame == null) {
        break missingId;
      }

      id = R.id.tvw_button_profile;
      RoundTextView tvwButtonProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvwButtonProfile == null) {
        break missingId;
      }

      id = R.id.tvw_point_friend;
      AppCompatTextView tvwPointFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvwPointFriend == null) {
        break missingId;
      }

      id = R.id.tvw_profile_age;
      AppCompatTextView tvwProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvwProfileAge == null) {
        break missingId;
      }

      id = R.id.tvw_profile_avatar_text;
      AppCompatTextView tvwProfileAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (tvwProfileAvatarText == null) {
        break missingId;
      }

      id = R.id.tvw_profile_name;
      AppCompatTextView tvwProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvwProfileName == null) {
        break missingId;
      }

      id = R.id.tvw_profile_status;
      EllipsisTextView tvwProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvwProfileStatus == null) {
        break missingId;
      }

      id = R.id.tvw_title_action;
      AppCompatTextView tvwTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleAction == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast throws ClassCastException if the root
      // of the tree is not a LinearLayout.
      return new HeaderFriendProfileBinding((LinearLayout) rootView, imgAnchorPoint, imgBgAction1,
          imgBgAction2, imgBgAction3, imgBgAction4, imgBgAction5, imgProfileAvatar,
          imgProfileAvatarImage, imgProfileSex, ivReport, layoutActionProfile, layoutAvatarButton,
          layoutInfoAgePoint, layoutInfoDetail, layoutInfoFriend, layoutInfoPoint,
          layoutProfileAction1, layoutProfileAction2, layoutProfileAction3, layoutProfileAction4,
          layoutProfileAction5, profileAvatarFrame, tvwButtonProfile, tvwPointFriend, tvwProfileAge,
          tvwProfileAvatarText, tvwProfileName, tvwProfileStatus, tvwTitleAction);
    }
    // Resolves the numeric id to its resource name, e.g. "com.jalrolix.mocha.app:id/iv_report", so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with missing views;
    // the failure surfaces at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
