/*
 * Binds the ab_home_hot layout, a bar with title, playlist, back, friend and notify icons, counter
 * text views, a discover section and badge frames, to typed fields. inflate builds the tree and
 * passes its root to bind, which runs fourteen lookups in a fixed order and takes the root itself
 * as rlAbHomeHot. The first lookup that finds nothing stops bind and throws a NullPointerException
 * naming that ID, so a built binding has every field set. Fields are final and set once by the
 * private constructor; callers read them and reach the root through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class AbHomeHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView homeAbTitle;

  @NonNull
  public final AppCompatImageView imgPlayList;

  /**
   * Counter badge containers are held as FrameLayout, so the layout must use that class or a
   * subclass for these IDs.
   */
  @NonNull
  public final FrameLayout itemNumberDiscover;

  @NonNull
  public final FrameLayout itemNumberNotifyHot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFriend;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final RelativeLayout layoutActionbar;

  @NonNull
  public final RelativeLayout layoutDiscover;

  @NonNull
  public final View layoutFakeStatusbar;

  @NonNull
  public final RelativeLayout layoutNumberNotifyHot;

  /**
   * Points to the same object as rootView; bind fills it from the root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout rlAbHomeHot;

  @NonNull
  public final AppCompatTextView tvwNumberFriend;

  /**
   * Text view for the notify count; its placement alongside the other views is set by the layout,
   * not here.
   */
  @NonNull
  public final AppCompatTextView tvwNumberNotify;

  @NonNull
  public final View viewDivider;

  private AbHomeHotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView homeAbTitle, @NonNull AppCompatImageView imgPlayList,
      @NonNull FrameLayout itemNumberDiscover, @NonNull FrameLayout itemNumberNotifyHot,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFriend,
      @NonNull AppCompatImageView ivNotify, @NonNull RelativeLayout layoutActionbar,
      @NonNull RelativeLayout layoutDiscover, @NonNull View layoutFakeStatusbar,
      @NonNull RelativeLayout layoutNumberNotifyHot, @NonNull RelativeLayout rlAbHomeHot,
      @NonNull AppCompatTextView tvwNumberFriend, @NonNull AppCompatTextView tvwNumberNotify,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.homeAbTitle = homeAbTitle;
    this.imgPlayList = imgPlayList;
    this.itemNumberDiscover = itemNumberDiscover;
    this.itemNumberNotifyHot = itemNumberNotifyHot;
    this.ivBack = ivBack;
    this.ivFriend = ivFriend;
    this.ivNotify = ivNotify;
    this.layoutActionbar = layoutActionbar;
    this.layoutDiscover = layoutDiscover;
    this.layoutFakeStatusbar = layoutFakeStatusbar;
    this.layoutNumberNotifyHot = layoutNumberNotifyHot;
    this.rlAbHomeHot = rlAbHomeHot;
    this.tvwNumberFriend = tvwNumberFriend;
    this.tvwNumberNotify = tvwNumberNotify;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root; attaching, when
    // requested, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ab_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbHomeHotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // id is reassigned before each of the fourteen searches, so when one returns null the error
      // names exactly that view.
      id = R.id.home_ab_title;
      AppCompatTextView homeAbTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAbTitle == null) {
        break missingId;
      }

      id = R.id.img_play_list;
      AppCompatImageView imgPlayList = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayList == null) {
        break missingId;
      }

      id = R.id.item_number_discover;
      FrameLayout itemNumberDiscover = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberDiscover == null) {
        break missingId;
      }

      id = R.id.item_number_notify_hot;
      FrameLayout itemNumberNotifyHot = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberNotifyHot == null) {
        break missingId;
      }

      // The IDs ivBack, ivFriend, ivNotify and viewDivider are camelCase while the others are
      // snake_case; the R.id names must match the layout exactly as written.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFriend;
      AppCompatImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.ivNotify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.layout_actionbar;
      RelativeLayout layoutActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionbar == null) {
        break missingId;
      }

      id = R.id.layout_discover;
      RelativeLayout layoutDiscover = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscover == null) {
        break missingId;
      }

      id = R.id.layout_fake_statusbar;
      // Typed as plain View, like viewDivider below, so any view class with this ID is accepted.
      View layoutFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.layout_number_notify_hot;
      RelativeLayout layoutNumberNotifyHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberNotifyHot == null) {
        break missingId;
      }

      // The root cast sits between the lookups: if the first eleven views are found but the root
      // isn't a RelativeLayout, ClassCastException is thrown here and the last three views are
      // never checked.
      RelativeLayout rlAbHomeHot = (RelativeLayout) rootView;

      id = R.id.tvw_number_friend;
      AppCompatTextView tvwNumberFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvwNumberFriend == null) {
        break missingId;
      }

      id = R.id.tvw_number_notify;
      AppCompatTextView tvwNumberNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvwNumberNotify == null) {
        break missingId;
      }

      // Last lookup; if only viewDivider is missing, the message carries its resource name, in the
      // form package:id/viewDivider.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and rlAbHomeHot are passed the same root here, cast twice to RelativeLayout.
      return new AbHomeHotBinding((RelativeLayout) rootView, homeAbTitle, imgPlayList,
          itemNumberDiscover, itemNumberNotifyHot, ivBack, ivFriend, ivNotify, layoutActionbar,
          layoutDiscover, layoutFakeStatusbar, layoutNumberNotifyHot, rlAbHomeHot, tvwNumberFriend,
          tvwNumberNotify, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
