/*
 * Holds typed references to the views of the holder_home_banner layout: left and right button
 * texts, content and title texts, a banner image, and the two LinearLayouts that group the buttons
 * and the title. Both inflate overloads end in bind, which looks up seven children by id in a
 * fixed order and throws on the first one that is missing. The root itself is an AspectRatioView,
 * and it is stored twice: once as the private rootView returned by getRoot, and once as the public
 * sectionBanner.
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
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class HolderHomeBannerBinding implements ViewBinding {
  @NonNull
  private final AspectRatioView rootView;

  @NonNull
  public final AppCompatTextView buttonLeftBanner;

  @NonNull
  public final AppCompatTextView buttonRightBanner;

  @NonNull
  public final AppCompatTextView contentBanner;

  @NonNull
  public final AppCompatImageView imageBanner;

  @NonNull
  public final LinearLayout layoutButtonBanner;

  @NonNull
  public final LinearLayout layoutTitleBanner;

  /**
   * The same object as rootView, exposed publicly under its own name; it is not a separate child
   * view.
   */
  @NonNull
  public final AspectRatioView sectionBanner;

  @NonNull
  public final AppCompatTextView titleBanner;

  /**
   * Private, so a binding exists only after bind has resolved every child.
   */
  private HolderHomeBannerBinding(@NonNull AspectRatioView rootView,
      @NonNull AppCompatTextView buttonLeftBanner, @NonNull AppCompatTextView buttonRightBanner,
      @NonNull AppCompatTextView contentBanner, @NonNull AppCompatImageView imageBanner,
      @NonNull LinearLayout layoutButtonBanner, @NonNull LinearLayout layoutTitleBanner,
      @NonNull AspectRatioView sectionBanner, @NonNull AppCompatTextView titleBanner) {
    this.rootView = rootView;
    this.buttonLeftBanner = buttonLeftBanner;
    this.buttonRightBanner = buttonRightBanner;
    this.contentBanner = contentBanner;
    this.imageBanner = imageBanner;
    this.layoutButtonBanner = layoutButtonBanner;
    this.layoutTitleBanner = layoutTitleBanner;
    this.sectionBanner = sectionBanner;
    this.titleBanner = titleBanner;
  }

  @Override
  @NonNull
  public AspectRatioView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached banner that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only shapes the layout params; the view is
    // added, when requested, before binding.
    View root = inflater.inflate(R.layout.holder_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so when several ids are absent, the earliest one listed here is
      // the one reported.
      id = R.id.button_left_banner;
      AppCompatTextView buttonLeftBanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftBanner == null) {
        break missingId;
      }

      id = R.id.button_right_banner;
      AppCompatTextView buttonRightBanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightBanner == null) {
        break missingId;
      }

      id = R.id.content_banner;
      AppCompatTextView contentBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentBanner == null) {
        break missingId;
      }

      id = R.id.image_banner;
      AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.layout_button_banner;
      LinearLayout layoutButtonBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonBanner == null) {
        break missingId;
      }

      id = R.id.layout_title_banner;
      LinearLayout layoutTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBanner == null) {
        break missingId;
      }

      // No lookup and no id change are needed here, because the root itself is the section view;
      // the cast still fails with ClassCastException if the root is not an AspectRatioView.
      AspectRatioView sectionBanner = (AspectRatioView) rootView;

      // id moves on to title_banner only now, so a missing title is still reported correctly after
      // the sectionBanner step.
      id = R.id.title_banner;
      AppCompatTextView titleBanner = ViewBindings.findChildViewById(rootView, id);
      if (titleBanner == null) {
        break missingId;
      }

      // rootView and sectionBanner are passed the same instance, so getRoot() and sectionBanner
      // refer to one view.
      return new HolderHomeBannerBinding((AspectRatioView) rootView, buttonLeftBanner,
          buttonRightBanner, contentBanner, imageBanner, layoutButtonBanner, layoutTitleBanner,
          sectionBanner, titleBanner);
    }
    // For example, if only layout_title_banner is missing, id is R.id.layout_title_banner at the
    // break, and the message ends in package:id/layout_title_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
