/*
 * Gathers the views of the ab_onmedia_title_like layout into typed final fields: a close image, a
 * title, a like image, an overflow image and the layout_option group. inflate produces the view
 * tree and passes it to bind, which checks each child ID in turn and throws for the first one that
 * is missing. absActionBar is not looked up; it is the root itself, so it and getRoot refer to the
 * same RelativeLayout.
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

public final class AbOnmediaTitleLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abClose;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final RelativeLayout absActionBar;

  @NonNull
  public final AppCompatImageView imgLikeContentAb;

  @NonNull
  public final AppCompatImageView imgOverFlow;

  @NonNull
  public final RelativeLayout layoutOption;

  /**
   * Private; only bind creates instances, after its five lookups all succeeded.
   */
  private AbOnmediaTitleLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abClose, @NonNull AppCompatTextView abTitle,
      @NonNull RelativeLayout absActionBar, @NonNull AppCompatImageView imgLikeContentAb,
      @NonNull AppCompatImageView imgOverFlow, @NonNull RelativeLayout layoutOption) {
    this.rootView = rootView;
    this.abClose = abClose;
    this.abTitle = abTitle;
    this.absActionBar = absActionBar;
    this.imgLikeContentAb = imgLikeContentAb;
    this.imgOverFlow = imgOverFlow;
    this.layoutOption = layoutOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbOnmediaTitleLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbOnmediaTitleLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps attaching under this method's control; with attachToParent
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ab_onmedia_title_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbOnmediaTitleLikeBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // If ab_close and layout_option are both absent, the error names ab_close, the earlier of the
    // two.
    missingId: {
      id = R.id.ab_close;
      AppCompatImageView abClose = ViewBindings.findChildViewById(rootView, id);
      if (abClose == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // The root fills absActionBar without a search; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout absActionBar = (RelativeLayout) rootView;

      id = R.id.img_like_content_ab;
      AppCompatImageView imgLikeContentAb = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeContentAb == null) {
        break missingId;
      }

      id = R.id.img_over_flow;
      AppCompatImageView imgOverFlow = ViewBindings.findChildViewById(rootView, id);
      if (imgOverFlow == null) {
        break missingId;
      }

      id = R.id.layout_option;
      RelativeLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      return new AbOnmediaTitleLikeBinding((RelativeLayout) rootView, abClose, abTitle, absActionBar,
          imgLikeContentAb, imgOverFlow, layoutOption);
    }
    // getResourceName yields a package:id/name string for the failed ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
