/*
 * Binds the include_loading_view layout to typed fields: a LinearLayout root holding a progress
 * bar, an image view and three text views. inflate builds the layout and passes the root to bind.
 * bind takes the root as emptyLayout and looks up the other five views in order. The first one it
 * cannot find stops the rest and raises an exception naming its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class IncludeLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, so callers can reach the root both by this name and
   * through getRoot.
   */
  @NonNull
  public final LinearLayout emptyLayout;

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

  private IncludeLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ProgressBar emptyProgress,
      @NonNull AppCompatImageView emptyRetryButton, @NonNull AppCompatTextView emptyRetryText1,
      @NonNull AppCompatTextView emptyRetryText2, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyProgress = emptyProgress;
    this.emptyRetryButton = emptyRetryButton;
    this.emptyRetryText1 = emptyRetryText1;
    this.emptyRetryText2 = emptyRetryText2;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added with addView
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static IncludeLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first and without a null check because it is the root itself; if the root is not a
      // LinearLayout, the cast throws ClassCastException before any lookup runs.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      // Lookups run in this order and the first null stops the rest. For example, with
      // empty_retry_text1 absent, the message names it and empty_retry_text2 and empty_text are
      // never checked.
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

      // Reached only when all five lookups found a view, so every field of the new binding is
      // non-null.
      return new IncludeLoadingViewBinding((LinearLayout) rootView, emptyLayout, emptyProgress,
          emptyRetryButton, emptyRetryText1, emptyRetryText2, emptyText);
    }
    // Runs only after a break; getResourceName converts the id still held in id to a
    // package:id/name string for the message, and a NullPointerException is thrown instead of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
