/*
 * Binds the item_video_full_help_cc layout, rooted at a ConstraintLayout, and exposes its
 * thumbnail, hashtag list and title views. inflate inflates the layout and then calls bind. bind
 * checks the three children in order and throws on the first one missing.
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

public final class ItemVideoFullHelpCcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final RecyclerView recyclerViewHashTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVideoFullHelpCcBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVideoFullHelpCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFullHelpCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without adding the view.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_full_help_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFullHelpCcBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, which the code after the block
    // turns into a readable name. recyclerViewHashTag is only checked once imgThumb has been
    // found.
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

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemVideoFullHelpCcBinding((ConstraintLayout) rootView, imgThumb,
          recyclerViewHashTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
