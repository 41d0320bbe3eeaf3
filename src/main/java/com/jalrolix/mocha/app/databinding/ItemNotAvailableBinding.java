/*
 * Wraps the item_not_available layout in a holder with four children under a ConstraintLayout
 * root: a CardView, an ImageView and two TextViews. inflate creates the view, attaches it to
 * parent only on request, and passes it to bind. bind checks cvImage, ivNotAvailable, tvExpire and
 * tvProductNameNotAvailable in that order; the first one absent aborts the build and is named in a
 * NullPointerException, so a returned holder has all four set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivNotAvailable;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvProductNameNotAvailable;

  private ItemNotAvailableBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivNotAvailable, @NonNull TextView tvExpire,
      @NonNull TextView tvProductNameNotAvailable) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivNotAvailable = ivNotAvailable;
    this.tvExpire = tvExpire;
    this.tvProductNameNotAvailable = tvProductNameNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; adding is done just below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so id always holds the child most recently
      // searched for when a break occurs.
      id = R.id.ivNotAvailable;
      ImageView ivNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      // If, say, tvExpire and this view are both missing, the block ends at tvExpire and this
      // lookup never runs, so only R.id.tvExpire is reported.
      id = R.id.tvProductNameNotAvailable;
      TextView tvProductNameNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameNotAvailable == null) {
        break missingId;
      }

      // All four children exist at this point; the root cast fails if the layout's top view is not
      // a ConstraintLayout.
      return new ItemNotAvailableBinding((ConstraintLayout) rootView, cvImage, ivNotAvailable,
          tvExpire, tvProductNameNotAvailable);
    }
    // Turns the numeric id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
