/*
 * Binds a meter layout made of two guidelines and two images, a gauge needle and the meter face,
 * inside a ConstraintLayout. Guidelines are views too, so bind finds and checks them by id exactly
 * like the images, and a layout missing either guideline fails to bind. Callers reach it through
 * inflate or bind, and every path ends either with all four children resolved or with an
 * exception.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutTestMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guiBottom;

  @NonNull
  public final Guideline guiTop;

  @NonNull
  public final AppCompatImageView imGaugeNeedle;

  @NonNull
  public final AppCompatImageView imTestMeter;

  private LayoutTestMeterBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guiBottom,
      @NonNull Guideline guiTop, @NonNull AppCompatImageView imGaugeNeedle,
      @NonNull AppCompatImageView imTestMeter) {
    this.rootView = rootView;
    this.guiBottom = guiBottom;
    this.guiTop = guiTop;
    this.imGaugeNeedle = imGaugeNeedle;
    this.imTestMeter = imTestMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so placing the returned root in a view
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the meter layout itself; it is added to the
    // parent only afterwards, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_test_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guiBottom;
      Guideline guiBottom = ViewBindings.findChildViewById(rootView, id);
      if (guiBottom == null) {
        break missingId;
      }

      id = R.id.guiTop;
      Guideline guiTop = ViewBindings.findChildViewById(rootView, id);
      if (guiTop == null) {
        break missingId;
      }

      id = R.id.imGaugeNeedle;
      AppCompatImageView imGaugeNeedle = ViewBindings.findChildViewById(rootView, id);
      if (imGaugeNeedle == null) {
        break missingId;
      }

      id = R.id.imTestMeter;
      AppCompatImageView imTestMeter = ViewBindings.findChildViewById(rootView, id);
      if (imTestMeter == null) {
        break missingId;
      }

      return new LayoutTestMeterBinding((ConstraintLayout) rootView, guiBottom, guiTop,
          imGaugeNeedle, imTestMeter);
    }
    // id still holds the first identifier whose lookup failed, and getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
