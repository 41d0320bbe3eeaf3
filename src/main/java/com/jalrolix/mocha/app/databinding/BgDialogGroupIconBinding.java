/*
 * Binds a view tree inflated from R.layout.bg_dialog_group_icon, rooted at a RelativeLayout, to an
 * object exposing thirteen typed descendant views. inflate creates the tree, attaches it to a
 * parent only on request, and passes the root to bind. bind checks the ids in a fixed order and
 * jumps out of its labeled block at the first missing one, throwing with that id's resource name;
 * otherwise it constructs the binding. Nothing is held besides the root and these references.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

/**
 * All fields are final and set once by the private constructor, so an instance always reflects the
 * tree it was bound to.
 */
public final class BgDialogGroupIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutSearchView;

  /**
   * Typed as a plain View, so any view class under the line id satisfies the lookup and only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  /**
   * RoundRelativeLayout and ProgressLoading come from the project's ui packages; a view of another
   * class under these ids makes bind throw ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final RoundRelativeLayout llCustomize;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressLoading progressLoading;

  /**
   * Two separate RecyclerViews under distinct ids; the binding sets neither an adapter nor a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerViewEdit;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvNotification;

  private BgDialogGroupIconBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonClear, @NonNull AppCompatEditText editSearch,
      @NonNull LinearLayout frameEmpty, @NonNull RelativeLayout layoutActionBar,
      @NonNull LinearLayout layoutSearchView, @NonNull View line,
      @NonNull RoundRelativeLayout llCustomize, @NonNull LinearLayout llMain,
      @NonNull ProgressLoading progressLoading, @NonNull RecyclerView recyclerViewEdit,
      @NonNull RecyclerView recyclerViewSearch, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvNotification) {
    // Arguments are stored in the order bind passes them; the two RecyclerView and three
    // LinearLayout parameters share types, so a mismatched order would still compile.
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.editSearch = editSearch;
    this.frameEmpty = frameEmpty;
    this.layoutActionBar = layoutActionBar;
    this.layoutSearchView = layoutSearchView;
    this.line = line;
    this.llCustomize = llCustomize;
    this.llMain = llMain;
    this.progressLoading = progressLoading;
    this.recyclerViewEdit = recyclerViewEdit;
    this.recyclerViewSearch = recyclerViewSearch;
    this.scrollView = scrollView;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgDialogGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgDialogGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that root is the inflated layout rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.bg_dialog_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgDialogGroupIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, so if both edit_search and tvNotification are absent, the
      // exception names edit_search because it is checked first.
      id = R.id.button_clear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      RelativeLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      LinearLayout layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCustomize;
      RoundRelativeLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view_edit;
      RecyclerView recyclerViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new BgDialogGroupIconBinding((RelativeLayout) rootView, buttonClear, editSearch,
          frameEmpty, layoutActionBar, layoutSearchView, line, llCustomize, llMain, progressLoading,
          recyclerViewEdit, recyclerViewSearch, scrollView, tvNotification);
    }
    // Here id is the value left by the failing step, for example R.id.scrollView if everything
    // before it was found, and getResourceName turns it into the readable name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
