/*
 * Binds the prepay package row: bind finds the pay text, discount text and package name text below
 * the root RelativeLayout, and inflate creates that row from its layout before delegating to bind.
 * A binding exists only once all three views are found; otherwise bind throws with the missing
 * view's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderPackagePrePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvNamePackage;

  private HolderPackagePrePayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnPay, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvNamePackage) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.tvDiscount = tvDiscount;
    this.tvNamePackage = tvNamePackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPackagePrePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPackagePrePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand only when asked, so a null parent is accepted when
    // attachToParent is false but not when it is true.
    View root = inflater.inflate(R.layout.holder_package_pre_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPackagePrePayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run btnPay, tvDiscount, tvNamePackage; with a layout missing tvDiscount, id stays
    // R.id.tvDiscount at the break and tvNamePackage is never searched.
    missingId: {
      id = R.id.btnPay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNamePackage;
      AppCompatTextView tvNamePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePackage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a RelativeLayout.
      return new HolderPackagePrePayBinding((RelativeLayout) rootView, btnPay, tvDiscount,
          tvNamePackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
