/*
 * Binds the ab_home_contacts layout, a bar with a search-style row, add-friend and back images, a
 * search section and a status-bar spacer. inflate builds the tree and passes its root to bind,
 * which checks five children in turn and builds the binding only when all are found. A missing
 * child stops bind with a NullPointerException carrying that child's resource name. The
 * RelativeLayout root is kept privately and exposed through getRoot; it is not duplicated into a
 * named field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class AbHomeContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout, so the layout must declare this ID on a LinearLayout or a subclass, or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout abFakeSearchView;

  @NonNull
  public final AppCompatImageView imgAddFriend;

  @NonNull
  public final AppCompatImageView imgSearchBack;

  @NonNull
  public final View layoutFakeStatusbar;

  @NonNull
  public final RelativeLayout layoutSearch;

  private AbHomeContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout abFakeSearchView, @NonNull AppCompatImageView imgAddFriend,
      @NonNull AppCompatImageView imgSearchBack, @NonNull View layoutFakeStatusbar,
      @NonNull RelativeLayout layoutSearch) {
    this.rootView = rootView;
    this.abFakeSearchView = abFakeSearchView;
    this.imgAddFriend = imgAddFriend;
    this.imgSearchBack = imgSearchBack;
    this.layoutFakeStatusbar = layoutFakeStatusbar;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbHomeContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbHomeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it returns the layout root, not the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.ab_home_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbHomeContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ab_fake_search_view;
      // Checked first: if every child is missing, the message names ab_fake_search_view, since the
      // search stops at the first failure.
      LinearLayout abFakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (abFakeSearchView == null) {
        break missingId;
      }

      id = R.id.img_add_friend;
      AppCompatImageView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriend == null) {
        break missingId;
      }

      id = R.id.img_search_back;
      AppCompatImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      id = R.id.layout_fake_statusbar;
      // Plain View type, so only the ID matters for this one; any view class passes.
      View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all five lookups succeed.
      return new AbHomeContactsBinding((RelativeLayout) rootView, abFakeSearchView, imgAddFriend,
          imgSearchBack, layoutFakeStatusbar, layoutSearch);
    }
    // id is the last value assigned before the break, the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
