/*
 * Binds the hot news header layout, exposing five text views under a LinearLayout root. inflate
 * creates the layout detached, optionally adds it to parent, and passes the root to bind. bind
 * looks up the views in the order category, date, loading, sapo, title. It stops at the first
 * missing one with a NullPointerException naming its id.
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

public final class ItemNewsHotHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Required like the others: bind fails if the layout has no tvLoading view.
   */
  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvSapo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNewsHotHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLoading, @NonNull AppCompatTextView tvSapo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvLoading = tvLoading;
    this.tvSapo = tvSapo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the header root instead of parent, which bind needs in order to
    // cast it.
    View root = inflater.inflate(R.layout.item_news_hot_header, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHotHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvSapo;
      AppCompatTextView tvSapo = ViewBindings.findChildViewById(rootView, id);
      if (tvSapo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemNewsHotHeaderBinding((LinearLayout) rootView, tvCategory, tvDate, tvLoading,
          tvSapo, tvTitle);
    }
    // Example: if tvDate and tvSapo are both missing, the message names only tvDate, since the
    // block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
