/*
 * Binds the header of a news detail screen: a LinearLayout holding two images and five
 * BaseTextView labels. Callers reach the views through the public final fields after inflate or
 * bind; both routes run bind, which looks up the seven children in a fixed order. The first child
 * not found ends the search and is reported by resource name in a NullPointerException, so no
 * field of a returned binding is null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

public final class ItemNewsDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imvDot;

  @NonNull
  public final BaseTextView tvCategory;

  @NonNull
  public final BaseTextView tvDate;

  @NonNull
  public final BaseTextView tvLoading;

  @NonNull
  public final BaseTextView tvSapo;

  @NonNull
  public final BaseTextView tvTitle;

  private ItemNewsDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView imvDot,
      @NonNull BaseTextView tvCategory, @NonNull BaseTextView tvDate,
      @NonNull BaseTextView tvLoading, @NonNull BaseTextView tvSapo, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imvDot = imvDot;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvLoading = tvLoading;
    this.tvSapo = tvSapo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params and returns the header
    // itself. Attaching happens by hand below, which fails if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_news_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Order matters for reporting: if both tvDate and tvSapo are missing, the block exits at
    // tvDate, so only that id appears in the message.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imvDot;
      AppCompatImageView imvDot = ViewBindings.findChildViewById(rootView, id);
      if (imvDot == null) {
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

      id = R.id.tvLoading;
      BaseTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvSapo;
      BaseTextView tvSapo = ViewBindings.findChildViewById(rootView, id);
      if (tvSapo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a non-LinearLayout root gets
      // this far and then throws ClassCastException.
      return new ItemNewsDetailHeaderBinding((LinearLayout) rootView, icon, imvDot, tvCategory,
          tvDate, tvLoading, tvSapo, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
