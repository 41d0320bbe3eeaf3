/*
 * Binds the item_library_short_video layout, exposing two RoundedImageViews, an option icon, a
 * title text and a second text view under a ConstraintLayout root. bind looks up five children by
 * id in order and throws, naming the first that is missing. layoutRoot is not looked up at all but
 * taken from the root, so it always points to the same object getRoot returns. The inflate
 * overloads differ only in whether a parent is supplied and attached.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemLibraryShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatImageView ivOption;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, assigned in bind by casting the
   * root rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvView;

  private ItemLibraryShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackground, @NonNull RoundedImageView ivCover,
      @NonNull AppCompatImageView ivOption, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivCover = ivCover;
    this.ivOption = ivOption;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below is the sole place the root is
    // attached, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_library_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five lookups stores its id first, so a break leaves id naming the first missing
    // view. If tv_view alone were absent, the first four lookups would pass and the message would
    // end in id/tv_view.
    missingId: {
      id = R.id.iv_background;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_option;
      AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // The root layout doubles as the layoutRoot view
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // The layoutRoot cast above runs before this lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even if tv_title or tv_view is also missing.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as rootView and once as layoutRoot, so both
      // fields refer to one view.
      return new ItemLibraryShortVideoBinding((ConstraintLayout) rootView, ivBackground, ivCover,
          ivOption, layoutRoot, tvTitle, tvView);
    }
    // Only a break reaches here, and id then holds the resource id of the child that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
