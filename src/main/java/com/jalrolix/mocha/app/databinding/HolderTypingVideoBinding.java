/*
 * Binds the holder_typing_video layout's description text and thumbnail image, under a
 * LinearLayout root, to final fields. inflate produces the view tree and bind resolves both ids,
 * returning a binding only when both views exist and otherwise throwing with the missing id's
 * name.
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

public final class HolderTypingVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView holderTypingVideoDesc;

  @NonNull
  public final AppCompatImageView holderTypingVideoThumb;

  private HolderTypingVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView holderTypingVideoDesc,
      @NonNull AppCompatImageView holderTypingVideoThumb) {
    this.rootView = rootView;
    this.holderTypingVideoDesc = holderTypingVideoDesc;
    this.holderTypingVideoThumb = holderTypingVideoThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTypingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTypingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. Attaching happens
    // below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.holder_typing_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTypingVideoBinding bind(@NonNull View rootView) {
    int id;
    // The description is checked before the thumbnail, and the first missing one is the id
    // reported.
    missingId: {
      id = R.id.holder_typing_video_desc;
      AppCompatTextView holderTypingVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (holderTypingVideoDesc == null) {
        break missingId;
      }

      id = R.id.holder_typing_video_thumb;
      AppCompatImageView holderTypingVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (holderTypingVideoThumb == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or the cast throws a
      // ClassCastException.
      return new HolderTypingVideoBinding((LinearLayout) rootView, holderTypingVideoDesc,
          holderTypingVideoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
