/*
 * Gives typed, non-null references to the eight views of the activity_search_member_community
 * layout. inflate builds the tree and hands its root to bind, which can also be used on an
 * existing tree. bind checks each view in a fixed order and builds an instance through the private
 * constructor only if none is missing; otherwise it throws NullPointerException with the first
 * missing id's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

public final class ActivitySearchMemberCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RoundRelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView rcvMember;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  /**
   * Only bind calls this, after every argument has passed its null check; nothing is looked up or
   * checked here.
   */
  private ActivitySearchMemberCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull RelativeLayout layoutEmpty,
      @NonNull RoundRelativeLayout layoutHeader, @NonNull RecyclerView rcvMember,
      @NonNull AppCompatTextView tvDescEmpty, @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.rcvMember = rcvMember;
    this.tvDescEmpty = tvDescEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, which keeps the returned view the layout root itself, as bind
    // needs, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_search_member_community, parent, false);
    // Needs a non-null parent when true; the root is added before bind, so it stays in parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found,
    // skipping the return.
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RoundRelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // A view with id rcv_member that is not a RecyclerView throws ClassCastException on this
      // assignment rather than being reported as missing.
      id = R.id.rcv_member;
      RecyclerView rcvMember = ViewBindings.findChildViewById(rootView, id);
      if (rcvMember == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      // Last check; after it, all eight locals are non-null.
      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // The root cast comes last, so a missing view is reported before any ClassCastException from
      // a root that is not a RelativeLayout.
      return new ActivitySearchMemberCommunityBinding((RelativeLayout) rootView, edtSearch, ivBack,
          ivClear, layoutEmpty, layoutHeader, rcvMember, tvDescEmpty, tvTitleEmpty);
    }
    // Gives package:type/entry form. For example, if both tv_desc_empty and tv_title_empty are
    // missing, only tv_desc_empty is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
