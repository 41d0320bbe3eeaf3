/*
 * Holds typed references to the views of a feed item's user-info header: avatar, name and time
 * texts, status and comment texts, a report icon, and an action list. inflate builds the tree from
 * item_onmedia_feed_user_info and passes its root to bind. bind resolves the 20 children by id in
 * sequence and also reuses the RelativeLayout root as viewFeedUserInfo. The first missing id stops
 * the work with a NullPointerException, so a constructed binding has no null fields. Nothing here
 * sets text, listeners or adapters; callers fill the views through the public fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemOnmediaFeedUserInfoBinding implements ViewBinding {
  /**
   * The same object as viewFeedUserInfo; bind passes the one root view into both constructor
   * slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgOnmediaAvatar;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final RelativeLayout layoutUserState;

  @NonNull
  public final RelativeLayout layoutUserStatus;

  /**
   * Only located here; nothing in this binding gives it an adapter or layout manager, so the
   * caller must attach both before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerviewListAction;

  @NonNull
  public final TagTextView tvwCommentFeed;

  @NonNull
  public final AppCompatTextView tvwOnmediaAvatar;

  /**
   * Typed as an AppCompatImageView, so callers get image setters on it, not text setters.
   */
  @NonNull
  public final AppCompatImageView tvwOnmediaDot;

  @NonNull
  public final AppCompatTextView tvwOnmediaTime;

  @NonNull
  public final AppCompatTextView tvwOnmediaTimeUserAction;

  @NonNull
  public final AppCompatTextView tvwOnmediaUser;

  @NonNull
  public final AppCompatTextView tvwOnmediaUserAction;

  @NonNull
  public final AppCompatTextView tvwOnmediaVtf;

  @NonNull
  public final TagTextView tvwStatus;

  @NonNull
  public final AppCompatTextView tvwTotalAction;

  @NonNull
  public final AppCompatTextView tvwUserState;

  @NonNull
  public final AppCompatTextView tvwUserStateAction;

  /**
   * The root itself rather than a child found by id, so hiding it hides the entire header.
   */
  @NonNull
  public final RelativeLayout viewFeedUserInfo;

  @NonNull
  public final LinearLayout viewListAction;

  /**
   * Private, so the only way to obtain an instance is bind, after all 21 child arguments have been
   * checked.
   */
  private ItemOnmediaFeedUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgOnmediaAvatar, @NonNull AppCompatImageView ivReport,
      @NonNull FrameLayout layoutAvatar, @NonNull RelativeLayout layoutUserInfo,
      @NonNull RelativeLayout layoutUserState, @NonNull RelativeLayout layoutUserStatus,
      @NonNull RecyclerView recyclerviewListAction, @NonNull TagTextView tvwCommentFeed,
      @NonNull AppCompatTextView tvwOnmediaAvatar, @NonNull AppCompatImageView tvwOnmediaDot,
      @NonNull AppCompatTextView tvwOnmediaTime,
      @NonNull AppCompatTextView tvwOnmediaTimeUserAction,
      @NonNull AppCompatTextView tvwOnmediaUser, @NonNull AppCompatTextView tvwOnmediaUserAction,
      @NonNull AppCompatTextView tvwOnmediaVtf, @NonNull TagTextView tvwStatus,
      @NonNull AppCompatTextView tvwTotalAction, @NonNull AppCompatTextView tvwUserState,
      @NonNull AppCompatTextView tvwUserStateAction, @NonNull RelativeLayout viewFeedUserInfo,
      @NonNull LinearLayout viewListAction) {
    this.rootView = rootView;
    this.imgOnmediaAvatar = imgOnmediaAvatar;
    this.ivReport = ivReport;
    this.layoutAvatar = layoutAvatar;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserState = layoutUserState;
    this.layoutUserStatus = layoutUserStatus;
    this.recyclerviewListAction = recyclerviewListAction;
    this.tvwCommentFeed = tvwCommentFeed;
    this.tvwOnmediaAvatar = tvwOnmediaAvatar;
    this.tvwOnmediaDot = tvwOnmediaDot;
    this.tvwOnmediaTime = tvwOnmediaTime;
    this.tvwOnmediaTimeUserAction = tvwOnmediaTimeUserAction;
    this.tvwOnmediaUser = tvwOnmediaUser;
    this.tvwOnmediaUserAction = tvwOnmediaUserAction;
    this.tvwOnmediaVtf = tvwOnmediaVtf;
    this.tvwStatus = tvwStatus;
    this.tvwTotalAction = tvwTotalAction;
    this.tvwUserState = tvwUserState;
    this.tvwUserStateAction = tvwUserStateAction;
    this.viewFeedUserInfo = viewFeedUserInfo;
    this.viewListAction = viewListAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view with no parent LayoutParams. The caller must add getRoot to a
   * container before it is shown.
   */
  @NonNull
  public static ItemOnmediaFeedUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaFeedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case. The parent is used only for LayoutParams, so
    // the returned view is this item's RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.item_onmedia_feed_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaFeedUserInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom. If several ids are absent, the exception names only the first
      // one reached; if the layout lacks every child, that is img_onmedia_avatar.
      id = R.id.img_onmedia_avatar;
      CircleImageView imgOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgOnmediaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_state;
      RelativeLayout layoutUserState = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserState == null) {
        break missingId;
      }

      id = R.id.layout_user_status;
      RelativeLayout layoutUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview_list_action;
      RecyclerView recyclerviewListAction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewListAction == null) {
        break missingId;
      }

      // TagTextView is a project view type; findChildViewById returns it through a generic
      // unchecked cast. A view with this id but a different class would surface as
      // ClassCastException at this assignment, not as the missing-view error.
      id = R.id.tvw_comment_feed;
      TagTextView tvwCommentFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvwCommentFeed == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_avatar;
      AppCompatTextView tvwOnmediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaAvatar == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_dot;
      AppCompatImageView tvwOnmediaDot = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaDot == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_time;
      AppCompatTextView tvwOnmediaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaTime == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_time_user_action;
      AppCompatTextView tvwOnmediaTimeUserAction = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaTimeUserAction == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_user;
      AppCompatTextView tvwOnmediaUser = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaUser == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_user_action;
      AppCompatTextView tvwOnmediaUserAction = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaUserAction == null) {
        break missingId;
      }

      id = R.id.tvw_onmedia_vtf;
      AppCompatTextView tvwOnmediaVtf = ViewBindings.findChildViewById(rootView, id);
      if (tvwOnmediaVtf == null) {
        break missingId;
      }

      id = R.id.tvw_status;
      TagTextView tvwStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvwStatus == null) {
        break missingId;
      }

      id = R.id.tvw_total_action;
      AppCompatTextView tvwTotalAction = ViewBindings.findChildViewById(rootView, id);
      if (tvwTotalAction == null) {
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

      // The cast comes after the 19 lookups above. A missing child among them is therefore
      // reported before a wrong root type can raise ClassCastException.
      RelativeLayout viewFeedUserInfo = (RelativeLayout) rootView;

      // view_list_action is checked after the root cast, so a layout missing only this child fails
      // here, with id holding R.id.view_list_action.
      id = R.id.view_list_action;
      LinearLayout viewListAction = ViewBindings.findChildViewById(rootView, id);
      if (viewListAction == null) {
        break missingId;
      }

      // The cast root goes in both as rootView and as viewFeedUserInfo.
      return new ItemOnmediaFeedUserInfoBinding((RelativeLayout) rootView, imgOnmediaAvatar,
          ivReport, layoutAvatar, layoutUserInfo, layoutUserState, layoutUserStatus,
          recyclerviewListAction, tvwCommentFeed, tvwOnmediaAvatar, tvwOnmediaDot, tvwOnmediaTime,
          tvwOnmediaTimeUserAction, tvwOnmediaUser, tvwOnmediaUserAction, tvwOnmediaVtf, tvwStatus,
          tvwTotalAction, tvwUserState, tvwUserStateAction, viewFeedUserInfo, viewListAction);
    }
    // Runs only after a break. id still holds the failed lookup's id, which getResourceName turns
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
