/*
 * Wraps the dialog_banner_start layout, whose root is a CardView, and exposes two image views and
 * a progress bar. The inflate overloads create the view tree and pass its root to bind. bind looks
 * the three children up in order, stops at the first absent id and throws with that id's name.
 * Otherwise it hands all of them to the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogBannerStartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final AppCompatImageView imageBanner;

  @NonNull
  public final ProgressBar progressBar;

  private DialogBannerStartBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView iconClose, @NonNull AppCompatImageView imageBanner,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.imageBanner = imageBanner;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView given to bind, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static DialogBannerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.dialog_banner_start, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerStartBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // With iconClose present but imageBanner missing, the first check passes and the second
      // breaks out, so the message names imageBanner.
      id = R.id.iconClose;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a CardView, even though all
      // three children were found.
      return new DialogBannerStartBinding((CardView) rootView, iconClose, imageBanner, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name marks the layout as lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
