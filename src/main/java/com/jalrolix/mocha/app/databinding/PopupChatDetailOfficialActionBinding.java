/*
 * Binds the views of the popup_chat_detail_official_action layout to typed fields: a
 * RelativeLayout root holding a RecyclerView, a retry Button and a ProgressLoading. Callers either
 * go through one of the two inflate overloads, which both end in bind, or hand an already inflated
 * root straight to bind. bind looks up each child by id in a fixed order. It then either builds
 * the binding or throws an exception naming the first id it could not find, so every field of a
 * returned instance is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class PopupChatDetailOfficialActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView officialActionRecycler;

  @NonNull
  public final Button officialActionRetry;

  @NonNull
  public final ProgressLoading progressLoading;

  private PopupChatDetailOfficialActionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView officialActionRecycler, @NonNull Button officialActionRetry,
      @NonNull ProgressLoading progressLoading) {
    this.rootView = rootView;
    this.officialActionRecycler = officialActionRecycler;
    this.officialActionRetry = officialActionRetry;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatDetailOfficialActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatDetailOfficialActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false because inflating with true would return the parent
    // instead of the new root. A non-null parent still supplies layout parameters for the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.popup_chat_detail_official_action, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatDetailOfficialActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.official_action_recycler;
      RecyclerView officialActionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (officialActionRecycler == null) {
        break missingId;
      }

      id = R.id.official_action_retry;
      Button officialActionRetry = ViewBindings.findChildViewById(rootView, id);
      if (officialActionRetry == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new PopupChatDetailOfficialActionBinding((RelativeLayout) rootView,
          officialActionRecycler, officialActionRetry, progressLoading);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its resource
    // name, for example <package>:id/official_action_retry when the retry button is absent, and
    // the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
