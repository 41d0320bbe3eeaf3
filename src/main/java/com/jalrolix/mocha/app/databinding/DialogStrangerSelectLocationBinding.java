/*
 * Gives typed field access to the views of the dialog_stranger_select_location layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order and passes them all to the private constructor. It throws rather
 * than return a partial binding if any child is missing, and the root itself must be a
 * RelativeLayout. Each instance holds final references into the one tree it was built from, so
 * binding another root yields a separate instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;

/**
 * Implements ViewBinding with getRoot narrowed to RelativeLayout, so callers get the root's
 * concrete type without a cast.
 */
public final class DialogStrangerSelectLocationBinding implements ViewBinding {
  /**
   * Private; getRoot is its only way out, and it holds the same object as dialogParentLayout
   * because bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final RelativeLayout abDetailLl;

  @NonNull
  public final View abRbView;

  @NonNull
  public final AppCompatImageView abSearchBack;

  @NonNull
  public final AppCompatImageView abSearchBtn;

  @NonNull
  public final RelativeLayout abSearchLl;

  @NonNull
  public final ReengSearchView abSearchView;

  @NonNull
  public final EllipsisTextView abTitle;

  /**
   * Unlike the other fields this is not found by id: bind fills it with the root view itself, so
   * it and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dialogParentLayout;

  @NonNull
  public final LinearLayout strangerSelectLocationAbLayout;

  @NonNull
  public final RelativeLayout strangerSelectLocationAbview;

  @NonNull
  public final AppCompatTextView strangerSelectLocationEmpty;

  @NonNull
  public final RecyclerView strangerSelectLocationRecycler;

  /**
   * Private so instances come only from bind, which reaches this call after every lookup has
   * returned non-null, so no field is ever null.
   */
  private DialogStrangerSelectLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull RelativeLayout abDetailLl,
      @NonNull View abRbView, @NonNull AppCompatImageView abSearchBack,
      @NonNull AppCompatImageView abSearchBtn, @NonNull RelativeLayout abSearchLl,
      @NonNull ReengSearchView abSearchView, @NonNull EllipsisTextView abTitle,
      @NonNull RelativeLayout dialogParentLayout, @NonNull LinearLayout strangerSelectLocationAbLayout,
      @NonNull RelativeLayout strangerSelectLocationAbview,
      @NonNull AppCompatTextView strangerSelectLocationEmpty,
      @NonNull RecyclerView strangerSelectLocationRecycler) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abDetailLl = abDetailLl;
    this.abRbView = abRbView;
    this.abSearchBack = abSearchBack;
    this.abSearchBtn = abSearchBtn;
    this.abSearchLl = abSearchLl;
    this.abSearchView = abSearchView;
    this.abTitle = abTitle;
    this.dialogParentLayout = dialogParentLayout;
    this.strangerSelectLocationAbLayout = strangerSelectLocationAbLayout;
    this.strangerSelectLocationAbview = strangerSelectLocationAbview;
    this.strangerSelectLocationEmpty = strangerSelectLocationEmpty;
    this.strangerSelectLocationRecycler = strangerSelectLocationRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout params and is
   * attached to nothing.
   */
  @NonNull
  public static DialogStrangerSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStrangerSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_stranger_select_location, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all twelve id'd children; the root
   * itself is taken by cast, not by lookup.
   */
  @NonNull
  public static DialogStrangerSelectLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and the first missing id skips all later ones, so only one absent
    // view is reported even if several are gone.
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_detail_ll;
      RelativeLayout abDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (abDetailLl == null) {
        break missingId;
      }

      id = R.id.ab_rb_view;
      View abRbView = ViewBindings.findChildViewById(rootView, id);
      if (abRbView == null) {
        break missingId;
      }

      id = R.id.ab_search_back;
      AppCompatImageView abSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (abSearchBack == null) {
        break missingId;
      }

      id = R.id.ab_search_btn;
      AppCompatImageView abSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (abSearchBtn == null) {
        break missingId;
      }

      id = R.id.ab_search_ll;
      RelativeLayout abSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (abSearchLl == null) {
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

      // This cast, and the one at construction, throw ClassCastException if the root is not a
      // RelativeLayout; it runs only after the eight earlier lookups succeed.
      RelativeLayout dialogParentLayout = (RelativeLayout) rootView;

      id = R.id.stranger_select_location_ab_layout;
      LinearLayout strangerSelectLocationAbLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerSelectLocationAbLayout == null) {
        break missingId;
      }

      id = R.id.stranger_select_location_abview;
      RelativeLayout strangerSelectLocationAbview = ViewBindings.findChildViewById(rootView, id);
      if (strangerSelectLocationAbview == null) {
        break missingId;
      }

      id = R.id.stranger_select_location_empty;
      AppCompatTextView strangerSelectLocationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (strangerSelectLocationEmpty == null) {
        break missingId;
      }

      id = R.id.stranger_select_location_recycler;
      RecyclerView strangerSelectLocationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (strangerSelectLocationRecycler == null) {
        break missingId;
      }

      return new DialogStrangerSelectLocationBinding((RelativeLayout) rootView, abBackBtn,
          abDetailLl, abRbView, abSearchBack, abSearchBtn, abSearchLl, abSearchView, abTitle,
          dialogParentLayout, strangerSelectLocationAbLayout, strangerSelectLocationAbview,
          strangerSelectLocationEmpty, strangerSelectLocationRecycler);
    }
    // Example: if stranger_select_location_empty is absent, id still holds
    // R.id.stranger_select_location_empty, and getResourceName turns it into a name of the form
    // package:id/stranger_select_location_empty for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
