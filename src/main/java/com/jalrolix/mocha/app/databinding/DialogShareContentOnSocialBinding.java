/*
 * Binds dialog_share_content_on_social, a screen with a TagsCompletionView status editor, a
 * content preview of a cover image and title, avatar and name views, a ProgressLoading indicator,
 * and text-view close and post buttons. Either inflate overload builds the tree and hands it to
 * bind, and callers may also call bind on an existing tree. bind resolves thirteen children by ID
 * in a fixed order and throws on the first one absent. The resulting holder never changes and
 * returns its RelativeLayout root from getRoot.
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

public final class DialogShareContentOnSocialBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The close and post controls are AppCompatTextView, so click listeners are set on text views
   * here.
   */
  @NonNull
  public final AppCompatTextView buttonClose;

  @NonNull
  public final AppCompatTextView buttonPost;

  /**
   * Held as its concrete TagsCompletionView type so that callers can use that class's own methods
   * without casting.
   */
  @NonNull
  public final TagsCompletionView editStatus;

  @NonNull
  public final AppCompatImageView ivCoverContent;

  /**
   * ivProfileAvatar and tvContactAvatar are both required; bind fails if either one is missing
   * from the layout.
   */
  @NonNull
  public final RoundedImageView ivProfileAvatar;

  @NonNull
  public final RelativeLayout layoutPreviewContent;

  @NonNull
  public final RelativeLayout layoutProfileAvatar;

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
   * Private, so instances come only from bind after all thirteen lookups succeed.
   */
  private DialogShareContentOnSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonClose, @NonNull AppCompatTextView buttonPost,
      @NonNull TagsCompletionView editStatus, @NonNull AppCompatImageView ivCoverContent,
      @NonNull RoundedImageView ivProfileAvatar,
      @NonNull RelativeLayout layoutPreviewContent, @NonNull RelativeLayout layoutProfileAvatar,
      @NonNull LinearLayout layoutRoot, @NonNull RelativeLayout layoutToolbar,
      @NonNull ProgressLoading loading, @NonNull AppCompatTextView tvContactAvatar,
      @NonNull EllipsisTextView tvProfileName, @NonNull AppCompatTextView tvTitleContent) {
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
  public static DialogShareContentOnSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareContentOnSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's root; a parent, if given, still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_share_content_on_social, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareContentOnSocialBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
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

      // findChildViewById searches below rootView, so layout_root is a descendant and not the root
      // returned by getRoot.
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

      // Typed as ProgressLoading, so callers control loading state through that class directly.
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

      // Assumes a RelativeLayout root; any other root type makes this cast throw a
      // ClassCastException.
      return new DialogShareContentOnSocialBinding((RelativeLayout) rootView, buttonClose, buttonPost,
          editStatus, ivCoverContent, ivProfileAvatar, layoutPreviewContent, layoutProfileAvatar,
          layoutRoot, layoutToolbar, loading, tvContactAvatar, tvProfileName, tvTitleContent);
    }
    // Example: if loading is absent, the nine lookups before it have passed, id equals
    // R.id.loading, and tv_contact_avatar, tv_profile_name and tv_title_content are never tried;
    // the message ends with package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
