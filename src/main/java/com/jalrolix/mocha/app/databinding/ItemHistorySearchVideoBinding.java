/*
 * Binds the item_history_search_video layout, a RelativeLayout with close and suggest icons and a
 * history text view. bind looks up the two icons, takes the root itself as rootItem, then looks up
 * the text. It returns a full binding or throws a NullPointerException naming the first missing
 * ID. rootItem and getRoot return the same object.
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

public final class ItemHistorySearchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSuggest;

  /**
   * Same object as the root; it is taken by cast, not found by ID lookup.
   */
  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvHistory;

  private ItemHistorySearchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSuggest,
      @NonNull RelativeLayout rootItem, @NonNull AppCompatTextView tvHistory) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSuggest = ivSuggest;
    this.rootItem = rootItem;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySearchVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id set to that lookup's ID, so the error names the first
    // view that was not found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSuggest;
      AppCompatImageView ivSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout but has both icons
      // fails here with ClassCastException before tvHistory is checked.
      RelativeLayout rootItem = (RelativeLayout) rootView;

      id = R.id.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ItemHistorySearchVideoBinding((RelativeLayout) rootView, ivClose, ivSuggest,
          rootItem, tvHistory);
    }
    // getResourceName turns the failed ID into a string of the form package:id/tvHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
