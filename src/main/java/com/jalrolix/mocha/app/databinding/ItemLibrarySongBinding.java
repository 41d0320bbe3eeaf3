/*
 * Keeps direct references to the views of the library song row layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from calling bind on a view already inflated from that layout. bind
 * finds each required child by id in a fixed order and throws an exception naming the first one
 * that is absent. The constructor runs only after every check passes, so a returned object always
 * has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemLibrarySongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvView;

  /**
   * Private, so bind is the only place that creates instances, and it does so only after all six
   * child lookups succeed.
   */
  private ItemLibrarySongBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull AppCompatImageView ivOption, @NonNull RelativeLayout layoutImage,
      @NonNull LinearLayout layoutRoot, @NonNull AppCompatTextView position,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivOption = ivOption;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
    this.position = position;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibrarySongBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container
    // and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibrarySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout params
    // for the root. Attaching is done below with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_library_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibrarySongBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // The lookups run top to bottom and stop at the first null. If both iv_cover and tv_title were
    // missing, only iv_cover would be reported, because tv_title is never reached.
    missingId: {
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

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, so it is taken by cast rather than searched for.
      // findChildViewById looks only below the root, and a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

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

      return new ItemLibrarySongBinding((LinearLayout) rootView, ivCover, ivOption, layoutImage,
          layoutRoot, position, tvTitle, tvView);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
