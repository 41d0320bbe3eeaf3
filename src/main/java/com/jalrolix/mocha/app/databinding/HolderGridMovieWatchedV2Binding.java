/*
 * Gives typed access to the views of the holder_grid_movie_watched_v2 layout, a RelativeLayout
 * tree with a CardView cover and a ProgressBar. Both inflate methods inflate that layout and
 * finish in bind, and bind can also wrap a view that was inflated elsewhere. bind finds ten
 * children by id in a set order and builds the binding through the private constructor only if
 * each is present. The first absent child ends the search with a NullPointerException naming its
 * resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderGridMovieWatchedV2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; layoutRoot holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Typed as CardView, so the layout's layout_cover element must be a CardView or a subclass.
   */
  @NonNull
  public final CardView layoutCover;

  /**
   * Filled from the root passed to bind, not by an id search.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalView;

  /**
   * Reached only through bind, which has checked each view for null first.
   */
  private HolderGridMovieWatchedV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView icPremium,
      @NonNull RoundedImageView ivCover, @NonNull CardView layoutCover,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutTitle,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalView) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.icPremium = icPremium;
    this.ivCover = ivCover;
    this.layoutCover = layoutCover;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvTotalView = tvTotalView;
  }

  /**
   * Returns RelativeLayout instead of View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's XML layout params are not applied and the view
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static HolderGridMovieWatchedV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGridMovieWatchedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with true it would be
    // the parent, and bind would look in the wrong tree. The parent still decides the LayoutParams
    // type.
    View root = inflater.inflate(R.layout.holder_grid_movie_watched_v2, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a RelativeLayout or a child's type differs
   * from its field's type.
   */
  @NonNull
  public static HolderGridMovieWatchedV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // The fixed order decides what is reported: if icPremium and tv_title are both missing, the
    // message names icPremium.
    missingId: {
      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.icPremium;
      AppCompatImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      CardView layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_view;
      AppCompatTextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalView == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups found its view.
      return new HolderGridMovieWatchedV2Binding((RelativeLayout) rootView, buttonOption, icPremium,
          ivCover, layoutCover, layoutRoot, layoutTitle, progressBar, tvDesc, tvDuration, tvTitle,
          tvTotalView);
    }
    // Resolves the id to its full name, such as "<package>:id/tv_duration", for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
