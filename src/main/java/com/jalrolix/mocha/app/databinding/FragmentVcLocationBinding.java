/*
 * Binds the fragment_vc_location layout, collecting nine child views under a NestedScrollView root
 * into typed final fields. The inflate overloads build the view tree and forward it to bind. bind
 * checks each view in a fixed order and either throws a NullPointerException naming the first one
 * absent or returns a fully populated, unchanging holder.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class FragmentVcLocationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final RoundedImageView ivMerchant;

  @NonNull
  public final LinearLayout llSpace;

  /**
   * Returned as found in the layout; nothing here sets an adapter or layout manager, so the code
   * using the binding must set them up.
   */
  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final AppCompatTextView tvCountLocation;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final ConstraintLayout viewMerchant;

  /**
   * Reachable only through bind, which guarantees that every argument was found in the tree.
   */
  private FragmentVcLocationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivIndicator, @NonNull RoundedImageView ivMerchant,
      @NonNull LinearLayout llSpace, @NonNull RecyclerView rvShop,
      @NonNull AppCompatTextView tvCountLocation, @NonNull AppCompatTextView tvLocationAddress,
      @NonNull AppCompatTextView tvMerchant, @NonNull AppCompatTextView tvMerchantName,
      @NonNull ConstraintLayout viewMerchant) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivMerchant = ivMerchant;
    this.llSpace = llSpace;
    this.rvShop = rvShop;
    this.tvCountLocation = tvCountLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMerchant = tvMerchant;
    this.tvMerchantName = tvMerchantName;
    this.viewMerchant = viewMerchant;
  }

  /**
   * Returns the NestedScrollView that bind was given, the ancestor of every bound view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVcLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are ignored
    // by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVcLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves layout params against it while returning the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_vc_location, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVcLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each check writes id before searching, so a break leaves id on the missing view. A layout
    // without rvShop passes three checks and reports rvShop from the fourth.
    missingId: {
      id = R.id.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      RoundedImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.llSpace;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tvCountLocation;
      AppCompatTextView tvCountLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      AppCompatTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      AppCompatTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.viewMerchant;
      ConstraintLayout viewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchant == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even though all
      // child lookups succeeded.
      return new FragmentVcLocationBinding((NestedScrollView) rootView, ivIndicator, ivMerchant,
          llSpace, rvShop, tvCountLocation, tvLocationAddress, tvMerchant, tvMerchantName,
          viewMerchant);
    }
    // Converts the failing id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
