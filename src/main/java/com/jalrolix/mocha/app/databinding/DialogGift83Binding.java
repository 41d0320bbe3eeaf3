/*
 * Binds the dialog_gift_83 layout, whose root is a RelativeLayout, to typed fields for two text
 * buttons, two images, a text view and an inner LinearLayout. inflate builds the tree and defers
 * to bind, which resolves the six children in field order. bind builds the object only when all
 * six are present. reRoot is not looked up; it is the root itself.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogGift83Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnAccess;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Holds the same object as rootView, so reRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout reRoot;

  @NonNull
  public final AppCompatTextView tvwContentGift;

  @NonNull
  public final LinearLayout viewRoot;

  private DialogGift83Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnAccess, @NonNull AppCompatTextView btnShare,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgLogo,
      @NonNull RelativeLayout reRoot, @NonNull AppCompatTextView tvwContentGift,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.btnAccess = btnAccess;
    this.btnShare = btnShare;
    this.img = img;
    this.imgLogo = imgLogo;
    this.reRoot = reRoot;
    this.tvwContentGift = tvwContentGift;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGift83Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGift83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. The parent only shapes the
    // root's layout params, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_gift_83, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGift83Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.btnAccess;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a plain View
      // fails on this first id.
      AppCompatTextView btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and cannot find the root, so the root is
      // cast directly. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout reRoot = (RelativeLayout) rootView;

      id = R.id.tvw_content_gift;
      AppCompatTextView tvwContentGift = ViewBindings.findChildViewById(rootView, id);
      if (tvwContentGift == null) {
        break missingId;
      }

      id = R.id.view_root;
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the private root and once as reRoot, so both fields
      // refer to one view.
      return new DialogGift83Binding((RelativeLayout) rootView, btnAccess, btnShare, img, imgLogo,
          reRoot, tvwContentGift, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
