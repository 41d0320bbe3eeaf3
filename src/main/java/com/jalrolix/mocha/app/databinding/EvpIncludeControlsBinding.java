/*
 * Collects the four child views of the evp_include_controls layout, whose root is a LinearLayout,
 * into final fields so callers can use them without their own lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind either returns a binding with every field
 * set or throws.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class EvpIncludeControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView imgToggleScreen;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final SeekBar seeker;

  private EvpIncludeControlsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView duration, @NonNull AppCompatImageView imgToggleScreen,
      @NonNull AppCompatTextView position, @NonNull SeekBar seeker) {
    this.rootView = rootView;
    this.duration = duration;
    this.imgToggleScreen = imgToggleScreen;
    this.position = position;
    this.seeker = seeker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvpIncludeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvpIncludeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can apply the root's layout_* attributes; attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.evp_include_controls, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvpIncludeControlsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.duration;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.img_toggle_screen;
      AppCompatImageView imgToggleScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleScreen == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = ViewBindings.findChildViewById(rootView, id);
      if (seeker == null) {
        break missingId;
      }

      // The root cast runs only once all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new EvpIncludeControlsBinding((LinearLayout) rootView, duration, imgToggleScreen,
          position, seeker);
    }
    // getResourceName returns a package:type/entry name, so a missing seeker gives a message
    // ending in id/seeker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
