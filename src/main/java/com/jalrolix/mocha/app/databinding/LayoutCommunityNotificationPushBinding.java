/*
 * Wraps the layout_community_notification_push layout: inflate builds the view tree, optionally
 * adds it to a parent, then hands it to bind. bind looks up one image view and two text views and
 * keeps them with the root in a holder whose fields never change. The first required child that
 * cannot be found aborts bind with a NullPointerException naming that id, so callers get either a
 * complete binding or none.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutCommunityNotificationPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNameCommunity;

  private LayoutCommunityNotificationPushBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvNameCommunity) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvNameCommunity = tvNameCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityNotificationPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityNotificationPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_notification_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityNotificationPushBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when the id is absent.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_community;
      TextView tvNameCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCommunity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCommunityNotificationPushBinding((RelativeLayout) rootView, ivIcon, tvDesc,
          tvNameCommunity);
    }
    // This is reached only through a break, so id holds the first lookup that failed; a missing
    // tv_desc yields a message ending in ":id/tv_desc" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
