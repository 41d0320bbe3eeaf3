/*
 * Binds the singer screen layout, whose root is a RelativeLayout. It holds an app bar, a
 * coordinator content area, a top-cropped cover image, header and count rows, two TabLayouts, a
 * ViewPager, a progress bar, and text and icon views. inflate builds the tree and hands its root
 * to bind. bind looks up each required view in a fixed order and then either returns one object
 * holding them all or throws, naming the first absent id. All fields are final and set once, so
 * the binding reflects the tree as it stood when bind ran.
 */
package com.jalrolix.mocha.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.jalrolix.mocha.module.keeng.widget.ImageViewTopCrop;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class FragmentSingerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout content;

  /**
   * This is the same object as rootView: bind fills it from the root itself rather than by an id
   * lookup, so the layout needs no child id for it.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ImageViewTopCrop imvCover;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout llItemCount;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * tabLayout and tabs are two separate TabLayouts bound from distinct ids, and each lookup must
   * succeed on its own.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextDrawableView tvListenAll;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentSingerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout content,
      @NonNull RelativeLayout coordinatorLayout, @NonNull ImageViewTopCrop imvCover,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout llItemCount, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabs, @NonNull AppCompatTextView tvCount,
      @NonNull TextDrawableView tvListenAll, @NonNull AppCompatTextView tvTitleToolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.imvCover = imvCover;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llItemCount = llItemCount;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.tvCount = tvCount;
    this.tvListenAll = tvListenAll;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so that it returns the layout's own root, not the
    // parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_singer, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static FragmentSingerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out of this block leaves id pointing at the
    // view that was missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // If a view exists under this id but is not a CoordinatorLayout, the generic result is cast
      // on assignment and throws ClassCastException here, not the missing-view error.
      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before the later ids are checked, so a missing imvCover in such a
      // tree would not be reported.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.imvCover;
      ImageViewTopCrop imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      // R.id values are shared across the app; the same iv_back and ll_header ids are used by the
      // statistical detail binding, and the search is scoped to this rootView, so the shared ids
      // do not clash.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llItemCount;
      RelativeLayout llItemCount = ViewBindings.findChildViewById(rootView, id);
      if (llItemCount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_listen_all;
      TextDrawableView tvListenAll = ViewBindings.findChildViewById(rootView, id);
      if (tvListenAll == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and, already cast, as coordinatorLayout, so both
      // fields refer to one view.
      return new FragmentSingerBinding((RelativeLayout) rootView, appBarLayout, content,
          coordinatorLayout, imvCover, ivBack, llHeader, llItemCount, progressBar, tabLayout, tabs,
          tvCount, tvListenAll, tvTitleToolbar, viewpager);
    }
    // For example, if every view up to tabs is found but tv_count is absent, id still holds
    // R.id.tv_count, and the exception text ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
