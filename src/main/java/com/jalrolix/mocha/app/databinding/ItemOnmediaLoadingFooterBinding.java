/*
 * Binds the list footer that shows load-more progress or a no-comment message, exposing its
 * progress view, texts and containers as typed fields. inflate builds item_onmedia_loading_footer
 * and hands the root to bind. bind takes the LinearLayout root as layoutLoadmore and finds four
 * children by id. The first one missing throws NullPointerException, so a returned binding always
 * has all five references.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ItemOnmediaLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, since bind casts rootView into this field; toggling it shows or
   * hides the whole footer.
   */
  @NonNull
  public final LinearLayout layoutLoadmore;

  @NonNull
  public final AppCompatTextView layoutNoComment;

  @NonNull
  public final LinearLayout loadMoreLayout;

  @NonNull
  public final ProgressLoading loadMoreProgres;

  @NonNull
  public final AppCompatTextView loadMoreText;

  private ItemOnmediaLoadingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLoadmore, @NonNull AppCompatTextView layoutNoComment,
      @NonNull LinearLayout loadMoreLayout, @NonNull ProgressLoading loadMoreProgres,
      @NonNull AppCompatTextView loadMoreText) {
    this.rootView = rootView;
    this.layoutLoadmore = layoutLoadmore;
    this.layoutNoComment = layoutNoComment;
    this.loadMoreLayout = loadMoreLayout;
    this.loadMoreProgres = loadMoreProgres;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnmediaLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the footer root, not the parent, reaches bind; attachment happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onmedia_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaLoadingFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any
      // child lookup.
      LinearLayout layoutLoadmore = (LinearLayout) rootView;

      // Lookups go in this order; with several ids missing, only the earliest (layout_no_comment
      // first) is reported.
      id = R.id.layout_no_comment;
      AppCompatTextView layoutNoComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoComment == null) {
        break missingId;
      }

      id = R.id.load_more_layout;
      LinearLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }

      id = R.id.load_more_progres;
      ProgressLoading loadMoreProgres = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgres == null) {
        break missingId;
      }

      id = R.id.load_more_text;
      AppCompatTextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      return new ItemOnmediaLoadingFooterBinding((LinearLayout) rootView, layoutLoadmore,
          layoutNoComment, loadMoreLayout, loadMoreProgres, loadMoreText);
    }
    // Reached only by break, with id still set to the lookup that returned null; for example,
    // load_more_text when the others were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
