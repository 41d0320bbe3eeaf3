/*
 * Gives typed access to the views of the holder_tab_home_feature layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first id it
 * cannot find; otherwise it returns a binding whose root is the inflated RelativeLayout. The root
 * also serves as layoutRoot, so the layout's top element must be a RelativeLayout or the cast in
 * bind fails.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field it sets
 * is non-null.
 */
public final class HolderTabHomeFeatureBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final OverflowPagerIndicator indicatorFeature;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field can never trigger the missing-id error.
   */
  public final RelativeLayout layoutRoot;

  public final RecyclerView recyclerView;

  private HolderTabHomeFeatureBinding(RelativeLayout rootView,
      OverflowPagerIndicator indicatorFeature, RelativeLayout layoutRoot,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorFeature = indicatorFeature;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so attachToParent alone decides
    // attachment; when it is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.holder_tab_home_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.indicator_feature;
      OverflowPagerIndicator indicatorFeature = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFeature == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, before
      // recycler_view is even checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HolderTabHomeFeatureBinding((RelativeLayout) rootView, indicatorFeature,
          layoutRoot, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
