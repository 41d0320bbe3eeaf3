/*
 * Gives typed access to the ten required child views of the call subscription layout, whose root
 * is a ScrollView. Both inflate overloads build the layout detached and pass it to bind. bind
 * looks each view up in a fixed order and constructs the instance only when every lookup succeeds.
 * The first failed lookup ends bind with a NullPointerException carrying that view's resource
 * name. Removing or renaming an id in the layout, or changing a view's class, must therefore be
 * matched here. Instances hold only references set once in the constructor and keep no other
 * state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import me.grantland.widget.AutofitTextView;

/**
 * Creatable only through bind, so a caller holding an instance can rely on every view field being
 * present.
 */
public final class FragmentCallSubscriptionBinding implements ViewBinding {
  /**
   * Scrolling root of the layout, returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AspectImageView callSubscriptionBanner;

  @NonNull
  public final RoundTextView callSubscriptionFakeMoButton;

  @NonNull
  public final AppCompatTextView callSubscriptionFakeMoDesc;

  @NonNull
  public final LinearLayout callSubscriptionFakeMoLayout;

  @NonNull
  public final AppCompatTextView callSubscriptionMoreCalloutView;

  @NonNull
  public final AutofitTextView callSubscriptionRemain;

  @NonNull
  public final RoundTextView callSubscriptionUserChangeBtn;

  @NonNull
  public final RoundTextView callSubscriptionUserFreeBtn;

  @NonNull
  public final AppCompatTextView callSubscriptionUserFreeDesc;

  @NonNull
  public final AppCompatTextView callSubscriptionUserFreeName;

  private FragmentCallSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull AspectImageView callSubscriptionBanner,
      @NonNull RoundTextView callSubscriptionFakeMoButton,
      @NonNull AppCompatTextView callSubscriptionFakeMoDesc,
      @NonNull LinearLayout callSubscriptionFakeMoLayout,
      @NonNull AppCompatTextView callSubscriptionMoreCalloutView,
      @NonNull AutofitTextView callSubscriptionRemain,
      @NonNull RoundTextView callSubscriptionUserChangeBtn,
      @NonNull RoundTextView callSubscriptionUserFreeBtn,
      @NonNull AppCompatTextView callSubscriptionUserFreeDesc,
      @NonNull AppCompatTextView callSubscriptionUserFreeName) {
    this.rootView = rootView;
    this.callSubscriptionBanner = callSubscriptionBanner;
    this.callSubscriptionFakeMoButton = callSubscriptionFakeMoButton;
    this.callSubscriptionFakeMoDesc = callSubscriptionFakeMoDesc;
    this.callSubscriptionFakeMoLayout = callSubscriptionFakeMoLayout;
    this.callSubscriptionMoreCalloutView = callSubscriptionMoreCalloutView;
    this.callSubscriptionRemain = callSubscriptionRemain;
    this.callSubscriptionUserChangeBtn = callSubscriptionUserChangeBtn;
    this.callSubscriptionUserFreeBtn = callSubscriptionUserFreeBtn;
    this.callSubscriptionUserFreeDesc = callSubscriptionUserFreeDesc;
    this.callSubscriptionUserFreeName = callSubscriptionUserFreeName;
  }

  /**
   * Returns the ScrollView type rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach; the caller adds the root to a container
   * later.
   */
  @NonNull
  public static FragmentCallSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false keeps the
    // root detached so bind sees it alone. The addView below performs the attach when requested,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated instance of this layout; the given view must be its ScrollView root.
   */
  @NonNull
  public static FragmentCallSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed. For
      // example, if the banner exists but call_subscription_fake_mo_button does not, id holds
      // R.id.call_subscription_fake_mo_button and the eight later lookups never run.
      id = R.id.call_subscription_banner;
      // findChildViewById searches below rootView rather than the root itself, so views nested
      // inside the ScrollView's inner layout are reached.
      AspectImageView callSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionBanner == null) {
        break missingId;
      }

      id = R.id.call_subscription_fake_mo_button;
      RoundTextView callSubscriptionFakeMoButton = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionFakeMoButton == null) {
        break missingId;
      }

      id = R.id.call_subscription_fake_mo_desc;
      AppCompatTextView callSubscriptionFakeMoDesc = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionFakeMoDesc == null) {
        break missingId;
      }

      id = R.id.call_subscription_fake_mo_layout;
      LinearLayout callSubscriptionFakeMoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionFakeMoLayout == null) {
        break missingId;
      }

      id = R.id.call_subscription_more_callout_view;
      AppCompatTextView callSubscriptionMoreCalloutView = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionMoreCalloutView == null) {
        break missingId;
      }

      id = R.id.call_subscription_remain;
      // The declared type must match the layout's view class; a mismatch throws ClassCastException
      // here rather than being reported as missing.
      AutofitTextView callSubscriptionRemain = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionRemain == null) {
        break missingId;
      }

      id = R.id.call_subscription_user_change_btn;
      RoundTextView callSubscriptionUserChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionUserChangeBtn == null) {
        break missingId;
      }

      id = R.id.call_subscription_user_free_btn;
      RoundTextView callSubscriptionUserFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionUserFreeBtn == null) {
        break missingId;
      }

      id = R.id.call_subscription_user_free_desc;
      AppCompatTextView callSubscriptionUserFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionUserFreeDesc == null) {
        break missingId;
      }

      id = R.id.call_subscription_user_free_name;
      AppCompatTextView callSubscriptionUserFreeName = ViewBindings.findChildViewById(rootView, id);
      if (callSubscriptionUserFreeName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root fails with
      // ClassCastException.
      return new FragmentCallSubscriptionBinding((ScrollView) rootView, callSubscriptionBanner,
          callSubscriptionFakeMoButton, callSubscriptionFakeMoDesc, callSubscriptionFakeMoLayout,
          callSubscriptionMoreCalloutView, callSubscriptionRemain, callSubscriptionUserChangeBtn,
          callSubscriptionUserFreeBtn, callSubscriptionUserFreeDesc, callSubscriptionUserFreeName);
    }
    // Runs only after a break, and converts the numeric id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
