/*
 * Gives typed access to the fragment_playlist_detail view tree through 26 public final fields and
 * a private root. The inflate overloads build the tree and pass its root to bind. bind looks up 25
 * views by id in a fixed order and sets the 26th, layoutHeader, to the root itself. The private
 * constructor is called only when every lookup succeeds, so a built instance has no null fields.
 * The first missing id ends bind with a NullPointerException that names it, and no field changes
 * after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class FragmentPlaylistDetailBinding implements ViewBinding {

  /**
   * This is the same object as layoutHeader; both refer to the view that was given to bind.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageView buttonOption;

  public final AppCompatImageView buttonPlay;

  public final AppCompatImageView buttonShuffle;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView ivBottomLeft;

  public final AppCompatImageView ivBottomRight;

  public final AspectImageView ivCover;

  public final AppCompatImageView ivTopLeft;

  public final AppCompatImageView ivTopRight;

  public final RelativeLayout layoutBottom;

  /**
   * This view is not looked up. bind assigns the root view itself, so this field and getRoot()
   * return the same CoordinatorLayout.
   */
  public final CoordinatorLayout layoutHeader;

  public final LinearLayout layoutImage;

  public final LinearLayout layoutInfo;

  public final LinearLayout layoutMain;

  public final LinearLayout leftLayout;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshView;

  public final LinearLayout rightLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView tvCount;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvListenNo;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTitleToolbar;

  /**
   * The constructor is private so that instances only come from bind. The argument order must
   * match the call in bind. Several neighbouring parameters share a type, so a swapped pair would
   * still compile.
   */
  private FragmentPlaylistDetailBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      AppCompatImageView buttonOption, AppCompatImageView buttonPlay,
      AppCompatImageView buttonShuffle, CollapsingToolbarLayout collapsingToolbar,
      AppCompatImageView ivBottomLeft, AppCompatImageView ivBottomRight, AspectImageView ivCover,
      AppCompatImageView ivTopLeft, AppCompatImageView ivTopRight, RelativeLayout layoutBottom,
      CoordinatorLayout layoutHeader, LinearLayout layoutImage, LinearLayout layoutInfo,
      LinearLayout layoutMain, LinearLayout leftLayout, LoadingView loadingView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshView, LinearLayout rightLayout,
      Toolbar toolbar, AppCompatTextView tvCount, AppCompatTextView tvDescription,
      AppCompatTextView tvListenNo, AppCompatTextView tvTitle, AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonOption = buttonOption;
    this.buttonPlay = buttonPlay;
    this.buttonShuffle = buttonShuffle;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivCover = ivCover;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutImage = layoutImage;
    this.layoutInfo = layoutInfo;
    this.layoutMain = layoutMain;
    this.leftLayout = leftLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvListenNo = tvListenNo;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first view not found.
    int id;
    // A break anywhere skips the return and reaches the throw. The return is reached only if all
    // 25 lookups succeed.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById looks through the root's children and their descendants, not the root
      // itself, and returns null when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.button_play;
      AppCompatImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_shuffle;
      AppCompatImageView buttonShuffle = ViewBindings.findChildViewById(rootView, id);
      if (buttonShuffle == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      AppCompatImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      AppCompatImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The result is cast to the variable's type on assignment. A view with id iv_cover of
      // another class throws ClassCastException instead of counting as missing.
      AspectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      AppCompatImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      AppCompatImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // This view is taken from the root without a lookup, so it can never be the missing id. If
      // the root is another type, this cast throws ClassCastException before the lookups from
      // layout_image onward run.
      CoordinatorLayout layoutHeader = (CoordinatorLayout) rootView;

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The search stays inside this root, so only this tree's toolbar is bound, even though other
      // layouts also use R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_listen_no;
      AppCompatTextView tvListenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvListenNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // layoutHeader.
      return new FragmentPlaylistDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonOption, buttonPlay, buttonShuffle, collapsingToolbar, ivBottomLeft, ivBottomRight,
          ivCover, ivTopLeft, ivTopRight, layoutBottom, layoutHeader, layoutImage, layoutInfo,
          layoutMain, leftLayout, loadingView, recyclerView, refreshView, rightLayout, toolbar,
          tvCount, tvDescription, tvListenNo, tvTitle, tvTitleToolbar);
    }
    // Worked case: if tv_count is absent, the lookups from app_bar_layout through toolbar pass and
    // id still equals R.id.tv_count. getResourceName returns its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
