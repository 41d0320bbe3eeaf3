/*
 * Wraps the item_detail_video layout, whose root is a LinearLayout, and hands out typed references
 * to its two text views for a name and a view count. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing view to bind. Both paths end in bind, which looks
 * up each child by ID once and stores the results in final fields, so later access needs no
 * further lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * The {@link ViewBinding} class for @layout/item_detail_video.xml without any data-binding annotations.
 *
 */
public final class ItemDetailVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView videoDetailName;

  @NonNull
  public final AppCompatTextView videoDetailViews;

  private ItemDetailVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView videoDetailName, @NonNull AppCompatTextView videoDetailViews) {
    this.rootView = rootView;
    this.videoDetailName = videoDetailName;
    this.videoDetailViews = videoDetailViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs, while the parent still supplies layout params. A true attachToParent with a null
    // parent fails at the addView call.
    View root = inflater.inflate(R.layout.item_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailVideoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.video_detail_name;
      AppCompatTextView videoDetailName = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailName == null) {
        break missingId;
      }

      id = R.id.video_detail_views;
      AppCompatTextView videoDetailViews = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailViews == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the given
      // root isn't a LinearLayout.
      return new ItemDetailVideoBinding((LinearLayout) rootView, videoDetailName, videoDetailViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
