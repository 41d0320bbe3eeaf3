/*
 * Binds the item_pin_message layout: a RelativeLayout root holding a close icon, a rounded
 * thumbnail, a blur image, title and content texts and an inner content RelativeLayout. inflate
 * builds the view tree and calls bind, which resolves the six children by id in a fixed order. The
 * first one not found aborts the whole bind with a NullPointerException, so no holder with partly
 * missing views is ever returned. rootViewPin is not a lookup but the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemPinMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClosePin;

  @NonNull
  public final RoundedImageView imgPinMsg;

  @NonNull
  public final AppCompatImageView ivBlurPin;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout rootViewPin;

  @NonNull
  public final EllipsisTextView tvwContentPin;

  @NonNull
  public final AppCompatTextView tvwTitlePin;

  @NonNull
  public final RelativeLayout viewContentPin;

  private ItemPinMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClosePin, @NonNull RoundedImageView imgPinMsg,
      @NonNull AppCompatImageView ivBlurPin, @NonNull RelativeLayout rootViewPin,
      @NonNull EllipsisTextView tvwContentPin, @NonNull AppCompatTextView tvwTitlePin,
      @NonNull RelativeLayout viewContentPin) {
    this.rootView = rootView;
    this.imgClosePin = imgClosePin;
    this.imgPinMsg = imgPinMsg;
    this.ivBlurPin = ivBlurPin;
    this.rootViewPin = rootViewPin;
    this.tvwContentPin = tvwContentPin;
    this.tvwTitlePin = tvwTitlePin;
    this.viewContentPin = viewContentPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachToParent decides whether the root is then added,
    // and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, close icon first, and each assigns id first so the exception
      // can report exactly the view that was not found.
      id = R.id.img_close_pin;
      AppCompatImageView imgClosePin = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePin == null) {
        break missingId;
      }

      id = R.id.img_pin_msg;
      RoundedImageView imgPinMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgPinMsg == null) {
        break missingId;
      }

      id = R.id.iv_blur_pin;
      AppCompatImageView ivBlurPin = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurPin == null) {
        break missingId;
      }

      // Not looked up: the root view is the pin container, so this step cannot break out and sits
      // between the lookups without changing which id gets reported.
      RelativeLayout rootViewPin = (RelativeLayout) rootView;

      id = R.id.tvw_content_pin;
      EllipsisTextView tvwContentPin = ViewBindings.findChildViewById(rootView, id);
      if (tvwContentPin == null) {
        break missingId;
      }

      id = R.id.tvw_title_pin;
      AppCompatTextView tvwTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitlePin == null) {
        break missingId;
      }

      // Last lookup; it is reached only after the five views above have been found.
      id = R.id.view_content_pin;
      RelativeLayout viewContentPin = ViewBindings.findChildViewById(rootView, id);
      if (viewContentPin == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts throw ClassCastException
      // for a root that is not a RelativeLayout.
      return new ItemPinMessageBinding((RelativeLayout) rootView, imgClosePin, imgPinMsg, ivBlurPin,
          rootViewPin, tvwContentPin, tvwTitlePin, viewContentPin);
    }
    // On any break, id still holds the failing lookup's id. For example, a missing title view
    // gives the resource name of tvw_title_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
