/*
 * Binds a hot-news row in the news detail screen. Its RelativeLayout root holds a dot icon, a
 * RoundedImageView, a LinearLayout content group, an inner RelativeLayout, a divider, two
 * BaseTextView labels and a TextViewWithImages title. holderParent is the root itself, taken by
 * cast, while the other eight children are found by id. bind checks them in a fixed order and
 * throws a NullPointerException naming the first one absent; both inflate overloads end in bind.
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

public final class ItemNewsDetailHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as the private root field, so it is never looked up and can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout holderParent;

  @NonNull
  public final AppCompatImageView imvDot;

  @NonNull
  public final RoundedImageView imvImage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final BaseTextView tvCategory;

  @NonNull
  public final BaseTextView tvDate;

  /**
   * Declared as TextViewWithImages rather than BaseTextView, unlike the other labels. The lookup
   * returns whatever view carries the id, so the assignment throws ClassCastException if the
   * layout holds another type there.
   */
  @NonNull
  public final TextViewWithImages tvTitle;

  private ItemNewsDetailHotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holderParent, @NonNull AppCompatImageView imvDot,
      @NonNull RoundedImageView imvImage, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutRoot, @NonNull View line, @NonNull BaseTextView tvCategory,
      @NonNull BaseTextView tvDate, @NonNull TextViewWithImages tvTitle) {
    this.rootView = rootView;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row rather than parent while still taking layout
    // params from parent. The manual addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_news_detail_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailHotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // This runs before any id lookup, so a root of the wrong type fails with ClassCastException
      // before any missing child is considered.
      RelativeLayout holderParent = (RelativeLayout) rootView;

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

      // Example of reporting: with layout_content absent, imvDot and imvImage are found, id is
      // left as R.id.layout_content, and the message ends in :id/layout_content.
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

      return new ItemNewsDetailHotBinding((RelativeLayout) rootView, holderParent, imvDot, imvImage,
          layoutContent, layoutRoot, line, tvCategory, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
