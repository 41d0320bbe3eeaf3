/*
 * Binds a news list row whose root is a RelativeLayout holding two images, a divider view, three
 * BaseTextView labels and an inner RelativeLayout. The root is exposed twice: privately for
 * getRoot and publicly as holderParent. layoutRoot, by contrast, is a separate child found by id.
 * bind checks the six children in declaration order and throws a NullPointerException naming the
 * first absent one. Since inflate always ends in bind, both routes give a binding with every field
 * set.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, taken by cast rather than by id lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout holderParent;

  @NonNull
  public final AppCompatImageView imvDot;

  @NonNull
  public final AppCompatImageView imvImage;

  /**
   * Distinct from holderParent: it is looked up under the id layout_root, so bind throws unless
   * the layout has a child RelativeLayout with that id.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final BaseTextView tvDate;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvViews;

  private ItemNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holderParent, @NonNull AppCompatImageView imvDot,
      @NonNull AppCompatImageView imvImage, @NonNull RelativeLayout layoutRoot, @NonNull View line,
      @NonNull BaseTextView tvDate, @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvViews) {
    this.rootView = rootView;
    this.holderParent = holderParent;
    this.imvDot = imvDot;
    this.imvImage = imvImage;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout holderParent = (RelativeLayout) rootView;

      id = R.id.imvDot;
      AppCompatImageView imvDot = ViewBindings.findChildViewById(rootView, id);
      if (imvDot == null) {
        break missingId;
      }

      id = R.id.imvImage;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel-cased. A missing view is
      // reported by its resource name, so the message ends in :id/layout_root.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDate;
      BaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViews;
      BaseTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new ItemNewsBinding((RelativeLayout) rootView, holderParent, imvDot, imvImage,
          layoutRoot, line, tvDate, tvTitle, tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
