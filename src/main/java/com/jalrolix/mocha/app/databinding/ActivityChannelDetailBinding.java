/*
 * Wraps the activity_channel_detail layout in typed references to two image views, a RecyclerView,
 * a header RelativeLayout, a SwipyRefreshLayout and a title text view. inflate parses the layout
 * with attachToRoot false, adds it to a parent only when attachToParent is true, and then calls
 * bind on the root. bind finds each child by id in a fixed order and builds the holder through the
 * private constructor. If any child is missing, it throws a NullPointerException carrying that
 * view's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;

public final class ActivityChannelDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final RecyclerView listVideo;

  @NonNull
  public final RelativeLayout reHeader;

  @NonNull
  public final SwipyRefreshLayout refreshVideos;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller, and it calls it only after all six lookups have succeeded.
   */
  private ActivityChannelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivUpload,
      @NonNull RecyclerView listVideo, @NonNull RelativeLayout reHeader,
      @NonNull SwipyRefreshLayout refreshVideos, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUpload = ivUpload;
    this.listVideo = listVideo;
    this.reHeader = reHeader;
    this.refreshVideos = refreshVideos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must not attach here, or it would return the parent rather than the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_channel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelDetailBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    // Every step sets id first; if, for example, ivBack and ivUpload are found but listVideo is
    // not, the break leaves id at R.id.listVideo and the remaining views are never searched.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.listVideo;
      RecyclerView listVideo = ViewBindings.findChildViewById(rootView, id);
      if (listVideo == null) {
        break missingId;
      }

      id = R.id.reHeader;
      RelativeLayout reHeader = ViewBindings.findChildViewById(rootView, id);
      if (reHeader == null) {
        break missingId;
      }

      // This lookup uses the library's own SwipyRefreshLayout type, so the view in the layout must
      // be that class for the returned reference to hold it.
      id = R.id.refreshVideos;
      SwipyRefreshLayout refreshVideos = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideos == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityChannelDetailBinding((RelativeLayout) rootView, ivBack, ivUpload,
          listVideo, reHeader, refreshVideos, tvTitle);
    }
    // Reached only by a break; the message names the missing view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
