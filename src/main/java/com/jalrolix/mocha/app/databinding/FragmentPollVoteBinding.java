/*
 * Holds typed references to the views of the fragment_poll_vote layout: a RecyclerView and an
 * empty-state text view under a RelativeLayout root. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by id and calls the private constructor only after
 * both are found, so every public field is non-null once an instance exists. Code that already has
 * the inflated root can call bind on it directly.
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

public final class FragmentPollVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recVote;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentPollVoteBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recVote,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.recVote = recVote;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attachment is
    // left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poll_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollVoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.rec_vote;
      RecyclerView recVote = ViewBindings.findChildViewById(rootView, id);
      if (recVote == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentPollVoteBinding((RelativeLayout) rootView, recVote, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
