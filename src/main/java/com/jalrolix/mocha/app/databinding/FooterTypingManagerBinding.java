/*
 * Binds the footer_typing_manager layout, a FrameLayout root with an empty-state text, a progress
 * bar, a RecyclerView and an anchor view. Both inflate methods create the views and pass the root
 * to bind. bind checks the four children in order and throws at the first one that is absent. The
 * fields are final and never null once an instance exists.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.MaterialProgressBar;

public final class FooterTypingManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView typingManagerEmptyText;

  @NonNull
  public final MaterialProgressBar typingManagerProgress;

  @NonNull
  public final RecyclerView typingManagerRecyclerView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewAnchorPopup;

  private FooterTypingManagerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView typingManagerEmptyText,
      @NonNull MaterialProgressBar typingManagerProgress,
      @NonNull RecyclerView typingManagerRecyclerView, @NonNull View viewAnchorPopup) {
    this.rootView = rootView;
    this.typingManagerEmptyText = typingManagerEmptyText;
    this.typingManagerProgress = typingManagerProgress;
    this.typingManagerRecyclerView = typingManagerRecyclerView;
    this.viewAnchorPopup = viewAnchorPopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTypingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTypingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true. The addView below attaches
    // instead, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_typing_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTypingManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so on failure id names the child that was not
    // found.
    missingId: {
      id = R.id.typing_manager_empty_text;
      AppCompatTextView typingManagerEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (typingManagerEmptyText == null) {
        break missingId;
      }

      id = R.id.typing_manager_progress;
      MaterialProgressBar typingManagerProgress = ViewBindings.findChildViewById(rootView, id);
      if (typingManagerProgress == null) {
        break missingId;
      }

      id = R.id.typing_manager_recycler_view;
      RecyclerView typingManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typingManagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_anchor_popup;
      // Unlike the typed lookups above, any view type is accepted here, so only the absence of the
      // id fails.
      View viewAnchorPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorPopup == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new FooterTypingManagerBinding((FrameLayout) rootView, typingManagerEmptyText,
          typingManagerProgress, typingManagerRecyclerView, viewAnchorPopup);
    }
    // Example: if the empty text and progress bar are found but typing_manager_recycler_view is
    // not, the exception names the recycler view and view_anchor_popup is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
