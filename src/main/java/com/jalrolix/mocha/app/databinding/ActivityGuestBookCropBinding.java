/*
 * Wraps the activity_guest_book_crop layout, exposing its LinearLayout root, a CropImageView and a
 * Toolbar as final fields. The two inflate overloads feed bind, which resolves both children by ID
 * and builds the instance only once both are found; otherwise it throws a NullPointerException
 * naming the absent ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.jalrolix.mocha.app.R;

public final class ActivityGuestBookCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView guestBookCropView;

  @NonNull
  public final Toolbar toolBar;

  private ActivityGuestBookCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView guestBookCropView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.guestBookCropView = guestBookCropView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestBookCropBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view unattached, so the root
    // gets no layout params from a container and its own layout width and height attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestBookCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_book_crop, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestBookCropBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.guest_book_crop_view;
      CropImageView guestBookCropView = ViewBindings.findChildViewById(rootView, id);
      if (guestBookCropView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises a
      // ClassCastException here, after both children were already found.
      return new ActivityGuestBookCropBinding((LinearLayout) rootView, guestBookCropView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
