/*
 * Binds the views of the item_news_home_category_normal layout to typed final fields, so callers
 * can reach each child without looking up its id. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind looks up each required child by id in a
 * fixed order and then passes them all to the private constructor. If any child is absent, bind
 * throws instead of returning a partial binding, so a built instance has every field set. The root
 * must be a RelativeLayout, and that same object is held as both rootView and holderParent.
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
import com.jalrolix.mocha.module.newdetails.view.TextViewWithImages;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemNewsHomeCategoryNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView btnListen;

  @NonNull
  public final RelativeLayout holderParent;

  @NonNull
  public final AppCompatImageView imvDot1;

  @NonNull
  public final AppCompatImageView imvDot2;

  @NonNull
  public final RoundedImageView imvImage;

  @NonNull
  public final RelativeLayout layoutContent1;

  @NonNull
  public final RelativeLayout layoutContent2;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final BaseTextView tvCategory;

  @NonNull
  public final BaseTextView tvHeader;

  @NonNull
  public final BaseTextView tvSapo;

  @NonNull
  public final TextViewWithImages tvTitle;

  @NonNull
  public final TextViewWithImages tvTitle1;

  @NonNull
  public final TextViewWithImages tvTitle2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ItemNewsHomeCategoryNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView btnListen, @NonNull RelativeLayout holderParent,
      @NonNull AppCompatImageView imvDot1, @NonNull AppCompatImageView imvDot2,
      @NonNull RoundedImageView imvImage, @NonNull RelativeLayout layoutContent1,
      @NonNull RelativeLayout layoutContent2, @NonNull RelativeLayout layoutRoot,
      @NonNull BaseTextView tvCategory, @NonNull BaseTextView tvHeader, @NonNull BaseTextView tvSapo,
      @NonNull TextViewWithImages tvTitle, @NonNull TextViewWithImages tvTitle1,
      @NonNull TextViewWithImages tvTitle2) {
    this.rootView = rootView;
    this.btnListen = btnListen;
    this.holderParent = holderParent;
    this.imvDot1 = imvDot1;
    this.imvDot2 = imvDot2;
    this.imvImage = imvImage;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutRoot = layoutRoot;
    this.tvCategory = tvCategory;
    this.tvHeader = tvHeader;
    this.tvSapo = tvSapo;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeCategoryNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeCategoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while leaving the attach step to the check below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_home_category_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeCategoryNormalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one: btnListen before imvDot1, and so on down the list.
      id = R.id.btnListen;
      BaseTextView btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout. It runs before
      // the remaining lookups, so a root of the wrong type fails ahead of any missing-view check
      // after btnListen.
      RelativeLayout holderParent = (RelativeLayout) rootView;

      id = R.id.imvDot1;
      AppCompatImageView imvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot1 == null) {
        break missingId;
      }

      id = R.id.imvDot2;
      AppCompatImageView imvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot2 == null) {
        break missingId;
      }

      id = R.id.imvImage;
      RoundedImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.layout_content1;
      RelativeLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent1 == null) {
        break missingId;
      }

      id = R.id.layout_content2;
      RelativeLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      BaseTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      BaseTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSapo;
      BaseTextView tvSapo = ViewBindings.findChildViewById(rootView, id);
      if (tvSapo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewWithImages tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextViewWithImages tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextViewWithImages tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root is cast again here for the
      // rootView field.
      return new ItemNewsHomeCategoryNormalBinding((RelativeLayout) rootView, btnListen,
          holderParent, imvDot1, imvDot2, imvImage, layoutContent1, layoutContent2, layoutRoot,
          tvCategory, tvHeader, tvSapo, tvTitle, tvTitle1, tvTitle2);
    }
    // getResourceName turns the integer id into its full resource name for the message, so a
    // missing tvSapo produces a name ending in id/tvSapo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
