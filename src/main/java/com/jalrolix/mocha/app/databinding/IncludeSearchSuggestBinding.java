/*
 * Binds the include_search_suggest layout, which has a LinearLayout root, to seventeen required
 * children: eight LinearLayouts, eight RecyclerViews and one TextView. inflate creates the tree
 * from the layout resource and hands it to bind. bind looks up each child by ID in constructor
 * order and returns a holder only when all seventeen exist. Otherwise it throws
 * NullPointerException naming the first absent ID. The root is cast only at the end, so a missing
 * child is reported before a root-type mismatch.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class IncludeSearchSuggestBinding implements ViewBinding {
  /**
   * The root has no public field of its own in this binding, so getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumLayout;

  /**
   * Declared as TextView, so the view found under button_delete_history must be a TextView or a
   * subclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView buttonDeleteHistory;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout playlistLayout;

  @NonNull
  public final RecyclerView recyclerAlbum;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerPlaylist;

  @NonNull
  public final RecyclerView recyclerSinger;

  @NonNull
  public final RecyclerView recyclerSong;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final RecyclerView recyclerTopResults;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final LinearLayout singerLayout;

  @NonNull
  public final LinearLayout songLayout;

  @NonNull
  public final LinearLayout suggestLayout;

  @NonNull
  public final LinearLayout topResultsLayout;

  @NonNull
  public final LinearLayout videoLayout;

  private IncludeSearchSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout albumLayout, @NonNull TextView buttonDeleteHistory,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout playlistLayout,
      @NonNull RecyclerView recyclerAlbum, @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclerPlaylist, @NonNull RecyclerView recyclerSinger,
      @NonNull RecyclerView recyclerSong, @NonNull RecyclerView recyclerSuggest,
      @NonNull RecyclerView recyclerTopResults, @NonNull RecyclerView recyclerVideo,
      @NonNull LinearLayout singerLayout, @NonNull LinearLayout songLayout,
      @NonNull LinearLayout suggestLayout, @NonNull LinearLayout topResultsLayout,
      @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.buttonDeleteHistory = buttonDeleteHistory;
    this.historyLayout = historyLayout;
    this.playlistLayout = playlistLayout;
    this.recyclerAlbum = recyclerAlbum;
    this.recyclerHistory = recyclerHistory;
    this.recyclerPlaylist = recyclerPlaylist;
    this.recyclerSinger = recyclerSinger;
    this.recyclerSong = recyclerSong;
    this.recyclerSuggest = recyclerSuggest;
    this.recyclerTopResults = recyclerTopResults;
    this.recyclerVideo = recyclerVideo;
    this.singerLayout = singerLayout;
    this.songLayout = songLayout;
    this.suggestLayout = suggestLayout;
    this.topResultsLayout = topResultsLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static IncludeSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so bind sees this layout's root rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on it
    // next.
    View root = inflater.inflate(R.layout.include_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchSuggestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.album_layout;
      // The lookups follow constructor order, not screen order, and the first miss ends the chain.
      // If album_layout is absent, none of the other sixteen IDs are searched.
      LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.button_delete_history;
      TextView buttonDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteHistory == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.playlist_layout;
      LinearLayout playlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistLayout == null) {
        break missingId;
      }

      id = R.id.recycler_album;
      // Each container and each list is a separate required ID. A layout that keeps recycler_album
      // but drops album_layout still fails, and it fails on album_layout because that ID is
      // searched earlier.
      RecyclerView recyclerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlbum == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_playlist;
      RecyclerView recyclerPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaylist == null) {
        break missingId;
      }

      id = R.id.recycler_singer;
      RecyclerView recyclerSinger = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSinger == null) {
        break missingId;
      }

      id = R.id.recycler_song;
      RecyclerView recyclerSong = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSong == null) {
        break missingId;
      }

      id = R.id.recycler_suggest;
      RecyclerView recyclerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      id = R.id.recycler_top_results;
      // A view found under this ID that is not a RecyclerView throws ClassCastException at this
      // assignment instead of reaching the missing-view error below.
      RecyclerView recyclerTopResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopResults == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.singer_layout;
      LinearLayout singerLayout = ViewBindings.findChildViewById(rootView, id);
      if (singerLayout == null) {
        break missingId;
      }

      id = R.id.song_layout;
      LinearLayout songLayout = ViewBindings.findChildViewById(rootView, id);
      if (songLayout == null) {
        break missingId;
      }

      id = R.id.suggest_layout;
      LinearLayout suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }

      id = R.id.top_results_layout;
      LinearLayout topResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topResultsLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all seventeen lookups have succeeded. A root
      // that is not a LinearLayout then throws ClassCastException.
      return new IncludeSearchSuggestBinding((LinearLayout) rootView, albumLayout,
          buttonDeleteHistory, historyLayout, playlistLayout, recyclerAlbum, recyclerHistory,
          recyclerPlaylist, recyclerSinger, recyclerSong, recyclerSuggest, recyclerTopResults,
          recyclerVideo, singerLayout, songLayout, suggestLayout, topResultsLayout, videoLayout);
    }
    // id still names the last ID tried. For example, if everything through video_layout's
    // predecessors is found but singer_layout is not, id is R.id.singer_layout and the message
    // ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
