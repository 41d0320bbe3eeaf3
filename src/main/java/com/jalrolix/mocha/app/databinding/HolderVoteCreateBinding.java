/*
 * Binds the holder_vote_create layout to its two child views, a clear image and a content text
 * view, under a root LinearLayout. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds holder_vote_clear and then holder_vote_content, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderVoteCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView holderVoteClear;

  @NonNull
  public final AppCompatTextView holderVoteContent;

  /**
   * Private; bind calls it only after both lookups return views.
   */
  private HolderVoteCreateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView holderVoteClear,
      @NonNull AppCompatTextView holderVoteContent) {
    this.rootView = rootView;
    this.holderVoteClear = holderVoteClear;
    this.holderVoteContent = holderVoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout params, and
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.holder_vote_create, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVoteCreateBinding bind(@NonNull View rootView) {
    int id;
    // Example: if holder_vote_content is absent, the clear lookup passes, the second breaks with
    // id set to holder_vote_content, and that id's resource name appears in the exception.
    missingId: {
      id = R.id.holder_vote_clear;
      AppCompatImageView holderVoteClear = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteClear == null) {
        break missingId;
      }

      id = R.id.holder_vote_content;
      AppCompatTextView holderVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteContent == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new HolderVoteCreateBinding((LinearLayout) rootView, holderVoteClear,
          holderVoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
