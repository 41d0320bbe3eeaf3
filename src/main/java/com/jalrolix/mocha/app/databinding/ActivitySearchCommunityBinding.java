/*
 * Gives typed, non-null references to the nine views of the activity_search_community layout.
 * Either inflate method builds the tree and passes its root to bind, and bind can also be called
 * on an existing tree. bind looks the views up in a fixed order and builds an instance through the
 * private constructor only when all are found; otherwise it throws NullPointerException naming the
 * first missing id.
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
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

public final class ActivitySearchCommunityBinding implements ViewBinding {
  /**
   * The container that bind searched, cast to RelativeLayout there and returned unchanged by
   * getRoot.
   */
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

  /**
   * LoadingViewSC is a project class; the view with id loading_view must be of that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  private ActivitySearchCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull RelativeLayout layoutEmpty,
      @NonNull RoundRelativeLayout layoutHeader, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView rcvSearch, @NonNull AppCompatTextView tvDescEmpty,
      @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.loadingView = loadingView;
    this.rcvSearch = rcvSearch;
    this.tvDescEmpty = tvDescEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no LayoutParams to be applied to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root, not parent, while parent still shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.activity_search_community, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the root
    // is attached before bind, so a failed lookup leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the code after this block, with id still set to the view that
    // was not found.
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

      // Order matters for reporting: the first missing id in this sequence is the one named, even
      // if later ones are also missing.
      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_search;
      RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      // Final lookup; past it, all nine locals are non-null.
      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a missing view is reported before a
      // non-RelativeLayout root can cause ClassCastException.
      return new ActivitySearchCommunityBinding((RelativeLayout) rootView, edtSearch, ivBack,
          ivClear, layoutEmpty, layoutHeader, loadingView, rcvSearch, tvDescEmpty, tvTitleEmpty);
    }
    // Resolves the id to package:type/entry form and appends it to the message; for example, a
    // missing iv_clear gives a name ending in :id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
