/*
 * Gives typed access to guest_book_emo_item, a LinearLayout root with one AppCompatImageView
 * child. bind finds that child by id, reuses the root itself as layoutEmoItem, and throws with the
 * id's name if the child is absent.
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

public final class GuestBookEmoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView item;

  /**
   * Same view as the private rootView; both are set from the one view passed to bind.
   */
  @NonNull
  public final LinearLayout layoutEmoItem;

  private GuestBookEmoItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView item, @NonNull LinearLayout layoutEmoItem) {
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
  public static GuestBookEmoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestBookEmoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below by hand, since inflating with attach set would return the parent,
    // not the item root that bind needs; a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.guest_book_emo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestBookEmoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item;
      AppCompatImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below
      // rootView; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutEmoItem = (LinearLayout) rootView;

      return new GuestBookEmoItemBinding((LinearLayout) rootView, item, layoutEmoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
