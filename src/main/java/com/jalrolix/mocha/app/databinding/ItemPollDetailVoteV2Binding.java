/*
 * Binds the item_poll_detail_vote_v2 layout, a LinearLayout row holding a checkbox image and a
 * PollLayout. inflate builds the row and passes its root to bind. bind resolves the checkbox, then
 * the PollLayout, exposes the root again as rootItemPollDetail, and throws on the first id it
 * cannot find, so every field of a returned holder is set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.PollLayout;

public final class ItemPollDetailVoteV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final PollLayout pollLayout;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout rootItemPollDetail;

  private ItemPollDetailVoteV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheckbox, @NonNull PollLayout pollLayout,
      @NonNull LinearLayout rootItemPollDetail) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.pollLayout = pollLayout;
    this.rootItemPollDetail = rootItemPollDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollDetailVoteV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollDetailVoteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false; otherwise the addView call below
    // fails.
    View root = inflater.inflate(R.layout.item_poll_detail_vote_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollDetailVoteV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The checkbox is looked up first; id is set before the search so the catch-all below can
      // name it.
      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // The view under this id must be a PollLayout, not just any View.
      id = R.id.pollLayout;
      PollLayout pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup, so this step cannot fail on a missing id.
      LinearLayout rootItemPollDetail = (LinearLayout) rootView;

      return new ItemPollDetailVoteV2Binding((LinearLayout) rootView, ivCheckbox, pollLayout,
          rootItemPollDetail);
    }
    // Reached only through a break, and turns the last assigned id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
