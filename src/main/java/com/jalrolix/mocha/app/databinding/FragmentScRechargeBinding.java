/*
 * Binds the views of the fragment_sc_recharge layout to typed fields so callers can reach them
 * without repeated id lookups. A caller either uses inflate, which inflates the layout, optionally
 * adds it to a parent and hands the root to bind, or calls bind directly on a view inflated
 * elsewhere. bind looks up eleven required children by id and builds the binding only when every
 * one is found; otherwise it throws, naming the first id that failed. All fields are final and set
 * once in the private constructor, so a binding never changes which views it points at.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class FragmentScRechargeBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final CircleImageView ivBgDiscount;

  @NonNull
  public final AppCompatImageView ivMyTelPay;

  @NonNull
  public final RelativeLayout layoutBack;

  /**
   * Typed as plain View, so any view type carrying the layout_fake_divider id satisfies bind.
   */
  @NonNull
  public final View layoutFakeDivider;

  @NonNull
  public final ConstraintLayout llMytelPay;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilSeries;

  @NonNull
  public final AppCompatTextView tvMytelPay;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentScRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSubmit,
      @NonNull CircleImageView ivBgDiscount, @NonNull AppCompatImageView ivMyTelPay,
      @NonNull RelativeLayout layoutBack, @NonNull View layoutFakeDivider,
      @NonNull ConstraintLayout llMytelPay, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilSeries, @NonNull AppCompatTextView tvMytelPay,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.ivBgDiscount = ivBgDiscount;
    this.ivMyTelPay = ivMyTelPay;
    this.layoutBack = layoutBack;
    this.layoutFakeDivider = layoutFakeDivider;
    this.llMytelPay = llMytelPay;
    this.tilPhone = tilPhone;
    this.tilSeries = tilSeries;
    this.tvMytelPay = tvMytelPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentScRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that LayoutInflater returns the inflated root rather than the
    // parent; the parent only supplies the root's LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_sc_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are missing only the first is reported:
      // with both tilPhone and tilSeries absent, the message names tilPhone.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivBgDiscount;
      CircleImageView ivBgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDiscount == null) {
        break missingId;
      }

      id = R.id.ivMyTelPay;
      AppCompatImageView ivMyTelPay = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTelPay == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_fake_divider;
      View layoutFakeDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeDivider == null) {
        break missingId;
      }

      id = R.id.llMytelPay;
      ConstraintLayout llMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (llMytelPay == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilSeries;
      TextInputLayout tilSeries = ViewBindings.findChildViewById(rootView, id);
      if (tilSeries == null) {
        break missingId;
      }

      id = R.id.tvMytelPay;
      AppCompatTextView tvMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMytelPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root of another type passes
      // every check and then fails here with ClassCastException.
      return new FragmentScRechargeBinding((RelativeLayout) rootView, btnBack, btnSubmit,
          ivBgDiscount, ivMyTelPay, layoutBack, layoutFakeDivider, llMytelPay, tilPhone, tilSeries,
          tvMytelPay, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvTitle yields a
    // message ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
