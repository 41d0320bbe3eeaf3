/*
 * Binds the suggested-images panel, whose root is a ConstraintLayoutDraggable, to fields for its
 * cancel and send buttons, its expand icon and its image list. Both inflate overloads end in bind,
 * which checks the four children in order and throws, naming the first absent one, so a returned
 * binding never holds a null view. With the one-argument inflate, or with attachToParent false,
 * the caller must add getRoot() to a view tree itself.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ConstraintLayoutDraggable;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutSuggestImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutDraggable rootView;

  @NonNull
  public final RoundTextView btnCancelSuggestImage;

  @NonNull
  public final RoundTextView btnSendSuggestImage;

  @NonNull
  public final AppCompatImageView icExpand;

  @NonNull
  public final RecyclerView rvSuggestImage;

  private LayoutSuggestImagesBinding(@NonNull ConstraintLayoutDraggable rootView,
      @NonNull RoundTextView btnCancelSuggestImage, @NonNull RoundTextView btnSendSuggestImage,
      @NonNull AppCompatImageView icExpand, @NonNull RecyclerView rvSuggestImage) {
    this.rootView = rootView;
    this.btnCancelSuggestImage = btnCancelSuggestImage;
    this.btnSendSuggestImage = btnSendSuggestImage;
    this.icExpand = icExpand;
    this.rvSuggestImage = rvSuggestImage;
  }

  @Override
  @NonNull
  public ConstraintLayoutDraggable getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and is inflated without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies layout params here.
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_suggest_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestImagesBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block on the first one that is missing.
    int id;
    // id sits outside the labeled block so a break leaves it pointing at the lookup that failed; a
    // normal run returns from inside the block instead.
    missingId: {
      id = R.id.btnCancelSuggestImage;
      RoundTextView btnCancelSuggestImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSuggestImage == null) {
        break missingId;
      }

      id = R.id.btnSendSuggestImage;
      RoundTextView btnSendSuggestImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSuggestImage == null) {
        break missingId;
      }

      id = R.id.icExpand;
      AppCompatImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.rvSuggestImage;
      RecyclerView rvSuggestImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayoutDraggable; any other root type
      // throws ClassCastException here.
      return new LayoutSuggestImagesBinding((ConstraintLayoutDraggable) rootView,
          btnCancelSuggestImage, btnSendSuggestImage, icExpand, rvSuggestImage);
    }
    // For example, if both buttons are found but icExpand is absent, id equals R.id.icExpand and
    // that resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
