/*
 * Binds the popup_lucky_wheel layout, a RelativeLayout root with a header image, a close icon,
 * title and description texts, and positive, neutral and negative buttons, to typed fields. bind
 * is the single place where instances are built. It looks up the seven children one by one under
 * the root, then either returns a binding in which every field is non-null or throws naming the
 * first view it could not find. Both inflate overloads inflate the layout and hand its root to
 * bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class PopupLuckyWheelBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; no public field reaches it, only getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView popupLwDesc;

  @NonNull
  public final AppCompatImageView popupLwHeaderImage;

  @NonNull
  public final AppCompatImageView popupLwIcClose;

  @NonNull
  public final Button popupLwNegativeButton;

  @NonNull
  public final Button popupLwNeutralButton;

  @NonNull
  public final Button popupLwPositiveButton;

  @NonNull
  public final AppCompatTextView popupLwTitle;

  private PopupLuckyWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView popupLwDesc, @NonNull AppCompatImageView popupLwHeaderImage,
      @NonNull AppCompatImageView popupLwIcClose, @NonNull Button popupLwNegativeButton,
      @NonNull Button popupLwNeutralButton, @NonNull Button popupLwPositiveButton,
      @NonNull AppCompatTextView popupLwTitle) {
    this.rootView = rootView;
    this.popupLwDesc = popupLwDesc;
    this.popupLwHeaderImage = popupLwHeaderImage;
    this.popupLwIcClose = popupLwIcClose;
    this.popupLwNegativeButton = popupLwNegativeButton;
    this.popupLwNeutralButton = popupLwNeutralButton;
    this.popupLwPositiveButton = popupLwPositiveButton;
    this.popupLwTitle = popupLwTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the layout's own root, which is what
    // bind expects. Attaching is done by addView only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckyWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the failed view. With both
      // popup_lw_desc and popup_lw_title missing, popup_lw_desc is reported, since it is checked
      // first.
      id = R.id.popup_lw_desc;
      AppCompatTextView popupLwDesc = ViewBindings.findChildViewById(rootView, id);
      if (popupLwDesc == null) {
        break missingId;
      }

      id = R.id.popup_lw_header_image;
      AppCompatImageView popupLwHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (popupLwHeaderImage == null) {
        break missingId;
      }

      id = R.id.popup_lw_ic_close;
      AppCompatImageView popupLwIcClose = ViewBindings.findChildViewById(rootView, id);
      if (popupLwIcClose == null) {
        break missingId;
      }

      id = R.id.popup_lw_negative_button;
      Button popupLwNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (popupLwNegativeButton == null) {
        break missingId;
      }

      id = R.id.popup_lw_neutral_button;
      Button popupLwNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (popupLwNeutralButton == null) {
        break missingId;
      }

      id = R.id.popup_lw_positive_button;
      Button popupLwPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (popupLwPositiveButton == null) {
        break missingId;
      }

      id = R.id.popup_lw_title;
      AppCompatTextView popupLwTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupLwTitle == null) {
        break missingId;
      }

      return new PopupLuckyWheelBinding((RelativeLayout) rootView, popupLwDesc, popupLwHeaderImage,
          popupLwIcClose, popupLwNegativeButton, popupLwNeutralButton, popupLwPositiveButton,
          popupLwTitle);
    }
    // Reached only by a break; getResourceName turns the int id into a readable name such as
    // com.jalrolix.mocha.app:id/popup_lw_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
