/*
 * Binds the seven views of the newer channel detail layout, a divider, a back image, a rounded
 * channel image, a TabLayout, a channel title, an app bar container and a ReengViewPager, to typed
 * final fields under a RelativeLayout root. Both inflate methods lead to bind, which looks the
 * views up by id in field order and throws at the first missing one. Only bind calls the private
 * constructor, and only after all seven lookups succeed, so no field of a binding is null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengViewPager;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class FragmentChannelDetailNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class declared under the divider id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RoundedImageView ivChannel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final ConstraintLayout viewAppBar;

  @NonNull
  public final ReengViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private FragmentChannelDetailNewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imgBack, @NonNull RoundedImageView ivChannel,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvChannel,
      @NonNull ConstraintLayout viewAppBar, @NonNull ReengViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgBack = imgBack;
    this.ivChannel = ivChannel;
    this.tabLayout = tabLayout;
    this.tvChannel = tvChannel;
    this.viewAppBar = viewAppBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only; addView below does the attaching and
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_channel_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelDetailNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Ids here mix camelCase, such as imgBack and viewPager, with snake_case, such as iv_channel
      // and tv_channel; each field name is the camelCase form of its id.
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_channel;
      // A view under iv_channel that is not a RoundedImageView makes this assignment throw
      // ClassCastException.
      RoundedImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.viewAppBar;
      ConstraintLayout viewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ReengViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentChannelDetailNewBinding((RelativeLayout) rootView, divider, imgBack,
          ivChannel, tabLayout, tvChannel, viewAppBar, viewPager);
    }
    // If every view before viewPager is found but it is not, id is R.id.viewPager and the message
    // ends with id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
