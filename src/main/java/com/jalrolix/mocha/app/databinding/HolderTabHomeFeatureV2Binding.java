/*
 * Binds the holder_tab_home_feature_v2 layout: a top image, a cover image, a background
 * LinearLayout, a RecyclerView and the RelativeLayout root. The inflate methods create the view
 * tree and delegate to bind. bind finds each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderTabHomeFeatureV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout layoutBg;

  /**
   * Always the same object as the root, because bind casts rootView instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private HolderTabHomeFeatureV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageTop, @NonNull AppCompatImageView ivCover,
      @NonNull LinearLayout layoutBg, @NonNull RelativeLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.ivCover = ivCover;
    this.layoutBg = layoutBg;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeFeatureV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeFeatureV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent only supplies layout params, and
    // attaching is done below when requested.
    View root = inflater.inflate(R.layout.holder_tab_home_feature_v2, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeFeatureV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // Lookup order is image_top, iv_cover, layout_bg, recycler_view. On a break, id names
    // whichever failed first.
    missingId: {
      id = R.id.image_top;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      // No lookup and no break here: the root stands in for itself. A root that is not a
      // RelativeLayout throws ClassCastException, even when the three children before it were
      // found.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutRoot, so getRoot() and
      // layoutRoot refer to the same view.
      return new HolderTabHomeFeatureV2Binding((RelativeLayout) rootView, imageTop, ivCover,
          layoutBg, layoutRoot, recyclerView);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
