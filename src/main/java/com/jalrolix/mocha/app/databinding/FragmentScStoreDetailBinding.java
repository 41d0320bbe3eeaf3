/*
 * Holds typed references to the views of the fragment_sc_store_detail layout, whose root is a
 * RelativeLayout. Either inflate overload creates the view tree and passes it to bind. bind looks
 * up twelve child views by id in a fixed order, then either builds the instance or throws naming
 * the first id it could not find. bind can also be called directly on a view tree that already
 * exists. The views are captured once and never reassigned, so callers read them straight from the
 * public fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentScStoreDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires to return the top view of
   * the inflated tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCallNow;

  @NonNull
  public final AppCompatTextView btnDirection;

  /**
   * Looked up by R.id.fragment_send_location_friend_btn; the id's underscores become camel case in
   * the field name, as with the other snake_case ids here.
   */
  @NonNull
  public final AppCompatImageView fragmentSendLocationFriendBtn;

  @NonNull
  public final AppCompatImageView fragmentSendLocationMarkerCenterIcon;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentScStoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCallNow,
      @NonNull AppCompatTextView btnDirection,
      @NonNull AppCompatImageView fragmentSendLocationFriendBtn,
      @NonNull AppCompatImageView fragmentSendLocationMarkerCenterIcon,
      @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutInfo,
      @NonNull RelativeLayout layoutTitle, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallNow = btnCallNow;
    this.btnDirection = btnDirection;
    this.fragmentSendLocationFriendBtn = fragmentSendLocationFriendBtn;
    this.fragmentSendLocationMarkerCenterIcon = fragmentSendLocationMarkerCenterIcon;
    this.layoutBack = layoutBack;
    this.layoutInfo = layoutInfo;
    this.layoutTitle = layoutTitle;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static FragmentScStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is wanted. Passing parent still lets the inflater build
    // layout params for the root from it, and the addView below does the attaching. parent must
    // therefore be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_sc_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any null lookup breaks past the return with id still holding that view's id. For example, if
    // only tvAddress is absent, the eight lookups before it succeed and the error names
    // tvAddress's resource.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCallNow;
      AppCompatTextView btnCallNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      AppCompatTextView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.fragment_send_location_friend_btn;
      AppCompatImageView fragmentSendLocationFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendLocationFriendBtn == null) {
        break missingId;
      }

      id = R.id.fragment_send_location_marker_center_icon;
      AppCompatImageView fragmentSendLocationMarkerCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendLocationMarkerCenterIcon == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentScStoreDetailBinding((RelativeLayout) rootView, btnBack, btnCallNow,
          btnDirection, fragmentSendLocationFriendBtn, fragmentSendLocationMarkerCenterIcon,
          layoutBack, layoutInfo, layoutTitle, tvAddress, tvDistance, tvName, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
