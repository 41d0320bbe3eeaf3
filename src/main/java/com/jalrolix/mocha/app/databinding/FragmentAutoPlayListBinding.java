/*
 * Binds the fragment_auto_play_list layout. inflate builds the view tree, and bind resolves four
 * required children by id into typed fields. It returns an instance only when all four are present
 * and throws otherwise. There are no included sub-layouts, so every field is a plain view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentAutoPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This container and the close icon are both searched from the root view, so bind does not
   * depend on how they nest.
   */
  @NonNull
  public final RelativeLayout autoPlayListAb;

  @NonNull
  public final AppCompatImageView autoPlayListAbClose;

  @NonNull
  public final View autoPlayListFakeStatusbar;

  @NonNull
  public final RecyclerView autoPlayListRecycler;

  private FragmentAutoPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout autoPlayListAb, @NonNull AppCompatImageView autoPlayListAbClose,
      @NonNull View autoPlayListFakeStatusbar, @NonNull RecyclerView autoPlayListRecycler) {
    this.rootView = rootView;
    this.autoPlayListAb = autoPlayListAb;
    this.autoPlayListAbClose = autoPlayListAbClose;
    this.autoPlayListFakeStatusbar = autoPlayListFakeStatusbar;
    this.autoPlayListRecycler = autoPlayListRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_play_list, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // after being inflated with attach set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPlayListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing view's id.
    // The checks run in the order ab, ab_close, fake_statusbar, recycler.
    missingId: {
      id = R.id.auto_play_list_ab;
      RelativeLayout autoPlayListAb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayListAb == null) {
        break missingId;
      }

      id = R.id.auto_play_list_ab_close;
      AppCompatImageView autoPlayListAbClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayListAbClose == null) {
        break missingId;
      }

      id = R.id.auto_play_list_fake_statusbar;
      View autoPlayListFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayListFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.auto_play_list_recycler;
      RecyclerView autoPlayListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (autoPlayListRecycler == null) {
        break missingId;
      }

      // The rootView cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentAutoPlayListBinding((RelativeLayout) rootView, autoPlayListAb,
          autoPlayListAbClose, autoPlayListFakeStatusbar, autoPlayListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
