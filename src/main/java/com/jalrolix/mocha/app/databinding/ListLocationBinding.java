/*
 * Binds the list_location layout: a ConstraintLayout root with eight looked-up children, namely a
 * Guideline, two image views, two LinearLayouts and three text views. bind resolves them one at a
 * time in the same order as the fields and stops at the first absent id, so a layout missing
 * several views reports only the earliest in that order. Both inflate overloads end in bind. The
 * binding keeps the references for the lifetime of the object, so callers avoid repeated lookups.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ListLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivDirection;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * The constructor is private; bind is the only place that calls it, after every lookup has
   * returned a non-null view.
   */
  private ListLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g1,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivDirection,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llDirection,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.g1 = g1;
    this.ivCall = ivCall;
    this.ivDirection = ivDirection;
    this.llCall = llCall;
    this.llDirection = llDirection;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // the parent. Attaching is done by the explicit addView, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.list_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLocationBinding bind(@NonNull View rootView) {
    // The labeled block records the id of the first missing view, reported below.
    int id;
    missingId: {
      // g1 is the first lookup, so when it is absent the message names it even if later views are
      // also missing.
      Guideline g1 = ViewBindings.findChildViewById(rootView, R.id.g1);
      if (g1 == null) {
        id = R.id.g1;
        break missingId;
      }
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, R.id.ivCall);
      if (ivCall == null) {
        id = R.id.ivCall;
        break missingId;
      }
      AppCompatImageView ivDirection = ViewBindings.findChildViewById(rootView, R.id.ivDirection);
      if (ivDirection == null) {
        id = R.id.ivDirection;
        break missingId;
      }
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, R.id.llCall);
      if (llCall == null) {
        id = R.id.llCall;
        break missingId;
      }
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, R.id.llDirection);
      if (llDirection == null) {
        id = R.id.llDirection;
        break missingId;
      }
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
      if (tvAddress == null) {
        id = R.id.tvAddress;
        break missingId;
      }
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      // Example: with all views present except tvPhone, seven lookups succeed, id becomes
      // tvPhone's id on this last check, and the message names tvPhone.
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tvPhone);
      if (tvPhone == null) {
        id = R.id.tvPhone;
        break missingId;
      }
      // The cast requires a ConstraintLayout root; a different root type raises ClassCastException
      // here.
      return new ListLocationBinding((ConstraintLayout) rootView, g1, ivCall, ivDirection, llCall,
          llDirection, tvAddress, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
