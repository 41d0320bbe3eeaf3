/*
 * Binds the item_banner_info layout, whose LinearLayout root holds an image view and a text view,
 * into final fields after checking that each exists. inflate() inflates unattached, optionally
 * adds the root to the parent, and passes it to bind(), which throws naming the first missing id.
 * rootBanner is not looked up; it is the root itself.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemBannerInfoBinding implements ViewBinding {
   @NonNull private final LinearLayout rootView;

   @NonNull public final AppCompatImageView ivBanner;

   /**
    * Same object as rootView; bind() assigns the cast root here instead of searching for it.
    */
   @NonNull public final LinearLayout rootBanner;

   @NonNull public final AppCompatTextView tvBanner;

  private ItemBannerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull LinearLayout rootBanner,
      @NonNull AppCompatTextView tvBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.rootBanner = rootBanner;
    this.tvBanner = tvBanner;
  }

   @NonNull @Override
   public LinearLayout getRoot() {
      return rootView;
  }

   @NonNull
   public static ItemBannerInfoBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

   @NonNull
   public static ItemBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for LayoutParams here; attachment happens in the branch below.
      View root = inflater.inflate(R.layout.item_banner_info, parent, false);
      // Requires a non-null parent when true, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
       }
     return bind(root);
  }

   @NonNull
   public static ItemBannerInfoBinding bind(@NonNull View rootView) {
     int id;
    missingId:
    {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
       if (ivBanner == null) {
         break missingId;
      }

      // The root carries the rootBanner id itself, so it is cast rather than searched for; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout rootBanner = (LinearLayout) rootView;

      id = R.id.tv_banner;
      AppCompatTextView tvBanner = ViewBindings.findChildViewById(rootView, id);
       if (tvBanner == null) {
         break missingId;
      }

      // Reached only when both looked-up children exist; the root fills both rootView and
      // rootBanner.
      return new ItemBannerInfoBinding((LinearLayout) rootView, ivBanner, rootBanner, tvBanner);
    }
    // Names the first missing view, for example tv_banner when the image view was found but the
    // text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
