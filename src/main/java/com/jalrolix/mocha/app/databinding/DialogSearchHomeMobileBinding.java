/*
 * Holds typed, final references to the views of the dialog_search_home_mobile layout. inflate
 * creates the layout from a LayoutInflater and hands its root to bind, which can also be used on a
 * root inflated elsewhere. bind searches for fourteen children one after another and constructs
 * the object only when all are found. Otherwise it reports the first missing ID in a
 * NullPointerException. The root view is kept twice, as rootView and as dialogParentLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;

public final class DialogSearchHomeMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view with this ID; the same holds for radius
   * and statusBarHeight.
   */
  @NonNull
  public final View bgHeader;

  /**
   * Not a child: bind fills it with the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout dialogParentLayout;

  @NonNull
  public final RecyclerView dialogSearchRecyclerView;

  @NonNull
  public final ProgressLoading emptyProgress;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RelativeLayout headerController;

  @NonNull
  public final AppCompatImageView imgSearchBack;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final View radius;

  @NonNull
  public final ReengSearchView searchViewHome;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final AppCompatTextView tvwCancelDelete;

  @NonNull
  public final AppCompatTextView tvwDeleteTitle;

  /**
   * Private, and bind calls it only after all fourteen lookups succeed, so none of these fields is
   * null.
   */
  private DialogSearchHomeMobileBinding(@NonNull RelativeLayout rootView, @NonNull View bgHeader,
      @NonNull RelativeLayout dialogParentLayout, @NonNull RecyclerView dialogSearchRecyclerView,
      @NonNull ProgressLoading emptyProgress, @NonNull AppCompatTextView emptyText,
      @NonNull RelativeLayout headerController, @NonNull AppCompatImageView imgSearchBack,
      @NonNull AppCompatImageView ivCheckbox, @NonNull RelativeLayout layoutDelete,
      @NonNull RelativeLayout layoutSearch, @NonNull View radius,
      @NonNull ReengSearchView searchViewHome, @NonNull View statusBarHeight,
      @NonNull AppCompatTextView tvwCancelDelete, @NonNull AppCompatTextView tvwDeleteTitle) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.dialogParentLayout = dialogParentLayout;
    this.dialogSearchRecyclerView = dialogSearchRecyclerView;
    this.emptyProgress = emptyProgress;
    this.emptyText = emptyText;
    this.headerController = headerController;
    this.imgSearchBack = imgSearchBack;
    this.ivCheckbox = ivCheckbox;
    this.layoutDelete = layoutDelete;
    this.layoutSearch = layoutSearch;
    this.radius = radius;
    this.searchViewHome = searchViewHome;
    this.statusBarHeight = statusBarHeight;
    this.tvwCancelDelete = tvwCancelDelete;
    this.tvwDeleteTitle = tvwDeleteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchHomeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's root, not
    // the parent. Attaching is done by hand below, and parent must be non-null in that case
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_search_home_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchHomeMobileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Every lookup that returns null breaks out of this labeled block. Since the block ends in a
    // return, the lines after it run only on a missing view.
    missingId: {
      id = R.id.bgHeader;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      // Casts the root rather than searching. A root that is not a RelativeLayout throws
      // ClassCastException here, after bgHeader was found and before the other children are
      // checked.
      RelativeLayout dialogParentLayout = (RelativeLayout) rootView;

      id = R.id.dialog_search_recycler_view;
      // findChildViewById is generic, so this assignment casts its result. A view of another type
      // under this ID fails with ClassCastException instead of the NullPointerException below.
      RecyclerView dialogSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_progress;
      ProgressLoading emptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgress == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.headerController;
      RelativeLayout headerController = ViewBindings.findChildViewById(rootView, id);
      if (headerController == null) {
        break missingId;
      }

      id = R.id.img_search_back;
      AppCompatImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      id = R.id.ivCheckbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.radius;
      View radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.search_view_home;
      ReengSearchView searchViewHome = ViewBindings.findChildViewById(rootView, id);
      if (searchViewHome == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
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

      // Reached only when all fourteen lookups returned views; rootView is cast again for the
      // private root field.
      return new DialogSearchHomeMobileBinding((RelativeLayout) rootView, bgHeader,
          dialogParentLayout, dialogSearchRecyclerView, emptyProgress, emptyText, headerController,
          imgSearchBack, ivCheckbox, layoutDelete, layoutSearch, radius, searchViewHome,
          statusBarHeight, tvwCancelDelete, tvwDeleteTitle);
    }
    // id still names the first lookup that failed, for example R.id.ivCheckbox when the six before
    // it succeeded. Later views that are also missing go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
