/*
 * Binds the item_avatar_mini layout, whose root is a LinearLayout, by finding its three required
 * children by id and holding them in final fields. inflate() inflates the layout unattached,
 * optionally adds the root to the parent, and hands it to bind(). bind() checks the views in a
 * fixed order and throws naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemAvatarMiniBinding implements ViewBinding {
   /**
    * bind() casts the root to LinearLayout, so inflating a layout whose top element is another
    * type fails with ClassCastException.
    */
   @NonNull private final LinearLayout rootView;

   @NonNull public final CircleImageView imgOnmediaAvatarMini;

   @NonNull public final FrameLayout layoutAvatarMini;

   @NonNull public final AppCompatTextView tvwOnmediaAvatarMini;

  /**
   * Private so every instance has passed the lookups in bind() and holds no null fields.
   */
  private ItemAvatarMiniBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgOnmediaAvatarMini, @NonNull FrameLayout layoutAvatarMini,
      @NonNull AppCompatTextView tvwOnmediaAvatarMini) {
    this.rootView = rootView;
    this.imgOnmediaAvatarMini = imgOnmediaAvatarMini;
    this.layoutAvatarMini = layoutAvatarMini;
    this.tvwOnmediaAvatarMini = tvwOnmediaAvatarMini;
  }

   @NonNull @Override
   public LinearLayout getRoot() {
      return rootView;
  }

   @NonNull
   public static ItemAvatarMiniBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

   @NonNull
   public static ItemAvatarMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only shapes LayoutParams; attaching happens below so bind() sees the same root
      // either way.
      View root = inflater.inflate(R.layout.item_avatar_mini, parent, false);
      // A true attachToParent needs a non-null parent, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
       }
     return bind(root);
  }

   @NonNull
   public static ItemAvatarMiniBinding bind(@NonNull View rootView) {
     // Keeps the last id tried so the error after the block can name the missing view.
     int id;
    missingId:
    {
      // Lookups run in this order, so when several views are absent only the first in the order is
      // reported.
      id = R.id.img_onmedia_avatar_mini;
      CircleImageView imgOnmediaAvatarMini = ViewBindings.findChildViewById(rootView, id);
       if (imgOnmediaAvatarMini == null) {
         break missingId;
      }

      id = R.id.layout_avatar_mini;
      FrameLayout layoutAvatarMini = ViewBindings.findChildViewById(rootView, id);
       if (layoutAvatarMini == null) {
         break missingId;
      }

      id = R.id.tvw_onmedia_avatar_mini;
      AppCompatTextView tvwOnmediaAvatarMini = ViewBindings.findChildViewById(rootView, id);
       if (tvwOnmediaAvatarMini == null) {
         break missingId;
      }

      // Reached only when all three children were found.
      return new ItemAvatarMiniBinding((LinearLayout) rootView, imgOnmediaAvatarMini,
          layoutAvatarMini, tvwOnmediaAvatarMini);
    }
    // For example, if layout_avatar_mini is missing, the image view was already found and the
    // exception names layout_avatar_mini.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
