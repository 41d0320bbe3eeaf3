/*
 * Binds the views of the item_news_home_event layout to typed final fields: a header line, nine
 * image views, three content layouts and four title views. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds each of the seventeen
 * children by id in declaration order and only then calls the private constructor. A child that
 * cannot be found stops the lookups and raises an exception naming its resource, so a returned
 * binding never holds a null field. The root must be a LinearLayout, and getRoot returns it.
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

public final class ItemNewsHomeEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headerLine;

  @NonNull
  public final AppCompatImageView imvImage11;

  @NonNull
  public final AppCompatImageView imvImage12;

  @NonNull
  public final AppCompatImageView imvImage13;

  @NonNull
  public final AppCompatImageView imvImage21;

  @NonNull
  public final AppCompatImageView imvImage22;

  @NonNull
  public final AppCompatImageView imvImage23;

  @NonNull
  public final AppCompatImageView imvImage31;

  @NonNull
  public final AppCompatImageView imvImage32;

  @NonNull
  public final AppCompatImageView imvImage33;

  @NonNull
  public final RelativeLayout layoutContent1;

  @NonNull
  public final RelativeLayout layoutContent2;

  @NonNull
  public final RelativeLayout layoutContent3;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvTitle1;

  @NonNull
  public final BaseTextView tvTitle2;

  @NonNull
  public final BaseTextView tvTitle3;

  /**
   * Every argument comes from bind after a successful lookup, and the parameters follow the same
   * order as the fields above.
   */
  private ItemNewsHomeEventBinding(@NonNull LinearLayout rootView, @NonNull View headerLine,
      @NonNull AppCompatImageView imvImage11, @NonNull AppCompatImageView imvImage12,
      @NonNull AppCompatImageView imvImage13, @NonNull AppCompatImageView imvImage21,
      @NonNull AppCompatImageView imvImage22, @NonNull AppCompatImageView imvImage23,
      @NonNull AppCompatImageView imvImage31, @NonNull AppCompatImageView imvImage32,
      @NonNull AppCompatImageView imvImage33, @NonNull RelativeLayout layoutContent1,
      @NonNull RelativeLayout layoutContent2, @NonNull RelativeLayout layoutContent3,
      @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvTitle1, @NonNull BaseTextView tvTitle2,
      @NonNull BaseTextView tvTitle3) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.imvImage11 = imvImage11;
    this.imvImage12 = imvImage12;
    this.imvImage13 = imvImage13;
    this.imvImage21 = imvImage21;
    this.imvImage22 = imvImage22;
    this.imvImage23 = imvImage23;
    this.imvImage31 = imvImage31;
    this.imvImage32 = imvImage32;
    this.imvImage33 = imvImage33;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutContent3 = layoutContent3;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater read layout params for parent's
    // type. Because attach is false, the layout root itself comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.item_news_home_event, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The header line is checked first, so a layout that lacks it reports headerLine even if
      // later views are also missing.
      id = R.id.headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.imvImage11;
      AppCompatImageView imvImage11 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage11 == null) {
        break missingId;
      }

      id = R.id.imvImage12;
      AppCompatImageView imvImage12 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage12 == null) {
        break missingId;
      }

      id = R.id.imvImage13;
      AppCompatImageView imvImage13 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage13 == null) {
        break missingId;
      }

      id = R.id.imvImage21;
      AppCompatImageView imvImage21 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage21 == null) {
        break missingId;
      }

      id = R.id.imvImage22;
      AppCompatImageView imvImage22 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage22 == null) {
        break missingId;
      }

      id = R.id.imvImage23;
      AppCompatImageView imvImage23 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage23 == null) {
        break missingId;
      }

      id = R.id.imvImage31;
      AppCompatImageView imvImage31 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage31 == null) {
        break missingId;
      }

      id = R.id.imvImage32;
      AppCompatImageView imvImage32 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage32 == null) {
        break missingId;
      }

      id = R.id.imvImage33;
      AppCompatImageView imvImage33 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage33 == null) {
        break missingId;
      }

      // The three content layouts are checked only after all nine images. For example, a layout
      // missing both imvImage33 and layout_content1 reports imvImage33.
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

      // The cast to LinearLayout happens only here, after all lookups. A root of the wrong type
      // with every child present therefore fails with ClassCastException, not the missing-view
      // exception.
      return new ItemNewsHomeEventBinding((LinearLayout) rootView, headerLine, imvImage11,
          imvImage12, imvImage13, imvImage21, imvImage22, imvImage23, imvImage31, imvImage32,
          imvImage33, layoutContent1, layoutContent2, layoutContent3, tvTitle, tvTitle1, tvTitle2,
          tvTitle3);
    }
    // id still holds the resource id of the failed lookup. getResourceName turns it into a
    // readable name, for example one ending in id/layout_content2, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
