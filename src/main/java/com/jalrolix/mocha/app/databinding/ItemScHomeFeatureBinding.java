/*
 * Binds the item_sc_home_feature layout, a RelativeLayout root holding a CircleImageView and an
 * AppCompatTextView. inflate creates the tree and passes it to bind, which resolves both children
 * by id before constructing the instance. Callers get either a fully populated binding or an
 * exception.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemScHomeFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imvImage;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemScHomeFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imvImage, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imvImage = imvImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScHomeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root itself, not parent.
    // It still receives the parent's layout params. Attaching happens only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_sc_home_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScHomeFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the child that
    // was not found; if imvImage is missing, tvName is never searched.
    missingId: {
      id = R.id.imvImage;
      CircleImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only when the root really is a RelativeLayout; otherwise the cast throws a
      // ClassCastException.
      return new ItemScHomeFeatureBinding((RelativeLayout) rootView, imvImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is turned into its resource name so the message shows the layout id rather
    // than an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
