/*
 * Binds the holder_onmedia_feeds_banner layout, a LinearLayout holding a banner image, a divider
 * and a text view, to typed fields. The inflate overloads produce the tree and pass it to bind,
 * which checks the three children in order and either builds the binding or throws with the first
 * missing id.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class HolderOnmediaFeedsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AspectImageView is a project class; a view with this id of another class causes a
   * ClassCastException in bind.
   */
  @NonNull
  public final AspectImageView imgOnmediaBanner;

  /**
   * Plain View type, so the divider's widget class in the layout can vary without breaking bind.
   */
  @NonNull
  public final View layoutFakeDivider;

  @NonNull
  public final EllipsisTextView tvwContentBanner;

  private HolderOnmediaFeedsBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AspectImageView imgOnmediaBanner, @NonNull View layoutFakeDivider,
      @NonNull EllipsisTextView tvwContentBanner) {
    this.rootView = rootView;
    this.imgOnmediaBanner = imgOnmediaBanner;
    this.layoutFakeDivider = layoutFakeDivider;
    this.tvwContentBanner = tvwContentBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnmediaFeedsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnmediaFeedsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the new root; when attachToParent is true the
    // root is added to parent on the next lines.
    View root = inflater.inflate(R.layout.holder_onmedia_feeds_banner, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnmediaFeedsBannerBinding bind(@NonNull View rootView) {
    // Any child that is not found breaks out with its id for the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the absent view. Example: if
    // img_onmedia_banner is found but layout_fake_divider is not, id ends as
    // R.id.layout_fake_divider and tvw_content_banner is never looked up.
    missingId: {
      id = R.id.img_onmedia_banner;
      AspectImageView imgOnmediaBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgOnmediaBanner == null) {
        break missingId;
      }

      id = R.id.layout_fake_divider;
      View layoutFakeDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeDivider == null) {
        break missingId;
      }

      id = R.id.tvw_content_banner;
      EllipsisTextView tvwContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvwContentBanner == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast even when all children were found.
      return new HolderOnmediaFeedsBannerBinding((LinearLayout) rootView, imgOnmediaBanner,
          layoutFakeDivider, tvwContentBanner);
    }
    // The numeric id is resolved to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
