/*
 * Wraps the item_channel_header layout: a LinearLayout root with a circular image, a text view and
 * a status view. inflate creates the tree and hands its root to bind. bind looks up iv_channel,
 * tv_channel and v_status in that order and stores them in final public fields. Any missing id
 * stops binding with a NullPointerException naming that id.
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

public final class ItemChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivChannel;

  /**
   * rootItem and the private rootView refer to one object; bind fills rootItem by casting the
   * root, not by finding a child.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final AppCompatTextView tvChannel;

  /**
   * This field is typed as plain View, so whatever view class carries v_status in the layout is
   * accepted.
   */
  @NonNull
  public final View vStatus;

  private ItemChannelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivChannel, @NonNull LinearLayout rootItem,
      @NonNull AppCompatTextView tvChannel, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.rootItem = rootItem;
    this.tvChannel = tvChannel;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as this layout's root, even when
    // a parent is passed for layout params.
    View root = inflater.inflate(R.layout.item_channel_header, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches addView on null, so callers must pair true with a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported by id.
    int id;
    missingId: {
      id = R.id.iv_channel;
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      // A missing iv_channel is reported before this cast can throw a ClassCastException for a
      // root that is not a LinearLayout.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tv_channel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ItemChannelHeaderBinding((LinearLayout) rootView, ivChannel, rootItem, tvChannel,
          vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever lookup broke out of the block. For example, it is R.id.v_status when the
    // first two views exist but the status view does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
