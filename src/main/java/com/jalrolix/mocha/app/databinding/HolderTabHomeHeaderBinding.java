/*
 * Wraps one inflated holder_tab_home_header layout in an object holding typed references to its
 * root RelativeLayout and four child views, so callers avoid repeated id lookups. Both inflate
 * overloads inflate the layout and hand its root to bind, which looks up every child by id and
 * either returns a fully filled instance or throws. The private constructor is reached only
 * through bind, so any instance has all fields set.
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

public final class HolderTabHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private HolderTabHomeHeaderBinding(@NonNull RelativeLayout rootView,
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
  public static HolderTabHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build the root's layout params from, so they
    // are left to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, but attaching is done separately. When
    // attachToParent is true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.holder_tab_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. If both iv_cover and layout_bg are absent, only iv_cover is reported.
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

      // The root is taken directly rather than looked up. This cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HolderTabHomeHeaderBinding((RelativeLayout) rootView, imageTop, ivCover, layoutBg,
          layoutRoot, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
