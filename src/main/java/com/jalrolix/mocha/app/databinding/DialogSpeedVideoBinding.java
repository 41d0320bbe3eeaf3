/*
 * Binds the one required view, frameContent, of the dialog_speed_video layout, whose root is a
 * LinearLayout. With only a single lookup, bind checks and throws inline instead of using a
 * labeled block, and both inflate methods end in bind.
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

public final class DialogSpeedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameContent;

  /**
   * Private; bind calls it only once frameContent has been found.
   */
  private DialogSpeedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameContent) {
    this.rootView = rootView;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only supplies layout params for the
    // returned root.
    View root = inflater.inflate(R.layout.dialog_speed_video, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedVideoBinding bind(@NonNull View rootView) {
    // Only views below rootView are searched, so an id carried by the root itself would not
    // satisfy this lookup.
    int id = R.id.frame_content;
    LinearLayout frameContent = ViewBindings.findChildViewById(rootView, id);
    if (frameContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a LinearLayout.
    return new DialogSpeedVideoBinding((LinearLayout) rootView, frameContent);
  }
}
