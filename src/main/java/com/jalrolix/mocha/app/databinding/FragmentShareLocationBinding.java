/*
 * Binds the location-sharing screen's views to typed fields. inflate loads the
 * fragment_share_location layout into a RelativeLayout root, attaches it to a parent if asked, and
 * passes it to bind. bind checks 12 required child IDs in order, throws a NullPointerException
 * naming the first one that is missing, and otherwise builds the binding. getRoot returns the root
 * that bind received.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * All fields are final and non-null once built, so code that holds an instance can use any of them
 * without checking.
 */
public final class FragmentShareLocationBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts the passed view to RelativeLayout to fill it, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentSendLocationFriendBtn;

  @NonNull
  public final AppCompatImageView fragmentSendLocationMarkerCenterIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLocationSelected;

  /**
   * A RelativeLayout of its own, found by its ID below the root and distinct from rootView even
   * though they share a type.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RoundLinearLayout layoutOpenMap;

  @NonNull
  public final RoundLinearLayout layoutSendLocation;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvContentLocation;

  @NonNull
  public final RoundedImageView tvOpenMap;

  @NonNull
  public final RoundTextView tvOpenRoad;

  @NonNull
  public final AppCompatTextView tvTitleLocation;

  /**
   * Private so that only bind, after all of its null checks, can create an instance.
   */
  private FragmentShareLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fragmentSendLocationFriendBtn,
      @NonNull AppCompatImageView fragmentSendLocationMarkerCenterIcon,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLocationSelected,
      @NonNull RelativeLayout layoutHeader, @NonNull RoundLinearLayout layoutOpenMap,
      @NonNull RoundLinearLayout layoutSendLocation, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvContentLocation, @NonNull RoundedImageView tvOpenMap,
      @NonNull RoundTextView tvOpenRoad, @NonNull AppCompatTextView tvTitleLocation) {
    this.rootView = rootView;
    this.fragmentSendLocationFriendBtn = fragmentSendLocationFriendBtn;
    this.fragmentSendLocationMarkerCenterIcon = fragmentSendLocationMarkerCenterIcon;
    this.ivClose = ivClose;
    this.ivLocationSelected = ivLocationSelected;
    this.layoutHeader = layoutHeader;
    this.layoutOpenMap = layoutOpenMap;
    this.layoutSendLocation = layoutSendLocation;
    this.tvAddress = tvAddress;
    this.tvContentLocation = tvContentLocation;
    this.tvOpenMap = tvOpenMap;
    this.tvOpenRoad = tvOpenRoad;
    this.tvTitleLocation = tvTitleLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind has to cast and search.
    View root = inflater.inflate(R.layout.fragment_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLocationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.fragment_send_location_friend_btn;
      // A null result, meaning no descendant carries this ID, jumps past the return to the throw;
      // a wrong view class fails the assignment cast instead.
      AppCompatImageView fragmentSendLocationFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendLocationFriendBtn == null) {
        break missingId;
      }

      id = R.id.fragment_send_location_marker_center_icon;
      AppCompatImageView fragmentSendLocationMarkerCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendLocationMarkerCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_location_selected;
      AppCompatImageView ivLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSelected == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_open_map;
      RoundLinearLayout layoutOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenMap == null) {
        break missingId;
      }

      id = R.id.layout_send_location;
      RoundLinearLayout layoutSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content_location;
      AppCompatTextView tvContentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLocation == null) {
        break missingId;
      }

      // Bound as a RoundedImageView, so the view in the layout under this ID must be of that
      // class.
      id = R.id.tv_open_map;
      RoundedImageView tvOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMap == null) {
        break missingId;
      }

      id = R.id.tv_open_road;
      RoundTextView tvOpenRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRoad == null) {
        break missingId;
      }

      id = R.id.tv_title_location;
      AppCompatTextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      // The argument order must match the constructor, since neighbouring parameters of the same
      // type would be swapped silently.
      return new FragmentShareLocationBinding((RelativeLayout) rootView,
          fragmentSendLocationFriendBtn, fragmentSendLocationMarkerCenterIcon, ivClose,
          ivLocationSelected, layoutHeader, layoutOpenMap, layoutSendLocation, tvAddress,
          tvContentLocation, tvOpenMap, tvOpenRoad, tvTitleLocation);
    }
    // For example, a missing tv_address produces a message ending in ":id/tv_address", because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
