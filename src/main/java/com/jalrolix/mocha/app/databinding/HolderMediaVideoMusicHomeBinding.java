/*
 * Binds the holder_media_video_music_home layout: a ConstraintLayout root with ten typed children,
 * including an AspectRatioView image frame, a RelativeLayout info block and a view-all label.
 * Construction always goes through bind, reached directly or through the inflate overloads. bind
 * resolves every child by id in a fixed order and returns a complete binding only when all are
 * present; otherwise it throws, naming the first missing id. layoutMedia is a child found by id,
 * separate from the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class HolderMediaVideoMusicHomeBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout, a narrower type than the View that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final AspectRatioView layoutImage;

  @NonNull
  public final RelativeLayout layoutMedia;

  @NonNull
  public final AppCompatTextView listenNo;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView singer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * Fields are assigned once here and never change, so a binding stays tied to the one view tree
   * it was built from.
   */
  private HolderMediaVideoMusicHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout infoLayout, @NonNull AspectRatioView layoutImage,
      @NonNull RelativeLayout layoutMedia, @NonNull AppCompatTextView listenNo,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView singer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.image = image;
    this.infoLayout = infoLayout;
    this.layoutImage = layoutImage;
    this.layoutMedia = layoutMedia;
    this.listenNo = listenNo;
    this.position = position;
    this.singer = singer;
    this.title = title;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters, so the caller adds getRoot() to
   * a container.
   */
  @NonNull
  public static HolderMediaVideoMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout parameters but never attaches, so it returns the layout
   * root for bind. When attachToParent is true the root is added to parent afterwards, so parent
   * must then be non-null.
   */
  @NonNull
  public static HolderMediaVideoMusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_media_video_music_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMediaVideoMusicHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that came back null.
    missingId: {
      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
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

      // findChildViewById searches the root's children and their subtrees but never the root
      // itself, so layout_media has to be a descendant.
      id = R.id.layout_media;
      RelativeLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.listen_no;
      AppCompatTextView listenNo = ViewBindings.findChildViewById(rootView, id);
      if (listenNo == null) {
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

      id = R.id.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new HolderMediaVideoMusicHomeBinding((ConstraintLayout) rootView, buttonOption, image,
          infoLayout, layoutImage, layoutMedia, listenNo, position, singer, title, tvViewAll);
    }
    // Turns the id into its package:type/entry name. A missing tv_view_all, for example, gives a
    // message ending in :id/tv_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
