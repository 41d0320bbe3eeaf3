/*
 * Binds the holder_box_banner_tab_home layout, giving typed access to a page indicator, a divider
 * line, a RecyclerView and the root container. bind looks up the indicator, line and list by id
 * and throws with the missing id's resource name if one is absent; the root needs no lookup
 * because it is the view passed in.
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

public final class HolderBoxBannerTabHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OverflowPagerIndicator indicator;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  private HolderBoxBannerTabHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull OverflowPagerIndicator indicator, @NonNull RelativeLayout layoutRoot,
      @NonNull View line, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBoxBannerTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBoxBannerTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_box_banner_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBoxBannerTabHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      OverflowPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No id lookup happens here, so id still holds the indicator's id; if the root is not a
      // RelativeLayout this cast throws ClassCastException rather than the missing-view error.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HolderBoxBannerTabHomeBinding((RelativeLayout) rootView, indicator, layoutRoot, line,
          recyclerView);
    }
    // For example, with the indicator and line present but recycler_view absent, the message
    // carries the resource name of recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
