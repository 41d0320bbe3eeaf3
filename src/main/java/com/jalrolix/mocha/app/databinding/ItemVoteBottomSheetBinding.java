/*
 * Binds the item_vote_bottom_sheet layout, a RelativeLayout root with a CheckBox and two text
 * views. inflate creates the views and calls bind. bind resolves cb_option, tv_num_vote and
 * tv_poll_name in that order and throws, naming the first one absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemVoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOption;

  @NonNull
  public final AppCompatTextView tvNumVote;

  @NonNull
  public final AppCompatTextView tvPollName;

  private ItemVoteBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbOption, @NonNull AppCompatTextView tvNumVote,
      @NonNull AppCompatTextView tvPollName) {
    this.rootView = rootView;
    this.cbOption = cbOption;
    this.tvNumVote = tvNumVote;
    this.tvPollName = tvPollName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new view rather than parent, which is what
    // bind needs; parent only supplies the layout params.
    View root = inflater.inflate(R.layout.item_vote_bottom_sheet, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_option;
      CheckBox cbOption = ViewBindings.findChildViewById(rootView, id);
      if (cbOption == null) {
        break missingId;
      }

      id = R.id.tv_num_vote;
      AppCompatTextView tvNumVote = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVote == null) {
        break missingId;
      }

      id = R.id.tv_poll_name;
      AppCompatTextView tvPollName = ViewBindings.findChildViewById(rootView, id);
      if (tvPollName == null) {
        break missingId;
      }

      // The root cast comes last here, after all three lookups, so a non-RelativeLayout root with
      // all children present throws ClassCastException rather than the missing-view exception.
      return new ItemVoteBottomSheetBinding((RelativeLayout) rootView, cbOption, tvNumVote,
          tvPollName);
    }
    // For example, if tv_num_vote is absent, id was last set to R.id.tv_num_vote and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
