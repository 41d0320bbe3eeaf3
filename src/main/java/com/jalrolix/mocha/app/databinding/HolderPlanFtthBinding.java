/*
 * Binds the plan card layout, whose root is a CardView rather than a RelativeLayout; getRoot
 * returns it with that type. bind looks up seven children (register text, banner image, inner
 * ConstraintLayout, description, plan name, price and banner aspect view) in a fixed order and
 * builds the binding only when all are present. inflate creates the card from its layout resource
 * and passes it straight to bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderPlanFtthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final RoundedImageView ivBanner;

  /**
   * A ConstraintLayout under the card, found by id and distinct from the CardView root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AspectRatioView viewBanner;

  private HolderPlanFtthBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnRegister,
      @NonNull RoundedImageView ivBanner, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPrice, @NonNull AspectRatioView viewBanner) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.ivBanner = ivBanner;
    this.layoutRoot = layoutRoot;
    this.tvDesc = tvDesc;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlanFtthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlanFtthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the card, while false keeps the
    // inflater returning the card itself; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_plan_ftth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlanFtthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a layout missing only tvPlanName, five lookups run, id holds R.id.tvPlanName at the
    // break, and tvPrice and viewBanner are skipped.
    missingId: {
      id = R.id.btnRegister;
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      AspectRatioView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Casts to CardView, so this layout's top element must be a CardView or subclass; a mismatch
      // throws ClassCastException after all seven lookups succeed.
      return new HolderPlanFtthBinding((CardView) rootView, btnRegister, ivBanner, layoutRoot,
          tvDesc, tvPlanName, tvPrice, viewBanner);
    }
    // Turns the numeric id into a readable resource name for the message; the thrown type is
    // NullPointerException, so callers handling a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
