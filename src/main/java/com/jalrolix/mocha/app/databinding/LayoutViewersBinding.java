/*
 * Binds the layout_viewers layout, a LinearLayout whose only looked-up child is a
 * CountAnimationTextView. The root is exposed twice, as getRoot() and as llNumberViewers, so both
 * refer to the same view object. Only tvNumberViewers can be missing, and bind throws naming its
 * id in that case.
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
import com.jalrolix.mocha.ui.risenumber.CountAnimationTextView;

public final class LayoutViewersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNumberViewers;

  @NonNull
  public final CountAnimationTextView tvNumberViewers;

  private LayoutViewersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNumberViewers,
      @NonNull CountAnimationTextView tvNumberViewers) {
    this.rootView = rootView;
    this.llNumberViewers = llNumberViewers;
    this.tvNumberViewers = tvNumberViewers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_viewers, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewersBinding bind(@NonNull View rootView) {
    // The labeled block records the id of the first missing view, reported below.
    int id;
    missingId: {
      // The root itself is taken as llNumberViewers rather than searched for, because
      // findChildViewById looks only among the root's descendants. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llNumberViewers = (LinearLayout) rootView;

      CountAnimationTextView tvNumberViewers = ViewBindings.findChildViewById(rootView, R.id.tv_number_viewers);
      if (tvNumberViewers == null) {
        id = R.id.tv_number_viewers;
        break missingId;
      }
      return new LayoutViewersBinding((LinearLayout) rootView, llNumberViewers,
          tvNumberViewers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
