/*
 * Binds a community bottom-sheet layout whose root is a RelativeLayout. It holds a rounded avatar
 * image, three text views and a rounded text view at the top. inflate creates the views and defers
 * to bind. bind resolves the five children by their snake_case ids and returns a holder only if
 * every one is present; otherwise it throws with the resource name of the first absent view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutBottomSheetCommunityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot hands out this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final RoundTextView viewTop;

  private LayoutBottomSheetCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvMember, @NonNull AppCompatTextView tvName,
      @NonNull RoundTextView viewTop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own RelativeLayout root, which bind needs,
    // while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_community, parent, false);
    // Assumes a non-null parent whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCommunityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has this id but is not a RoundedImageView fails with ClassCastException, not the
      // missing-view error.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_member;
      AppCompatTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_top;
      // The last lookup. Passing it means all five children exist, since each earlier null breaks
      // out of the block.
      RoundTextView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new LayoutBottomSheetCommunityBinding((RelativeLayout) rootView, ivAvatar, tvDesc,
          tvMember, tvName, viewTop);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which view, such as tv_member, was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
