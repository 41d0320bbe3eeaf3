/*
 * Gives typed, final references to the views of the dialog_search_contacts layout, so callers need
 * no lookups of their own. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere from the same layout. bind checks each required
 * child in a fixed order and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException naming the first ID that was missing.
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
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;

public final class DialogSearchContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReengSearchView abSearchView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout dialogParentLayout;

  @NonNull
  public final LinearLayout dialogSearchAbView;

  @NonNull
  public final RecyclerView dialogSearchRecyclerView;

  @NonNull
  public final ProgressLoading emptyProgress;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView imgSearchBack;

  @NonNull
  public final RelativeLayout layoutSearch;

  private DialogSearchContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull ReengSearchView abSearchView, @NonNull RelativeLayout dialogParentLayout,
      @NonNull LinearLayout dialogSearchAbView, @NonNull RecyclerView dialogSearchRecyclerView,
      @NonNull ProgressLoading emptyProgress, @NonNull AppCompatTextView emptyText,
      @NonNull AppCompatImageView imgSearchBack, @NonNull RelativeLayout layoutSearch) {
    this.rootView = rootView;
    this.abSearchView = abSearchView;
    this.dialogParentLayout = dialogParentLayout;
    this.dialogSearchAbView = dialogSearchAbView;
    this.dialogSearchRecyclerView = dialogSearchRecyclerView;
    this.emptyProgress = emptyProgress;
    this.emptyText = emptyText;
    this.imgSearchBack = imgSearchBack;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent. When the caller asked to attach, addView below does it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchContactsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // A null result from any lookup breaks out of this labeled block and skips the constructor.
    // The block otherwise ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.ab_search_view;
      ReengSearchView abSearchView = ViewBindings.findChildViewById(rootView, id);
      if (abSearchView == null) {
        break missingId;
      }

      // This is a cast, not a search. A root that is not a RelativeLayout fails here with
      // ClassCastException, after abSearchView was found but before the remaining children are
      // checked.
      RelativeLayout dialogParentLayout = (RelativeLayout) rootView;

      id = R.id.dialog_search_ab_view;
      LinearLayout dialogSearchAbView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchAbView == null) {
        break missingId;
      }

      id = R.id.dialog_search_recycler_view;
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

      id = R.id.img_search_back;
      AppCompatImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      return new DialogSearchContactsBinding((RelativeLayout) rootView, abSearchView,
          dialogParentLayout, dialogSearchAbView, dialogSearchRecyclerView, emptyProgress, emptyText,
          imgSearchBack, layoutSearch);
    }
    // id still holds the failed lookup, for example R.id.empty_progress when the three before it
    // were found. Only that first miss is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
