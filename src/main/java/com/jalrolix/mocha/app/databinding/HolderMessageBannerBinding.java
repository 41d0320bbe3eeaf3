/*
 * Binds the holder_message_banner layout: a RelativeLayout root with a background image and a
 * RoundTextView action. inflate produces the root detached from any parent, attaches it on
 * request, and delegates to bind. bind requires both children and throws naming the first one it
 * does not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderMessageBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView bannerAction;

  @NonNull
  public final AppCompatImageView bannerBackground;

  private HolderMessageBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView bannerAction, @NonNull AppCompatImageView bannerBackground) {
    this.rootView = rootView;
    this.bannerAction = bannerAction;
    this.bannerBackground = bannerBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while leaving attachment to the addView call
    // below.
    View root = inflater.inflate(R.layout.holder_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner_action is checked first, so if both children are missing the error names
      // banner_action.
      id = R.id.banner_action;
      RoundTextView bannerAction = ViewBindings.findChildViewById(rootView, id);
      if (bannerAction == null) {
        break missingId;
      }

      id = R.id.banner_background;
      AppCompatImageView bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      // Both children are non-null here; the cast requires the layout's root to be a
      // RelativeLayout.
      return new HolderMessageBannerBinding((RelativeLayout) rootView, bannerAction,
          bannerBackground);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
