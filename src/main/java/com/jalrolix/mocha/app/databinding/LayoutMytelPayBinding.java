/*
 * Wraps the layout_mytel_pay layout in an object that holds ten typed child views plus the
 * ConstraintLayout root. Both inflate overloads build the tree from the layout resource and hand
 * it to bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws. Callers reach the views through the public final fields and the tree through
 * getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutMytelPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatImageView imgMytelPay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountFake;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private so that every instance comes from bind, which has already checked that no view
   * argument is null.
   */
  private LayoutMytelPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull AppCompatImageView imgMytelPay, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvAmountFake,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgMytelPay = imgMytelPay;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvAmountFake = tvAmountFake;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMytelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the explicit addView below does any attaching. With
    // true, the inflater would return parent instead of the layout's root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.layout_mytel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMytelPayBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so when the block is left by break it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById returns null when no view below the root has this id. A view with the id
      // but of another class instead makes this assignment throw ClassCastException.
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.imgMytelPay;
      AppCompatImageView imgMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (imgMytelPay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountFake;
      AppCompatTextView tvAmountFake = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFake == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutMytelPayBinding((ConstraintLayout) rootView, btnLeft, btnRight, imgMytelPay,
          progressBar, tvAmount, tvAmountFake, tvContent, tvTitle, viewDivider, viewDivider2);
    }
    // Only the first missing id in lookup order is reported. If both tvTitle and viewDivider2 were
    // absent, the message names tvTitle, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
