/*
 * Binds the fragment_list_song layout to fourteen typed public fields under a CoordinatorLayout
 * root. The fields cover an app bar, a collapsing toolbar layout, a toolbar, a cover
 * AspectImageView, shuffle, play and back icons, a ProgressBar, a RecyclerView, two text views and
 * three plain views or layouts. inflate creates the tree and hands its root to bind. bind checks
 * the ids one after another and throws on the first one missing, so a binding is built only when
 * every view exists.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class FragmentListSongBinding implements ViewBinding {
  /**
   * Layout root given to bind. getRoot returns it typed as CoordinatorLayout, so callers need no
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnShuffle;

  @NonNull
  public final AppCompatImageView buttonPlay;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AspectImageView imvCover;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * Typed as the androidx appcompat Toolbar, which is the class
   * AppCompatActivity.setSupportActionBar accepts, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvHit;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Bound only as View, so any class in the layout satisfies this lookup, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayout viewName;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * Private, so instances come only from bind, after each of the fourteen lookups has returned
   * non-null.
   */
  private FragmentListSongBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnShuffle, @NonNull AppCompatImageView buttonPlay,
      @NonNull AppCompatImageView icBack, @NonNull AspectImageView imvCover,
      @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull Toolbar mainToolbar, @NonNull ProgressBar progressBar, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvHit, @NonNull AppCompatTextView tvName, @NonNull View viewBg,
      @NonNull LinearLayout viewName, @NonNull LinearLayout viewNoData) {
    this.rootView = rootView;
    this.btnShuffle = btnShuffle;
    this.buttonPlay = buttonPlay;
    this.icBack = icBack;
    this.imvCover = imvCover;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.rv = rv;
    this.tvHit = tvHit;
    this.tvName = tvName;
    this.viewBg = viewBg;
    this.viewName = viewName;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root for bind. A
    // non-null parent still provides LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_list_song, parent, false);
    // attachToParent true with a null parent fails on addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSongBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Assigning id before each lookup means a break carries the id that failed. Only the first
    // missing id in this order is reported. If both main_toolbar and rv are absent, the message
    // names main_toolbar, and rv is never looked up.
    missingId: {
      // The lookup searches the tree below rootView, so a view is found whatever its nesting
      // depth.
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

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imvCover;
      // findChildViewById casts to the variable's type. A view with this id that is not an
      // AspectImageView therefore throws ClassCastException here instead of breaking out.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewName;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      LinearLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a
      // CoordinatorLayout.
      return new FragmentListSongBinding((CoordinatorLayout) rootView, btnShuffle, buttonPlay,
          icBack, imvCover, mainAppbar, mainCollapsing, mainToolbar, progressBar, rv, tvHit, tvName,
          viewBg, viewName, viewNoData);
    }
    // Converts the stored int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
