/*
 * Gives typed, non-null access to a ListView, two text views and a nested RelativeLayout inside
 * the fragment_upload_song layout, whose root is also a RelativeLayout. inflate builds the layout
 * and hands the root to bind. bind finds each child by ID, throws on the first absent one, and
 * otherwise builds an instance with every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentUploadSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listSong;

  @NonNull
  public final AppCompatTextView loadMoreText;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final AppCompatTextView searchSongNoteNotFound;

  private FragmentUploadSongBinding(@NonNull RelativeLayout rootView, @NonNull ListView listSong,
      @NonNull AppCompatTextView loadMoreText, @NonNull RelativeLayout rlLoading,
      @NonNull AppCompatTextView searchSongNoteNotFound) {
    this.rootView = rootView;
    this.listSong = listSong;
    this.loadMoreText = loadMoreText;
    this.rlLoading = rlLoading;
    this.searchSongNoteNotFound = searchSongNoteNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment, when requested, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadSongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched at each step, so a break leaves it on the missing view. The
    // order is list_song, load_more_text, rl_loading, then search_song_note_not_found, and the
    // first absent one is the one reported.
    missingId: {
      id = R.id.list_song;
      ListView listSong = ViewBindings.findChildViewById(rootView, id);
      if (listSong == null) {
        break missingId;
      }

      id = R.id.load_more_text;
      AppCompatTextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.search_song_note_not_found;
      AppCompatTextView searchSongNoteNotFound = ViewBindings.findChildViewById(rootView, id);
      if (searchSongNoteNotFound == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentUploadSongBinding((RelativeLayout) rootView, listSong, loadMoreText,
          rlLoading, searchSongNoteNotFound);
    }
    // Converts the stored numeric ID to its resource name for the exception text, for example
    // com.jalrolix.mocha.app:id/rl_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
