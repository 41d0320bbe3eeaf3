/*
 * Turns the holder_app_view layout, a LinearLayout root holding an avatar, a name and a
 * description, into typed fields. inflate builds the layout and passes it to bind, which checks
 * each required child by id and throws with the name of the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderAppViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAppAvatar;

  /**
   * Found by R.id.linearLayout, unlike root, which is the bound view itself.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same object as rootView: bind casts the bound view and passes it twice, so root needs no
   * lookup and can never be the missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView tvAppDesc;

  @NonNull
  public final AppCompatTextView tvAppName;

  private HolderAppViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAppAvatar, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout root, @NonNull AppCompatTextView tvAppDesc,
      @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.imgAppAvatar = imgAppAvatar;
    this.linearLayout = linearLayout;
    this.root = root;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated unattached and
   * added afterwards, so bind gets the layout root rather than the parent.
   */
  @NonNull
  public static HolderAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAppViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_app_avatar;
      CircleImageView imgAppAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Taken straight from rootView with no null check; the cast throws ClassCastException before
      // the remaining lookups run if the bound view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_app_desc;
      AppCompatTextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Reached only when all four id lookups returned non-null.
      return new HolderAppViewBinding((LinearLayout) rootView, imgAppAvatar, linearLayout, root,
          tvAppDesc, tvAppName);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
