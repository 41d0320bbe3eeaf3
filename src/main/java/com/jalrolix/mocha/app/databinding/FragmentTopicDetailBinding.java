/*
 * Wraps the fragment_topic_detail layout, whose root is a LinearLayout, in an object with one
 * final field per required view: an app bar with collapsing toolbar and cover image, play and
 * shuffle buttons, three text views, tabs, a ViewPager and a progress bar. Callers use either
 * inflate overload, which inflates the layout and passes the root to bind, or call bind directly
 * on a tree they already have. bind checks the thirteen child ids in declaration order and throws
 * a NullPointerException naming the first one absent, so no instance holds a null view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class FragmentTopicDetailBinding implements ViewBinding {
  /**
   * Private because getRoot() already returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnShuffle;

  @NonNull
  public final AppCompatImageView buttonPlay;

  @NonNull
  public final AspectImageView imvCover;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvHit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final LinearLayout viewName;

  @NonNull
  public final ViewPager viewpager;

  private FragmentTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnShuffle, @NonNull AppCompatImageView buttonPlay,
      @NonNull AspectImageView imvCover, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull Toolbar mainToolbar,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabs, @NonNull AppCompatTextView tvHit,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitleToolbar,
      @NonNull LinearLayout viewName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnShuffle = btnShuffle;
    this.buttonPlay = buttonPlay;
    this.imvCover = imvCover;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.tvHit = tvHit;
    this.tvName = tvName;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewName = viewName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached and the
   * caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_detail, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, since the
    // parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so it survives the break and can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnShuffle;
      AppCompatImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.button_play;
      AppCompatImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      // Lookups run in this fixed order; if imvCover and tabs were both missing, the break at
      // imvCover fires first and the message names imvCover, never tabs.
      id = R.id.imvCover;
      AspectImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvHit;
      AppCompatTextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // viewName is a LinearLayout inside the root LinearLayout; it is found by id like the rest,
      // not taken from the root.
      id = R.id.viewName;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast of the root is deferred until every child is found; the constructor then stores
      // these exact view instances, so later changes through the fields act on the live tree.
      return new FragmentTopicDetailBinding((LinearLayout) rootView, btnShuffle, buttonPlay,
          imvCover, mainAppbar, mainCollapsing, mainToolbar, progressBar, tabs, tvHit, tvName,
          tvTitleToolbar, viewName, viewpager);
    }
    // Failure path: the id left by the last assignment is turned into its resource name and
    // reported; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
