/*
 * Wraps the views of the activity_crop_image layout in typed final fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks
 * up twelve child views by id in a fixed order and only then calls the private constructor. If any
 * child is missing, binding stops with a NullPointerException naming that id, so a returned
 * binding always has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CropImageNew.CropView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the only view reached through getRoot. It stays private while
   * the child fields are public for direct access.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contactAvatarText;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final CropView cropViewFullScreen;

  @NonNull
  public final Button discard;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final RelativeLayout layoutPreviewCover;

  @NonNull
  public final FrameLayout profileAvatarFrame;

  @NonNull
  public final CircleImageView profileAvatarImage;

  @NonNull
  public final AppCompatImageView rotateLeft;

  @NonNull
  public final Button save;

  @NonNull
  public final AppCompatTextView textAvatarDefault;

  @NonNull
  public final View viewOval;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null here. The
   * parameter order must match the argument list in bind.
   */
  private ActivityCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactAvatarText, @NonNull CropView cropView,
      @NonNull CropView cropViewFullScreen, @NonNull Button discard,
      @NonNull AppCompatImageView imgCover, @NonNull RelativeLayout layoutPreviewCover,
      @NonNull FrameLayout profileAvatarFrame, @NonNull CircleImageView profileAvatarImage,
      @NonNull AppCompatImageView rotateLeft, @NonNull Button save,
      @NonNull AppCompatTextView textAvatarDefault, @NonNull View viewOval) {
    this.rootView = rootView;
    this.contactAvatarText = contactAvatarText;
    this.cropView = cropView;
    this.cropViewFullScreen = cropViewFullScreen;
    this.discard = discard;
    this.imgCover = imgCover;
    this.layoutPreviewCover = layoutPreviewCover;
    this.profileAvatarFrame = profileAvatarFrame;
    this.profileAvatarImage = profileAvatarImage;
    this.rotateLeft = rotateLeft;
    this.save = save;
    this.textAvatarDefault = textAvatarDefault;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the tree is added once and only when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.contact_avatar_text;
      AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarText == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.crop_view_full_screen;
      CropView cropViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (cropViewFullScreen == null) {
        break missingId;
      }

      id = R.id.discard;
      Button discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_preview_cover;
      RelativeLayout layoutPreviewCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewCover == null) {
        break missingId;
      }

      id = R.id.profile_avatar_frame;
      FrameLayout profileAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarFrame == null) {
        break missingId;
      }

      id = R.id.profile_avatar_image;
      CircleImageView profileAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImage == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      AppCompatImageView rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text_avatar_default;
      AppCompatTextView textAvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (textAvatarDefault == null) {
        break missingId;
      }

      id = R.id.view_oval;
      View viewOval = ViewBindings.findChildViewById(rootView, id);
      if (viewOval == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityCropImageBinding((RelativeLayout) rootView, contactAvatarText, cropView,
          cropViewFullScreen, discard, imgCover, layoutPreviewCover, profileAvatarFrame,
          profileAvatarImage, rotateLeft, save, textAvatarDefault, viewOval);
    }
    // Reached only by a break. For example, if the discard button is absent, the first four
    // lookups succeed and id is left at R.id.discard. The message then ends with that button's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
