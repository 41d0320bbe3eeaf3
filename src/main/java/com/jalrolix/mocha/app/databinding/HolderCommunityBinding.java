/*
 * Binds a layout with a RelativeLayout root to eight public view fields, several of them
 * app-specific view classes. Creation runs through inflate, then bind, then the private
 * constructor; bind looks up seven children in a fixed order and throws NullPointerException
 * naming the first missing one. The root is exposed both through getRoot and as layoutRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's RoundedImageView, so the view under iv_avatar must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivOffNotify;

  @NonNull
  public final RelativeLayout layoutAvatar;

  /**
   * Not looked up; bind stores the root view itself here.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final EllipsisTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLastTime;

  @NonNull
  public final TextDrawableView tvName;

  @NonNull
  public final RoundTextView tvNumberUnread;

  private HolderCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivOffNotify,
      @NonNull RelativeLayout layoutAvatar, @NonNull RelativeLayout layoutRoot,
      @NonNull EllipsisTextView tvContent, @NonNull AppCompatTextView tvLastTime,
      @NonNull TextDrawableView tvName, @NonNull RoundTextView tvNumberUnread) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOffNotify = ivOffNotify;
    this.layoutAvatar = layoutAvatar;
    this.layoutRoot = layoutRoot;
    this.tvContent = tvContent;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
    this.tvNumberUnread = tvNumberUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the parent, when given, only supplies layout params, and
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.holder_community, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCommunityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_off_notify;
      AppCompatImageView ivOffNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivOffNotify == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // This cast also checks the root type: a root that is not a RelativeLayout throws
      // ClassCastException before tv_content is looked up.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_content;
      // The id must map to the app's EllipsisTextView; a plain TextView here would fail the
      // assignment rather than return null.
      EllipsisTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      AppCompatTextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextDrawableView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup in the order; if it fails, the exception names tv_number_unread even when the
      // earlier views were all found.
      id = R.id.tv_number_unread;
      RoundTextView tvNumberUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUnread == null) {
        break missingId;
      }

      return new HolderCommunityBinding((RelativeLayout) rootView, ivAvatar, ivOffNotify,
          layoutAvatar, layoutRoot, tvContent, tvLastTime, tvName, tvNumberUnread);
    }
    // id holds the failing id at this point, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
