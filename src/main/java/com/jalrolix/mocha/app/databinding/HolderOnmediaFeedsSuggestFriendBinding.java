/*
 * Binds the suggested-friends feed item layout, which, unlike the other feed holders here, holds
 * an open-all image, a divider, a RecyclerView for the friend list and an EllipsisTextView title.
 * inflate builds the tree and calls bind. bind resolves the four children by id, in order, and
 * passes them with the LinearLayout root to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming that child's resource, so a returned binding always has all
 * four references.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class HolderOnmediaFeedsSuggestFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgOpenAll;

  @NonNull
  public final View layoutFakeDivider;

  @NonNull
  public final RecyclerView scrollListFriend;

  @NonNull
  public final EllipsisTextView tvwTitleSuggestFriend;

  private HolderOnmediaFeedsSuggestFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgOpenAll, @NonNull View layoutFakeDivider,
      @NonNull RecyclerView scrollListFriend, @NonNull EllipsisTextView tvwTitleSuggestFriend) {
    this.rootView = rootView;
    this.imgOpenAll = imgOpenAll;
    this.layoutFakeDivider = layoutFakeDivider;
    this.scrollListFriend = scrollListFriend;
    this.tvwTitleSuggestFriend = tvwTitleSuggestFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnmediaFeedsSuggestFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the view is added to it separately,
   * and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static HolderOnmediaFeedsSuggestFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_onmedia_feeds_suggest_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go img_open_all, layout_fake_divider, scroll_list_friend, tvw_title_suggest_friend and
   * stop at the first null. With only scroll_list_friend absent, the first two succeed, id is left
   * at R.id.scroll_list_friend, and the title lookup is skipped.
   */
  @NonNull
  public static HolderOnmediaFeedsSuggestFriendBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.img_open_all;
      AppCompatImageView imgOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenAll == null) {
        break missingId;
      }

      id = R.id.layout_fake_divider;
      View layoutFakeDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeDivider == null) {
        break missingId;
      }

      id = R.id.scroll_list_friend;
      // Typed as RecyclerView through the generic lookup, so a child with this id but of another
      // class throws ClassCastException on assignment instead of being reported as missing.
      RecyclerView scrollListFriend = ViewBindings.findChildViewById(rootView, id);
      if (scrollListFriend == null) {
        break missingId;
      }

      id = R.id.tvw_title_suggest_friend;
      EllipsisTextView tvwTitleSuggestFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleSuggestFriend == null) {
        break missingId;
      }

      return new HolderOnmediaFeedsSuggestFriendBinding((LinearLayout) rootView, imgOpenAll,
          layoutFakeDivider, scrollListFriend, tvwTitleSuggestFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
