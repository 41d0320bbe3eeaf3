/*
 * Binds the views of the location permission screen layout to typed fields, so callers reach them
 * without doing their own id lookups. The inflate methods load
 * R.layout.activity_location_permission and hand the root to bind, and bind can also be called on
 * a root that is already inflated. bind looks up thirteen child views in a fixed order. It then
 * either builds a binding holding all of them in final fields or throws, naming the first id it
 * could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the value getRoot returns. bind casts it to ConstraintLayout
   * only after every lookup succeeds, so a root of another type fails with ClassCastException at
   * that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgWifi;

  @NonNull
  public final AppCompatImageView ivLine1;

  @NonNull
  public final AppCompatImageView ivLine2;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMapMarker;

  @NonNull
  public final AppCompatImageView ivPhoneCall;

  @NonNull
  public final AppCompatTextView txtLocationPermission;

  @NonNull
  public final AppCompatTextView txtLocationPermissionDesc;

  @NonNull
  public final AppCompatTextView txtNetworkTest;

  @NonNull
  public final LinearLayout viewAppbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull AppCompatTextView appCompatTextView20, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageView imgWifi, @NonNull AppCompatImageView ivLine1,
      @NonNull AppCompatImageView ivLine2, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMapMarker, @NonNull AppCompatImageView ivPhoneCall,
      @NonNull AppCompatTextView txtLocationPermission,
      @NonNull AppCompatTextView txtLocationPermissionDesc,
      @NonNull AppCompatTextView txtNetworkTest, @NonNull LinearLayout viewAppbar) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatTextView20 = appCompatTextView20;
    this.btnConfirm = btnConfirm;
    this.imgWifi = imgWifi;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLocation = ivLocation;
    this.ivMapMarker = ivMapMarker;
    this.ivPhoneCall = ivPhoneCall;
    this.txtLocationPermission = txtLocationPermission;
    this.txtLocationPermissionDesc = txtLocationPermissionDesc;
    this.txtNetworkTest = txtNetworkTest;
    this.viewAppbar = viewAppbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and stays detached,
    // so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies layout params and the
    // view is attached by addView below instead. Because of this, attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw, and id still holds
    // the id that was not found. Reaching the return inside the block means all thirteen views
    // exist.
    missingId: {
      id = R.id.appCompatImageView11;
      // findChildViewById has a generic return type, so this assignment casts. A view with this id
      // but of another class throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView20;
      AppCompatTextView appCompatTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView20 == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      AppCompatImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      AppCompatImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMapMarker;
      AppCompatImageView ivMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMapMarker == null) {
        break missingId;
      }

      id = R.id.ivPhoneCall;
      AppCompatImageView ivPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCall == null) {
        break missingId;
      }

      id = R.id.txtLocationPermission;
      AppCompatTextView txtLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationPermission == null) {
        break missingId;
      }

      id = R.id.txtLocationPermissionDesc;
      AppCompatTextView txtLocationPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationPermissionDesc == null) {
        break missingId;
      }

      id = R.id.txtNetworkTest;
      AppCompatTextView txtNetworkTest = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkTest == null) {
        break missingId;
      }

      id = R.id.viewAppbar;
      LinearLayout viewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityLocationPermissionBinding((ConstraintLayout) rootView, appCompatImageView11,
          appCompatTextView20, btnConfirm, imgWifi, ivLine1, ivLine2, ivLocation, ivMapMarker,
          ivPhoneCall, txtLocationPermission, txtLocationPermissionDesc, txtNetworkTest,
          viewAppbar);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // img_wifi is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a half-filled binding is never produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
