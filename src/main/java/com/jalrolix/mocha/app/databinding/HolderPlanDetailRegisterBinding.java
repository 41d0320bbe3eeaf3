/*
 * Binds the plan detail register layout: the root RelativeLayout contains a banner area (an
 * AspectRatioView and a RoundedImageView), a nested layoutRoot, a register RoundTextView, and
 * title and value texts for price, speed, installation and internet router, plus name and
 * description. bind fetches all fourteen children in a fixed order and only then constructs the
 * binding, throwing a NullPointerException that names the first missing id. The two inflate
 * overloads produce the view from its layout and route it through bind; getRoot hands back the
 * outer RelativeLayout.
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
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderPlanDetailRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundTextView, so a layout element under btnRegister of another class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundTextView btnRegister;

  @NonNull
  public final RoundedImageView ivBanner;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInstallation;

  @NonNull
  public final AppCompatTextView tvInternetRouter;

  @NonNull
  public final AppCompatTextView tvNamePlan;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTitleInstallation;

  @NonNull
  public final AppCompatTextView tvTitleInternetRouter;

  @NonNull
  public final AppCompatTextView tvTitlePrice;

  @NonNull
  public final AppCompatTextView tvTitleSpeed;

  @NonNull
  public final AspectRatioView viewBanner;

  /**
   * Private: callers reach it only through bind, which has already rejected null for every
   * argument.
   */
  private HolderPlanDetailRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnRegister, @NonNull RoundedImageView ivBanner,
      @NonNull RelativeLayout layoutRoot, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvInstallation, @NonNull AppCompatTextView tvInternetRouter,
      @NonNull AppCompatTextView tvNamePlan, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvTitleInstallation,
      @NonNull AppCompatTextView tvTitleInternetRouter, @NonNull AppCompatTextView tvTitlePrice,
      @NonNull AppCompatTextView tvTitleSpeed, @NonNull AspectRatioView viewBanner) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.ivBanner = ivBanner;
    this.layoutRoot = layoutRoot;
    this.tvDesc = tvDesc;
    this.tvInstallation = tvInstallation;
    this.tvInternetRouter = tvInternetRouter;
    this.tvNamePlan = tvNamePlan;
    this.tvPrice = tvPrice;
    this.tvSpeed = tvSpeed;
    this.tvTitleInstallation = tvTitleInstallation;
    this.tvTitleInternetRouter = tvTitleInternetRouter;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleSpeed = tvTitleSpeed;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlanDetailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlanDetailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself rather than the
    // parent, which bind needs to cast; the parent still contributes layout parameters.
    View root = inflater.inflate(R.layout.holder_plan_detail_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlanDetailRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks fixes which id is reported when several are missing: with both tvPrice
    // and viewBanner absent, the break happens at tvPrice, the eighth lookup, and viewBanner is
    // never searched.
    missingId: {
      id = R.id.btnRegister;
      RoundTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInstallation;
      AppCompatTextView tvInstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallation == null) {
        break missingId;
      }

      id = R.id.tvInternetRouter;
      AppCompatTextView tvInternetRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetRouter == null) {
        break missingId;
      }

      id = R.id.tvNamePlan;
      AppCompatTextView tvNamePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlan == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitleInstallation;
      AppCompatTextView tvTitleInstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInstallation == null) {
        break missingId;
      }

      id = R.id.tvTitleInternetRouter;
      AppCompatTextView tvTitleInternetRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInternetRouter == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      AppCompatTextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvTitleSpeed;
      AppCompatTextView tvTitleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpeed == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      AspectRatioView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view message.
      return new HolderPlanDetailRegisterBinding((RelativeLayout) rootView, btnRegister, ivBanner,
          layoutRoot, tvDesc, tvInstallation, tvInternetRouter, tvNamePlan, tvPrice, tvSpeed,
          tvTitleInstallation, tvTitleInternetRouter, tvTitlePrice, tvTitleSpeed, viewBanner);
    }
    // getResourceName yields the package:type/entry form, so the exception text ends with
    // id/tvPrice in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
