/*
 * Binds the activity_add_member_community layout under a RelativeLayout root: a search row, two
 * contact lists, a selected-contacts section with its divider, a loading view, an add-member
 * button and several text labels. bind walks eighteen required children by id, one after another,
 * and builds the binding only when every lookup succeeds. The first null lookup ends the walk and
 * becomes a NullPointerException naming that resource. Both inflate overloads create the tree and
 * then call bind, so the fields are non-null whichever entry point is used.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ActivityAddMemberCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReengSearchView edtSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutAddMember;

  @NonNull
  public final RelativeLayout layoutContactSelected;

  /**
   * Typed as plain View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineContactSelected;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LoadingViewSC loadingView;

  /**
   * One of two RecyclerView children, resolved from rcv_contact and rcv_contact_selected. Because
   * both share a type, swapping them in the constructor call would compile and silently exchange
   * the lists.
   */
  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final RecyclerView rcvContactSelected;

  @NonNull
  public final RoundTextView tvAddMember;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvEmptyList;

  @NonNull
  public final AppCompatTextView tvShareLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleSearchList;

  /**
   * Private and positional, and called only from bind. It has several runs of same-typed
   * parameters: six AppCompatTextViews in a row, plus pairs of image views, RelativeLayouts, Views
   * and RecyclerViews. Reordering any of these arguments still compiles but binds the wrong views.
   */
  private ActivityAddMemberCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull ReengSearchView edtSearch, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearch, @NonNull RelativeLayout layoutAddMember,
      @NonNull RelativeLayout layoutContactSelected, @NonNull View line,
      @NonNull View lineContactSelected, @NonNull LinearLayout llSearch,
      @NonNull LoadingViewSC loadingView, @NonNull RecyclerView rcvContact,
      @NonNull RecyclerView rcvContactSelected, @NonNull RoundTextView tvAddMember,
      @NonNull AppCompatTextView tvContact, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvEmptyList, @NonNull AppCompatTextView tvShareLink,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleSearchList) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutAddMember = layoutAddMember;
    this.layoutContactSelected = layoutContactSelected;
    this.line = line;
    this.lineContactSelected = lineContactSelected;
    this.llSearch = llSearch;
    this.loadingView = loadingView;
    this.rcvContact = rcvContact;
    this.rcvContactSelected = rcvContactSelected;
    this.tvAddMember = tvAddMember;
    this.tvContact = tvContact;
    this.tvCount = tvCount;
    this.tvEmptyList = tvEmptyList;
    this.tvShareLink = tvShareLink;
    this.tvTitle = tvTitle;
    this.tvTitleSearchList = tvTitleSearchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container layout params and no attachment.
   */
  @NonNull
  public static ActivityAddMemberCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_add_member_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberCommunityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Starts the fixed lookup order. If edt_search and any later view are both missing, only
      // edt_search is reported.
      id = R.id.edt_search;
      ReengSearchView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ivSearch and llSearch use camelCase ids while their neighbours use snake_case. Renaming
      // either in the layout must keep these R.id names matching.
      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_add_member;
      RelativeLayout layoutAddMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMember == null) {
        break missingId;
      }

      id = R.id.layout_contact_selected;
      RelativeLayout layoutContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactSelected == null) {
        break missingId;
      }

      // Looked up as a generic View, so any widget type carrying this id passes the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_contact_selected;
      View lineContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineContactSelected == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The generic result of findChildViewById is cast to LoadingViewSC on assignment. A view
      // with this id but a different class fails with ClassCastException rather than with the
      // missing-view exception.
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_contact;
      RecyclerView rcvContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvContact == null) {
        break missingId;
      }

      id = R.id.rcv_contact_selected;
      RecyclerView rcvContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcvContactSelected == null) {
        break missingId;
      }

      id = R.id.tv_add_member;
      RoundTextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      AppCompatTextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      AppCompatTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_search_list;
      AppCompatTextView tvTitleSearchList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearchList == null) {
        break missingId;
      }

      // All eighteen lookups succeeded by this point. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityAddMemberCommunityBinding((RelativeLayout) rootView, edtSearch, ivClose,
          ivSearch, layoutAddMember, layoutContactSelected, line, lineContactSelected, llSearch,
          loadingView, rcvContact, rcvContactSelected, tvAddMember, tvContact, tvCount, tvEmptyList,
          tvShareLink, tvTitle, tvTitleSearchList);
    }
    // id holds whichever resource broke the block. For example, it is R.id.tv_count when every
    // view up to tv_contact was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
