/*
 * Wraps the item_episode_movie layout, whose root is itself the only bound view, so getRoot() and
 * tvEpisode return the same AppCompatTextView. inflate creates the view and hands it to bind, and
 * bind can also wrap a view that was inflated elsewhere.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ItemEpisodeMovieBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvEpisode;

  private ItemEpisodeMovieBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvEpisode) {
    this.rootView = rootView;
    this.tvEpisode = tvEpisode;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is not attached here; the addView below
    // attaches it when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeMovieBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up because the root is the episode text itself, so a root of another type
    // fails this cast with ClassCastException.
    AppCompatTextView tvEpisode = (AppCompatTextView) rootView;

    return new ItemEpisodeMovieBinding((AppCompatTextView) rootView, tvEpisode);
  }
}
