/*
 * Binds the five named children of R.layout.fragment_near_you, whose root is a RelativeLayout,
 * into public final fields of one object that never changes after construction. inflate builds the
 * tree, attaches it when asked and hands the root to bind; bind looks each child up by id in a
 * fixed order and only then calls the private constructor. If any id is absent, bind throws a
 * NullPointerException with that id's resource name, and no partly filled binding is ever
 * returned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;

public final class FragmentNearYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout below the root, separate from rootView; bind finds it by id rather than
   * reusing the root.
   */
  @NonNull
  public final RelativeLayout layoutProgressMusic;

  @NonNull
  public final ProgressLoading strangerMusicLoadingProgressbar;

  @NonNull
  public final AppCompatTextView strangerMusicNoteText;

  @NonNull
  public final RecyclerView strangerMusicRecycleview;

  @NonNull
  public final SwipyRefreshLayout strangerMusicSwipyLayout;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private FragmentNearYouBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutProgressMusic,
      @NonNull ProgressLoading strangerMusicLoadingProgressbar,
      @NonNull AppCompatTextView strangerMusicNoteText,
      @NonNull RecyclerView strangerMusicRecycleview,
      @NonNull SwipyRefreshLayout strangerMusicSwipyLayout) {
    this.rootView = rootView;
    this.layoutProgressMusic = layoutProgressMusic;
    this.strangerMusicLoadingProgressbar = strangerMusicLoadingProgressbar;
    this.strangerMusicNoteText = strangerMusicNoteText;
    this.strangerMusicRecycleview = strangerMusicRecycleview;
    this.strangerMusicSwipyLayout = strangerMusicSwipyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching happens below so bind receives
    // this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_near_you, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order below; if several are missing, only the first, with
   * layout_progress_music checked before the rest, appears in the message.
   */
  @NonNull
  public static FragmentNearYouBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.layout_progress_music;
      RelativeLayout layoutProgressMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressMusic == null) {
        break missingId;
      }

      id = R.id.stranger_music_loading_progressbar;
      // The found view is cast to ProgressLoading at this assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      ProgressLoading strangerMusicLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.stranger_music_note_text;
      AppCompatTextView strangerMusicNoteText = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicNoteText == null) {
        break missingId;
      }

      id = R.id.stranger_music_recycleview;
      RecyclerView strangerMusicRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicRecycleview == null) {
        break missingId;
      }

      id = R.id.stranger_music_swipy_layout;
      SwipyRefreshLayout strangerMusicSwipyLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerMusicSwipyLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child is found, so a wrong root
      // type shows up only once all ids exist.
      return new FragmentNearYouBinding((RelativeLayout) rootView, layoutProgressMusic,
          strangerMusicLoadingProgressbar, strangerMusicNoteText, strangerMusicRecycleview,
          strangerMusicSwipyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
