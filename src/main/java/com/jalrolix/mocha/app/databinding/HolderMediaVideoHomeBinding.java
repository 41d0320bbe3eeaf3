/*
 * Binds the holder_media_video_home layout, whose root is a ConstraintLayout, to ten typed child
 * view fields. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves each child by id in declaration order and returns a fully populated binding, or throws
 * naming the first id it could not find. layoutMedia is a separate RelativeLayout found by id, not
 * the root.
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

public final class HolderMediaVideoHomeBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ConstraintLayout, narrowing the View return type
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Declared as AspectRatioView, so bind fails with ClassCastException at the assignment if the
   * layout_image view has another class.
   */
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

  private HolderMediaVideoHomeBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static HolderMediaVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters, always with attach set to false,
   * so the inflater returns the layout root rather than parent for bind. The root is added with
   * addView only when requested, which needs a non-null parent.
   */
  @NonNull
  public static HolderMediaVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_media_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMediaVideoHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing, the reported id is the
    // earliest in this sequence, for example button_option before image.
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

      // layoutMedia must be a descendant of the root. findChildViewById searches the root's
      // children and their subtrees, never the root itself.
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

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new HolderMediaVideoHomeBinding((ConstraintLayout) rootView, buttonOption, image,
          infoLayout, layoutImage, layoutMedia, listenNo, position, singer, title, tvViewAll);
    }
    // Converts the id left by the last lookup into its full resource name. If only tv_view_all is
    // absent, the message ends in :id/tv_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
