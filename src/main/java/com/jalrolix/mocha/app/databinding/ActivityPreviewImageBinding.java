/*
 * Binds the activity_preview_image layout, exposing its RelativeLayout root and eleven descendants
 * or aliases as public final fields. inflate creates the view tree and bind resolves each view by
 * id, throwing at the first one absent. Two names differ from what they hold: layoutPreviewImage
 * is the root itself, taken without a lookup, and rootView is a descendant with id root_view, not
 * the root. getRoot returns rootLayout.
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
import com.jalrolix.mocha.ui.PreviewPager;

public final class ActivityPreviewImageBinding implements ViewBinding {
  /**
   * The layout's actual root, returned by getRoot. It is the same object as layoutPreviewImage.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView abClose;

  @NonNull
  public final AppCompatImageView abDownloadBtn;

  @NonNull
  public final LinearLayout abPreviewImage;

  @NonNull
  public final AppCompatImageView abPreviewImageBackBtn;

  @NonNull
  public final AppCompatTextView abPreviewImageCounter;

  @NonNull
  public final AppCompatTextView abPreviewImageTitle;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final RelativeLayout absActionBar;

  @NonNull
  public final AppCompatImageView imgAbShare;

  /**
   * Assigned the cast root directly in bind, so it can never be reported as a missing view.
   */
  @NonNull
  public final RelativeLayout layoutPreviewImage;

  @NonNull
  public final PreviewPager previewImageViewPager;

  /**
   * A descendant found by the id root_view and typed only as View. It is not the view returned by
   * getRoot.
   */
  @NonNull
  public final View rootView;

  private ActivityPreviewImageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView abClose, @NonNull AppCompatImageView abDownloadBtn,
      @NonNull LinearLayout abPreviewImage, @NonNull AppCompatImageView abPreviewImageBackBtn,
      @NonNull AppCompatTextView abPreviewImageCounter,
      @NonNull AppCompatTextView abPreviewImageTitle, @NonNull AppCompatTextView abTitle,
      @NonNull RelativeLayout absActionBar, @NonNull AppCompatImageView imgAbShare,
      @NonNull RelativeLayout layoutPreviewImage, @NonNull PreviewPager previewImageViewPager,
      @NonNull View rootView) {
    this.rootLayout = rootLayout;
    this.abClose = abClose;
    this.abDownloadBtn = abDownloadBtn;
    this.abPreviewImage = abPreviewImage;
    this.abPreviewImageBackBtn = abPreviewImageBackBtn;
    this.abPreviewImageCounter = abPreviewImageCounter;
    this.abPreviewImageTitle = abPreviewImageTitle;
    this.abTitle = abTitle;
    this.absActionBar = absActionBar;
    this.imgAbShare = imgAbShare;
    this.layoutPreviewImage = layoutPreviewImage;
    this.previewImageViewPager = previewImageViewPager;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so parent only supplies layout params.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so the break always reports the lookup that just failed.
    // Views are checked in this order, and only the first missing one is named.
    missingId: {
      id = R.id.ab_close;
      // findChildViewById returns null when no descendant carries the id. A descendant with the id
      // but another class throws ClassCastException on this assignment.
      AppCompatImageView abClose = ViewBindings.findChildViewById(rootView, id);
      if (abClose == null) {
        break missingId;
      }

      id = R.id.ab_download_btn;
      AppCompatImageView abDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (abDownloadBtn == null) {
        break missingId;
      }

      id = R.id.ab_preview_image;
      LinearLayout abPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (abPreviewImage == null) {
        break missingId;
      }

      id = R.id.ab_preview_image_back_btn;
      AppCompatImageView abPreviewImageBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abPreviewImageBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_preview_image_counter;
      AppCompatTextView abPreviewImageCounter = ViewBindings.findChildViewById(rootView, id);
      if (abPreviewImageCounter == null) {
        break missingId;
      }

      id = R.id.ab_preview_image_title;
      AppCompatTextView abPreviewImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (abPreviewImageTitle == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // The id resource name has a double underscore while the field is absActionBar, so a search
      // for one name won't find the other.
      id = R.id.abs__action_bar;
      RelativeLayout absActionBar = ViewBindings.findChildViewById(rootView, id);
      if (absActionBar == null) {
        break missingId;
      }

      id = R.id.img_ab_share;
      AppCompatImageView imgAbShare = ViewBindings.findChildViewById(rootView, id);
      if (imgAbShare == null) {
        break missingId;
      }

      // This cast runs before the pager and root_view are checked. A root that isn't a
      // RelativeLayout therefore throws ClassCastException before those ids are even tried.
      RelativeLayout layoutPreviewImage = (RelativeLayout) rootView;

      id = R.id.preview_image_view_pager;
      PreviewPager previewImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewImageViewPager == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the parameter rootView, which still
      // means the root.
      View rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The root is passed twice, first as rootLayout and again through layoutPreviewImage. The
      // root_view descendant goes last, into the rootView field.
      return new ActivityPreviewImageBinding((RelativeLayout) rootView, abClose, abDownloadBtn,
          abPreviewImage, abPreviewImageBackBtn, abPreviewImageCounter, abPreviewImageTitle,
          abTitle, absActionBar, imgAbShare, layoutPreviewImage, previewImageViewPager, rootView_);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any id fails when bound rather than on a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
