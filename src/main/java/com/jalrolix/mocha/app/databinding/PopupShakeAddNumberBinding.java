/*
 * Binds the popup_shake_add_number layout, whose root is a ConstraintLayout. inflate builds the
 * tree and calls bind, which finds five required descendants by id (an edit text, g1, a background
 * image and two RoundTextViews) and then reuses the root for viewMainPrize. All references are
 * final and non-null once the constructor runs, and the first missing id makes bind throw a
 * NullPointerException with that resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class PopupShakeAddNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final RoundTextView tvAddNumber;

  @NonNull
  public final RoundTextView tvCancel;

  /**
   * The root itself, held in both rootView and this public field.
   */
  @NonNull
  public final ConstraintLayout viewMainPrize;

  private PopupShakeAddNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNumber, @NonNull Guideline g1,
      @NonNull AppCompatImageView ivBackground, @NonNull RoundTextView tvAddNumber,
      @NonNull RoundTextView tvCancel, @NonNull ConstraintLayout viewMainPrize) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.g1 = g1;
    this.ivBackground = ivBackground;
    this.tvAddNumber = tvAddNumber;
    this.tvCancel = tvCancel;
    this.viewMainPrize = viewMainPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShakeAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShakeAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent supplies only layout params unless addView attaches it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_shake_add_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShakeAddNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so with etNumber and tvCancel
      // both missing the message names etNumber.
      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.g1;
      // As with the other lookups, a view with this id but another type throws ClassCastException
      // on assignment rather than returning null.
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvAddNumber;
      RoundTextView tvAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumber == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // No lookup for viewMainPrize: the root is cast, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout viewMainPrize = (ConstraintLayout) rootView;

      // The same cast root fills rootView and viewMainPrize.
      return new PopupShakeAddNumberBinding((ConstraintLayout) rootView, etNumber, g1, ivBackground,
          tvAddNumber, tvCancel, viewMainPrize);
    }
    // Reached only through a break, so id is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
