/*
 * Binds the fragment_movie_home layout: the RelativeLayout root plus fifteen views found by ID,
 * held in final public fields. Both inflate overloads end in bind, which looks up each child in a
 * fixed order and fails on the first one missing. The root is exposed twice, as getRoot and as
 * rootTabFragment, and both are the same reference. The fields headerTop and progressLoading use
 * the app's own view classes, so the layout must declare views of those types under those IDs.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;

public final class FragmentMovieHomeBinding implements ViewBinding {
  /**
   * This holds the same object as rootTabFragment; both are set from the single view passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final LinearLayout headerController;

  /**
   * Typed as the app's HeaderFrameLayout, so the view under headerTop must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HeaderFrameLayout headerTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Typed as the app's ProgressLoading, so the same type requirement applies to the view under
   * progress_loading.
   */
  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final View radius;

  /**
   * Filled from the root itself rather than by an ID lookup, so this field and getRoot always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootTabFragment;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind; it receives the root twice, once as rootView and
   * once as rootTabFragment.
   */
  private FragmentMovieHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgHeader,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout frameEmpty,
      @NonNull LinearLayout headerController, @NonNull HeaderFrameLayout headerTop,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivSearch, @NonNull ProgressLoading progressLoading,
      @NonNull View radius, @NonNull RelativeLayout rootTabFragment,
      @NonNull View statusBarHeight, @NonNull TabLayout tab, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgHeader = bgHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.frameEmpty = frameEmpty;
    this.headerController = headerController;
    this.headerTop = headerTop;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.progressLoading = progressLoading;
    this.radius = radius;
    this.rootTabFragment = rootTabFragment;
    this.statusBarHeight = statusBarHeight;
    this.tab = tab;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout root, never the parent,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_movie_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException when the root
   * or a found view has an unexpected type.
   */
  @NonNull
  public static FragmentMovieHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the return and
    // reaches the throw.
    missingId: {
      // The fifteen lookups run in this order, and only the first missing one is reported; if both
      // bg_header and tab are absent, only bg_header is named.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_header;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.headerController;
      LinearLayout headerController = ViewBindings.findChildViewById(rootView, id);
      if (headerController == null) {
        break missingId;
      }

      id = R.id.headerTop;
      HeaderFrameLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.radius;
      View radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only children;
      // this step cannot reach the missing-ID path, though it throws ClassCastException for a
      // non-RelativeLayout root.
      RelativeLayout rootTabFragment = (RelativeLayout) rootView;

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the first and thirteenth arguments are the
      // same reference.
      return new FragmentMovieHomeBinding((RelativeLayout) rootView, appBarLayout, bgHeader,
          coordinatorLayout, frameEmpty, headerController, headerTop, ivBack, ivMore, ivSearch,
          progressLoading, radius, rootTabFragment, statusBarHeight, tab, tvTitle, viewPager);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
