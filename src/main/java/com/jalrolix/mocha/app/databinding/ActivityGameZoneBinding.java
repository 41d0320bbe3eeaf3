/*
 * Binds the game zone screen from activity_game_zone, a RelativeLayout root holding eleven
 * required views. Among them are a ViewPager with a page indicator, a RecyclerView, a
 * NestedScrollView, a progress widget and an aspect-ratio view. inflate produces the tree and
 * always delegates to bind. bind resolves each view in a fixed order and constructs the holder
 * only once every lookup has returned non-null. Callers then read the public final fields
 * directly; they are assigned once in the private constructor and never change afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ActivityGameZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final AspectRatioView ratioView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleGame;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityGameZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout frameEmpty,
      @NonNull AppCompatImageView icon, @NonNull NestedScrollView nestedScrollView,
      @NonNull PageIndicatorView pageIndicator, @NonNull ProgressLoading progressLoading,
      @NonNull AspectRatioView ratioView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleGame,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frameEmpty = frameEmpty;
    this.icon = icon;
    this.nestedScrollView = nestedScrollView;
    this.pageIndicator = pageIndicator;
    this.progressLoading = progressLoading;
    this.ratioView = ratioView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTitleGame = tvTitleGame;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true, the root is added to parent
    // manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_game_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameZoneBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and goes to the throw. id carries the id of
    // the lookup that failed.
    missingId: {
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the descendants of rootView, not only its direct
      // children, so each id may sit at any depth of the layout.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.ratioView;
      AspectRatioView ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleGame;
      AppCompatTextView tvTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGame == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityGameZoneBinding((RelativeLayout) rootView, btnBack, frameEmpty, icon,
          nestedScrollView, pageIndicator, progressLoading, ratioView, recyclerView, tvTitle,
          tvTitleGame, viewpager);
    }
    // Example: if ten views are present and only viewpager is absent, every earlier lookup
    // succeeds and id ends as R.id.viewpager. The exception message then ends with that id's
    // resource name. With several views missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
