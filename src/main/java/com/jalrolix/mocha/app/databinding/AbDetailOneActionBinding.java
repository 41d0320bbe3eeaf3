/*
 * Binds the ab_detail_one_action layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which finds the back button, more button and title beneath that root, or
 * throws naming the first ID it could not find. The root, a RelativeLayout, fills both the private
 * rootView and the public abDetail, so those two fields are one object. All fields are final and
 * set once, in the private constructor that bind calls.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class AbDetailOneActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final RelativeLayout abDetail;

  @NonNull
  public final AppCompatImageView abMoreBtn;

  @NonNull
  public final EllipsisTextView abTitle;

  private AbDetailOneActionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull RelativeLayout abDetail,
      @NonNull AppCompatImageView abMoreBtn, @NonNull EllipsisTextView abTitle) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    // Receives the same root object as rootView, because bind passes the cast root for both.
    this.abDetail = abDetail;
    this.abMoreBtn = abMoreBtn;
    this.abTitle = abTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbDetailOneActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbDetailOneActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.ab_detail_one_action, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbDetailOneActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that isn't a RelativeLayout throws
      // ClassCastException here instead of the missing-ID error.
      RelativeLayout abDetail = (RelativeLayout) rootView;

      id = R.id.ab_more_btn;
      AppCompatImageView abMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (abMoreBtn == null) {
        break missingId;
      }

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      return new AbDetailOneActionBinding((RelativeLayout) rootView, abBackBtn, abDetail,
          abMoreBtn, abTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
