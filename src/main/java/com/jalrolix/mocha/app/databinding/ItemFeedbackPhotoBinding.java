/*
 * Binds the item_feedback_photo layout: a SquareFrameLayout root holding an AppCompatImageView and
 * an UploadLayout. inflate produces the tree and passes it to bind. bind finds both children by id
 * and either returns a binding with both set or throws a NullPointerException naming the first
 * missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbenex.upload.UploadLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.SquareFrameLayout;

public final class ItemFeedbackPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final UploadLayout uploadLayout;

  private ItemFeedbackPhotoBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull UploadLayout uploadLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params; attaching via addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets a failed lookup skip the return, and id keeps the value being searched; if
    // iv_close is present but upload_layout is absent, the message names upload_layout.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      UploadLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here and not earlier.
      return new ItemFeedbackPhotoBinding((SquareFrameLayout) rootView, ivClose, uploadLayout);
    }
    // Turns the integer id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
