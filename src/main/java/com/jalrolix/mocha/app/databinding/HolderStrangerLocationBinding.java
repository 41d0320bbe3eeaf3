/*
 * Gives typed access to the two views of the holder_stranger_location layout. The inflate
 * overloads inflate that layout and hand the root to bind. bind looks up the name text and the
 * selected icon by id, casts the root to a LinearLayout, and builds the binding through the
 * private constructor. Its fields are final and non-null once built.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderStrangerLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView strangerLocationName;

  @NonNull
  public final AppCompatImageView strangerLocationSelected;

  private HolderStrangerLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView strangerLocationName,
      @NonNull AppCompatImageView strangerLocationSelected) {
    this.rootView = rootView;
    this.strangerLocationName = strangerLocationName;
    this.strangerLocationSelected = strangerLocationSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStrangerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStrangerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and only when asked.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.holder_stranger_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStrangerLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The name text is checked before the icon. If both are missing, the message names
    // stranger_location_name.
    missingId: {
      id = R.id.stranger_location_name;
      AppCompatTextView strangerLocationName = ViewBindings.findChildViewById(rootView, id);
      if (strangerLocationName == null) {
        break missingId;
      }

      id = R.id.stranger_location_selected;
      AppCompatImageView strangerLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (strangerLocationSelected == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even when both views
      // were found.
      return new HolderStrangerLocationBinding((LinearLayout) rootView, strangerLocationName,
          strangerLocationSelected);
    }
    // id is the value of the lookup that returned null, which getResourceName turns into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
