/*
 * Turns the holder_content_discovery layout into one object that holds its root RelativeLayout, a
 * thumbnail AspectImageView and a title text view as typed fields. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up both children by id and hands them to the
 * private constructor. bind can also be called on a tree that was inflated elsewhere. If a
 * required child is absent, no binding is made and a NullPointerException names the missing id.
 * The fields are final and set once, so callers read the views from them instead of searching by
 * id again.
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
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class HolderContentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectImageView imgThumbContentDiscovery;

  @NonNull
  public final AppCompatTextView tvwTitleContentDiscovery;

  private HolderContentDiscoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectImageView imgThumbContentDiscovery,
      @NonNull AppCompatTextView tvwTitleContentDiscovery) {
    this.rootView = rootView;
    this.imgThumbContentDiscovery = imgThumbContentDiscovery;
    this.tvwTitleContentDiscovery = tvwTitleContentDiscovery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_content_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContentDiscoveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_thumb_content_discovery;
      AspectImageView imgThumbContentDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbContentDiscovery == null) {
        break missingId;
      }

      id = R.id.tvw_title_content_discovery;
      AppCompatTextView tvwTitleContentDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleContentDiscovery == null) {
        break missingId;
      }

      return new HolderContentDiscoveryBinding((RelativeLayout) rootView, imgThumbContentDiscovery,
          tvwTitleContentDiscovery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
