/*
 * Wraps the item_channel layout and gives typed access to its views: a circular image, two text
 * views and the RelativeLayout root. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id and returns an instance whose public fields callers use
 * directly. If a child is missing, bind throws a NullPointerException that names that id instead
 * of returning a partial binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivChannel;

  /**
   * This is the same object that getRoot() returns, because bind casts rootView to fill it instead
   * of looking up an id.
   */
  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvSubscriptionsChannel;

  private ItemChannelBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivChannel,
      @NonNull RelativeLayout rootItem, @NonNull AppCompatTextView tvChannel,
      @NonNull AppCompatTextView tvSubscriptionsChannel) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.rootItem = rootItem;
    this.tvChannel = tvChannel;
    this.tvSubscriptionsChannel = tvSubscriptionsChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, which bind needs. When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.ivChannel;
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      // The cast runs only after ivChannel is found, so a missing ivChannel is reported before a
      // wrong root type would cause a ClassCastException.
      RelativeLayout rootItem = (RelativeLayout) rootView;

      id = R.id.tvChannel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionsChannel;
      AppCompatTextView tvSubscriptionsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsChannel == null) {
        break missingId;
      }

      return new ItemChannelBinding((RelativeLayout) rootView, ivChannel, rootItem, tvChannel,
          tvSubscriptionsChannel);
    }
    // id still holds the last id assigned before the break. For example, it is R.id.tvChannel when
    // only that view is absent, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
