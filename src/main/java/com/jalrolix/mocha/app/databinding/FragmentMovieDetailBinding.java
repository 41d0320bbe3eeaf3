/*
 * Holds final, typed references to the RelativeLayout root of the fragment_movie_detail layout and
 * to fifteen views inside it, so callers can read views through fields instead of looking them up
 * again. Both inflate overloads parse the layout and pass the new root to bind. A caller can also
 * call bind directly on a tree that is already inflated. bind finds every required child by ID in
 * a fixed order and calls the private constructor only after every lookup succeeds. As a result,
 * every public field is non-null for the life of an instance.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMovieDetailBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot, which returns it typed as RelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout reHeader;

  @NonNull
  public final RecyclerView recSuggest;

  @NonNull
  public final RecyclerView recVideoRelated;

  @NonNull
  public final RecyclerView recYouCanLike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvListEpisodes;

  @NonNull
  public final AppCompatTextView tvListSuggest;

  @NonNull
  public final AppCompatTextView tvNotifySub;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvVideoRelated;

  @NonNull
  public final AppCompatTextView tvYouCanLike;

  @NonNull
  public final View viewLineAds;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor stores the references and does no checks of its own.
   */
  private FragmentMovieDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull FrameLayout layoutAds,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout reHeader,
      @NonNull RecyclerView recSuggest, @NonNull RecyclerView recVideoRelated,
      @NonNull RecyclerView recYouCanLike, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvListEpisodes, @NonNull AppCompatTextView tvListSuggest,
      @NonNull AppCompatTextView tvNotifySub, @NonNull AppCompatTextView tvReadMore,
      @NonNull AppCompatTextView tvVideoRelated, @NonNull AppCompatTextView tvYouCanLike,
      @NonNull View viewLineAds) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutAds = layoutAds;
    this.nestedScrollView = nestedScrollView;
    this.reHeader = reHeader;
    this.recSuggest = recSuggest;
    this.recVideoRelated = recVideoRelated;
    this.recYouCanLike = recYouCanLike;
    this.recyclerView = recyclerView;
    this.tvListEpisodes = tvListEpisodes;
    this.tvListSuggest = tvListSuggest;
    this.tvNotifySub = tvNotifySub;
    this.tvReadMore = tvReadMore;
    this.tvVideoRelated = tvVideoRelated;
    this.tvYouCanLike = tvYouCanLike;
    this.viewLineAds = viewLineAds;
  }

  /**
   * Satisfies ViewBinding.getRoot with the same object that bind received, narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any
   * container and the returned view is left detached.
   */
  @NonNull
  public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so the layout's own root comes back rather than
    // the parent and bind gets the tree it expects; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
    // Attaching is done by hand after inflation, which makes root the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException if rootView is
   * not a RelativeLayout or a found view does not match its field's type.
   */
  @NonNull
  public static FragmentMovieDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported below.
    int id;
    // The labelled block is a single failure exit: a null lookup jumps past the return straight to
    // the throw, and id still holds the ID that failed.
    missingId: {
      // Lookup order decides which ID is reported; if iv_close and layout_ads are both absent,
      // only iv_close is named, because the block exits at the first null.
      id = R.id.iv_close;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to the declared type through generic inference.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.reHeader;
      RelativeLayout reHeader = ViewBindings.findChildViewById(rootView, id);
      if (reHeader == null) {
        break missingId;
      }

      id = R.id.rec_suggest;
      RecyclerView recSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recSuggest == null) {
        break missingId;
      }

      id = R.id.rec_video_related;
      RecyclerView recVideoRelated = ViewBindings.findChildViewById(rootView, id);
      if (recVideoRelated == null) {
        break missingId;
      }

      id = R.id.rec_you_can_like;
      RecyclerView recYouCanLike = ViewBindings.findChildViewById(rootView, id);
      if (recYouCanLike == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_list_episodes;
      AppCompatTextView tvListEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvListEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_list_suggest;
      AppCompatTextView tvListSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvListSuggest == null) {
        break missingId;
      }

      id = R.id.tvNotifySub;
      AppCompatTextView tvNotifySub = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySub == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      AppCompatTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_video_related;
      AppCompatTextView tvVideoRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRelated == null) {
        break missingId;
      }

      id = R.id.tv_you_can_like;
      AppCompatTextView tvYouCanLike = ViewBindings.findChildViewById(rootView, id);
      if (tvYouCanLike == null) {
        break missingId;
      }

      id = R.id.viewLineAds;
      View viewLineAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAds == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast assumes that the
      // layout's root is a RelativeLayout.
      return new FragmentMovieDetailBinding((RelativeLayout) rootView, ivClose, layoutAds,
          nestedScrollView, reHeader, recSuggest, recVideoRelated, recYouCanLike, recyclerView,
          tvListEpisodes, tvListSuggest, tvNotifySub, tvReadMore, tvVideoRelated, tvYouCanLike,
          viewLineAds);
    }
    // getResourceName turns the numeric ID into its full resource name in the package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, because every field is declared non-null and no partly
    // filled binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
