/*
 * Binds the item_banner_video layout, a RelativeLayout root with a LinearLayout, an image view and
 * a RecyclerView, into final fields after checking each one exists. inflate() inflates the layout
 * unattached, optionally adds the root to the parent, then calls bind(). bind() checks the three
 * ids in order and throws with the name of the first one missing, so a caller never receives a
 * binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemBannerVideoBinding implements ViewBinding {
   /**
    * bind() casts the root to RelativeLayout, so a layout with another top-level type fails with
    * ClassCastException.
    */
   @NonNull private final RelativeLayout rootView;

   @NonNull public final LinearLayout frameContent;

   @NonNull public final AppCompatImageView ivBackground;

   @NonNull public final RecyclerView recBanner;

  /**
   * Private; only bind() calls it, after every lookup has succeeded.
   */
  private ItemBannerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameContent, @NonNull AppCompatImageView ivBackground,
      @NonNull RecyclerView recBanner) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivBackground = ivBackground;
    this.recBanner = recBanner;
  }

   @NonNull @Override
   public RelativeLayout getRoot() {
      return rootView;
  }

   @NonNull
   public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

   @NonNull
   public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is kept false so the inflater returns the layout's own root, which bind()
      // needs, rather than the parent.
      View root = inflater.inflate(R.layout.item_banner_video, parent, false);
      // When true the parent must be non-null, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
       }
     return bind(root);
  }

   @NonNull
   public static ItemBannerVideoBinding bind(@NonNull View rootView) {
     int id;
    missingId:
    {
      // Each lookup reassigns id before searching, so after a break id still holds the one that
      // failed.
      id = R.id.frame_content;
      LinearLayout frameContent = ViewBindings.findChildViewById(rootView, id);
       if (frameContent == null) {
         break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
       if (ivBackground == null) {
         break missingId;
      }

      id = R.id.rec_banner;
      RecyclerView recBanner = ViewBindings.findChildViewById(rootView, id);
       if (recBanner == null) {
         break missingId;
      }

      // Only reached when frame_content, iv_background and rec_banner were all found.
      return new ItemBannerVideoBinding((RelativeLayout) rootView, frameContent, ivBackground,
          recBanner);
    }
    // Converts the failed id to its resource name for the exception message, for example
    // rec_banner when only the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
