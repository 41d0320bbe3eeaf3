/*
 * Holds direct references to the views of one bottom-sheet layout: a LinearLayout root, two image
 * views, a title container, a list and two text views. Both inflate methods end in bind, and bind
 * can also take a root that was inflated elsewhere. bind finds every child by id in a fixed order
 * and builds the holder only when all six exist. All fields are final, so a holder never switches
 * to other views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the LinearLayout it
   * was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnFacebook;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnFacebook, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvSinger, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.image = image;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout's own root, which bind needs to
    // cast. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind checks its
    // children, so a missing child throws after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so after a break it holds the failing id. With btnFacebook
    // found but image absent, id is R.id.image and the message names that view.
    missingId: {
      id = R.id.btnFacebook;
      AppCompatImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root passed in to be a
      // LinearLayout.
      return new LayoutBottomSheetBinding((LinearLayout) rootView, btnFacebook, image, layoutTitle,
          recycler, tvSinger, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
