/*
 * Binds the holder_tab_home_flash_on_box layout, which pairs a RecyclerView with an
 * OverflowPagerIndicator under a RelativeLayout root. inflate builds the tree and calls bind. bind
 * locates both children and exposes the root twice, as getRoot() and as layoutRoot, or throws if
 * either child id is missing.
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

public final class HolderTabHomeFlashOnBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The indicator's type is an app view class; a view with this id of another type would fail when
   * assigned here.
   */
  @NonNull
  public final OverflowPagerIndicator indicator;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private HolderTabHomeFlashOnBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull OverflowPagerIndicator indicator, @NonNull RelativeLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeFlashOnBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeFlashOnBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_tab_home_flash_on_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeFlashOnBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // The indicator is checked before the recycler view, so if both are absent the message names
    // indicator.
    missingId: {
      id = R.id.indicator;
      OverflowPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast rather than searched. This step cannot break, but it throws
      // ClassCastException for a non-RelativeLayout root.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Root and layoutRoot are the same object.
      return new HolderTabHomeFlashOnBoxBinding((RelativeLayout) rootView, indicator, layoutRoot,
          recyclerView);
    }
    // Reached only through a break; id still holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
