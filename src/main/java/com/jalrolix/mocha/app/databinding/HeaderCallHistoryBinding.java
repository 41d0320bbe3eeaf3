/*
 * Binds the header_call_history layout to a typed holder. inflate builds the view tree and passes
 * its root to bind, which looks up the banner by id and wraps it together with the LinearLayout
 * root. Callers use getRoot for the whole header and headerCallHistoryBanner for the
 * AspectImageView.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class HeaderCallHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectImageView headerCallHistoryBanner;

  /**
   * Private, so every instance comes from bind, which has already checked that the banner exists.
   */
  private HeaderCallHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AspectImageView headerCallHistoryBanner) {
    this.rootView = rootView;
    this.headerCallHistoryBanner = headerCallHistoryBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and it stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is used only to generate layout params;
    // the addView below attaches the root by hand. A true attachToParent with a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.header_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCallHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_call_history_banner;
      AspectImageView headerCallHistoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerCallHistoryBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HeaderCallHistoryBinding((LinearLayout) rootView, headerCallHistoryBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
