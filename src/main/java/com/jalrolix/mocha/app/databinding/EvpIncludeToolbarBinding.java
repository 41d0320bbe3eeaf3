/*
 * Binds the back button, the more-options image and the title text of the evp_include_toolbar
 * layout, whose root is a RelativeLayout, into final fields. Callers either inflate through one of
 * the two overloads or pass an existing root to bind. A returned binding always holds all three
 * views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class EvpIncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageButton, unlike the two AppCompat views, so it is looked up and cast as that class.
   */
  @NonNull
  public final ImageButton imgBackVideo;

  @NonNull
  public final AppCompatImageView imgMoreOptionVideo;

  @NonNull
  public final AppCompatTextView tvwTitleVideo;

  private EvpIncludeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgBackVideo, @NonNull AppCompatImageView imgMoreOptionVideo,
      @NonNull AppCompatTextView tvwTitleVideo) {
    this.rootView = rootView;
    this.imgBackVideo = imgBackVideo;
    this.imgMoreOptionVideo = imgMoreOptionVideo;
    this.tvwTitleVideo = tvwTitleVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvpIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_* attributes
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvpIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evp_include_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvpIncludeToolbarBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_back_video;
      // The lookup searches rootView's children and their descendants, not rootView itself, so the
      // root's own id can't satisfy it.
      ImageButton imgBackVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgBackVideo == null) {
        break missingId;
      }

      id = R.id.img_more_option_video;
      AppCompatImageView imgMoreOptionVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreOptionVideo == null) {
        break missingId;
      }

      id = R.id.tvw_title_video;
      AppCompatTextView tvwTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleVideo == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root must be a RelativeLayout or
      // this cast throws.
      return new EvpIncludeToolbarBinding((RelativeLayout) rootView, imgBackVideo,
          imgMoreOptionVideo, tvwTitleVideo);
    }
    // A missing tvw_title_video, for example, gives a message ending in id/tvw_title_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
