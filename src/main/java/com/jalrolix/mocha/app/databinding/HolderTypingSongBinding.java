/*
 * Gives typed access to the three views of the holder_typing_song layout: name and singer text
 * views and a RoundedImageView thumbnail under a LinearLayout root. inflate builds the tree and
 * hands it to bind. bind checks each id in turn and either constructs the binding from the found
 * views or throws, so an instance never has a missing view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderTypingSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView holderTypingSongName;

  @NonNull
  public final AppCompatTextView holderTypingSongSinger;

  @NonNull
  public final RoundedImageView holderTypingSongThumb;

  private HolderTypingSongBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView holderTypingSongName,
      @NonNull AppCompatTextView holderTypingSongSinger,
      @NonNull RoundedImageView holderTypingSongThumb) {
    this.rootView = rootView;
    this.holderTypingSongName = holderTypingSongName;
    this.holderTypingSongSinger = holderTypingSongSinger;
    this.holderTypingSongThumb = holderTypingSongThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTypingSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTypingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached separately when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_typing_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTypingSongBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is name, singer, thumb. The first id that yields null stops the search, and the
    // remaining views are not checked.
    missingId: {
      id = R.id.holder_typing_song_name;
      AppCompatTextView holderTypingSongName = ViewBindings.findChildViewById(rootView, id);
      if (holderTypingSongName == null) {
        break missingId;
      }

      id = R.id.holder_typing_song_singer;
      AppCompatTextView holderTypingSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (holderTypingSongSinger == null) {
        break missingId;
      }

      id = R.id.holder_typing_song_thumb;
      RoundedImageView holderTypingSongThumb = ViewBindings.findChildViewById(rootView, id);
      if (holderTypingSongThumb == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is not part of the missing-id check.
      return new HolderTypingSongBinding((LinearLayout) rootView, holderTypingSongName,
          holderTypingSongSinger, holderTypingSongThumb);
    }
    // Example: when name and singer exist but holder_typing_song_thumb does not, id holds the
    // thumb's id, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
