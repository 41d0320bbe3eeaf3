/*
 * Holds typed references to the views of the activity_select_video layout: a list, a progress
 * wheel, a toolbar and an empty-list text view under a LinearLayout root. Both inflate methods
 * build the view tree and end in bind. bind looks up each child by id in a fixed order and stops
 * at the first one it cannot find, so every public field of a returned instance is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressWheel;

public final class ActivitySelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressWheel progressWatchVideo;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvwEmptyList;

  private ActivitySelectVideoBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull ProgressWheel progressWatchVideo, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView tvwEmptyList) {
    this.rootView = rootView;
    this.listView = listView;
    this.progressWatchVideo = progressWatchVideo;
    this.toolBar = toolBar;
    this.tvwEmptyList = tvwEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // afterward by addView, so a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after any break the message can name the
    // exact id that was missing.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_watch_video;
      ProgressWheel progressWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressWatchVideo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvw_empty_list;
      AppCompatTextView tvwEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvwEmptyList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivitySelectVideoBinding((LinearLayout) rootView, listView, progressWatchVideo,
          toolBar, tvwEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
