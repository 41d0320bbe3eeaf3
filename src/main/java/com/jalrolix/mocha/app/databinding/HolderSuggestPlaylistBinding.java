/*
 * Binds the children of the holder_suggest_playlist layout to typed final fields, so callers reach
 * each view without searching the tree again. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up fourteen children in a fixed order and builds the object only when all of
 * them are present; otherwise it throws, naming the first id it could not find. An instance holds
 * only these view references, so it stays tied to the one view tree it was built from.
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

public final class HolderSuggestPlaylistBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is private and exposed only through
   * getRoot.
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
   * The same object as rootView, because bind casts the root itself to fill this field instead of
   * searching for a child.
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HolderSuggestPlaylistBinding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere until the caller adds it.
   */
  @NonNull
  public static HolderSuggestPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.holder_suggest_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, such as a row a list reuses; the root must be a
   * RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static HolderSuggestPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a null check breaks out of this labeled
    // block, id still names the view that was missing; the first miss in this order ends the
    // lookups.
    missingId: {
      id = R.id.bottom_left_image;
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

      // There is no lookup here, because the root always exists, so this step can never break out
      // of the block.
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

      // Reached only when every lookup succeeded, which is why the constructor never receives
      // null.
      return new HolderSuggestPlaylistBinding((RelativeLayout) rootView, bottomLeftImage,
          bottomRightImage, btnMenuRight, btnMore, content, created, imageLayout, itemPlaylistLayout,
          layoutOption, leftImageLayout, listen, rightImageLayout, title, topLeftImage,
          topRightImage);
    }
    // Example: if every view up to content is found but created is absent, id holds R.id.created
    // here, and the message ends with that id's full resource name, in package:id/created form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
