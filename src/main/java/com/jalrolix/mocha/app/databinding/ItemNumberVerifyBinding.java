/*
 * Wraps the item_number_verify layout in a holder with six children under a LinearLayout root: two
 * AppCompatImageViews, imgMytelPay and rbNumber, and four AppCompatTextViews, tvConnect, tvNumber,
 * tvVerify and tvVerifyNow. Both inflate overloads end in bind, which looks the children up once
 * each in that order. The first one missing ends the build and its ID is named in a
 * NullPointerException, so a returned holder has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemNumberVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMytelPay;

  /**
   * Held as an AppCompatImageView although the name suggests a radio button; it is typed by the
   * layout, so code must treat it as an image view.
   */
  @NonNull
  public final AppCompatImageView rbNumber;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvVerify;

  @NonNull
  public final AppCompatTextView tvVerifyNow;

  private ItemNumberVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMytelPay, @NonNull AppCompatImageView rbNumber,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvVerify, @NonNull AppCompatTextView tvVerifyNow) {
    this.rootView = rootView;
    this.imgMytelPay = imgMytelPay;
    this.rbNumber = rbNumber;
    this.tvConnect = tvConnect;
    this.tvNumber = tvNumber;
    this.tvVerify = tvVerify;
    this.tvVerifyNow = tvVerifyNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation; the view joins parent below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_number_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, each first setting id. For example, if tvConnect and
      // tvVerifyNow are both missing, the block ends at tvConnect with id equal to R.id.tvConnect,
      // and tvNumber, tvVerify and tvVerifyNow are never searched.
      id = R.id.imgMytelPay;
      AppCompatImageView imgMytelPay = ViewBindings.findChildViewById(rootView, id);
      if (imgMytelPay == null) {
        break missingId;
      }

      id = R.id.rbNumber;
      AppCompatImageView rbNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbNumber == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      AppCompatTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tvVerifyNow;
      AppCompatTextView tvVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNow == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new ItemNumberVerifyBinding((LinearLayout) rootView, imgMytelPay, rbNumber, tvConnect,
          tvNumber, tvVerify, tvVerifyNow);
    }
    // id holds the first missing child, so reordering the lookups above changes which ID the
    // message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
