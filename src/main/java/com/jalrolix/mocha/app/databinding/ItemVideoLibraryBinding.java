/*
 * Binds the item_video_library layout, whose root is a LinearLayout, to typed fields for an image,
 * three text views and the root itself. inflate inflates the view, optionally attaches it, and
 * then hands it to bind. bind either returns a fully populated binding or throws, naming the first
 * absent child.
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

public final class ItemVideoLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvNumberSeen;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVideoLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout rootItem,
      @NonNull AppCompatTextView tvChannel, @NonNull AppCompatTextView tvNumberSeen,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rootItem = rootItem;
    this.tvChannel = tvChannel;
    this.tvNumberSeen = tvNumberSeen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new view rather than parent;
    // attachToParent true with a null parent fails at parent.addView, so callers that attach must
    // pass a parent.
    View root = inflater.inflate(R.layout.item_video_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLibraryBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root item is taken by casting
      // rootView; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvChannel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvNumberSeen;
      AppCompatTextView tvNumberSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSeen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoLibraryBinding((LinearLayout) rootView, ivImage, rootItem, tvChannel,
          tvNumberSeen, tvTitle);
    }
    // id is the last value set before the break. The checks run ivImage, tvChannel, tvNumberSeen,
    // tvTitle, so if tvChannel and tvTitle are both absent, only tvChannel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
