/*
 * Binds the named views of the fragment_search layout, under a RelativeLayout root, to typed final
 * fields. These are image and text controls, an AppCompatEditText, two RecyclerViews and three
 * AppCompatTextViews. One field is a nested LayoutLoadingProcessBinding rather than a view. bind
 * builds that nested binding from the view found for the loadingView id, then continues with the
 * remaining lookups. A view missing at this level raises a NullPointerException that names the
 * failing id. inflate creates the tree and always delegates to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final LinearLayout eventNews;

  /**
   * Holds a nested binding, not a View. Views inside the loadingView part of the layout are
   * reached through this field's own fields.
   */
  @NonNull
  public final LayoutLoadingProcessBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSuggest;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final AppCompatTextView tvEvent1;

  @NonNull
  public final AppCompatTextView tvEvent2;

  @NonNull
  public final AppCompatTextView tvEvent3;

  /**
   * Private and called only from bind, after every view has been found and the nested loadingView
   * binding has been built.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText edSearch, @NonNull LinearLayout eventNews,
      @NonNull LayoutLoadingProcessBinding loadingView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSuggest, @NonNull RelativeLayout searchTopBar,
      @NonNull AppCompatTextView tvEvent1, @NonNull AppCompatTextView tvEvent2,
      @NonNull AppCompatTextView tvEvent3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.eventNews = eventNews;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.recyclerViewSuggest = recyclerViewSuggest;
    this.searchTopBar = searchTopBar;
    this.tvEvent1 = tvEvent1;
    this.tvEvent2 = tvEvent2;
    this.tvEvent3 = tvEvent3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the inflated root, not parent; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A true attachToParent with a null parent fails here on addView, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found.
    // Lookups after that point are skipped.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.event_news;
      LinearLayout eventNews = ViewBindings.findChildViewById(rootView, id);
      if (eventNews == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The only lookup typed as plain View, because the result is handed to
      // LayoutLoadingProcessBinding.bind instead of being stored. Its null check still uses id, so
      // if this view is missing it is reported like any other.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind runs before the lookups for recycler_view onward. Any exception it throws
      // leaves this method unchanged, and the later lookups are never made.
      LayoutLoadingProcessBinding binding_loadingView = LayoutLoadingProcessBinding.bind(loadingView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggest;
      RecyclerView recyclerViewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggest == null) {
        break missingId;
      }

      id = R.id.search_top_bar;
      RelativeLayout searchTopBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.tvEvent1;
      AppCompatTextView tvEvent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent1 == null) {
        break missingId;
      }

      id = R.id.tvEvent2;
      AppCompatTextView tvEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent2 == null) {
        break missingId;
      }

      id = R.id.tvEvent3;
      AppCompatTextView tvEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the nested binding is passed in place of the raw
      // loadingView view.
      return new FragmentSearchBinding((RelativeLayout) rootView, btnBack, btnClose, btnSearch,
          edSearch, eventNews, binding_loadingView, recyclerView, recyclerViewSuggest, searchTopBar,
          tvEvent1, tvEvent2, tvEvent3);
    }
    // Reached only through a break. The stored id is turned into its resource name for the
    // message. For example, a missing search_top_bar is reported by name after the eight earlier
    // fields have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
