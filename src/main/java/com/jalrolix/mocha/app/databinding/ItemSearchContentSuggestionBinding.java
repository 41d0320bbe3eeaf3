/*
 * Binds item_search_content_suggestion, whose root is the only bound view. inflate builds the view
 * and optionally attaches it to the parent, and bind wraps the root as both getRoot and
 * txtContent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ItemSearchContentSuggestionBinding implements ViewBinding {

  @NonNull private final AppCompatTextView rootView;

  @NonNull public final AppCompatTextView txtContent;

  private ItemSearchContentSuggestionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the view gets layout params from it. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_content_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentSuggestionBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only checks are this null test and the cast below.
    // The cast throws ClassCastException when the root is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView txtContent = (AppCompatTextView) rootView;

    return new ItemSearchContentSuggestionBinding((AppCompatTextView) rootView, txtContent);
  }
}
