/*
 * Binds the total feed item layout, which adds a user-state container and two AppCompatTextViews
 * to the feed, divider and layout_feed children shared with the other feed holders. inflate
 * creates the tree from the layout resource and calls bind. bind looks up all seven children by id
 * in declaration order, then builds the binding with the LinearLayout root. The first child not
 * found ends construction with a NullPointerException naming its resource, so a returned binding
 * never holds a null reference.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderOnmediaFeedsTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout feed;

  @NonNull
  public final View layoutDividerComment;

  @NonNull
  public final View layoutFakeDivider;

  @NonNull
  public final LinearLayout layoutFeed;

  @NonNull
  public final RelativeLayout layoutUserState;

  @NonNull
  public final AppCompatTextView tvwUserState;

  @NonNull
  public final AppCompatTextView tvwUserStateAction;

  /**
   * Takes the root plus seven children in field order; bind is its only caller and has already
   * checked each one for null.
   */
  private HolderOnmediaFeedsTotalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feed, @NonNull View layoutDividerComment,
      @NonNull View layoutFakeDivider, @NonNull LinearLayout layoutFeed,
      @NonNull RelativeLayout layoutUserState, @NonNull AppCompatTextView tvwUserState,
      @NonNull AppCompatTextView tvwUserStateAction) {
    this.rootView = rootView;
    this.feed = feed;
    this.layoutDividerComment = layoutDividerComment;
    this.layoutFakeDivider = layoutFakeDivider;
    this.layoutFeed = layoutFeed;
    this.layoutUserState = layoutUserState;
    this.tvwUserState = tvwUserState;
    this.tvwUserStateAction = tvwUserStateAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnmediaFeedsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnmediaFeedsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root layout params suited to
    // that parent. The view joins the parent only through the explicit addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_onmedia_feeds_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnmediaFeedsTotalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    // Seven sequential lookups, each reassigning id before it runs. If the first six succeed and
    // tvw_user_state_action is missing, id ends as R.id.tvw_user_state_action and the message
    // names it. If layout_user_state is missing, the two text views after it are never searched
    // for.
    missingId: {
      id = R.id.feed;
      RelativeLayout feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.layout_divider_comment;
      View layoutDividerComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividerComment == null) {
        break missingId;
      }

      id = R.id.layout_fake_divider;
      View layoutFakeDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeDivider == null) {
        break missingId;
      }

      id = R.id.layout_feed;
      LinearLayout layoutFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeed == null) {
        break missingId;
      }

      id = R.id.layout_user_state;
      RelativeLayout layoutUserState = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserState == null) {
        break missingId;
      }

      id = R.id.tvw_user_state;
      AppCompatTextView tvwUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvwUserState == null) {
        break missingId;
      }

      id = R.id.tvw_user_state_action;
      AppCompatTextView tvwUserStateAction = ViewBindings.findChildViewById(rootView, id);
      if (tvwUserStateAction == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; another root type would raise
      // ClassCastException here after all lookups had succeeded.
      return new HolderOnmediaFeedsTotalBinding((LinearLayout) rootView, feed,
          layoutDividerComment, layoutFakeDivider, layoutFeed, layoutUserState, tvwUserState,
          tvwUserStateAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
