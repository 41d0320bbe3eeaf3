/*
 * Gives typed access to the views of the marker_option_layout resource. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the content text, the
 * RelativeLayout, the ProgressLoading and the title text by ID, then hands them to the private
 * constructor. bind can also be called on a tree inflated elsewhere. Instances hold only final
 * references, fixed when they are created.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class MarkerOptionLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. bind casts it from the view it is given, so a
   * layout whose top element is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView markerOptionContent;

  @NonNull
  public final RelativeLayout markerOptionLayout;

  @NonNull
  public final ProgressLoading markerOptionProgress;

  @NonNull
  public final AppCompatTextView markerOptionTitle;

  private MarkerOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView markerOptionContent,
      @NonNull RelativeLayout markerOptionLayout,
      @NonNull ProgressLoading markerOptionProgress,
      @NonNull AppCompatTextView markerOptionTitle) {
    this.rootView = rootView;
    this.markerOptionContent = markerOptionContent;
    this.markerOptionLayout = markerOptionLayout;
    this.markerOptionProgress = markerOptionProgress;
    this.markerOptionTitle = markerOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build LayoutParams
    // from it. The explicit addView does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.marker_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerOptionLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.marker_option_content;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException rather than reaching the missing-view error.
      AppCompatTextView markerOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (markerOptionContent == null) {
        break missingId;
      }

      id = R.id.marker_option_layout;
      RelativeLayout markerOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerOptionLayout == null) {
        break missingId;
      }

      id = R.id.marker_option_progress;
      ProgressLoading markerOptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (markerOptionProgress == null) {
        break missingId;
      }

      id = R.id.marker_option_title;
      AppCompatTextView markerOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerOptionTitle == null) {
        break missingId;
      }

      return new MarkerOptionLayoutBinding((LinearLayout) rootView, markerOptionContent,
          markerOptionLayout, markerOptionProgress, markerOptionTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. Only
    // the first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
