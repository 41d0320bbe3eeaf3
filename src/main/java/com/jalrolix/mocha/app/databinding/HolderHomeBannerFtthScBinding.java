/*
 * Holds typed references to the views of the holder_home_banner_ftth_sc layout: a play icon, a
 * rounded image and a name text inside an AspectRatioView root. Both inflate overloads build the
 * tree and pass it to bind, which resolves the three children in a fixed order. bind either
 * returns the binding or throws, naming the first id that was not found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderHomeBannerFtthScBinding implements ViewBinding {
  @NonNull
  private final AspectRatioView rootView;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final RoundedImageView imvImage;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private; reached only from bind, once all three lookups have returned non-null views.
   */
  private HolderHomeBannerFtthScBinding(@NonNull AspectRatioView rootView,
      @NonNull AppCompatImageView iconPlay, @NonNull RoundedImageView imvImage,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.imvImage = imvImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AspectRatioView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeBannerFtthScBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeBannerFtthScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false; the add
    // is done separately.
    View root = inflater.inflate(R.layout.holder_home_banner_ftth_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeBannerFtthScBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here mix snake case (icon_play) with camel case (imvImage, tvName), and each must
      // match the id in the layout exactly.
      id = R.id.icon_play;
      AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.imvImage;
      RoundedImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting requires the root to be an AspectRatioView, or ClassCastException is thrown.
      return new HolderHomeBannerFtthScBinding((AspectRatioView) rootView, iconPlay, imvImage,
          tvName);
    }
    // For example, if tvName is missing, the first two lookups pass, id is R.id.tvName at the
    // break, and the message ends in package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
