/*
 * Binds the holder_music_home_mv_youtube layout to typed fields. The layout pairs a first entry
 * (image, info container, singer and title texts, and a TextDrawableView) with a list and a
 * button. inflate creates the view tree and passes its root to bind. bind resolves eight child ids
 * in a fixed order and builds the binding only if all of them are present. The root LinearLayout
 * also serves as sectionYoutube, so that field and getRoot return the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderMusicHomeMvYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonMore;

  @NonNull
  public final LinearLayout firstYoutube;

  @NonNull
  public final AspectImageView imageFirstYoutube;

  @NonNull
  public final LinearLayout infoFirstYoutubeLayout;

  @NonNull
  public final TextDrawableView listenNoFirstYoutube;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: bind stores the root view here, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout sectionYoutube;

  @NonNull
  public final AppCompatTextView singerFirstYoutube;

  @NonNull
  public final AppCompatTextView titleFirstYoutube;

  private HolderMusicHomeMvYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonMore, @NonNull LinearLayout firstYoutube,
      @NonNull AspectImageView imageFirstYoutube, @NonNull LinearLayout infoFirstYoutubeLayout,
      @NonNull TextDrawableView listenNoFirstYoutube, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sectionYoutube, @NonNull AppCompatTextView singerFirstYoutube,
      @NonNull AppCompatTextView titleFirstYoutube) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.firstYoutube = firstYoutube;
    this.imageFirstYoutube = imageFirstYoutube;
    this.infoFirstYoutubeLayout = infoFirstYoutubeLayout;
    this.listenNoFirstYoutube = listenNoFirstYoutube;
    this.recyclerView = recyclerView;
    this.sectionYoutube = sectionYoutube;
    this.singerFirstYoutube = singerFirstYoutube;
    this.titleFirstYoutube = titleFirstYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMusicHomeMvYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMusicHomeMvYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root. The given parent only provides layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_music_home_mv_youtube, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMusicHomeMvYoutubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id assigned before each search is the one reported on failure. For example, a layout
    // without title_first_youtube leaves the block with id = R.id.title_first_youtube, even though
    // all seven earlier lookups succeeded.
    missingId: {
      id = R.id.button_more;
      AppCompatTextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.first_youtube;
      LinearLayout firstYoutube = ViewBindings.findChildViewById(rootView, id);
      if (firstYoutube == null) {
        break missingId;
      }

      id = R.id.image_first_youtube;
      AspectImageView imageFirstYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstYoutube == null) {
        break missingId;
      }

      id = R.id.info_first_youtube_layout;
      LinearLayout infoFirstYoutubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoFirstYoutubeLayout == null) {
        break missingId;
      }

      id = R.id.listen_no_first_youtube;
      TextDrawableView listenNoFirstYoutube = ViewBindings.findChildViewById(rootView, id);
      if (listenNoFirstYoutube == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it cannot be missing and id is not updated
      // for it. The next step sets id before its own lookup.
      LinearLayout sectionYoutube = (LinearLayout) rootView;

      id = R.id.singer_first_youtube;
      AppCompatTextView singerFirstYoutube = ViewBindings.findChildViewById(rootView, id);
      if (singerFirstYoutube == null) {
        break missingId;
      }

      id = R.id.title_first_youtube;
      AppCompatTextView titleFirstYoutube = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstYoutube == null) {
        break missingId;
      }

      // Runs only after all eight child lookups return views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new HolderMusicHomeMvYoutubeBinding((LinearLayout) rootView, buttonMore, firstYoutube,
          imageFirstYoutube, infoFirstYoutubeLayout, listenNoFirstYoutube, recyclerView,
          sectionYoutube, singerFirstYoutube, titleFirstYoutube);
    }
    // Reached only by breaking out of the labeled block. getResourceName renders id as
    // package:type/entry for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
