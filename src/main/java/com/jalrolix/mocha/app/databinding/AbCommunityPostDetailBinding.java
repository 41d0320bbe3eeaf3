/*
 * Binds the ab_community_post_detail layout to an object holding its RelativeLayout root and ten
 * child views: three LinearLayouts, two ImageButtons, two AppCompatImageViews, an
 * AppCompatTextView, an EllipsisTextView and one view kept as plain View. Control runs from either
 * inflate overload to bind, then to the private constructor. bind checks the ten ids in a fixed
 * order and stops at the first one absent, so when several are missing the exception names only
 * the earliest of them. Instances keep only final references and share no state.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class AbCommunityPostDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final LinearLayout abBackLayout;

  /**
   * Declared as plain View, so the layout may use any view class for this id; callers must cast to
   * reach anything beyond View methods.
   */
  @NonNull
  public final View abMoreLl;

  @NonNull
  public final LinearLayout abProfileChatLayout;

  @NonNull
  public final AppCompatTextView abStatusText;

  @NonNull
  public final EllipsisTextView abTitle;

  @NonNull
  public final AppCompatImageView imgRoomStar;

  @NonNull
  public final LinearLayout layoutAbButton;

  @NonNull
  public final ImageButton messageMenuAddFriend;

  @NonNull
  public final ImageButton messageMenuAttach;

  /**
   * Argument order here must match the call at the end of bind; the three LinearLayout, two
   * ImageButton and two AppCompatImageView parameters can be swapped without a compile error,
   * which would wire fields to the wrong views.
   */
  private AbCommunityPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull LinearLayout abBackLayout,
      @NonNull View abMoreLl, @NonNull LinearLayout abProfileChatLayout,
      @NonNull AppCompatTextView abStatusText, @NonNull EllipsisTextView abTitle,
      @NonNull AppCompatImageView imgRoomStar, @NonNull LinearLayout layoutAbButton,
      @NonNull ImageButton messageMenuAddFriend, @NonNull ImageButton messageMenuAttach) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abBackLayout = abBackLayout;
    this.abMoreLl = abMoreLl;
    this.abProfileChatLayout = abProfileChatLayout;
    this.abStatusText = abStatusText;
    this.abTitle = abTitle;
    this.imgRoomStar = imgRoomStar;
    this.layoutAbButton = layoutAbButton;
    this.messageMenuAddFriend = messageMenuAddFriend;
    this.messageMenuAttach = messageMenuAttach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params from one; the caller adds it wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_community_post_detail, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly; the root
    // is then appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbCommunityPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_back_layout;
      LinearLayout abBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (abBackLayout == null) {
        break missingId;
      }

      id = R.id.ab_more_ll;
      // With a View-typed local this check can only fail when the id is absent, never on the
      // view's class.
      View abMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (abMoreLl == null) {
        break missingId;
      }

      id = R.id.ab_profile_chat_layout;
      LinearLayout abProfileChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (abProfileChatLayout == null) {
        break missingId;
      }

      id = R.id.ab_status_text;
      AppCompatTextView abStatusText = ViewBindings.findChildViewById(rootView, id);
      if (abStatusText == null) {
        break missingId;
      }

      id = R.id.ab_title;
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.img_room_star;
      AppCompatImageView imgRoomStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomStar == null) {
        break missingId;
      }

      id = R.id.layout_ab_button;
      LinearLayout layoutAbButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbButton == null) {
        break missingId;
      }

      id = R.id.message_menu_add_friend;
      ImageButton messageMenuAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuAddFriend == null) {
        break missingId;
      }

      id = R.id.message_menu_attach;
      ImageButton messageMenuAttach = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuAttach == null) {
        break missingId;
      }

      return new AbCommunityPostDetailBinding((RelativeLayout) rootView, abBackBtn, abBackLayout,
          abMoreLl, abProfileChatLayout, abStatusText, abTitle, imgRoomStar, layoutAbButton,
          messageMenuAddFriend, messageMenuAttach);
    }
    // Example: if message_menu_add_friend and message_menu_attach are both missing, id still holds
    // the former when the break happens, so only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
