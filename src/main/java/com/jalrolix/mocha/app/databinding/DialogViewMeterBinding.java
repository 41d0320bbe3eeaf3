/*
 * Wraps the dialog_view_meter layout, a ConstraintLayout with a RoundedImageView and three text
 * views, in typed public fields. Each inflate overload produces the layout root and passes it to
 * bind. bind checks all four children and only then builds the object, so callers can use every
 * field without null checks.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class DialogViewMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgMeter;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvMeterCode;

  @NonNull
  public final AppCompatTextView tvMeterCodeTitle;

  private DialogViewMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgMeter, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvMeterCode, @NonNull AppCompatTextView tvMeterCodeTitle) {
    this.rootView = rootView;
    this.imgMeter = imgMeter;
    this.tvBack = tvBack;
    this.tvMeterCode = tvMeterCode;
    this.tvMeterCodeTitle = tvMeterCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until
    // the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root itself. Attaching is done
    // afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewMeterBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgMeter;
      // findChildViewById infers RoundedImageView from the assignment, so an element with this ID
      // declared as another image class throws ClassCastException instead of being reported as
      // missing.
      RoundedImageView imgMeter = ViewBindings.findChildViewById(rootView, id);
      if (imgMeter == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMeterCode;
      AppCompatTextView tvMeterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterCode == null) {
        break missingId;
      }

      id = R.id.tvMeterCodeTitle;
      AppCompatTextView tvMeterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterCodeTitle == null) {
        break missingId;
      }

      // tvBack, tvMeterCode and tvMeterCodeTitle have the same type, so the compiler cannot catch
      // them being passed in the wrong order. Order must match the constructor's parameters.
      return new DialogViewMeterBinding((ConstraintLayout) rootView, imgMeter, tvBack, tvMeterCode,
          tvMeterCodeTitle);
    }
    // Only the first absent view is reported. If imgMeter and tvBack are both missing, id still
    // holds the imgMeter ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
