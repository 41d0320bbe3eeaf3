/*
 * Holds typed references to the views of the fragment_top_song layout: a floating button, a header
 * with logo and text, a RecyclerView list, two note texts and a loading indicator. The
 * one-argument inflate delegates with no parent, the three-argument one inflates and optionally
 * attaches, and both finish in bind. bind resolves each view by id in a fixed order and either
 * returns the holder or throws naming the first missing id. All fields are final and set once in
 * the private constructor, which only bind calls, so a binding reflects the one view tree passed
 * to bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.FloatButton.FloatingActionButton;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentTopSongBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot() so it can be typed as RelativeLayout
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final RelativeLayout searchSongHeader;

  @NonNull
  public final AppCompatImageView searchSongHeaderLogoKeeng;

  @NonNull
  public final AppCompatTextView searchSongHeaderText;

  @NonNull
  public final RecyclerView searchSongListview;

  @NonNull
  public final AppCompatTextView searchSongNoteEmpty;

  @NonNull
  public final AppCompatTextView searchSongNoteNotFound;

  @NonNull
  public final ProgressLoading searchSongProgressbar;

  private FragmentTopSongBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabHome, @NonNull RelativeLayout searchSongHeader,
      @NonNull AppCompatImageView searchSongHeaderLogoKeeng,
      @NonNull AppCompatTextView searchSongHeaderText, @NonNull RecyclerView searchSongListview,
      @NonNull AppCompatTextView searchSongNoteEmpty,
      @NonNull AppCompatTextView searchSongNoteNotFound,
      @NonNull ProgressLoading searchSongProgressbar) {
    this.rootView = rootView;
    this.fabHome = fabHome;
    this.searchSongHeader = searchSongHeader;
    this.searchSongHeaderLogoKeeng = searchSongHeaderLogoKeeng;
    this.searchSongHeaderText = searchSongHeaderText;
    this.searchSongListview = searchSongListview;
    this.searchSongNoteEmpty = searchSongNoteEmpty;
    this.searchSongNoteNotFound = searchSongNoteNotFound;
    this.searchSongProgressbar = searchSongProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind receives the
    // layout root itself rather than the parent, which is what the root cast in bind expects.
    View root = inflater.inflate(R.layout.fragment_top_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopSongBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: every null lookup breaks to the code after
    // it, where id still holds the resource that was being looked for.
    missingId: {
      id = R.id.fab_home;
      FloatingActionButton fabHome = ViewBindings.findChildViewById(rootView, id);
      if (fabHome == null) {
        break missingId;
      }

      id = R.id.search_song_header;
      RelativeLayout searchSongHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchSongHeader == null) {
        break missingId;
      }

      id = R.id.search_song_header_logo_keeng;
      AppCompatImageView searchSongHeaderLogoKeeng = ViewBindings.findChildViewById(rootView, id);
      if (searchSongHeaderLogoKeeng == null) {
        break missingId;
      }

      id = R.id.search_song_header_text;
      AppCompatTextView searchSongHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (searchSongHeaderText == null) {
        break missingId;
      }

      id = R.id.search_song_listview;
      RecyclerView searchSongListview = ViewBindings.findChildViewById(rootView, id);
      if (searchSongListview == null) {
        break missingId;
      }

      id = R.id.search_song_note_empty;
      AppCompatTextView searchSongNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchSongNoteEmpty == null) {
        break missingId;
      }

      id = R.id.search_song_note_not_found;
      AppCompatTextView searchSongNoteNotFound = ViewBindings.findChildViewById(rootView, id);
      if (searchSongNoteNotFound == null) {
        break missingId;
      }

      id = R.id.search_song_progressbar;
      ProgressLoading searchSongProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchSongProgressbar == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root is cast to RelativeLayout here, so
      // a layout whose root is another type fails with ClassCastException instead.
      return new FragmentTopSongBinding((RelativeLayout) rootView, fabHome, searchSongHeader,
          searchSongHeaderLogoKeeng, searchSongHeaderText, searchSongListview, searchSongNoteEmpty,
          searchSongNoteNotFound, searchSongProgressbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g.
    // R.id.search_song_note_empty becomes a name ending in id/search_song_note_empty, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
