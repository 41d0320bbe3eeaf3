/*
 * Holds references into the item_permission_setting_intro layout: two images, a circular step
 * image, an ellipsizing text and the LinearLayout that contains them. inflate inflates the layout
 * and calls bind, which finds the four children by id and reuses the root itself as
 * permissionDescriptionLayout. All six fields are final and set in the private constructor, so a
 * binding reflects one fixed view tree and a new tree needs a new binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemPermissionSettingIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemPermissionImage;

  @NonNull
  public final AppCompatImageView itemPermissionImageHandler;

  @NonNull
  public final CircleImageView itemPermissionStep2;

  @NonNull
  public final EllipsisTextView itemPermissionText;

  /**
   * Holds the same object as rootView, because bind assigns the root to both. Changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout permissionDescriptionLayout;

  private ItemPermissionSettingIntroBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemPermissionImage,
      @NonNull AppCompatImageView itemPermissionImageHandler,
      @NonNull CircleImageView itemPermissionStep2,
      @NonNull EllipsisTextView itemPermissionText,
      @NonNull LinearLayout permissionDescriptionLayout) {
    this.rootView = rootView;
    this.itemPermissionImage = itemPermissionImage;
    this.itemPermissionImageHandler = itemPermissionImageHandler;
    this.itemPermissionStep2 = itemPermissionStep2;
    this.itemPermissionText = itemPermissionText;
    this.permissionDescriptionLayout = permissionDescriptionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionSettingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionSettingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Inflating with attach false keeps the returned view
    // as the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_permission_setting_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionSettingIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Four children are required, checked in the order image, handler, step 2, text. If both the
      // handler and the text are absent, only the handler's name is reported because the search
      // stops at the first failure.
      id = R.id.item_permission_image;
      AppCompatImageView itemPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionImage == null) {
        break missingId;
      }

      id = R.id.item_permission_image_handler;
      AppCompatImageView itemPermissionImageHandler = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionImageHandler == null) {
        break missingId;
      }

      id = R.id.item_permission_step_2;
      CircleImageView itemPermissionStep2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionStep2 == null) {
        break missingId;
      }

      id = R.id.item_permission_text;
      EllipsisTextView itemPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionText == null) {
        break missingId;
      }

      // No lookup is needed because permissionDescriptionLayout is the root itself. This cast and
      // the one below fail together with ClassCastException if the root is not a LinearLayout.
      LinearLayout permissionDescriptionLayout = (LinearLayout) rootView;

      return new ItemPermissionSettingIntroBinding((LinearLayout) rootView, itemPermissionImage,
          itemPermissionImageHandler, itemPermissionStep2, itemPermissionText,
          permissionDescriptionLayout);
    }
    // Only reached through break missingId, when id holds the first required view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
