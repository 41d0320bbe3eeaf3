/*
 * Wraps an inflated item_video_help_center layout, holding typed references to its
 * ConstraintLayout root, a RoundedImageView, a RecyclerView and a text view. Both inflate
 * overloads end in bind. bind looks each required child up once and then either builds the binding
 * or throws, so callers can read the public fields afterwards without further lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemVideoHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final RecyclerView recyclerViewHashTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVideoHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgThumb, @NonNull RecyclerView recyclerViewHashTag,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.recyclerViewHashTag = recyclerViewHashTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate returns parent rather than the new
    // view, and bind must receive the inflated root; parent, when given, still supplies the layout
    // params. attachToParent true needs a non-null parent, since parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_video_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHelpCenterBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgThumb;
      RoundedImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.recyclerViewHashTag;
      RecyclerView recyclerViewHashTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHashTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoHelpCenterBinding((ConstraintLayout) rootView, imgThumb,
          recyclerViewHashTag, tvTitle);
    }
    // Reached only through a break, so id holds the first id found missing in the order imgThumb,
    // recyclerViewHashTag, tvTitle. For example, with only the RecyclerView absent, the message
    // ends in the resource name for recyclerViewHashTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
