/*
 * Wraps the item_nodata_search layout: a RelativeLayout root with one required imageView child.
 * bind finds imageView, then stores the root twice, once privately for getRoot and once in the
 * public rootView field, since the root view is itself the rootView entry of the layout. Either
 * inflate overload inflates, optionally attaches to parent, and ends in bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemNodataSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as the private root field; it is the layout's top view, not a child found by
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemNodataSearchBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.imageView = imageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNodataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params; attaching happens
    // below only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nodata_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodataSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because a child search below the root could not
      // find the root itself.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemNodataSearchBinding((RelativeLayout) rootView, imageView, rootView_);
    }
    // Only imageView can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
