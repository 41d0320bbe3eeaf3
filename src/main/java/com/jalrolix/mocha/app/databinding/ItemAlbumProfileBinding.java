/*
 * Binds the item_album_profile layout: an upload button, five square image slots, two image rows,
 * a containing RelativeLayout and two titles, all required. inflate builds the tree and bind
 * resolves each child by id in a fixed order. bind returns a holder only when all eleven lookups
 * succeed, otherwise it throws naming the first missing id. viewMyAlbum is not looked up but taken
 * from the root.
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
import com.jalrolix.mocha.ui.imageview.SquareImageView;

public final class ItemAlbumProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnUploadImage;

  /**
   * img0 through img4 are five separate children with ids img_0 to img_4, and each one must exist
   * for binding to succeed.
   */
  @NonNull
  public final SquareImageView img0;

  @NonNull
  public final SquareImageView img1;

  @NonNull
  public final SquareImageView img2;

  @NonNull
  public final SquareImageView img3;

  @NonNull
  public final SquareImageView img4;

  @NonNull
  public final LinearLayout llImageViewBig;

  @NonNull
  public final LinearLayout llImageViewSmall;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final AppCompatTextView tvwTitleAlbum;

  @NonNull
  public final AppCompatTextView tvwViewAllAlbum;

  /**
   * Refers to the root view itself, so it and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewMyAlbum;

  private ItemAlbumProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnUploadImage, @NonNull SquareImageView img0,
      @NonNull SquareImageView img1, @NonNull SquareImageView img2,
      @NonNull SquareImageView img3, @NonNull SquareImageView img4,
      @NonNull LinearLayout llImageViewBig, @NonNull LinearLayout llImageViewSmall,
      @NonNull RelativeLayout rlImageView, @NonNull AppCompatTextView tvwTitleAlbum,
      @NonNull AppCompatTextView tvwViewAllAlbum, @NonNull RelativeLayout viewMyAlbum) {
    this.rootView = rootView;
    this.btnUploadImage = btnUploadImage;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.llImageViewBig = llImageViewBig;
    this.llImageViewSmall = llImageViewSmall;
    this.rlImageView = rlImageView;
    this.tvwTitleAlbum = tvwTitleAlbum;
    this.tvwViewAllAlbum = tvwViewAllAlbum;
    this.viewMyAlbum = viewMyAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the caller must add the returned root to a container
    // and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The addView below does the attaching,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_album_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumProfileBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order: btn_upload_image, img_0 to img_4, ll_image_view_big,
    // ll_image_view_small, rl_image_view, tvw_title_album, tvw_view_all_album. If img_3 is
    // missing, btn_upload_image through img_2 succeed, id is R.id.img_3 at the break, and the
    // remaining six are never searched.
    missingId: {
      id = R.id.btn_upload_image;
      AppCompatImageView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.img_0;
      SquareImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img_1;
      SquareImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      SquareImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      SquareImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      SquareImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.ll_image_view_big;
      LinearLayout llImageViewBig = ViewBindings.findChildViewById(rootView, id);
      if (llImageViewBig == null) {
        break missingId;
      }

      id = R.id.ll_image_view_small;
      LinearLayout llImageViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (llImageViewSmall == null) {
        break missingId;
      }

      id = R.id.rl_image_view;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.tvw_title_album;
      AppCompatTextView tvwTitleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleAlbum == null) {
        break missingId;
      }

      id = R.id.tvw_view_all_album;
      AppCompatTextView tvwViewAllAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvwViewAllAlbum == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is checked for it. The cast throws
      // if the root is not a RelativeLayout.
      RelativeLayout viewMyAlbum = (RelativeLayout) rootView;

      // The constructor receives the root twice, once as rootView and once as viewMyAlbum.
      return new ItemAlbumProfileBinding((RelativeLayout) rootView, btnUploadImage, img0, img1,
          img2, img3, img4, llImageViewBig, llImageViewSmall, rlImageView, tvwTitleAlbum,
          tvwViewAllAlbum, viewMyAlbum);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
