/*
 * Binds the account section of the settings screen under a ConstraintLayout root. The section
 * holds a profile avatar with default and contact text views, name, phone and description texts, a
 * crown icon with an upgrade button and label, a wallet image, a divider and a LinearLayout.
 * inflate builds the tree and passes it to bind, which resolves thirteen children by id in order
 * and builds the holder only when all are found. viewHeader is never looked up: it is the root
 * itself, so getRoot() and viewHeader return the same view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class LayoutSettingV2AccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnUpgrade;

  @NonNull
  public final AppCompatImageView icCrown;

  @NonNull
  public final ImageView imgConnectWallet;

  @NonNull
  public final CircleImageView ivProfileAvatar;

  @NonNull
  public final RelativeLayout layoutProfileAvatar;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView tvAvatarDefault;

  @NonNull
  public final AppCompatTextView tvContactAvatar;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Same object as rootView; bind sets it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout viewHeader;

  private LayoutSettingV2AccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnUpgrade, @NonNull AppCompatImageView icCrown,
      @NonNull ImageView imgConnectWallet, @NonNull CircleImageView ivProfileAvatar,
      @NonNull RelativeLayout layoutProfileAvatar, @NonNull View line,
      @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView tvAvatarDefault,
      @NonNull AppCompatTextView tvContactAvatar, @NonNull AppCompatTextView tvUpgrade,
      @NonNull TextView txtDesc, @NonNull TextView txtName, @NonNull TextView txtPhone,
      @NonNull ConstraintLayout viewHeader) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.icCrown = icCrown;
    this.imgConnectWallet = imgConnectWallet;
    this.ivProfileAvatar = ivProfileAvatar;
    this.layoutProfileAvatar = layoutProfileAvatar;
    this.line = line;
    this.linearLayout3 = linearLayout3;
    this.tvAvatarDefault = tvAvatarDefault;
    this.tvContactAvatar = tvContactAvatar;
    this.tvUpgrade = tvUpgrade;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingV2AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingV2AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params without attaching it; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_setting_v2_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingV2AccountBinding bind(@NonNull View rootView) {

    int id;
    // The labeled block sends any failed lookup to the error path with id still holding the
    // failing id. If txtName is the first absent view, txtPhone is never looked up and the message
    // names txtName.
    missingId: {
      id = R.id.btnUpgrade;
      ConstraintLayout btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.icCrown;
      AppCompatImageView icCrown = ViewBindings.findChildViewById(rootView, id);
      if (icCrown == null) {
        break missingId;
      }

      id = R.id.imgConnectWallet;
      ImageView imgConnectWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectWallet == null) {
        break missingId;
      }

      // The ids mix underscore and camelCase styles, so R.id names do not always match field
      // names; use the R.id names shown here when editing the layout.
      id = R.id.iv_profile_avatar;
      CircleImageView ivProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileAvatar == null) {
        break missingId;
      }

      id = R.id.layout_profile_avatar;
      RelativeLayout layoutProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.tvUpgrade;
      AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The header role falls to the root view itself; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the constructor runs.
      ConstraintLayout viewHeader = (ConstraintLayout) rootView;

      return new LayoutSettingV2AccountBinding((ConstraintLayout) rootView, btnUpgrade, icCrown,
          imgConnectWallet, ivProfileAvatar, layoutProfileAvatar, line, linearLayout3,
          tvAvatarDefault, tvContactAvatar, tvUpgrade, txtDesc, txtName, txtPhone, viewHeader);
    }
    // The first absent view is reported by its package:type/entry resource name inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
