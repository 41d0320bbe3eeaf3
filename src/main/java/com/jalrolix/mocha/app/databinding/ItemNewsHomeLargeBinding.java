/*
 * Holds typed references to the seven views of the large home news item, so callers need no
 * lookups of their own. Either inflate overload builds the layout and passes its root to bind.
 * bind can also be called directly on a view that is already inflated. It finds each required
 * child by id and throws a NullPointerException naming the first one it cannot find.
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
import com.jalrolix.mocha.module.newdetails.view.TextViewWithImages;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, after every view has been found, so none of the public fields is
 * null.
 */
public final class ItemNewsHomeLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnListen;

  @NonNull
  public final AppCompatImageView imvDot;

  @NonNull
  public final RoundedImageView imvImage;

  @NonNull
  public final BaseTextView tvCategory;

  @NonNull
  public final BaseTextView tvDate;

  @NonNull
  public final BaseTextView tvSapo;

  @NonNull
  public final TextViewWithImages tvTitle;

  private ItemNewsHomeLargeBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView btnListen,
      @NonNull AppCompatImageView imvDot, @NonNull RoundedImageView imvImage,
      @NonNull BaseTextView tvCategory, @NonNull BaseTextView tvDate, @NonNull BaseTextView tvSapo,
      @NonNull TextViewWithImages tvTitle) {
    this.rootView = rootView;
    this.btnListen = btnListen;
    this.imvDot = imvDot;
    this.imvImage = imvImage;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvSapo = tvSapo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate with true would return parent instead
    // of the item root. parent is still given so the root's layout parameters are built for it,
    // and the add below does the attaching.
    View root = inflater.inflate(R.layout.item_news_home_large, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnListen;
      BaseTextView btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, so a view with any other root type throws
      // ClassCastException here, but only after all seven lookups succeed.
      return new ItemNewsHomeLargeBinding((LinearLayout) rootView, btnListen, imvDot, imvImage,
          tvCategory, tvDate, tvSapo, tvTitle);
    }
    // Example: if tvSapo is absent, id still holds R.id.tvSapo, so the message names that entry,
    // and tvTitle is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
