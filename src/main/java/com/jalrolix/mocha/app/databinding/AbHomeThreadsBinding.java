/*
 * Gathers the thirteen child views of the ab_home_threads layout, including the layout_actionbar,
 * layout_search and layout_delete groups and the views inside them, into one object with a typed
 * final field for each. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up every child by ID in a fixed order and calls the private constructor only when all of
 * them were found; otherwise it throws, naming the first missing ID. The root is exposed only
 * through getRoot and must be a RelativeLayout.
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
import com.jalrolix.mocha.ui.ReengSearchView;

public final class AbHomeThreadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView homeAbTitle;

  @NonNull
  public final AppCompatImageView imgCreateChat;

  @NonNull
  public final AppCompatImageView imgDeleteHome;

  @NonNull
  public final AppCompatImageView imgOverFlow;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgSearchBack;

  @NonNull
  public final RelativeLayout layoutActionbar;

  @NonNull
  public final RelativeLayout layoutDelete;

  /**
   * Plain View, so whatever view class carries layout_fake_statusbar is accepted.
   */
  @NonNull
  public final View layoutFakeStatusbar;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ReengSearchView searchViewHome;

  @NonNull
  public final AppCompatTextView tvwCancelDelete;

  @NonNull
  public final AppCompatTextView tvwDeleteTitle;

  /**
   * Only bind calls this, after all thirteen lookups succeeded, so no field is ever null.
   */
  private AbHomeThreadsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView homeAbTitle, @NonNull AppCompatImageView imgCreateChat,
      @NonNull AppCompatImageView imgDeleteHome, @NonNull AppCompatImageView imgOverFlow,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgSearchBack,
      @NonNull RelativeLayout layoutActionbar, @NonNull RelativeLayout layoutDelete,
      @NonNull View layoutFakeStatusbar, @NonNull RelativeLayout layoutSearch,
      @NonNull ReengSearchView searchViewHome, @NonNull AppCompatTextView tvwCancelDelete,
      @NonNull AppCompatTextView tvwDeleteTitle) {
    this.rootView = rootView;
    this.homeAbTitle = homeAbTitle;
    this.imgCreateChat = imgCreateChat;
    this.imgDeleteHome = imgDeleteHome;
    this.imgOverFlow = imgOverFlow;
    this.imgSearch = imgSearch;
    this.imgSearchBack = imgSearchBack;
    this.layoutActionbar = layoutActionbar;
    this.layoutDelete = layoutDelete;
    this.layoutFakeStatusbar = layoutFakeStatusbar;
    this.layoutSearch = layoutSearch;
    this.searchViewHome = searchViewHome;
    this.tvwCancelDelete = tvwCancelDelete;
    this.tvwDeleteTitle = tvwDeleteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbHomeThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is detached, and the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbHomeThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches; the explicit addView
    // below does that, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ab_home_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbHomeThreadsBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // Each step records the ID before searching, so breaking out of this block leaves id pointing
    // at the view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.home_ab_title;
      AppCompatTextView homeAbTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAbTitle == null) {
        break missingId;
      }

      id = R.id.img_create_chat;
      AppCompatImageView imgCreateChat = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateChat == null) {
        break missingId;
      }

      id = R.id.img_delete_home;
      AppCompatImageView imgDeleteHome = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHome == null) {
        break missingId;
      }

      id = R.id.img_over_flow;
      AppCompatImageView imgOverFlow = ViewBindings.findChildViewById(rootView, id);
      if (imgOverFlow == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_back;
      AppCompatImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      id = R.id.layout_actionbar;
      RelativeLayout layoutActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionbar == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_fake_statusbar;
      View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search_view_home;
      // The target type comes from the variable, so the generic lookup's result is cast to
      // ReengSearchView on assignment; a search_view_home view of another class throws
      // ClassCastException.
      ReengSearchView searchViewHome = ViewBindings.findChildViewById(rootView, id);
      if (searchViewHome == null) {
        break missingId;
      }

      id = R.id.tvw_cancel_delete;
      AppCompatTextView tvwCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvwCancelDelete == null) {
        break missingId;
      }

      id = R.id.tvw_delete_title;
      AppCompatTextView tvwDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwDeleteTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new AbHomeThreadsBinding((RelativeLayout) rootView, homeAbTitle, imgCreateChat,
          imgDeleteHome, imgOverFlow, imgSearch, imgSearchBack, layoutActionbar, layoutDelete,
          layoutFakeStatusbar, layoutSearch, searchViewHome, tvwCancelDelete, tvwDeleteTitle);
    }
    // Converts the failed int ID into its package:id/name form so the exception message names the
    // view, for example one ending in id/search_view_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
