/*
 * Wraps the image-crop layout, whose root is a ConstraintLayout, and exposes a cropper-library
 * CropImageView, a back icon, a Next container and three text views as typed public fields.
 * Callers inflate the layout, or hand an inflated view to bind. bind resolves all six children by
 * id before anything is constructed, so a binding either has every reference or is never returned.
 * Inflating with a parent but no attach gives the root proper layout params while the caller
 * decides when it joins the hierarchy.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.jalrolix.mocha.app.R;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnNext;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView tvChooseImage;

  @NonNull
  public final AppCompatTextView tvDesTakeImage;

  @NonNull
  public final AppCompatTextView tvFontBack;

  /**
   * Called only from bind; arguments go straight into final fields in the same order bind passes
   * them.
   */
  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnNext, @NonNull CropImageView cropImage,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatTextView tvChooseImage,
      @NonNull AppCompatTextView tvDesTakeImage, @NonNull AppCompatTextView tvFontBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cropImage = cropImage;
    this.icBack = icBack;
    this.tvChooseImage = tvChooseImage;
    this.tvDesTakeImage = tvDesTakeImage;
    this.tvFontBack = tvFontBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root's layout params come only from its own attributes
    // and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the inflater always returns the layout root
    // itself; passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.btnNext;
      LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cropImage;
      // findChildViewById is generic, so a view with this id that is not a CropImageView fails
      // with a ClassCastException at this assignment instead of returning null.
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tvChooseImage;
      AppCompatTextView tvChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImage == null) {
        break missingId;
      }

      id = R.id.tvDesTakeImage;
      AppCompatTextView tvDesTakeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTakeImage == null) {
        break missingId;
      }

      id = R.id.tvFontBack;
      AppCompatTextView tvFontBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFontBack == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if bind receives a view whose root is not a
      // ConstraintLayout.
      return new FragmentCropImageBinding((ConstraintLayout) rootView, btnNext, cropImage, icBack,
          tvChooseImage, tvDesTakeImage, tvFontBack);
    }
    // Reached only after a break; the message carries the resource name, for example a missing
    // tvFontBack would be reported under its full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
