/*
 * Gives typed access to the views of the dialog_share_content_on_social_land layout, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree and pass it to bind,
 * which finds thirteen views under the root in a fixed order and hands them to the private
 * constructor. bind can also wrap a tree inflated elsewhere. Every field is final and set once, so
 * a binding stays tied to the single tree it was built from. If a required id is absent, no
 * binding is made and a NullPointerException naming that id is thrown.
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
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;

public final class DialogShareContentOnSocialLandBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the tree; getRoot returns it, and bind casts its argument to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonClose;

  @NonNull
  public final AppCompatTextView buttonPost;

  /**
   * Typed as TagsCompletionView, so a layout that declares another view class under edit_status
   * makes bind fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TagsCompletionView editStatus;

  @NonNull
  public final AppCompatImageView ivCoverContent;

  @NonNull
  public final RoundedImageView ivProfileAvatar;

  @NonNull
  public final RelativeLayout layoutPreviewContent;

  @NonNull
  public final RelativeLayout layoutProfileAvatar;

  /**
   * A LinearLayout found beneath rootView and distinct from it; the container to attach to a
   * window or parent is the one getRoot returns, not this.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ProgressLoading loading;

  @NonNull
  public final AppCompatTextView tvContactAvatar;

  @NonNull
  public final EllipsisTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvTitleContent;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private DialogShareContentOnSocialLandBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonClose, @NonNull AppCompatTextView buttonPost,
      @NonNull TagsCompletionView editStatus, @NonNull AppCompatImageView ivCoverContent,
      @NonNull RoundedImageView ivProfileAvatar, @NonNull RelativeLayout layoutPreviewContent,
      @NonNull RelativeLayout layoutProfileAvatar, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutToolbar, @NonNull ProgressLoading loading,
      @NonNull AppCompatTextView tvContactAvatar, @NonNull EllipsisTextView tvProfileName,
      @NonNull AppCompatTextView tvTitleContent) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPost = buttonPost;
    this.editStatus = editStatus;
    this.ivCoverContent = ivCoverContent;
    this.ivProfileAvatar = ivProfileAvatar;
    this.layoutPreviewContent = layoutPreviewContent;
    this.layoutProfileAvatar = layoutProfileAvatar;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.loading = loading;
    this.tvContactAvatar = tvContactAvatar;
    this.tvProfileName = tvProfileName;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareContentOnSocialLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareContentOnSocialLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater derive the root's layout
    // params from it; when attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.dialog_share_content_on_social_land, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root's descendants, not the root itself. A root that is not a ViewGroup
   * yields null on the first lookup, and a ViewGroup that is not a RelativeLayout fails the cast
   * below.
   */
  @NonNull
  public static DialogShareContentOnSocialLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup. For example, if
    // button_close is found but button_post is not, the second break skips the return, later ids
    // are never checked, and the message names button_post.
    missingId: {
      id = R.id.button_close;
      AppCompatTextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_post;
      AppCompatTextView buttonPost = ViewBindings.findChildViewById(rootView, id);
      if (buttonPost == null) {
        break missingId;
      }

      id = R.id.edit_status;
      TagsCompletionView editStatus = ViewBindings.findChildViewById(rootView, id);
      if (editStatus == null) {
        break missingId;
      }

      id = R.id.iv_cover_content;
      AppCompatImageView ivCoverContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverContent == null) {
        break missingId;
      }

      id = R.id.iv_profile_avatar;
      RoundedImageView ivProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileAvatar == null) {
        break missingId;
      }

      id = R.id.layout_preview_content;
      RelativeLayout layoutPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewContent == null) {
        break missingId;
      }

      id = R.id.layout_profile_avatar;
      RelativeLayout layoutProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileAvatar == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_contact_avatar;
      AppCompatTextView tvContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAvatar == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      EllipsisTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      AppCompatTextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, which is what backs the @NonNull
      // on every field.
      return new DialogShareContentOnSocialLandBinding((RelativeLayout) rootView, buttonClose,
          buttonPost, editStatus, ivCoverContent, ivProfileAvatar, layoutPreviewContent,
          layoutProfileAvatar, layoutRoot, layoutToolbar, loading, tvContactAvatar, tvProfileName,
          tvTitleContent);
    }
    // getResourceName gives the id in full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
