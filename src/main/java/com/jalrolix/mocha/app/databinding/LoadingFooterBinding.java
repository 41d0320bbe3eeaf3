/*
 * Binds the loading_footer layout, a LinearLayout that holds a ProgressBar and an
 * AppCompatTextView. The root is exposed both through getRoot() and as loadMoreProgressBar, so
 * those two return the same view. bind checks load_more_progres first, then load_more_text, and
 * throws naming whichever it cannot find first.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadMoreProgres;

  @NonNull
  public final LinearLayout loadMoreProgressBar;

  @NonNull
  public final AppCompatTextView loadMoreText;

  private LoadingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadMoreProgres,
      @NonNull LinearLayout loadMoreProgressBar, @NonNull AppCompatTextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreProgres = loadMoreProgres;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFooterBinding bind(@NonNull View rootView) {
    // The labeled block records the id of the first missing view, reported below.
    int id;
    missingId: {
      ProgressBar loadMoreProgres = ViewBindings.findChildViewById(rootView, R.id.load_more_progres);
      if (loadMoreProgres == null) {
        id = R.id.load_more_progres;
        break missingId;
      }
      // Taken from the root instead of being searched for, since findChildViewById only looks
      // below the root. It sits between the two lookups and can never be the reported missing
      // view.
      LinearLayout loadMoreProgressBar = (LinearLayout) rootView;

      AppCompatTextView loadMoreText = ViewBindings.findChildViewById(rootView, R.id.load_more_text);
      if (loadMoreText == null) {
        id = R.id.load_more_text;
        break missingId;
      }
      return new LoadingFooterBinding((LinearLayout) rootView, loadMoreProgres, loadMoreProgressBar,
          loadMoreText);
    }
    // Only reached after a break, so id always holds one of the two checked ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
