/*
 * Gathers the fifteen child views of the ab_message_detail layout, such as abTitle, abStatusText
 * and the messageMenu buttons, into the typed final fields of one object. Callers get an instance
 * from an inflate overload, which turns the layout into views and passes the root to bind, or from
 * bind directly with a root that is already inflated. bind searches for each ID under the root in
 * declaration order and builds the object only when all fifteen exist. The first ID it cannot find
 * ends the search and is reported in a NullPointerException.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class AbMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final LinearLayout abBackLayout;

  /**
   * Plain View, so the ID ab_more_ll may sit on any view class.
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
  public final AppCompatImageView ivOffNotify;

  @NonNull
  public final LinearLayout layoutAbButton;

  @NonNull
  public final ImageButton messageMenuAddFriend;

  @NonNull
  public final ImageButton messageMenuAttach;

  @NonNull
  public final ImageButton messageMenuCall;

  /**
   * Typed ImageView, unlike the ImageButton menu fields, so either an ImageView or an ImageButton,
   * which extends it, satisfies this lookup.
   */
  @NonNull
  public final ImageView messageMenuVideoCall;

  @NonNull
  public final AppCompatTextView tvJoinCall;

  @NonNull
  public final LinearLayout viewCall;

  /**
   * Private; bind calls it only after all fifteen lookups returned non-null views.
   */
  private AbMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull LinearLayout abBackLayout,
      @NonNull View abMoreLl, @NonNull LinearLayout abProfileChatLayout,
      @NonNull AppCompatTextView abStatusText, @NonNull EllipsisTextView abTitle,
      @NonNull AppCompatImageView imgRoomStar, @NonNull AppCompatImageView ivOffNotify,
      @NonNull LinearLayout layoutAbButton, @NonNull ImageButton messageMenuAddFriend,
      @NonNull ImageButton messageMenuAttach, @NonNull ImageButton messageMenuCall,
      @NonNull ImageView messageMenuVideoCall, @NonNull AppCompatTextView tvJoinCall,
      @NonNull LinearLayout viewCall) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abBackLayout = abBackLayout;
    this.abMoreLl = abMoreLl;
    this.abProfileChatLayout = abProfileChatLayout;
    this.abStatusText = abStatusText;
    this.abTitle = abTitle;
    this.imgRoomStar = imgRoomStar;
    this.ivOffNotify = ivOffNotify;
    this.layoutAbButton = layoutAbButton;
    this.messageMenuAddFriend = messageMenuAddFriend;
    this.messageMenuAttach = messageMenuAttach;
    this.messageMenuCall = messageMenuCall;
    this.messageMenuVideoCall = messageMenuVideoCall;
    this.tvJoinCall = tvJoinCall;
    this.viewCall = viewCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view to place in a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static AbMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-specific layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the manual addView rather than by the inflater, and a true flag
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ab_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // Labelled block: any break skips the constructor and falls through to the throw with id still
    // set to the lookup that failed, for example message_menu_call when the two earlier menu
    // buttons exist but that one does not.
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
      // The variable type decides the cast of the generic lookup, so a view with ab_title that is
      // not an EllipsisTextView throws ClassCastException here instead of reaching the null check.
      EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.img_room_star;
      AppCompatImageView imgRoomStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomStar == null) {
        break missingId;
      }

      id = R.id.iv_off_notify;
      AppCompatImageView ivOffNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivOffNotify == null) {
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

      id = R.id.message_menu_call;
      ImageButton messageMenuCall = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuCall == null) {
        break missingId;
      }

      id = R.id.message_menu_video_call;
      ImageView messageMenuVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuVideoCall == null) {
        break missingId;
      }

      id = R.id.tvJoinCall;
      AppCompatTextView tvJoinCall = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCall == null) {
        break missingId;
      }

      id = R.id.viewCall;
      LinearLayout viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      // Casting the root here means that a root other than a RelativeLayout throws
      // ClassCastException even though every child was found.
      return new AbMessageDetailBinding((RelativeLayout) rootView, abBackBtn, abBackLayout, abMoreLl,
          abProfileChatLayout, abStatusText, abTitle, imgRoomStar, ivOffNotify, layoutAbButton,
          messageMenuAddFriend, messageMenuAttach, messageMenuCall, messageMenuVideoCall, tvJoinCall,
          viewCall);
    }
    // Maps the int ID to its package:id/name resource name, so the thrown message names the view,
    // for example one ending in id/viewCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
