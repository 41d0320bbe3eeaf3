/*
 * Wraps the holder_sc_home_banner layout, whose root is an AspectRatioView holding a play icon, a
 * rounded image and a name label. inflate creates the layout and passes the root to bind. bind
 * looks the three children up by id in order and throws naming the first absent one. Otherwise all
 * three fields are set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class HolderScHomeBannerBinding implements ViewBinding {
  /**
   * Typed as AspectRatioView, so getRoot returns that class and the root of the layout must be
   * one.
   */
  @NonNull
  private final AspectRatioView rootView;

  @NonNull
  public final AppCompatImageView iconPlay;

  /**
   * This RoundedImageView comes from the com.makeramen.roundedimageview package, not the app's own
   * imageview package used by other bindings, so the layout must declare that class.
   */
  @NonNull
  public final RoundedImageView imvImage;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderScHomeBannerBinding(@NonNull AspectRatioView rootView,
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
  public static HolderScHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderScHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so bind receives the inflated AspectRatioView rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_sc_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderScHomeBannerBinding bind(@NonNull View rootView) {
    // Set before each search; a break leaves the id of the missing view here.
    int id;
    missingId: {
      // Checked first: if icon_play is absent the message names it, even if imvImage or tvName is
      // absent too.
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

      // All three lookups succeeded; the cast throws ClassCastException if the root is not an
      // AspectRatioView.
      return new HolderScHomeBannerBinding((AspectRatioView) rootView, iconPlay, imvImage, tvName);
    }
    // getResourceName yields the readable name of the id that failed, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
