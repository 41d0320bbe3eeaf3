/*
 * Binds layout_ads_banner_video, whose root is a RelativeLayout, to typed fields. inflate hands
 * the root to bind, which looks up ten descendants by id in a fixed order, saving each id before
 * the search. It throws with the resource name of the first view that comes back null.
 * rootFrameBanner is the root itself, cast rather than searched, so it is the same object
 * getRoot() returns. The private constructor is reached only from bind, so no field of an instance
 * is null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutAdsBannerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnBanner;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only the id has to match.
   */
  @NonNull
  public final View dark;

  @NonNull
  public final LinearLayout frameBanner;

  @NonNull
  public final LinearLayout frameBannerConform;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivIconBanner;

  @NonNull
  public final AppCompatImageView ivIconBannerConform;

  /**
   * Same object as rootView, exposed as a public field. It costs no lookup and cannot be the
   * missing view.
   */
  @NonNull
  public final RelativeLayout rootFrameBanner;

  @NonNull
  public final RoundTextView tvBtnBannerConform;

  @NonNull
  public final AppCompatTextView tvContentBanner;

  @NonNull
  public final AppCompatTextView tvContentBannerConform;

  private LayoutAdsBannerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnBanner, @NonNull View dark, @NonNull LinearLayout frameBanner,
      @NonNull LinearLayout frameBannerConform, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivIconBanner, @NonNull AppCompatImageView ivIconBannerConform,
      @NonNull RelativeLayout rootFrameBanner, @NonNull RoundTextView tvBtnBannerConform,
      @NonNull AppCompatTextView tvContentBanner, @NonNull AppCompatTextView tvContentBannerConform) {
    this.rootView = rootView;
    this.btnBanner = btnBanner;
    this.dark = dark;
    this.frameBanner = frameBanner;
    this.frameBannerConform = frameBannerConform;
    this.ivBackground = ivBackground;
    this.ivIconBanner = ivIconBanner;
    this.ivIconBannerConform = ivIconBannerConform;
    this.rootFrameBanner = rootFrameBanner;
    this.tvBtnBannerConform = tvBtnBannerConform;
    this.tvContentBanner = tvContentBanner;
    this.tvContentBannerConform = tvContentBannerConform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, not the parent. Attaching is done
    // below only when asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_ads_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsBannerVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.btn_banner;
      RoundTextView btnBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnBanner == null) {
        break missingId;
      }

      id = R.id.dark;
      View dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.frame_banner;
      LinearLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.frame_banner_conform;
      LinearLayout frameBannerConform = ViewBindings.findChildViewById(rootView, id);
      if (frameBannerConform == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon_banner;
      AppCompatImageView ivIconBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBanner == null) {
        break missingId;
      }

      id = R.id.iv_icon_banner_conform;
      AppCompatImageView ivIconBannerConform = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBannerConform == null) {
        break missingId;
      }

      // Assigned between two lookups without a search. For a root that is not a RelativeLayout,
      // this cast throws ClassCastException before the remaining three lookups run, and that
      // failure is not reported through the missing-view message.
      RelativeLayout rootFrameBanner = (RelativeLayout) rootView;

      id = R.id.tv_btn_banner_conform;
      RoundTextView tvBtnBannerConform = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBannerConform == null) {
        break missingId;
      }

      id = R.id.tv_content_banner;
      AppCompatTextView tvContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBanner == null) {
        break missingId;
      }

      id = R.id.tv_content_banner_conform;
      AppCompatTextView tvContentBannerConform = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBannerConform == null) {
        break missingId;
      }

      // Reached only with all ten views found. rootView is cast again here, which cannot fail
      // because the earlier cast already succeeded.
      return new LayoutAdsBannerVideoBinding((RelativeLayout) rootView, btnBanner, dark, frameBanner,
          frameBannerConform, ivBackground, ivIconBanner, ivIconBannerConform, rootFrameBanner,
          tvBtnBannerConform, tvContentBanner, tvContentBannerConform);
    }
    // Example: with frameBannerConform absent, three lookups succeed and the fourth breaks with id
    // set to R.id.frame_banner_conform, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
