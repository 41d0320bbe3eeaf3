/*
 * Binds a small layout whose LinearLayout root contains an image view with the id item. bind finds
 * that image by id and exposes the root twice, through getRoot and as layoutEmoItem, so both refer
 * to the same view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class EmoticonsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView item;

  /**
   * Same object as the private root; bind assigns both from the one view it receives.
   */
  @NonNull
  public final LinearLayout layoutEmoItem;

  private EmoticonsItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView item,
      @NonNull LinearLayout layoutEmoItem) {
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
  public static EmoticonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoticons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind here can fail only on the item lookup or on a root that is not a LinearLayout.
    return bind(root);
  }

  @NonNull
  public static EmoticonsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup this binding makes, since findChildViewById searches below the root and
      // the root itself is taken by cast.
      id = R.id.item;
      AppCompatImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root layout itself is the layoutEmoItem view.
      LinearLayout layoutEmoItem = (LinearLayout) rootView;

      return new EmoticonsItemBinding((LinearLayout) rootView, item, layoutEmoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
