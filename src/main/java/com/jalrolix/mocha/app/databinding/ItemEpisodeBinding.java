/*
 * Wraps the item_episode layout, whose root is itself an AppCompatTextView, so the binding's root
 * and its tvEpisode field are the same view object.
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

/**
 * The {@link ViewBinding} class for @layout/item_episode.xml without any data-binding annotations.
 *
 */
public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvEpisode;

  private ItemEpisodeBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the text view itself; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the text view is the root. The same cast serves both
    // constructor arguments and throws ClassCastException if the root is another type.
    AppCompatTextView tvEpisode = (AppCompatTextView) rootView;

    return new ItemEpisodeBinding((AppCompatTextView) rootView, tvEpisode);
  }
}
