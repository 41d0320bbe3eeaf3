/*
 * Binds the ads_mocha_layout view tree to typed fields. inflate creates the tree, optionally adds
 * it to a parent, and then bind fetches the icClose and imgAd children by id and builds the
 * binding with the RelativeLayout root. Lookups run in field order, so a missing icClose is
 * reported even when imgAd is missing too.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

@SuppressWarnings("all")
public final class AdsMochaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView imgAd;

  /**
   * This is the same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final RelativeLayout rlAds;

  private AdsMochaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatImageView imgAd, @NonNull RelativeLayout rlAds) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.imgAd = imgAd;
    this.rlAds = rlAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsMochaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsMochaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that parent without attaching it; the view
    // is added afterwards only when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ads_mocha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsMochaLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.img_ad;
      AppCompatImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      // rlAds is the root itself rather than a lookup, so it can never be the id reported as
      // missing, but a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlAds = (RelativeLayout) rootView;

      return new AdsMochaLayoutBinding((RelativeLayout) rootView, icClose, imgAd, rlAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
