/*
 * Holds typed references to the views of the holder_guest_book_vote layout: a progress loader, an
 * author text, a vote button, an image preview, a name text and a total-votes text. Both inflate
 * overloads build the view tree and then hand it to bind, which resolves each child exactly once.
 * bind either returns a binding whose six child fields are all non-null or throws, naming the
 * first id it could not find. The root view must be a LinearLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

/**
 * Fields are final and public, so holders can read them directly; they stay valid for as long as
 * the inflated tree is kept.
 */
public final class HolderGuestBookVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLoading progressLoadingImg;

  @NonNull
  public final AppCompatTextView voteAuthor;

  @NonNull
  public final Button voteButton;

  @NonNull
  public final AppCompatImageView voteImagePreview;

  @NonNull
  public final AppCompatTextView voteName;

  @NonNull
  public final AppCompatTextView voteTotalVotes;

  /**
   * Private, so instances are created only by bind once every lookup has succeeded.
   */
  private HolderGuestBookVoteBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLoading progressLoadingImg, @NonNull AppCompatTextView voteAuthor,
      @NonNull Button voteButton, @NonNull AppCompatImageView voteImagePreview,
      @NonNull AppCompatTextView voteName, @NonNull AppCompatTextView voteTotalVotes) {
    this.rootView = rootView;
    this.progressLoadingImg = progressLoadingImg;
    this.voteAuthor = voteAuthor;
    this.voteButton = voteButton;
    this.voteImagePreview = voteImagePreview;
    this.voteName = voteName;
    this.voteTotalVotes = voteTotalVotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGuestBookVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGuestBookVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so that layout params are generated;
    // attaching is a separate step, which keeps one return path through bind.
    View root = inflater.inflate(R.layout.holder_guest_book_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGuestBookVoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides which id is reported: if both
      // vote_button and vote_name are missing, the exception names vote_button, because it is
      // checked first.
      id = R.id.progress_loading_img;
      ProgressLoading progressLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingImg == null) {
        break missingId;
      }

      id = R.id.vote_author;
      AppCompatTextView voteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (voteAuthor == null) {
        break missingId;
      }

      id = R.id.vote_button;
      Button voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      id = R.id.vote_image_preview;
      AppCompatImageView voteImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (voteImagePreview == null) {
        break missingId;
      }

      id = R.id.vote_name;
      AppCompatTextView voteName = ViewBindings.findChildViewById(rootView, id);
      if (voteName == null) {
        break missingId;
      }

      id = R.id.vote_total_votes;
      AppCompatTextView voteTotalVotes = ViewBindings.findChildViewById(rootView, id);
      if (voteTotalVotes == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      return new HolderGuestBookVoteBinding((LinearLayout) rootView, progressLoadingImg, voteAuthor,
          voteButton, voteImagePreview, voteName, voteTotalVotes);
    }
    // Only a break gets here, and id then holds the last id that was tried, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
