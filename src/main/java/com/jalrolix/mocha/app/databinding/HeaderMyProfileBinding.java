/*
 * Binds the header_my_profile layout's views to typed fields. The two inflate methods inflate the
 * layout and hand the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * searches for ten child views by id, stops at the first that is missing and throws a
 * NullPointerException naming it. So a returned binding always has every field set, and rootView
 * is the LinearLayout root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Keeps references only; it creates no views itself and adds no behavior beyond getRoot.
 */
public final class HeaderMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgEditStatusProfile;

  @NonNull
  public final AspectImageView imgProfileAvatar;

  @NonNull
  public final AppCompatImageView imgProfileSex;

  @NonNull
  public final RelativeLayout layoutNameAge;

  @NonNull
  public final LinearLayout layoutRightProfile;

  @NonNull
  public final AppCompatTextView tvwProfileAge;

  @NonNull
  public final AppCompatTextView tvwProfileMsisdn;

  @NonNull
  public final AppCompatTextView tvwProfileName;

  @NonNull
  public final EllipsisTextView tvwProfileStatus;

  @NonNull
  public final AppCompatTextView tvwTitleAction;

  /**
   * Private, so bind is the only path to an instance and its non-null checks cannot be skipped.
   */
  private HeaderMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgEditStatusProfile, @NonNull AspectImageView imgProfileAvatar,
      @NonNull AppCompatImageView imgProfileSex, @NonNull RelativeLayout layoutNameAge,
      @NonNull LinearLayout layoutRightProfile, @NonNull AppCompatTextView tvwProfileAge,
      @NonNull AppCompatTextView tvwProfileMsisdn, @NonNull AppCompatTextView tvwProfileName,
      @NonNull EllipsisTextView tvwProfileStatus, @NonNull AppCompatTextView tvwTitleAction) {
    this.rootView = rootView;
    this.imgEditStatusProfile = imgEditStatusProfile;
    this.imgProfileAvatar = imgProfileAvatar;
    this.imgProfileSex = imgProfileSex;
    this.layoutNameAge = layoutNameAge;
    this.layoutRightProfile = layoutRightProfile;
    this.tvwProfileAge = tvwProfileAge;
    this.tvwProfileMsisdn = tvwProfileMsisdn;
    this.tvwProfileName = tvwProfileName;
    this.tvwProfileStatus = tvwProfileStatus;
    this.tvwTitleAction = tvwTitleAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false, which gives a root
   * attached nowhere.
   */
  @NonNull
  public static HeaderMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView adds the new root as the parent's last child, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.header_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if img_profile_sex is absent, the two
      // earlier ids pass, the break fires with id equal to img_profile_sex, and the seven later
      // ids are never searched.
      id = R.id.img_edit_status_profile;
      AppCompatImageView imgEditStatusProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditStatusProfile == null) {
        break missingId;
      }

      id = R.id.img_profile_avatar;
      AspectImageView imgProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAvatar == null) {
        break missingId;
      }

      id = R.id.img_profile_sex;
      AppCompatImageView imgProfileSex = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSex == null) {
        break missingId;
      }

      id = R.id.layout_name_age;
      RelativeLayout layoutNameAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameAge == null) {
        break missingId;
      }

      id = R.id.layout_right_profile;
      LinearLayout layoutRightProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightProfile == null) {
        break missingId;
      }

      id = R.id.tvw_profile_age;
      AppCompatTextView tvwProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvwProfileAge == null) {
        break missingId;
      }

      id = R.id.tvw_profile_msisdn;
      AppCompatTextView tvwProfileMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvwProfileMsisdn == null) {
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

      // The cast to LinearLayout runs only here, after all ten children were found, so a root of
      // another type fails with ClassCastException rather than the missing-view exception.
      return new HeaderMyProfileBinding((LinearLayout) rootView, imgEditStatusProfile,
          imgProfileAvatar, imgProfileSex, layoutNameAge, layoutRightProfile, tvwProfileAge,
          tvwProfileMsisdn, tvwProfileName, tvwProfileStatus, tvwTitleAction);
    }
    // The thrown message is the fixed prefix followed by the resource name of the id that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
