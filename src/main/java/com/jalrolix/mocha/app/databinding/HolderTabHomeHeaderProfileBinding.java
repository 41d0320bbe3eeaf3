/*
 * Binds the holder_tab_home_header_profile layout to an object with typed references to its root
 * RelativeLayout and eighteen child views found by id. A caller either inflates the layout through
 * one of the inflate overloads or passes an existing root to bind. Each path ends in bind, which
 * fills every field or throws on the first missing id. Fields are final and public, so the result
 * is read-only apart from the views themselves, and the layout file and bind must name the same
 * ids.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderTabHomeHeaderProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final AppCompatImageView icMyID;

  /**
   * CircleImageView comes from the project's own widget package. findChildViewById is generic, so
   * the cast happens at assignment in bind and throws ClassCastException if the id points at a
   * different view type.
   */
  @NonNull
  public final CircleImageView icNewDaily;

  @NonNull
  public final AppCompatImageView ivDaily;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final CircleImageView ivProfileAvatar;

  @NonNull
  public final FrameLayout layoutDaily;

  @NonNull
  public final RelativeLayout layoutHeaderProfile;

  @NonNull
  public final RelativeLayout layoutIpcc;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutNotify;

  @NonNull
  public final FrameLayout layoutNumberNotify;

  @NonNull
  public final RelativeLayout layoutProfileAvatar;

  /**
   * Not looked up by id: bind assigns the cast root view here, so layoutRoot == rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final AppCompatTextView tvAvatarDefault;

  @NonNull
  public final AppCompatTextView tvContactAvatar;

  @NonNull
  public final AppCompatTextView tvNumberNotify;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Arguments are positional and many share a type, such as the seven RelativeLayouts. Swapping
   * two in the call from bind would compile and silently bind the wrong views, so the order here
   * and in bind's call must stay in step.
   */
  private HolderTabHomeHeaderProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLogin, @NonNull AppCompatImageView icMyID,
      @NonNull CircleImageView icNewDaily, @NonNull AppCompatImageView ivDaily,
      @NonNull AppCompatImageView ivNotify, @NonNull CircleImageView ivProfileAvatar,
      @NonNull FrameLayout layoutDaily, @NonNull RelativeLayout layoutHeaderProfile,
      @NonNull RelativeLayout layoutIpcc, @NonNull LinearLayout layoutLogin,
      @NonNull RelativeLayout layoutNotify, @NonNull FrameLayout layoutNumberNotify,
      @NonNull RelativeLayout layoutProfileAvatar, @NonNull RelativeLayout layoutRoot,
      @NonNull RelativeLayout layoutSearch, @NonNull AppCompatTextView tvAvatarDefault,
      @NonNull AppCompatTextView tvContactAvatar, @NonNull AppCompatTextView tvNumberNotify,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.icMyID = icMyID;
    this.icNewDaily = icNewDaily;
    this.ivDaily = ivDaily;
    this.ivNotify = ivNotify;
    this.ivProfileAvatar = ivProfileAvatar;
    this.layoutDaily = layoutDaily;
    this.layoutHeaderProfile = layoutHeaderProfile;
    this.layoutIpcc = layoutIpcc;
    this.layoutLogin = layoutLogin;
    this.layoutNotify = layoutNotify;
    this.layoutNumberNotify = layoutNumberNotify;
    this.layoutProfileAvatar = layoutProfileAvatar;
    this.layoutRoot = layoutRoot;
    this.layoutSearch = layoutSearch;
    this.tvAvatarDefault = tvAvatarDefault;
    this.tvContactAvatar = tvContactAvatar;
    this.tvNumberNotify = tvNumberNotify;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params until
    // it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the explicit addView below does the attaching
    // when asked. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_tab_home_header_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeHeaderProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup falls through to the next. A null result breaks out of this block
    // with id still holding that view's id, skipping the constructor call and reaching the throw
    // below. Only one missing view is reported per call, even when several are absent.
    missingId: {
      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it. The field and the
      // layout must keep the name exactly as written.
      id = R.id.icMyID;
      AppCompatImageView icMyID = ViewBindings.findChildViewById(rootView, id);
      if (icMyID == null) {
        break missingId;
      }

      id = R.id.icNewDaily;
      CircleImageView icNewDaily = ViewBindings.findChildViewById(rootView, id);
      if (icNewDaily == null) {
        break missingId;
      }

      id = R.id.iv_daily;
      AppCompatImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_profile_avatar;
      CircleImageView ivProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileAvatar == null) {
        break missingId;
      }

      id = R.id.layout_daily;
      FrameLayout layoutDaily = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaily == null) {
        break missingId;
      }

      id = R.id.layout_header_profile;
      RelativeLayout layoutHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderProfile == null) {
        break missingId;
      }

      id = R.id.layout_ipcc;
      RelativeLayout layoutIpcc = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpcc == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      RelativeLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_number_notify;
      FrameLayout layoutNumberNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberNotify == null) {
        break missingId;
      }

      id = R.id.layout_profile_avatar;
      RelativeLayout layoutProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAvatar == null) {
        break missingId;
      }

      // Cast rather than found: the root is the layout itself. A root of any other type fails here
      // with ClassCastException before the remaining lookups run.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tv_avatar_default;
      AppCompatTextView tvAvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarDefault == null) {
        break missingId;
      }

      id = R.id.tv_contact_avatar;
      AppCompatTextView tvContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAvatar == null) {
        break missingId;
      }

      id = R.id.tv_number_notify;
      AppCompatTextView tvNumberNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberNotify == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new HolderTabHomeHeaderProfileBinding((RelativeLayout) rootView, btnLogin, icMyID,
          icNewDaily, ivDaily, ivNotify, ivProfileAvatar, layoutDaily, layoutHeaderProfile, layoutIpcc,
          layoutLogin, layoutNotify, layoutNumberNotify, layoutProfileAvatar, layoutRoot, layoutSearch,
          tvAvatarDefault, tvContactAvatar, tvNumberNotify, tvWelcome);
    }
    // For example, if tv_welcome is absent from the layout, every earlier lookup succeeds, id ends
    // as R.id.tv_welcome, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
