/*
 * Binds the holder_guest_book_page_edit layout and exposes fifteen required child views under a
 * LinearLayout root: image, name and page-number views, a progress indicator, an assigned-avatar
 * group, and the edit, delete, share and guide containers. inflate creates the tree and passes it
 * to bind. bind finds every child by ID in a fixed order and then either constructs the binding or
 * throws, naming the first missing ID. Fields are final and set only by the private constructor,
 * so a binding stays tied to one view tree, and calling bind again repeats all fifteen lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderGuestBookPageEditBinding implements ViewBinding {
  /**
   * Root of the tree; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView pageEditAssignedAdd;

  @NonNull
  public final CircleImageView pageEditAssignedAvatar;

  @NonNull
  public final FrameLayout pageEditAssignedAvatarLayout;

  @NonNull
  public final AppCompatTextView pageEditAssignedAvatarText;

  @NonNull
  public final AppCompatTextView pageEditAssignedContent;

  @NonNull
  public final LinearLayout pageEditAssignedLayout;

  @NonNull
  public final LinearLayout pageEditDelete;

  @NonNull
  public final LinearLayout pageEditEdit;

  @NonNull
  public final LinearLayout pageEditGuide;

  @NonNull
  public final AppCompatImageView pageEditImage;

  @NonNull
  public final AppCompatTextView pageEditName;

  @NonNull
  public final AppCompatTextView pageEditPageNumber;

  @NonNull
  public final LinearLayout pageEditShare;

  @NonNull
  public final ProgressLoading progressLoadingImg;

  /**
   * Parameter order must match the argument order in bind exactly. pageEditAssignedLayout through
   * pageEditGuide are four LinearLayouts in a row, so swapping two of them would compile but bind
   * the wrong views.
   */
  private HolderGuestBookPageEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView pageEditAssignedAdd,
      @NonNull CircleImageView pageEditAssignedAvatar,
      @NonNull FrameLayout pageEditAssignedAvatarLayout,
      @NonNull AppCompatTextView pageEditAssignedAvatarText,
      @NonNull AppCompatTextView pageEditAssignedContent,
      @NonNull LinearLayout pageEditAssignedLayout, @NonNull LinearLayout pageEditDelete,
      @NonNull LinearLayout pageEditEdit, @NonNull LinearLayout pageEditGuide,
      @NonNull AppCompatImageView pageEditImage, @NonNull AppCompatTextView pageEditName,
      @NonNull AppCompatTextView pageEditPageNumber, @NonNull LinearLayout pageEditShare,
      @NonNull ProgressLoading progressLoadingImg) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.pageEditAssignedAdd = pageEditAssignedAdd;
    this.pageEditAssignedAvatar = pageEditAssignedAvatar;
    this.pageEditAssignedAvatarLayout = pageEditAssignedAvatarLayout;
    this.pageEditAssignedAvatarText = pageEditAssignedAvatarText;
    this.pageEditAssignedContent = pageEditAssignedContent;
    this.pageEditAssignedLayout = pageEditAssignedLayout;
    this.pageEditDelete = pageEditDelete;
    this.pageEditEdit = pageEditEdit;
    this.pageEditGuide = pageEditGuide;
    this.pageEditImage = pageEditImage;
    this.pageEditName = pageEditName;
    this.pageEditPageNumber = pageEditPageNumber;
    this.pageEditShare = pageEditShare;
    this.progressLoadingImg = progressLoadingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGuestBookPageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, so views placed
    // in a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGuestBookPageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it; the parent
    // otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.holder_guest_book_page_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGuestBookPageEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out with id unchanged. For example, if page_edit_name and
    // page_edit_share were both absent, control breaks at page_edit_name, and the message reports
    // that ID.
    missingId: {
      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.page_edit_assigned_add;
      AppCompatImageView pageEditAssignedAdd = ViewBindings.findChildViewById(rootView, id);
      if (pageEditAssignedAdd == null) {
        break missingId;
      }

      // findChildViewById returns its result through a generic type, so an ID attached to a
      // different view class fails here with ClassCastException instead of returning null.
      id = R.id.page_edit_assigned_avatar;
      CircleImageView pageEditAssignedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pageEditAssignedAvatar == null) {
        break missingId;
      }

      id = R.id.page_edit_assigned_avatar_layout;
      FrameLayout pageEditAssignedAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageEditAssignedAvatarLayout == null) {
        break missingId;
      }

      id = R.id.page_edit_assigned_avatar_text;
      AppCompatTextView pageEditAssignedAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (pageEditAssignedAvatarText == null) {
        break missingId;
      }

      id = R.id.page_edit_assigned_content;
      AppCompatTextView pageEditAssignedContent = ViewBindings.findChildViewById(rootView, id);
      if (pageEditAssignedContent == null) {
        break missingId;
      }

      id = R.id.page_edit_assigned_layout;
      LinearLayout pageEditAssignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageEditAssignedLayout == null) {
        break missingId;
      }

      id = R.id.page_edit_delete;
      LinearLayout pageEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (pageEditDelete == null) {
        break missingId;
      }

      id = R.id.page_edit_edit;
      LinearLayout pageEditEdit = ViewBindings.findChildViewById(rootView, id);
      if (pageEditEdit == null) {
        break missingId;
      }

      id = R.id.page_edit_guide;
      LinearLayout pageEditGuide = ViewBindings.findChildViewById(rootView, id);
      if (pageEditGuide == null) {
        break missingId;
      }

      id = R.id.page_edit_image;
      AppCompatImageView pageEditImage = ViewBindings.findChildViewById(rootView, id);
      if (pageEditImage == null) {
        break missingId;
      }

      id = R.id.page_edit_name;
      AppCompatTextView pageEditName = ViewBindings.findChildViewById(rootView, id);
      if (pageEditName == null) {
        break missingId;
      }

      id = R.id.page_edit_page_number;
      AppCompatTextView pageEditPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageEditPageNumber == null) {
        break missingId;
      }

      id = R.id.page_edit_share;
      LinearLayout pageEditShare = ViewBindings.findChildViewById(rootView, id);
      if (pageEditShare == null) {
        break missingId;
      }

      // The same ID name is used by the background and preview bindings; the lookup searches only
      // this root, so those layouts do not interfere.
      id = R.id.progress_loading_img;
      ProgressLoading progressLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingImg == null) {
        break missingId;
      }

      // All fifteen references are non-null here, which keeps the promise of the @NonNull fields.
      return new HolderGuestBookPageEditBinding((LinearLayout) rootView, imageView2,
          pageEditAssignedAdd, pageEditAssignedAvatar, pageEditAssignedAvatarLayout,
          pageEditAssignedAvatarText, pageEditAssignedContent, pageEditAssignedLayout,
          pageEditDelete, pageEditEdit, pageEditGuide, pageEditImage, pageEditName,
          pageEditPageNumber, pageEditShare, progressLoadingImg);
    }
    // getResourceName gives the package:type/name form, so a missing page_edit_delete is reported
    // by its entry name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
