/*
 * Wraps the item_channel_search layout, a LinearLayout with a circular image and one text view.
 * The inflate overloads build the tree and call bind. bind finds ivChannel and then tvChannel, and
 * fills rootItem with the root itself. A missing child ends binding with a NullPointerException
 * that names its id.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemChannelSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivChannel;

  /**
   * rootItem is the same object that getRoot() returns; no child view carries this role.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final AppCompatTextView tvChannel;

  private ItemChannelSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivChannel, @NonNull LinearLayout rootItem,
      @NonNull AppCompatTextView tvChannel) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.rootItem = rootItem;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent params apply; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false, so it returns the layout root needed by bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_channel_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSearchBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.ivChannel;
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      // This cast runs only once ivChannel exists, so a missing ivChannel is reported before a
      // wrong root type.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvChannel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      return new ItemChannelSearchBinding((LinearLayout) rootView, ivChannel, rootItem, tvChannel);
    }
    // With ivChannel present but tvChannel absent, id is R.id.tvChannel, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
