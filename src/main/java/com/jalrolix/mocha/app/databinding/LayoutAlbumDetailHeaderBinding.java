/*
 * Wraps the album detail header layout, whose root is an app bar, and hands out typed references
 * to its image buttons, cover image, text views, toolbar and collapsing container. Callers get an
 * instance through either inflate overload, which inflates the layout and passes the root to bind,
 * or call bind directly on a view already inflated from that layout. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. A
 * returned instance therefore has every field set, and the root doubles as the mainAppbar field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.ImageViewTopCrop;

public final class LayoutAlbumDetailHeaderBinding implements ViewBinding {
  /**
   * The same object as mainAppbar, because bind passes the root view for both.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView btnShuffle;

  @NonNull
  public final AppCompatImageView buttonPlay;

  @NonNull
  public final AppCompatImageView buttonShare;

  @NonNull
  public final ImageViewTopCrop cover;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvListenNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * Private so that instances come only from bind, after all eleven child lookups have succeeded.
   */
  private LayoutAlbumDetailHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView btnShuffle, @NonNull AppCompatImageView buttonPlay,
      @NonNull AppCompatImageView buttonShare, @NonNull ImageViewTopCrop cover,
      @NonNull LinearLayout layoutInfo, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull Toolbar mainToolbar,
      @NonNull AppCompatTextView tvCreator, @NonNull AppCompatTextView tvListenNo,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnShuffle = btnShuffle;
    this.buttonPlay = buttonPlay;
    this.buttonShare = buttonShare;
    this.cover = cover;
    this.layoutInfo = layoutInfo;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.mainToolbar = mainToolbar;
    this.tvCreator = tvCreator;
    this.tvListenNo = tvListenNo;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so parent must be non-null whenever
    // attachToParent is true or addView throws. Passing parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_album_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnShuffle;
      AppCompatImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.button_play;
      AppCompatImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_share;
      AppCompatImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageViewTopCrop cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The root itself serves as mainAppbar with no lookup; if the root is not an AppBarLayout,
      // this cast throws ClassCastException before the remaining ids are checked.
      AppBarLayout mainAppbar = (AppBarLayout) rootView;

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      AppCompatTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvListenNo;
      AppCompatTextView tvListenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvListenNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Arguments are matched to fields by position only, and several share a type, so swapping
      // two of them would still compile but bind the wrong view.
      return new LayoutAlbumDetailHeaderBinding((AppBarLayout) rootView, btnShuffle, buttonPlay,
          buttonShare, cover, layoutInfo, mainAppbar, mainCollapsing, mainToolbar, tvCreator,
          tvListenNo, tvTitle, tvTitleToolbar);
    }
    // Turns the id left by the failed step into its resource name so the message names the missing
    // view. For example, when only tvListenNo is absent, the first eight lookups pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
