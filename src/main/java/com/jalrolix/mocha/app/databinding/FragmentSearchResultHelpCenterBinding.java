/*
 * Binds the fragment_search_result_help_center layout, rooted in a CoordinatorLayout, to typed
 * fields. These cover back and search icons, a search bar, two RecyclerViews, two text views and a
 * nested binding for an included loading layout. Both inflate overloads end in bind, which looks
 * up every child in a fixed order and throws on the first one missing. The loading view is found
 * as a plain View and passed to LayoutLoadingHelpCenterBinding.bind, so callers reach its inner
 * views through loadingView rather than through fields here.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentSearchResultHelpCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  /**
   * A binding, not a view: it wraps the view found under R.id.loadingView, and that view itself is
   * not stored in this class.
   */
  @NonNull
  public final LayoutLoadingHelpCenterBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private FragmentSearchResultHelpCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icSearch,
      @NonNull LinearLayoutCompat layoutSearch, @NonNull LayoutLoadingHelpCenterBinding loadingView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewService,
      @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icSearch = icSearch;
    this.layoutSearch = layoutSearch;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.recyclerViewService = recyclerViewService;
    this.tvSearch = tvSearch;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params. The addView
    // below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultHelpCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the first absent
    // view in the order icBack, icSearch, layoutSearch, loadingView, recyclerView,
    // recyclerViewService, tvSearch, tvToolbarTitle.
    missingId: {
      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icSearch;
      AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayoutCompat layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Looked up as a plain View because only the nested binding is kept. The null check runs
      // before the nested bind, so a missing include is reported under loadingView.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView and the later views are searched, so any
      // exception it throws ends this method ahead of those lookups.
      LayoutLoadingHelpCenterBinding binding_loadingView = LayoutLoadingHelpCenterBinding.bind(loadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewService;
      RecyclerView recyclerViewService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewService == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups succeed, so a missing child
      // is reported ahead of a wrong root type.
      return new FragmentSearchResultHelpCenterBinding((CoordinatorLayout) rootView, icBack, icSearch,
          layoutSearch, binding_loadingView, recyclerView, recyclerViewService, tvSearch,
          tvToolbarTitle);
    }
    // Reached only by a break; turns the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
