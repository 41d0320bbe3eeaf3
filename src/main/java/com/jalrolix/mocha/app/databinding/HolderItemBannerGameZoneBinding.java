/*
 * Binds the single SelectableRoundedImageView with id banner inside
 * R.layout.holder_item_banner_game_zone, whose root is a LinearLayout. inflate builds the tree,
 * and bind returns a binding or throws if banner is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.SelectableRoundedImageView;

public final class HolderItemBannerGameZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once bind returns; its declared class must match the view in the layout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView banner;

  private HolderItemBannerGameZoneBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemBannerGameZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemBannerGameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_item_banner_game_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemBannerGameZoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view so it can be reported by name.
    int id;
    // With one view, there is only one id the break can carry.
    missingId: {
      id = R.id.banner;
      SelectableRoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HolderItemBannerGameZoneBinding((LinearLayout) rootView, banner);
    }
    // The resulting message ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
