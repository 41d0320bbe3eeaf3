/*
 * Binds the views of the fragment_registration_plan_ftth_sc layout to typed final fields so that
 * callers reach them without doing their own lookups. Both inflate overloads end in bind. bind
 * looks up each required child by its id, stops at the first one it cannot find and throws.
 * Otherwise it builds the holder around the RelativeLayout root. Callers then use getRoot for the
 * screen's view and the public fields for the banner, toolbar, fee rows, promotion list and
 * register button, and the holder keeps no other state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Holds one reference per required view, and each field is set once in the private constructor and
 * never changes. No field is null in an instance, because bind never builds one with a view
 * missing.
 */
public final class FragmentRegistrationPlanFtthScBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnRegister;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundedImageView ivBanner;

  /**
   * A RelativeLayout found among the children of the root by id, like the other views; bind takes
   * the passed rootView itself as the root, not this view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RelativeLayout rlAdvancePromotion;

  @NonNull
  public final RelativeLayout rlPackageFee;

  @NonNull
  public final RecyclerView rvAdvancePromo;

  @NonNull
  public final TableRow trPackageFee;

  @NonNull
  public final AppCompatTextView tvAdvance;

  @NonNull
  public final AppCompatTextView tvBandwidth;

  @NonNull
  public final RoundTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescriptionPackage;

  @NonNull
  public final AppCompatTextView tvFeePerMonth;

  @NonNull
  public final AppCompatTextView tvInstallationFee;

  @NonNull
  public final AppCompatTextView tvPackageCode;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final AspectRatioView viewBanner;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the root comes first and the rest follow field order.
   */
  private FragmentRegistrationPlanFtthScBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnRegister, @NonNull AppCompatImageView ivBack,
      @NonNull RoundedImageView ivBanner, @NonNull RelativeLayout layoutRoot,
      @NonNull RelativeLayout layoutToolbar, @NonNull RelativeLayout rlAdvancePromotion,
      @NonNull RelativeLayout rlPackageFee, @NonNull RecyclerView rvAdvancePromo,
      @NonNull TableRow trPackageFee, @NonNull AppCompatTextView tvAdvance,
      @NonNull AppCompatTextView tvBandwidth, @NonNull RoundTextView tvDesc,
      @NonNull AppCompatTextView tvDescriptionPackage, @NonNull AppCompatTextView tvFeePerMonth,
      @NonNull AppCompatTextView tvInstallationFee, @NonNull AppCompatTextView tvPackageCode,
      @NonNull AppCompatTextView tvTitleToolbar, @NonNull AspectRatioView viewBanner) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.rlAdvancePromotion = rlAdvancePromotion;
    this.rlPackageFee = rlPackageFee;
    this.rvAdvancePromo = rvAdvancePromo;
    this.trPackageFee = trPackageFee;
    this.tvAdvance = tvAdvance;
    this.tvBandwidth = tvBandwidth;
    this.tvDesc = tvDesc;
    this.tvDescriptionPackage = tvDescriptionPackage;
    this.tvFeePerMonth = tvFeePerMonth;
    this.tvInstallationFee = tvInstallationFee;
    this.tvPackageCode = tvPackageCode;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPlanFtthScBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent, and
    // nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPlanFtthScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which is what bind
    // needs. The parent is used only to build the root's layout params, and attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.fragment_registration_plan_ftth_sc, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationPlanFtthScBinding bind(@NonNull View rootView) {
    // The body of this method is generated
    int id;
    // Each lookup either falls through to the next one or breaks out of this block; only when all
    // eighteen views are found does the return inside it run.
    missingId: {
      id = R.id.btnRegister;
      // findChildViewById searches the children of rootView. A view with this id but another class
      // fails the assignment with a ClassCastException.
      RoundTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rl_advance_promotion;
      RelativeLayout rlAdvancePromotion = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvancePromotion == null) {
        break missingId;
      }

      id = R.id.rl_package_fee;
      RelativeLayout rlPackageFee = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageFee == null) {
        break missingId;
      }

      id = R.id.rvAdvancePromo;
      RecyclerView rvAdvancePromo = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvancePromo == null) {
        break missingId;
      }

      id = R.id.tr_package_fee;
      TableRow trPackageFee = ViewBindings.findChildViewById(rootView, id);
      if (trPackageFee == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      AppCompatTextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tvBandwidth;
      AppCompatTextView tvBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (tvBandwidth == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RoundTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_description_package;
      AppCompatTextView tvDescriptionPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPackage == null) {
        break missingId;
      }

      id = R.id.tvFeePerMonth;
      AppCompatTextView tvFeePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePerMonth == null) {
        break missingId;
      }

      id = R.id.tvInstallationFee;
      AppCompatTextView tvInstallationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationFee == null) {
        break missingId;
      }

      id = R.id.tvPackageCode;
      AppCompatTextView tvPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCode == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Checked last, so if this view and btnRegister are both absent, the exception names
      // btnRegister, because checks run in this fixed order.
      id = R.id.viewBanner;
      AspectRatioView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new FragmentRegistrationPlanFtthScBinding((RelativeLayout) rootView, btnRegister,
          ivBack, ivBanner, layoutRoot, layoutToolbar, rlAdvancePromotion, rlPackageFee,
          rvAdvancePromo, trPackageFee, tvAdvance, tvBandwidth, tvDesc, tvDescriptionPackage,
          tvFeePerMonth, tvInstallationFee, tvPackageCode, tvTitleToolbar, viewBanner);
    }
    // Reached only through a break. id turns into its full resource name for the message, for
    // example the entry for R.id.tvDesc when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
