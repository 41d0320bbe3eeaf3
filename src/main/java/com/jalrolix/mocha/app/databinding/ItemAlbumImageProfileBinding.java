/*
 * Binds the item_album_image_profile layout, whose LinearLayout root holds one required
 * AspectImageView. inflate builds the tree and bind finds the image by id. bind returns a holder
 * in which layoutEmoItem and getRoot refer to the same view.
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

public final class ItemAlbumImageProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectImageView item;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout layoutEmoItem;

  private ItemAlbumImageProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AspectImageView item, @NonNull LinearLayout layoutEmoItem) {
    this.rootView = rootView;
    this.item = item;
    this.layoutEmoItem = layoutEmoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumImageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumImageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_image_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumImageProfileBinding bind(@NonNull View rootView) {
    int id;
    // Only R.id.item is looked up, so the failure path below can report no other id.
    missingId: {
      id = R.id.item;
      AspectImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. A root that is not a LinearLayout
      // throws ClassCastException here, before the return.
      LinearLayout layoutEmoItem = (LinearLayout) rootView;

      return new ItemAlbumImageProfileBinding((LinearLayout) rootView, item, layoutEmoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
