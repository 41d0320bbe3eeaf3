/*
 * Binds R.layout.dialog_sample_ekyc, rooted in a ConstraintLayout, to final fields for an image
 * view and three text views. The inflate overloads inflate the layout and finish in bind, which
 * resolves the four IDs in order and constructs the binding only once all exist, otherwise
 * throwing with the first missing ID's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSampleEkycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvSide;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; reached only through bind after all four views were found.
   */
  private DialogSampleEkycBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvSide, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.img = img;
    this.tvSide = tvSide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_sample_ekyc, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleEkycBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Because id is written before each search, a break leaves the absent view's ID in it; if img
    // and tvSide are both missing, img is reported since it is searched first.
    missingId: {
      id = R.id.btnClose;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvSide;
      AppCompatTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new DialogSampleEkycBinding((ConstraintLayout) rootView, btnClose, img, tvSide,
          tvTitle);
    }
    // Maps the numeric ID to its package:type/entry name, e.g. one ending in id/tvSide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
