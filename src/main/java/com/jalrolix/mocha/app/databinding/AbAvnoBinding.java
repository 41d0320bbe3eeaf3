/*
 * Binds the ab_avno layout to an object holding its RelativeLayout root and five typed child
 * views: two AppCompatImageViews, a ReengSearchView, an EllipsisTextView and an AppCompatTextView.
 * Both inflate overloads build the tree from the layout resource and pass it to bind, which can
 * also be called on a tree inflated elsewhere. bind resolves every child by id and either returns
 * a fully populated instance or throws, so no half-filled binding can exist.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;

public final class AbAvnoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final ReengSearchView abSearchView;

  @NonNull
  public final EllipsisTextView abTitle;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Private so that bind is the only way in; every argument it receives has already passed a null
   * check.
   */
  private AbAvnoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView abBackBtn,
      @NonNull ReengSearchView abSearchView, @NonNull EllipsisTextView abTitle,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatImageView imgSearch) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abSearchView = abSearchView;
    this.abTitle = abTitle;
    this.btnSearch = btnSearch;
    this.imgSearch = imgSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root: with a null parent the inflated root gets no layout params from
   * a container, and the caller must add it to a view tree itself.
   */
  @NonNull
  public static AbAvnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbAvnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the next lines, but the parent is still passed so the inflater can
    // build matching layout params; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ab_avno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbAvnoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_search_view;
      ReengSearchView abSearchView = ViewBindings.findChildViewById(rootView, id);
      if (abSearchView == null) {
        break missingId;
      }

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all five children were found.
      return new AbAvnoBinding((RelativeLayout) rootView, abBackBtn, abSearchView, abTitle,
          btnSearch, imgSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
