/*
 * Binds the views of the holder_playlist layout to typed public fields so callers can reach them
 * without looking them up by id. A caller either inflates the layout through one of the inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which finds each
 * required child by id in a fixed order and only then builds the immutable binding. If any
 * required view is absent, no binding is created and a NullPointerException naming that id is
 * thrown instead.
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

public final class HolderPlaylistBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also stored in itemPlaylistLayout, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bottomLeftImage;

  @NonNull
  public final AppCompatImageView bottomRightImage;

  @NonNull
  public final AppCompatImageView btnMenuRight;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView created;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * Not found by id: bind casts the root view into this field, so it is the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemPlaylistLayout;

  @NonNull
  public final RelativeLayout layoutOption;

  @NonNull
  public final LinearLayout leftImageLayout;

  @NonNull
  public final AppCompatTextView listen;

  @NonNull
  public final LinearLayout rightImageLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topLeftImage;

  @NonNull
  public final AppCompatImageView topRightImage;

  private HolderPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bottomLeftImage, @NonNull AppCompatImageView bottomRightImage,
      @NonNull AppCompatImageView btnMenuRight, @NonNull LinearLayout btnMore,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView created,
      @NonNull LinearLayout imageLayout, @NonNull RelativeLayout itemPlaylistLayout,
      @NonNull RelativeLayout layoutOption, @NonNull LinearLayout leftImageLayout,
      @NonNull AppCompatTextView listen, @NonNull LinearLayout rightImageLayout,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView topLeftImage,
      @NonNull AppCompatImageView topRightImage) {
    this.rootView = rootView;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.btnMenuRight = btnMenuRight;
    this.btnMore = btnMore;
    this.content = content;
    this.created = created;
    this.imageLayout = imageLayout;
    this.itemPlaylistLayout = itemPlaylistLayout;
    this.layoutOption = layoutOption;
    this.leftImageLayout = leftImageLayout;
    this.listen = listen;
    this.rightImageLayout = rightImageLayout;
    this.title = title;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the binding is
   * left unattached until the caller adds the root somewhere.
   */
  @NonNull
  public static HolderPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params suited to it. Attaching is
    // kept false here and done by hand below, because with attaching on, the inflater would return
    // the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.holder_playlist, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_left_image;
      // findChildViewById checks the children of rootView in turn rather than rootView itself, and
      // a view that is not found comes back as null rather than as an exception.
      AppCompatImageView bottomLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = R.id.bottom_right_image;
      AppCompatImageView bottomRightImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      id = R.id.btn_menu_right;
      AppCompatImageView btnMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuRight == null) {
        break missingId;
      }

      id = R.id.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.created;
      AppCompatTextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root itself carries this view, so it is cast rather than searched for. A root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout itemPlaylistLayout = (RelativeLayout) rootView;

      id = R.id.layout_option;
      RelativeLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.left_image_layout;
      LinearLayout leftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftImageLayout == null) {
        break missingId;
      }

      id = R.id.listen;
      AppCompatTextView listen = ViewBindings.findChildViewById(rootView, id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.right_image_layout;
      LinearLayout rightImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_left_image;
      AppCompatImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.top_right_image;
      AppCompatImageView topRightImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every argument passed to the
      // constructor is non-null.
      return new HolderPlaylistBinding((RelativeLayout) rootView, bottomLeftImage, bottomRightImage,
          btnMenuRight, btnMore, content, created, imageLayout, itemPlaylistLayout, layoutOption,
          leftImageLayout, listen, rightImageLayout, title, topLeftImage, topRightImage);
    }
    // id still holds the value set just before the failed lookup. For example, if title and
    // top_left_image are both absent, the break happens at title, so the message names title only.
    // getResourceName turns the int into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
