/*
 * Wraps a layout whose root LinearLayout holds a RecyclerView, and gives typed references to both.
 * inflate builds the view tree and passes it to bind. bind looks up the RecyclerView and throws if
 * it is absent, so a returned binding always has both fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutScHomeFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFeatures;

  @NonNull
  public final RecyclerView recyclerViewFeatures;

  private LayoutScHomeFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFeatures, @NonNull RecyclerView recyclerViewFeatures) {
    this.rootView = rootView;
    this.layoutFeatures = layoutFeatures;
    this.recyclerViewFeatures = recyclerViewFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScHomeFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScHomeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_sc_home_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScHomeFeaturesBinding bind(@NonNull View rootView) {
    // The root is itself the features LinearLayout, so layoutFeatures and getRoot() return the
    // same object. A root of any other type throws ClassCastException here.
    LinearLayout layoutFeatures = (LinearLayout) rootView;

    int id;
    missingId: {
      RecyclerView recyclerViewFeatures = ViewBindings.findChildViewById(rootView, id = R.id.recycler_view_features);
      if (recyclerViewFeatures == null) {
        break missingId;
      }

      return new LayoutScHomeFeaturesBinding((LinearLayout) rootView, layoutFeatures,
          recyclerViewFeatures);
    }
    // Reached only through break, so id still holds the ID that failed. getResourceName turns it
    // into a readable name such as <package>:id/recycler_view_features.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
