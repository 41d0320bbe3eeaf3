/*
 * Binds the item_failed layout: a RelativeLayout root with two AppCompatImageViews and a
 * BaseTextView. bind looks up each child by id and throws a NullPointerException naming the first
 * one it could not find. The root is stored twice, privately as rootView_ for getRoot() and
 * publicly as rootView, and both fields refer to the same RelativeLayout.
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
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

public final class ItemFailedBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this name apart from the public field rootView, which holds the
   * same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imvRefresh;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BaseTextView tvLoadFail;

  /**
   * bind passes the same root object as both rootView and rootView2.
   */
  private ItemFailedBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imvRefresh, @NonNull RelativeLayout rootView2,
      @NonNull BaseTextView tvLoadFail) {
    this.rootView_ = rootView;
    this.imageView = imageView;
    this.imvRefresh = imvRefresh;
    this.rootView = rootView2;
    this.tvLoadFail = tvLoadFail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imvRefresh;
      AppCompatImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after imageView and imvRefresh were found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tvLoadFail;
      BaseTextView tvLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFail == null) {
        break missingId;
      }

      return new ItemFailedBinding((RelativeLayout) rootView, imageView, imvRefresh, rootView2,
          tvLoadFail);
    }
    // Reached only through a break; id holds the lookup that returned null, converted here to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
