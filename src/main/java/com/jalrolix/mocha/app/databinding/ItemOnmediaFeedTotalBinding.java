/*
 * Wraps one inflated feed-item layout with a LinearLayout root and keeps typed references to its
 * buttons, text views, background image and share, detail and lucky-wheel containers. Either
 * inflate overload builds the view tree and then passes its root to bind. bind looks up each
 * required child in a fixed order and throws as soon as one is absent, so a returned binding
 * always holds every reference. All fields are final, and the layout container field points at the
 * same object as the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class ItemOnmediaFeedTotalBinding implements ViewBinding {
  /**
   * The same object as feedContent, because bind uses the one root view for both; getRoot hands it
   * out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeftDeeplink;

  @NonNull
  public final AppCompatTextView btnRightDeeplink;

  @NonNull
  public final AppCompatTextView descHoro;

  /**
   * Not found by id: bind casts the root itself into this field, so changing its visibility or
   * padding changes the whole item.
   */
  @NonNull
  public final LinearLayout feedContent;

  @NonNull
  public final AspectImageView imgBackgroundFeed;

  @NonNull
  public final LinearLayout layoutButtonDeeplink;

  @NonNull
  public final LinearLayout layoutButtonNormal;

  @NonNull
  public final LinearLayout layoutGoToLuckyWheel;

  @NonNull
  public final RelativeLayout layoutHoroscopeShare;

  @NonNull
  public final RoundLinearLayout layoutShareFb;

  @NonNull
  public final LinearLayout layoutViewDetail;

  @NonNull
  public final AppCompatTextView titleHoroscope;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ItemOnmediaFeedTotalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnLeftDeeplink, @NonNull AppCompatTextView btnRightDeeplink,
      @NonNull AppCompatTextView descHoro, @NonNull LinearLayout feedContent,
      @NonNull AspectImageView imgBackgroundFeed, @NonNull LinearLayout layoutButtonDeeplink,
      @NonNull LinearLayout layoutButtonNormal, @NonNull LinearLayout layoutGoToLuckyWheel,
      @NonNull RelativeLayout layoutHoroscopeShare, @NonNull RoundLinearLayout layoutShareFb,
      @NonNull LinearLayout layoutViewDetail, @NonNull AppCompatTextView titleHoroscope) {
    this.rootView = rootView;
    this.btnLeftDeeplink = btnLeftDeeplink;
    this.btnRightDeeplink = btnRightDeeplink;
    this.descHoro = descHoro;
    this.feedContent = feedContent;
    this.imgBackgroundFeed = imgBackgroundFeed;
    this.layoutButtonDeeplink = layoutButtonDeeplink;
    this.layoutButtonNormal = layoutButtonNormal;
    this.layoutGoToLuckyWheel = layoutGoToLuckyWheel;
    this.layoutHoroscopeShare = layoutHoroscopeShare;
    this.layoutShareFb = layoutShareFb;
    this.layoutViewDetail = layoutViewDetail;
    this.titleHoroscope = titleHoroscope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build LayoutParams from a parent, so the root's
   * layout_* attributes are dropped until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemOnmediaFeedTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnmediaFeedTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way the parent still supplies LayoutParams, and the
    // call returns the item's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_onmedia_feed_total, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnmediaFeedTotalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order. When several are missing, only the first one is named:
      // btn_left_deeplink if all are absent.
      id = R.id.btn_left_deeplink;
      AppCompatTextView btnLeftDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftDeeplink == null) {
        break missingId;
      }

      id = R.id.btn_right_deeplink;
      AppCompatTextView btnRightDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (btnRightDeeplink == null) {
        break missingId;
      }

      id = R.id.desc_horo;
      AppCompatTextView descHoro = ViewBindings.findChildViewById(rootView, id);
      if (descHoro == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails here with ClassCastException rather than
      // the missing-view error, but only after the three lookups above succeed.
      LinearLayout feedContent = (LinearLayout) rootView;

      id = R.id.img_background_feed;
      AspectImageView imgBackgroundFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundFeed == null) {
        break missingId;
      }

      id = R.id.layout_button_deeplink;
      LinearLayout layoutButtonDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonDeeplink == null) {
        break missingId;
      }

      id = R.id.layout_button_normal;
      LinearLayout layoutButtonNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonNormal == null) {
        break missingId;
      }

      id = R.id.layout_go_to_lucky_wheel;
      LinearLayout layoutGoToLuckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoToLuckyWheel == null) {
        break missingId;
      }

      id = R.id.layout_horoscope_share;
      RelativeLayout layoutHoroscopeShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoroscopeShare == null) {
        break missingId;
      }

      id = R.id.layout_share_fb;
      RoundLinearLayout layoutShareFb = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareFb == null) {
        break missingId;
      }

      id = R.id.layout_view_detail;
      LinearLayout layoutViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewDetail == null) {
        break missingId;
      }

      id = R.id.title_horoscope;
      AppCompatTextView titleHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (titleHoroscope == null) {
        break missingId;
      }

      return new ItemOnmediaFeedTotalBinding((LinearLayout) rootView, btnLeftDeeplink,
          btnRightDeeplink, descHoro, feedContent, imgBackgroundFeed, layoutButtonDeeplink,
          layoutButtonNormal, layoutGoToLuckyWheel, layoutHoroscopeShare, layoutShareFb,
          layoutViewDetail, titleHoroscope);
    }
    // Reached only by break. id then holds the id whose lookup returned null; for example,
    // title_horoscope if every earlier child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
