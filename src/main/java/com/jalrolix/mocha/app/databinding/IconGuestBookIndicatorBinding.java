/*
 * Binds the icon_guest_book_indicator layout: two image views found by id, plus the RelativeLayout
 * root, which is also stored in the public root field. inflate creates the hierarchy and hands it
 * to bind, which throws and names whichever image id it could not find first.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * getRoot and the root field return the same RelativeLayout instance.
 */
public final class IconGuestBookIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewSelected;

  @NonNull
  public final RelativeLayout root;

  private IconGuestBookIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewSelected,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewSelected = imageViewSelected;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconGuestBookIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconGuestBookIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached here so that bind gets the inflated root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.icon_guest_book_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconGuestBookIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both image views are absent, the error names imageView, because it is checked first.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSelected;
      AppCompatImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelected == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never trigger the missing-view
      // error. A root of any other type throws a ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new IconGuestBookIndicatorBinding((RelativeLayout) rootView, imageView,
          imageViewSelected, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
