/*
 * Binds the views of the holder_playlist_music layout to typed public fields for a row that shows
 * title, content, four corner images and option controls. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated root straight to bind.
 * bind looks up sixteen child views by id in a fixed order and treats the root as one more view,
 * so a full binding exists only when every one of them is present. A missing child stops the
 * lookups at once and turns into a NullPointerException that names the absent id; no partial
 * binding is ever returned.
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

public final class HolderPlaylistMusicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; itemPlaylistLayout points to this same
   * object.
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

  /**
   * Set from the root view itself in bind, not from an id lookup, so it matches getRoot.
   */
  @NonNull
  public final RelativeLayout itemPlaylistLayout;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutOption;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Looked up like the other children; if the layout lacks layout_view_all, bind fails even though
   * every playlist view is present.
   */
  @NonNull
  public final RelativeLayout layoutViewAll;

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

  private HolderPlaylistMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bottomLeftImage, @NonNull AppCompatImageView bottomRightImage,
      @NonNull AppCompatImageView btnMenuRight, @NonNull LinearLayout btnMore,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView created,
      @NonNull RelativeLayout itemPlaylistLayout, @NonNull LinearLayout layoutImage,
      @NonNull RelativeLayout layoutOption, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout layoutViewAll, @NonNull LinearLayout leftImageLayout,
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
    this.itemPlaylistLayout = itemPlaylistLayout;
    this.layoutImage = layoutImage;
    this.layoutOption = layoutOption;
    this.layoutTitle = layoutTitle;
    this.layoutViewAll = layoutViewAll;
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
   * Inflates without a parent container, so no layout params are derived from one and the root is
   * not attached anywhere.
   */
  @NonNull
  public static HolderPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so matching layout params can be generated.
    // Attaching stays false here because attaching at inflate time would make the call return the
    // parent, while bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.holder_playlist_music, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlaylistMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_left_image;
      // findChildViewById walks the children of rootView and returns null when no match exists, so
      // each lookup is followed by a null check instead of relying on an exception.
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

      // The root itself fills this field, so there is no id lookup to fail. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout, before the remaining
      // lookups run.
      RelativeLayout itemPlaylistLayout = (RelativeLayout) rootView;

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_option;
      RelativeLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The order of these lookups sets which id is reported: with layout_title and
      // layout_view_all both missing, the break happens at layout_title and only that name appears
      // in the message.
      id = R.id.layout_view_all;
      RelativeLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAll == null) {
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

      // Reached only after all sixteen lookups returned non-null views; the root is cast again and
      // passed as both rootView and itemPlaylistLayout.
      return new HolderPlaylistMusicBinding((RelativeLayout) rootView, bottomLeftImage,
          bottomRightImage, btnMenuRight, btnMore, content, created, itemPlaylistLayout, layoutImage,
          layoutOption, layoutTitle, layoutViewAll, leftImageLayout, listen, rightImageLayout,
          title, topLeftImage, topRightImage);
    }
    // id holds the last value assigned before the break, so this names the first missing view in
    // lookup order. getResourceName gives its full package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
