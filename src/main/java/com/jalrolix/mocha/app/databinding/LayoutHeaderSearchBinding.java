/*
 * Gives typed access to the eleven required child views of the layout_header_search layout, with
 * the LinearLayout root available from getRoot. inflate builds the tree from that layout, adds it
 * to a parent only when asked, and calls bind. bind checks each child id in a fixed order, stops
 * at the first one it can't find, and throws with that id's resource name. Otherwise it passes all
 * eleven views to the private constructor. The class only finds views: it sets no text, adapters
 * or listeners.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.androidtagview.TagContainerLayout;

public final class LayoutHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final RelativeLayout reChannelController;

  @NonNull
  public final RelativeLayout reHistory;

  /**
   * bind only finds this RecyclerView. No adapter or layout manager is set here, so whoever uses
   * the binding has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerViewChannel;

  @NonNull
  public final TagContainerLayout tagContainer;

  @NonNull
  public final AppCompatTextView tvChannelSeeAll;

  @NonNull
  public final AppCompatTextView tvDeleteAll;

  @NonNull
  public final AppCompatTextView tvNameSearchHeader;

  @NonNull
  public final AppCompatTextView tvNameVideoSearch;

  @NonNull
  public final AppCompatTextView tvVideoSeeAll;

  private LayoutHeaderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llTagContainer,
      @NonNull RelativeLayout reChannelController, @NonNull RelativeLayout reHistory,
      @NonNull RecyclerView recyclerViewChannel, @NonNull TagContainerLayout tagContainer,
      @NonNull AppCompatTextView tvChannelSeeAll, @NonNull AppCompatTextView tvDeleteAll,
      @NonNull AppCompatTextView tvNameSearchHeader, @NonNull AppCompatTextView tvNameVideoSearch,
      @NonNull AppCompatTextView tvVideoSeeAll) {
    this.rootView = rootView;
    this.llChannel = llChannel;
    this.llTagContainer = llTagContainer;
    this.reChannelController = reChannelController;
    this.reHistory = reHistory;
    this.recyclerViewChannel = recyclerViewChannel;
    this.tagContainer = tagContainer;
    this.tvChannelSeeAll = tvChannelSeeAll;
    this.tvDeleteAll = tvDeleteAll;
    this.tvNameSearchHeader = tvNameSearchHeader;
    this.tvNameVideoSearch = tvNameVideoSearch;
    this.tvVideoSeeAll = tvVideoSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached. The root's own layout_ attributes
    // then have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and parent is used only to build layout params for the root.
    // The attach below is done separately, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_header_search, parent, false);
    // When attachToParent is true, a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every check assigns id before the lookup, so breaking out of this block leaves id naming the
    // view that failed. Reordering the steps changes which id is reported when more than one view
    // is absent.
    missingId: {
      id = R.id.llChannel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llTagContainer;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.reChannelController;
      RelativeLayout reChannelController = ViewBindings.findChildViewById(rootView, id);
      if (reChannelController == null) {
        break missingId;
      }

      id = R.id.reHistory;
      RelativeLayout reHistory = ViewBindings.findChildViewById(rootView, id);
      if (reHistory == null) {
        break missingId;
      }

      id = R.id.recyclerViewChannel;
      RecyclerView recyclerViewChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChannel == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      TagContainerLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tvChannelSeeAll;
      AppCompatTextView tvChannelSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelSeeAll == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      AppCompatTextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvNameSearchHeader;
      AppCompatTextView tvNameSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSearchHeader == null) {
        break missingId;
      }

      id = R.id.tvNameVideoSearch;
      AppCompatTextView tvNameVideoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideoSearch == null) {
        break missingId;
      }

      id = R.id.tvVideoSeeAll;
      AppCompatTextView tvVideoSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSeeAll == null) {
        break missingId;
      }

      // Reached only when none of the eleven checks broke out. The cast means the layout's
      // top-level element has to be a LinearLayout.
      return new LayoutHeaderSearchBinding((LinearLayout) rootView, llChannel, llTagContainer,
          reChannelController, reHistory, recyclerViewChannel, tagContainer, tvChannelSeeAll,
          tvDeleteAll, tvNameSearchHeader, tvNameVideoSearch, tvVideoSeeAll);
    }
    // Example: if llChannel and tagContainer are both missing, the first check already breaks, so
    // the message names llChannel only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
