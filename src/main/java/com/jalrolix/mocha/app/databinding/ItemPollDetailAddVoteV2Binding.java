/*
 * Binds the item_poll_detail_add_vote_v2 layout: a LinearLayout root with an add icon and a
 * RoundTextView bound under the pollLayout id. The inflate overloads produce the view and call
 * bind. bind checks the two children in order, reuses the root as rootItemPollDetail, and throws a
 * NullPointerException naming any child it cannot find.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemPollDetailAddVoteV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * Typed as RoundTextView here; the view found under the pollLayout id must be that class.
   */
  @NonNull
  public final RoundTextView pollLayout;

  /**
   * The same LinearLayout as rootView, so it needs no lookup.
   */
  @NonNull
  public final LinearLayout rootItemPollDetail;

  private ItemPollDetailAddVoteV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull RoundTextView pollLayout,
      @NonNull LinearLayout rootItemPollDetail) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.pollLayout = pollLayout;
    this.rootItemPollDetail = rootItemPollDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollDetailAddVoteV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollDetailAddVoteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the parent only shapes the layout params; the root is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_poll_detail_add_vote_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollDetailAddVoteV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records id before searching, so a break leaves the failing id behind for the
      // error message.
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.pollLayout;
      RoundTextView pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }

      // The root is cast here after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootItemPollDetail = (LinearLayout) rootView;

      return new ItemPollDetailAddVoteV2Binding((LinearLayout) rootView, ivAdd, pollLayout,
          rootItemPollDetail);
    }
    // For example, a missing add icon reaches this line with id set to R.id.iv_add, and the
    // message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
