/*
 * Gives typed access to the loading layout: a LinearLayout root, also exposed as layoutMain, and
 * nine children that include a progress bar, its FrameLayout, several text views, an image and two
 * LinearLayouts. inflate builds the tree and passes it to bind. bind looks up each child by id in
 * a fixed order and throws at the first one missing, naming it. The finished binding holds only
 * final references to that one tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * bind assigns the root view itself here, not a looked-up child, so layoutMain and getRoot() are
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final AppCompatTextView loadingEmpty;

  @NonNull
  public final LinearLayout loadingErrorLayout;

  @NonNull
  public final AppCompatTextView loadingerror;

  @NonNull
  public final AppCompatTextView loadingerrorSubtext;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final ProgressBar progressWheel;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnRetry,
      @NonNull LinearLayout emptyLayout, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout layoutMain, @NonNull AppCompatTextView loadingEmpty,
      @NonNull LinearLayout loadingErrorLayout, @NonNull AppCompatTextView loadingerror,
      @NonNull AppCompatTextView loadingerrorSubtext, @NonNull FrameLayout progressBarLayout,
      @NonNull ProgressBar progressWheel) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.emptyLayout = emptyLayout;
    this.icon = icon;
    this.layoutMain = layoutMain;
    this.loadingEmpty = loadingEmpty;
    this.loadingErrorLayout = loadingErrorLayout;
    this.loadingerror = loadingerror;
    this.loadingerrorSubtext = loadingerrorSubtext;
    this.progressBarLayout = progressBarLayout;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to the inflater, and the root is attached separately only when
   * attachToParent is true. In that case a null parent throws.
   */
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run from btn_retry through progress_wheel. For example, if only loading_error_layout
    // is absent, the first four lookups succeed, id holds R.id.loading_error_layout at the break,
    // and the message names it.
    missingId: {
      id = R.id.btn_retry;
      AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This step neither looks anything up nor changes id, so it cannot raise the missing-view
      // error. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.loading_empty;
      AppCompatTextView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      id = R.id.loading_error_layout;
      LinearLayout loadingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorLayout == null) {
        break missingId;
      }

      id = R.id.loadingerror;
      AppCompatTextView loadingerror = ViewBindings.findChildViewById(rootView, id);
      if (loadingerror == null) {
        break missingId;
      }

      id = R.id.loadingerror_subtext;
      AppCompatTextView loadingerrorSubtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingerrorSubtext == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and several of them share the
      // AppCompatTextView type. Swapping two of them would still compile but would wire the wrong
      // views.
      return new LayoutLoadingBinding((LinearLayout) rootView, btnRetry, emptyLayout, icon,
          layoutMain, loadingEmpty, loadingErrorLayout, loadingerror, loadingerrorSubtext,
          progressBarLayout, progressWheel);
    }
    // id still holds the last lookup attempted, which is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
