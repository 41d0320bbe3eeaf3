/*
 * Binds the views of the item_news_home_follow layout to typed final fields: a header line, six
 * imvImage views, six content layouts and seven title views. Inflating builds the view tree from
 * the layout resource and then calls bind. bind searches for each of the twenty children by id in
 * a fixed order and builds the binding only once all of them are found. Any absent child ends the
 * search and throws an exception carrying that child's resource name, so no field of a returned
 * binding is null. The root must be a LinearLayout, and getRoot returns it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

public final class ItemNewsHomeFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headerLine;

  @NonNull
  public final BaseTextView imvImage1;

  @NonNull
  public final BaseTextView imvImage2;

  @NonNull
  public final BaseTextView imvImage3;

  @NonNull
  public final BaseTextView imvImage4;

  @NonNull
  public final BaseTextView imvImage5;

  @NonNull
  public final BaseTextView imvImage6;

  @NonNull
  public final RelativeLayout layoutContent1;

  @NonNull
  public final RelativeLayout layoutContent2;

  @NonNull
  public final RelativeLayout layoutContent3;

  @NonNull
  public final RelativeLayout layoutContent4;

  @NonNull
  public final RelativeLayout layoutContent5;

  @NonNull
  public final RelativeLayout layoutContent6;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvTitle1;

  @NonNull
  public final BaseTextView tvTitle2;

  @NonNull
  public final BaseTextView tvTitle3;

  @NonNull
  public final BaseTextView tvTitle4;

  @NonNull
  public final BaseTextView tvTitle5;

  @NonNull
  public final BaseTextView tvTitle6;

  /**
   * Called only from bind, with twenty-one views: the root plus twenty children, all already
   * checked for null.
   */
  private ItemNewsHomeFollowBinding(@NonNull LinearLayout rootView, @NonNull View headerLine,
      @NonNull BaseTextView imvImage1, @NonNull BaseTextView imvImage2,
      @NonNull BaseTextView imvImage3, @NonNull BaseTextView imvImage4,
      @NonNull BaseTextView imvImage5, @NonNull BaseTextView imvImage6,
      @NonNull RelativeLayout layoutContent1, @NonNull RelativeLayout layoutContent2,
      @NonNull RelativeLayout layoutContent3, @NonNull RelativeLayout layoutContent4,
      @NonNull RelativeLayout layoutContent5, @NonNull RelativeLayout layoutContent6,
      @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvTitle1,
      @NonNull BaseTextView tvTitle2, @NonNull BaseTextView tvTitle3,
      @NonNull BaseTextView tvTitle4, @NonNull BaseTextView tvTitle5,
      @NonNull BaseTextView tvTitle6) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.imvImage1 = imvImage1;
    this.imvImage2 = imvImage2;
    this.imvImage3 = imvImage3;
    this.imvImage4 = imvImage4;
    this.imvImage5 = imvImage5;
    this.imvImage6 = imvImage6;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutContent3 = layoutContent3;
    this.layoutContent4 = layoutContent4;
    this.layoutContent5 = layoutContent5;
    this.layoutContent6 = layoutContent6;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation. Attaching is left to the branch
    // below so that the inflater returns the layout root rather than the parent, and bind receives
    // the right view.
    View root = inflater.inflate(R.layout.item_news_home_follow, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeFollowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups go in this order: the header line, the six imvImage views, the six content
      // layouts, then the seven titles. The first one missing is the one reported.
      id = R.id.headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.imvImage1;
      BaseTextView imvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage1 == null) {
        break missingId;
      }

      id = R.id.imvImage2;
      BaseTextView imvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage2 == null) {
        break missingId;
      }

      id = R.id.imvImage3;
      BaseTextView imvImage3 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage3 == null) {
        break missingId;
      }

      id = R.id.imvImage4;
      BaseTextView imvImage4 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage4 == null) {
        break missingId;
      }

      id = R.id.imvImage5;
      BaseTextView imvImage5 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage5 == null) {
        break missingId;
      }

      id = R.id.imvImage6;
      BaseTextView imvImage6 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage6 == null) {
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

      id = R.id.layout_content3;
      RelativeLayout layoutContent3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent3 == null) {
        break missingId;
      }

      id = R.id.layout_content4;
      RelativeLayout layoutContent4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent4 == null) {
        break missingId;
      }

      id = R.id.layout_content5;
      RelativeLayout layoutContent5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent5 == null) {
        break missingId;
      }

      id = R.id.layout_content6;
      RelativeLayout layoutContent6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent6 == null) {
        break missingId;
      }

      // For example, if tvTitle and tvTitle6 are both absent, the block exits here at tvTitle, and
      // the message names tvTitle, never tvTitle6.
      id = R.id.tvTitle;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      BaseTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      BaseTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      BaseTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      BaseTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      BaseTextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      BaseTextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      // Only reached after twenty successful lookups. The root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException.
      return new ItemNewsHomeFollowBinding((LinearLayout) rootView, headerLine, imvImage1,
          imvImage2, imvImage3, imvImage4, imvImage5, imvImage6, layoutContent1, layoutContent2,
          layoutContent3, layoutContent4, layoutContent5, layoutContent6, tvTitle, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6);
    }
    // id holds the resource id of the child that failed. getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers of bind and inflate get
    // either a non-null binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
