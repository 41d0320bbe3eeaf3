/*
 * Binds the header_chat_detail_profile layout to a holder with one final field per named view.
 * inflate builds the tree from the layout and hands the root to bind. bind fetches ten children by
 * id in a fixed order and stops at the first one missing. The root LinearLayout fills both getRoot
 * and layoutHeaderProfile. The fields are set once in the private constructor and never
 * reassigned, so a binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HeaderChatDetailProfileBinding implements ViewBinding {
  /**
   * Same object as layoutHeaderProfile, because bind casts the one given root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgProfileAvatar;

  @NonNull
  public final RoundedImageView ivAvatarGroup1;

  @NonNull
  public final RoundedImageView ivAvatarGroup2;

  @NonNull
  public final ConstraintLayout layoutAvatarGroup;

  @NonNull
  public final FrameLayout layoutAvatarProfile;

  @NonNull
  public final LinearLayout layoutHeaderProfile;

  @NonNull
  public final RelativeLayout layoutProfileInfo;

  @NonNull
  public final RoundTextView tvAvatarNumber;

  @NonNull
  public final AppCompatTextView tvwAvatarProfile;

  @NonNull
  public final AppCompatTextView tvwProfileName;

  @NonNull
  public final EllipsisTextView tvwProfileStatus;

  /**
   * Reached only from bind once all ten lookups have succeeded, so no field is null.
   */
  private HeaderChatDetailProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgProfileAvatar, @NonNull RoundedImageView ivAvatarGroup1,
      @NonNull RoundedImageView ivAvatarGroup2, @NonNull ConstraintLayout layoutAvatarGroup,
      @NonNull FrameLayout layoutAvatarProfile, @NonNull LinearLayout layoutHeaderProfile,
      @NonNull RelativeLayout layoutProfileInfo, @NonNull RoundTextView tvAvatarNumber,
      @NonNull AppCompatTextView tvwAvatarProfile, @NonNull AppCompatTextView tvwProfileName,
      @NonNull EllipsisTextView tvwProfileStatus) {
    this.rootView = rootView;
    this.imgProfileAvatar = imgProfileAvatar;
    this.ivAvatarGroup1 = ivAvatarGroup1;
    this.ivAvatarGroup2 = ivAvatarGroup2;
    this.layoutAvatarGroup = layoutAvatarGroup;
    this.layoutAvatarProfile = layoutAvatarProfile;
    this.layoutHeaderProfile = layoutHeaderProfile;
    this.layoutProfileInfo = layoutProfileInfo;
    this.tvAvatarNumber = tvAvatarNumber;
    this.tvwAvatarProfile = tvwAvatarProfile;
    this.tvwProfileName = tvwProfileName;
    this.tvwProfileStatus = tvwProfileStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChatDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: if the caller needs a parent, it must add getRoot to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChatDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies layout
    // params, and the manual addView below does the attaching. A true attachToParent with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.header_chat_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChatDetailProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so the id left at a break belongs to the view
    // that was not found. If tv_avatar_number and tvw_profile_name are both absent, the message
    // names tv_avatar_number, because it is checked first.
    missingId: {
      id = R.id.img_profile_avatar;
      RoundedImageView imgProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_group_1;
      RoundedImageView ivAvatarGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGroup1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_group_2;
      RoundedImageView ivAvatarGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGroup2 == null) {
        break missingId;
      }

      id = R.id.layout_avatar_group;
      ConstraintLayout layoutAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarGroup == null) {
        break missingId;
      }

      id = R.id.layout_avatar_profile;
      FrameLayout layoutAvatarProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarProfile == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup. The cast throws ClassCastException when
      // the root is not a LinearLayout, and then the remaining lookups never run.
      LinearLayout layoutHeaderProfile = (LinearLayout) rootView;

      id = R.id.layout_profile_info;
      RelativeLayout layoutProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_avatar_number;
      RoundTextView tvAvatarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarNumber == null) {
        break missingId;
      }

      id = R.id.tvw_avatar_profile;
      AppCompatTextView tvwAvatarProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvwAvatarProfile == null) {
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

      // This second cast yields the same object already held in layoutHeaderProfile.
      return new HeaderChatDetailProfileBinding((LinearLayout) rootView, imgProfileAvatar,
          ivAvatarGroup1, ivAvatarGroup2, layoutAvatarGroup, layoutAvatarProfile, layoutHeaderProfile,
          layoutProfileInfo, tvAvatarNumber, tvwAvatarProfile, tvwProfileName, tvwProfileStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends here with an exception rather than a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
