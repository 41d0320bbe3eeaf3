/*
 * Binds the nine named views of the fragment_search_all layout, under a RelativeLayout root, to
 * typed final fields. These include a RecyclerView inside named refresh and empty-state views, two
 * separate ProgressBars and three AppCompatTextViews. inflate creates the tree and delegates to
 * bind. bind finds each view by id and builds the instance only when all nine are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * One of two ProgressBar fields. bind looks it up by empty_progress and progressLoading by
   * progress_loading, so each field is tied to its own id.
   */
  @NonNull
  public final ProgressBar emptyProgress;

  @NonNull
  public final AppCompatImageView emptyRetryButton;

  @NonNull
  public final AppCompatTextView emptyRetryText1;

  @NonNull
  public final AppCompatTextView emptyRetryText2;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, so each argument has already been checked for null; the constructor just
   * assigns fields.
   */
  private FragmentSearchAllBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ProgressBar emptyProgress,
      @NonNull AppCompatImageView emptyRetryButton, @NonNull AppCompatTextView emptyRetryText1,
      @NonNull AppCompatTextView emptyRetryText2, @NonNull AppCompatTextView emptyText,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyProgress = emptyProgress;
    this.emptyRetryButton = emptyRetryButton;
    this.emptyRetryText1 = emptyRetryText1;
    this.emptyRetryText2 = emptyRetryText2;
    this.emptyText = emptyText;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The result is not attached, and the caller must
   * place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root rather than parent. parent
    // is passed only so the root's layout params fit that container.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a null result breaks out of this block with the failing
    // id still in place. Lookups after the first failure are skipped. Example: if every view down
    // to empty_retry_text2 is found but empty_text is missing, the exception names empty_text, and
    // progress_loading, recycler_view and swipe_refresh_layout are never looked up.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_progress;
      ProgressBar emptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgress == null) {
        break missingId;
      }

      id = R.id.empty_retry_button;
      AppCompatImageView emptyRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryButton == null) {
        break missingId;
      }

      id = R.id.empty_retry_text1;
      AppCompatTextView emptyRetryText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryText1 == null) {
        break missingId;
      }

      id = R.id.empty_retry_text2;
      AppCompatTextView emptyRetryText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryText2 == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even after all nine lookups
      // have passed.
      return new FragmentSearchAllBinding((RelativeLayout) rootView, emptyLayout, emptyProgress,
          emptyRetryButton, emptyRetryText1, emptyRetryText2, emptyText, progressLoading,
          recyclerView, swipeRefreshLayout);
    }
    // Only reachable by a break from the block above. The failing integer id becomes its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
