/*
 * Binds the item_event layout: a LinearLayout root holding a title and three groups, each made of
 * a RoundedImageView, a RelativeLayout and a BaseTextView. inflate builds the view tree and passes
 * it to bind. bind resolves every child by id and either returns a binding with all eleven public
 * fields set or throws a NullPointerException naming the first id it could not find. holderParent
 * is not looked up; it is the root itself, so it and getRoot() return the same LinearLayout.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, taken from the cast at the top of bind.
   */
  @NonNull
  public final LinearLayout holderParent;

  @NonNull
  public final RoundedImageView imvImage;

  @NonNull
  public final RoundedImageView imvImage1;

  @NonNull
  public final RoundedImageView imvImage2;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutContent1;

  @NonNull
  public final RelativeLayout layoutContent2;

  @NonNull
  public final BaseTextView tvSapo;

  @NonNull
  public final BaseTextView tvSapo1;

  @NonNull
  public final BaseTextView tvSapo2;

  @NonNull
  public final BaseTextView tvTitle;

  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holderParent,
      @NonNull RoundedImageView imvImage, @NonNull RoundedImageView imvImage1,
      @NonNull RoundedImageView imvImage2, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutContent1, @NonNull RelativeLayout layoutContent2,
      @NonNull BaseTextView tvSapo, @NonNull BaseTextView tvSapo1, @NonNull BaseTextView tvSapo2,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.holderParent = holderParent;
    this.imvImage = imvImage;
    this.imvImage1 = imvImage1;
    this.imvImage2 = imvImage2;
    this.layoutContent = layoutContent;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.tvSapo = tvSapo;
    this.tvSapo1 = tvSapo1;
    this.tvSapo2 = tvSapo2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks out, so only one
    // id is ever reported; for example, if imvImage1 and tvTitle are both absent, the message
    // names imvImage1.
    missingId: {
      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException before any child lookup runs.
      LinearLayout holderParent = (LinearLayout) rootView;

      id = R.id.imvImage;
      // findChildViewById returns null instead of throwing when no view under rootView has this
      // id, and that null is what triggers the break.
      RoundedImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.imvImage1;
      RoundedImageView imvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage1 == null) {
        break missingId;
      }

      id = R.id.imvImage2;
      RoundedImageView imvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (imvImage2 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.tvSapo;
      BaseTextView tvSapo = ViewBindings.findChildViewById(rootView, id);
      if (tvSapo == null) {
        break missingId;
      }

      id = R.id.tvSapo1;
      BaseTextView tvSapo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSapo1 == null) {
        break missingId;
      }

      id = R.id.tvSapo2;
      BaseTextView tvSapo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSapo2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEventBinding((LinearLayout) rootView, holderParent, imvImage, imvImage1,
          imvImage2, layoutContent, layoutContent1, layoutContent2, tvSapo, tvSapo1, tvSapo2,
          tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns that integer into its resource name, and no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
