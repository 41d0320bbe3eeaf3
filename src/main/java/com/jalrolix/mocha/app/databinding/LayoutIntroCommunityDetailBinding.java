/*
 * Binds the community introduction layout R.layout.layout_intro_community_detail. It has two
 * avatar slots, each with a frame, an image view and a text view, plus a member count and creator,
 * member and time texts. inflate creates the tree and passes it to bind. bind looks up all eleven
 * children by id in a fixed order and stops at the first one that is missing. Unlike the bindings
 * whose root doubles as a field, every field here except rootView comes from a lookup,
 * layoutAvatar included.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutIntroCommunityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameAvatar1;

  @NonNull
  public final FrameLayout frameAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final AppCompatTextView tvAvatar1;

  @NonNull
  public final AppCompatTextView tvAvatar2;

  @NonNull
  public final RoundTextView tvCountMember;

  @NonNull
  public final AppCompatTextView tvNameCreate;

  @NonNull
  public final AppCompatTextView tvNameMember;

  @NonNull
  public final AppCompatTextView tvTimeCreate;

  /**
   * Private, so an instance can only come from bind, which passes a view it found for every
   * argument.
   */
  private LayoutIntroCommunityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameAvatar1, @NonNull FrameLayout frameAvatar2,
      @NonNull RoundedImageView ivAvatar1, @NonNull RoundedImageView ivAvatar2,
      @NonNull RelativeLayout layoutAvatar, @NonNull AppCompatTextView tvAvatar1,
      @NonNull AppCompatTextView tvAvatar2, @NonNull RoundTextView tvCountMember,
      @NonNull AppCompatTextView tvNameCreate, @NonNull AppCompatTextView tvNameMember,
      @NonNull AppCompatTextView tvTimeCreate) {
    this.rootView = rootView;
    this.frameAvatar1 = frameAvatar1;
    this.frameAvatar2 = frameAvatar2;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.layoutAvatar = layoutAvatar;
    this.tvAvatar1 = tvAvatar1;
    this.tvAvatar2 = tvAvatar2;
    this.tvCountMember = tvCountMember;
    this.tvNameCreate = tvNameCreate;
    this.tvNameMember = tvNameMember;
    this.tvTimeCreate = tvTimeCreate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here. This keeps the returned
    // view as the layout's own root for bind. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_intro_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroCommunityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the failure path report the right view. After a
      // break, id holds the last id tried, which is the missing one.
      id = R.id.frame_avatar_1;
      FrameLayout frameAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar1 == null) {
        break missingId;
      }

      id = R.id.frame_avatar_2;
      FrameLayout frameAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      RoundedImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      RoundedImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_1;
      AppCompatTextView tvAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar1 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_2;
      AppCompatTextView tvAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar2 == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has the id, typed to the variable. If the view
      // with tv_count_member is not a RoundTextView, this assignment throws ClassCastException
      // instead of reaching the missing-id path.
      id = R.id.tv_count_member;
      RoundTextView tvCountMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMember == null) {
        break missingId;
      }

      id = R.id.tv_name_create;
      AppCompatTextView tvNameCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCreate == null) {
        break missingId;
      }

      id = R.id.tv_name_member;
      AppCompatTextView tvNameMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMember == null) {
        break missingId;
      }

      id = R.id.tv_time_create;
      AppCompatTextView tvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreate == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new LayoutIntroCommunityDetailBinding((RelativeLayout) rootView, frameAvatar1,
          frameAvatar2, ivAvatar1, ivAvatar2, layoutAvatar, tvAvatar1, tvAvatar2, tvCountMember,
          tvNameCreate, tvNameMember, tvTimeCreate);
    }
    // Reached only through a break. For example, if the first eight views are found but
    // tv_name_create is not, id still holds R.id.tv_name_create. The message then ends with its
    // full resource name, and tv_name_member and tv_time_create are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
