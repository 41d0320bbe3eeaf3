/*
 * Binds the search header layout, a FrameLayout root, to its single text view. Both inflate
 * overloads feed bind, which either finds tvw_search_user under the root or throws, naming it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ViewHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvwSearchUser;

  private ViewHeaderSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvwSearchUser) {
    this.rootView = rootView;
    this.tvwSearchUser = tvwSearchUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so root is the inflated FrameLayout; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderSearchBinding bind(@NonNull View rootView) {
    // id keeps the missing child's id when the block is left early.
    int id;
    // With one lookup the block has a single exit to the throw below.
    missingId: {
      id = R.id.tvw_search_user;
      AppCompatTextView tvwSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvwSearchUser == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-FrameLayout root fails here with
      // ClassCastException.
      return new ViewHeaderSearchBinding((FrameLayout) rootView, tvwSearchUser);
    }
    // Reached only when tvw_search_user is absent; getResourceName turns its id into the full
    // package:id/tvw_search_user name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
