/*
 * Binds the holder_vote_item_detail layout, whose only required child is the holder_vote_content
 * text view, to a typed field. The inflate methods attach the root by hand when asked and then
 * call bind. bind throws if the child is absent and casts the root to LinearLayout.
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

public final class HolderVoteItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView holderVoteContent;

  private HolderVoteItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView holderVoteContent) {
    this.rootView = rootView;
    this.holderVoteContent = holderVoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoteItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVoteItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.holder_vote_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVoteItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.holder_vote_content;
      AppCompatTextView holderVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (holderVoteContent == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root of any type other than LinearLayout fails
      // the cast here.
      return new HolderVoteItemDetailBinding((LinearLayout) rootView, holderVoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
