/*
 * Wraps the holder_share_image_on_social layout, whose RelativeLayout root holds two image views,
 * button_remove and iv_cover. inflate inflates the layout, optionally adds it to a parent, and
 * hands it to bind. bind finds both children in that order and throws an error naming the first
 * one that is absent.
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

public final class HolderShareImageOnSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonRemove;

  @NonNull
  public final AppCompatImageView ivCover;

  private HolderShareImageOnSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonRemove, @NonNull AppCompatImageView ivCover) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShareImageOnSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShareImageOnSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. A true attachToParent adds the root
    // through addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_share_image_on_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShareImageOnSocialBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // If button_remove is absent, the break comes before iv_cover is looked up, so the message
    // names button_remove even when both views are missing.
    missingId: {
      id = R.id.button_remove;
      AppCompatImageView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new HolderShareImageOnSocialBinding((RelativeLayout) rootView, buttonRemove, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
