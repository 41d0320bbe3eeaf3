/*
 * Binds the normal home news item layout. inflate creates it and passes the root to bind, which
 * looks up nine required children by id in a fixed order and wraps them together with the root.
 * The root is exposed twice, as the private rootView behind getRoot and as the public
 * holderParent, so both reach the same LinearLayout. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;
import com.jalrolix.mocha.module.newdetails.view.TextViewWithImages;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemNewsHomeNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnListen;

  /**
   * Same object as getRoot(); bind takes it from the root view itself rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout holderParent;

  @NonNull
  public final AppCompatImageView imvDot;

  @NonNull
  public final RoundedImageView imvImage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Declared as a plain View, so a widget of any type with this id passes binding, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BaseTextView tvCategory;

  @NonNull
  public final BaseTextView tvDate;

  @NonNull
  public final TextViewWithImages tvTitle;

  private ItemNewsHomeNormalBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView btnListen,
      @NonNull LinearLayout holderParent, @NonNull AppCompatImageView imvDot,
      @NonNull RoundedImageView imvImage, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutRoot, @NonNull View line, @NonNull BaseTextView tvCategory,
      @NonNull BaseTextView tvDate, @NonNull TextViewWithImages tvTitle) {
    this.rootView = rootView;
    this.btnListen = btnListen;
    this.holderParent = holderParent;
    this.imvDot = imvDot;
    this.imvImage = imvImage;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not parent. Attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_news_home_normal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnListen;
      BaseTextView btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      // holderParent needs no lookup because it is the root. The cast throws ClassCastException
      // for a root that is not a LinearLayout, but only after btnListen has been found.
      LinearLayout holderParent = (LinearLayout) rootView;

      id = R.id.imvDot;
      AppCompatImageView imvDot = ViewBindings.findChildViewById(rootView, id);
      if (imvDot == null) {
        break missingId;
      }

      id = R.id.imvImage;
      RoundedImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      // The layout ids of the two containers use underscores (layout_content, layout_root) while
      // the fields are camel case. Renaming an id in the layout means changing the matching R.id
      // reference here.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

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

      id = R.id.tvCategory;
      BaseTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      BaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewWithImages tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first two arguments are the same root reference, cast twice.
      return new ItemNewsHomeNormalBinding((LinearLayout) rootView, btnListen, holderParent, imvDot,
          imvImage, layoutContent, layoutRoot, line, tvCategory, tvDate, tvTitle);
    }
    // Example: if line is absent, id holds R.id.line, so the exception names that entry, and
    // tvCategory, tvDate and tvTitle are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
