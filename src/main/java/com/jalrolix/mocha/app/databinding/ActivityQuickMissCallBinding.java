/*
 * Binds the activity_quick_miss_call layout. Inflate reads that layout resource, and bind looks up
 * eleven child views by id, failing with a NullPointerException that names the first absent one.
 * The root LinearLayout is both the private rootView and the public quickMissCallRoot, taken by
 * cast since a child search cannot find it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * The public fields are final and set once by the constructor, so a binding always reflects the
 * tree it was created from; binding another tree needs a new instance.
 */
public final class ActivityQuickMissCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView quickMissCallAvatar;

  @NonNull
  public final FrameLayout quickMissCallAvatarLayout;

  @NonNull
  public final AppCompatTextView quickMissCallAvatarText;

  @NonNull
  public final RoundTextView quickMissCallButtonCall;

  @NonNull
  public final RoundTextView quickMissCallButtonChat;

  /**
   * Typed as plain View, so bind accepts any view type under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View quickMissCallButtonEmpty;

  @NonNull
  public final LinearLayout quickMissCallButtonLayout;

  @NonNull
  public final AppCompatImageView quickMissCallClose;

  @NonNull
  public final AppCompatTextView quickMissCallFriendName;

  @NonNull
  public final RelativeLayout quickMissCallHeaderLayout;

  /**
   * Same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout quickMissCallRoot;

  @NonNull
  public final AppCompatTextView quickMissCallState;

  private ActivityQuickMissCallBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView quickMissCallAvatar,
      @NonNull FrameLayout quickMissCallAvatarLayout,
      @NonNull AppCompatTextView quickMissCallAvatarText,
      @NonNull RoundTextView quickMissCallButtonCall,
      @NonNull RoundTextView quickMissCallButtonChat, @NonNull View quickMissCallButtonEmpty,
      @NonNull LinearLayout quickMissCallButtonLayout,
      @NonNull AppCompatImageView quickMissCallClose,
      @NonNull AppCompatTextView quickMissCallFriendName,
      @NonNull RelativeLayout quickMissCallHeaderLayout, @NonNull LinearLayout quickMissCallRoot,
      @NonNull AppCompatTextView quickMissCallState) {
    this.rootView = rootView;
    this.quickMissCallAvatar = quickMissCallAvatar;
    this.quickMissCallAvatarLayout = quickMissCallAvatarLayout;
    this.quickMissCallAvatarText = quickMissCallAvatarText;
    this.quickMissCallButtonCall = quickMissCallButtonCall;
    this.quickMissCallButtonChat = quickMissCallButtonChat;
    this.quickMissCallButtonEmpty = quickMissCallButtonEmpty;
    this.quickMissCallButtonLayout = quickMissCallButtonLayout;
    this.quickMissCallClose = quickMissCallClose;
    this.quickMissCallFriendName = quickMissCallFriendName;
    this.quickMissCallHeaderLayout = quickMissCallHeaderLayout;
    this.quickMissCallRoot = quickMissCallRoot;
    this.quickMissCallState = quickMissCallState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickMissCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent causes a NullPointerException at addView.
   */
  @NonNull
  public static ActivityQuickMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_miss_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickMissCallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ten lookups come before the root cast and one after it, in field order, and the first null
    // wins. For example, with both the close icon and the state text absent, the message names
    // quick_miss_call_close.
    missingId: {
      id = R.id.quick_miss_call_avatar;
      CircleImageView quickMissCallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallAvatar == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_avatar_layout;
      FrameLayout quickMissCallAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallAvatarLayout == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_avatar_text;
      AppCompatTextView quickMissCallAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallAvatarText == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_button_call;
      RoundTextView quickMissCallButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallButtonCall == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_button_chat;
      RoundTextView quickMissCallButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallButtonChat == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_button_empty;
      View quickMissCallButtonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallButtonEmpty == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_button_layout;
      LinearLayout quickMissCallButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallButtonLayout == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_close;
      AppCompatImageView quickMissCallClose = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallClose == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_friend_name;
      AppCompatTextView quickMissCallFriendName = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallFriendName == null) {
        break missingId;
      }

      id = R.id.quick_miss_call_header_layout;
      RelativeLayout quickMissCallHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallHeaderLayout == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root is cast instead of looked up. A
      // root that is not a LinearLayout throws ClassCastException here, before the state lookup
      // runs, so a missing quick_miss_call_state is then never reported.
      LinearLayout quickMissCallRoot = (LinearLayout) rootView;

      id = R.id.quick_miss_call_state;
      AppCompatTextView quickMissCallState = ViewBindings.findChildViewById(rootView, id);
      if (quickMissCallState == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as quickMissCallRoot.
      return new ActivityQuickMissCallBinding((LinearLayout) rootView, quickMissCallAvatar,
          quickMissCallAvatarLayout, quickMissCallAvatarText, quickMissCallButtonCall,
          quickMissCallButtonChat, quickMissCallButtonEmpty, quickMissCallButtonLayout,
          quickMissCallClose, quickMissCallFriendName, quickMissCallHeaderLayout, quickMissCallRoot,
          quickMissCallState);
    }
    // Reached only through a break, so id is the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
