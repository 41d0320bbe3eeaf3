/*
 * Gives typed access to ten required views of the fragment_sc_store layout, among them two Spinner
 * widgets and a RecyclerView. inflate produces the tree, optionally adds it to a parent, and calls
 * bind. bind looks up each id under the root and stops at the first one it cannot find; otherwise
 * it returns a binding whose final fields all point into that one tree. The binding sets no
 * adapters or listeners, so filling the spinners and the list is left to whoever holds it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentScStoreBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts it to RelativeLayout, so getRoot can return that
   * type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView fragmentSendLocationFriendBtn;

  @NonNull
  public final AppCompatImageView fragmentSendLocationMarkerCenterIcon;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final Spinner spProvince;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views in the order bind finds them, and is private so that every binding holds views
   * looked up under a single root.
   */
  private FragmentScStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView fragmentSendLocationFriendBtn,
      @NonNull AppCompatImageView fragmentSendLocationMarkerCenterIcon,
      @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutInfo,
      @NonNull LinearLayout layoutSelect, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spDistrict, @NonNull Spinner spProvince, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fragmentSendLocationFriendBtn = fragmentSendLocationFriendBtn;
    this.fragmentSendLocationMarkerCenterIcon = fragmentSendLocationMarkerCenterIcon;
    this.layoutBack = layoutBack;
    this.layoutInfo = layoutInfo;
    this.layoutSelect = layoutSelect;
    this.recyclerView = recyclerView;
    this.spDistrict = spDistrict;
    this.spProvince = spProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; passing false makes the inflater
    // return the new root, which bind then expects.
    View root = inflater.inflate(R.layout.fragment_sc_store, parent, false);
    // Requires a non-null parent when true, and addView is the only attaching step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Long ids such as fragment_send_location_friend_btn map to camel-case fields; each lookup
      // searches only under rootView, so a matching id elsewhere on the screen does not count.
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

      id = R.id.layout_select;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spDistrict;
      Spinner spDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.spProvince;
      Spinner spProvince = ViewBindings.findChildViewById(rootView, id);
      if (spProvince == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point, and the cast is the last check: it throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentScStoreBinding((RelativeLayout) rootView, btnBack,
          fragmentSendLocationFriendBtn, fragmentSendLocationMarkerCenterIcon, layoutBack,
          layoutInfo, layoutSelect, recyclerView, spDistrict, spProvince, tvTitle);
    }
    // Runs only after a break, with id still holding the failing lookup, for example spProvince
    // when spDistrict was found but spProvince was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
