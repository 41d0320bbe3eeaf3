/*
 * Binds the view_empty_v2 layout to the same fields and ids as ViewEmptyBinding: a LinearLayout
 * root also exposed as emptyLayout, a progress indicator, a retry image and three text views. The
 * inflate overloads create the tree and call bind, which checks five child ids in order and throws
 * on the first one not found. Code written against one of the two bindings therefore reads the
 * same fields from the other.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ViewEmptyV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: it is rootView under a second name.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressLoading emptyProgress;

  @NonNull
  public final AppCompatImageView emptyRetryButton;

  @NonNull
  public final AppCompatTextView emptyRetryText1;

  @NonNull
  public final AppCompatTextView emptyRetryText2;

  @NonNull
  public final AppCompatTextView emptyText;

  private ViewEmptyV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull ProgressLoading emptyProgress, @NonNull AppCompatImageView emptyRetryButton,
      @NonNull AppCompatTextView emptyRetryText1, @NonNull AppCompatTextView emptyRetryText2,
      @NonNull AppCompatTextView emptyText) {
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
  public static ViewEmptyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is always the new root that bind
    // expects.
    View root = inflater.inflate(R.layout.view_empty_v2, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyV2Binding bind(@NonNull View rootView) {
    // id keeps the first missing child's id when the block is left early.
    int id;
    missingId: {
      // The root is cast up front and never looked up, since the id search only covers views
      // beneath it.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.empty_progress;
      ProgressLoading emptyProgress = ViewBindings.findChildViewById(rootView, id);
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
      // Last of the five lookups; reaching the return means all fields are non-null.
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ViewEmptyV2Binding((LinearLayout) rootView, emptyLayout, emptyProgress,
          emptyRetryButton, emptyRetryText1, emptyRetryText2, emptyText);
    }
    // Example: with empty_retry_button absent, only empty_progress resolves, id stays
    // R.id.empty_retry_button, and that full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
