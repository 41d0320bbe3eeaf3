/*
 * Wraps one inflated holder_media_album_home_hot layout and gives typed, non-null access to its
 * root and twelve public view fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * resolves every child once and hands the views to the private constructor. A layout lacking any
 * required id fails inside bind with a NullPointerException naming that id. Once a binding exists,
 * every field can be used without null checks, and because all fields are final it keeps the same
 * view references for its lifetime.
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
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderMediaAlbumHomeHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonDetail;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final AspectRatioView layoutImage;

  /**
   * Not found by id: bind fills this field with the root view itself, so it is the very instance
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutMedia;

  @NonNull
  public final TextDrawableView listenNo;

  @NonNull
  public final LinearLayout llTotalSong;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTotalSong;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null before calling this.
   */
  private HolderMediaAlbumHomeHotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonDetail, @NonNull AppCompatImageView buttonOption,
      @NonNull RoundedImageView image, @NonNull RelativeLayout infoLayout,
      @NonNull AspectRatioView layoutImage, @NonNull RelativeLayout layoutMedia,
      @NonNull TextDrawableView listenNo, @NonNull LinearLayout llTotalSong,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTotalSong) {
    this.rootView = rootView;
    this.buttonDetail = buttonDetail;
    this.buttonOption = buttonOption;
    this.image = image;
    this.infoLayout = infoLayout;
    this.layoutImage = layoutImage;
    this.layoutMedia = layoutMedia;
    this.listenNo = listenNo;
    this.llTotalSong = llTotalSong;
    this.position = position;
    this.singer = singer;
    this.title = title;
    this.tvTotalSong = tvTotalSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * add getRoot to a parent itself.
   */
  @NonNull
  public static HolderMediaAlbumHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMediaAlbumHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so a non-null parent is used only to build
    // layout params and the attach happens by hand below. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.holder_media_album_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view, but expects a RelativeLayout root that holds all eleven looked-up ids. A
   * root that is not a ViewGroup finds no children and so fails at the first lookup.
   */
  @NonNull
  public static HolderMediaAlbumHomeHotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a break id still names the missing view.
      // For example, if only image is absent, the first two lookups pass, id ends as R.id.image,
      // and the message names that resource.
      id = R.id.button_detail;
      AppCompatImageView buttonDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout_image;
      AspectRatioView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // Uses the root itself, so this step has no id and cannot break out. It is the first place
      // where a root of another type throws ClassCastException, after the first five lookups have
      // passed.
      RelativeLayout layoutMedia = (RelativeLayout) rootView;

      id = R.id.listen_no;
      TextDrawableView listenNo = ViewBindings.findChildViewById(rootView, id);
      if (listenNo == null) {
        break missingId;
      }

      id = R.id.ll_total_song;
      LinearLayout llTotalSong = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSong == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.singer;
      AppCompatTextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_total_song;
      AppCompatTextView tvTotalSong = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSong == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is passed twice, once as
      // rootView and once as layoutMedia.
      return new HolderMediaAlbumHomeHotBinding((RelativeLayout) rootView, buttonDetail,
          buttonOption, image, infoLayout, layoutImage, layoutMedia, listenNo, llTotalSong,
          position, singer, title, tvTotalSong);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
