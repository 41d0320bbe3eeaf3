/*
 * Wraps the fragment_onmedia_hot layout in an object holding typed, non-null references to 22
 * child views and the root RelativeLayout. inflate creates the view tree and hands it to bind.
 * bind looks up each child by ID in the order of the fields. The first lookup that returns null
 * stops the process, and a NullPointerException is thrown with that ID's resource name. The root
 * never appears as a field of its own. It is only cast for rootView when the object is built, so a
 * root of the wrong type shows up only after every child lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;

public final class FragmentOnmediaHotBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not among the looked-up views, so code that needs the top-level
   * container must use getRoot and not a named field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so callers must cast it themselves to use anything beyond the View
   * API.
   */
  @NonNull
  public final View bgHeader;

  @NonNull
  public final LinearLayout headerController;

  @NonNull
  public final HeaderFrameLayout headerTop;

  @NonNull
  public final AppCompatTextView homeAbTitle;

  @NonNull
  public final AppCompatImageView imgPlayList;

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
  public final RelativeLayout layoutDiscover;

  @NonNull
  public final LinearLayout layoutNewFeed;

  @NonNull
  public final RelativeLayout layoutNumberNotifyHot;

  @NonNull
  public final RelativeLayout layoutProgressOnmedia;

  @NonNull
  public final RecyclerView listFeedOnmedia;

  @NonNull
  public final SwipyRefreshLayout onmediaSwipyLayout;

  @NonNull
  public final View radius;

  /**
   * A child found by the rlParent ID. It is a different view from rootView, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Declared as a plain View. Only its identity and its View methods are available through this
   * field.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final AppCompatTextView tvwNumberFriend;

  @NonNull
  public final AppCompatTextView tvwNumberNotify;

  @NonNull
  public final View viewDivider;

  /**
   * Private. The only path to an instance is bind, which guarantees that every one of these
   * arguments is non-null.
   */
  private FragmentOnmediaHotBinding(@NonNull RelativeLayout rootView, @NonNull View bgHeader,
      @NonNull LinearLayout headerController, @NonNull HeaderFrameLayout headerTop,
      @NonNull AppCompatTextView homeAbTitle, @NonNull AppCompatImageView imgPlayList,
      @NonNull FrameLayout itemNumberDiscover, @NonNull FrameLayout itemNumberNotifyHot,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFriend,
      @NonNull AppCompatImageView ivNotify, @NonNull RelativeLayout layoutDiscover,
      @NonNull LinearLayout layoutNewFeed, @NonNull RelativeLayout layoutNumberNotifyHot,
      @NonNull RelativeLayout layoutProgressOnmedia, @NonNull RecyclerView listFeedOnmedia,
      @NonNull SwipyRefreshLayout onmediaSwipyLayout, @NonNull View radius,
      @NonNull RelativeLayout rlParent, @NonNull View statusBarHeight,
      @NonNull AppCompatTextView tvwNumberFriend, @NonNull AppCompatTextView tvwNumberNotify,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.headerController = headerController;
    this.headerTop = headerTop;
    this.homeAbTitle = homeAbTitle;
    this.imgPlayList = imgPlayList;
    this.itemNumberDiscover = itemNumberDiscover;
    this.itemNumberNotifyHot = itemNumberNotifyHot;
    this.ivBack = ivBack;
    this.ivFriend = ivFriend;
    this.ivNotify = ivNotify;
    this.layoutDiscover = layoutDiscover;
    this.layoutNewFeed = layoutNewFeed;
    this.layoutNumberNotifyHot = layoutNumberNotifyHot;
    this.layoutProgressOnmedia = layoutProgressOnmedia;
    this.listFeedOnmedia = listFeedOnmedia;
    this.onmediaSwipyLayout = onmediaSwipyLayout;
    this.radius = radius;
    this.rlParent = rlParent;
    this.statusBarHeight = statusBarHeight;
    this.tvwNumberFriend = tvwNumberFriend;
    this.tvwNumberNotify = tvwNumberNotify;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was inflated or passed to bind. Host code usually hands this view back
    // as the fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentOnmediaHotBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnmediaHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it supply layout params. Attaching is left to the explicit
    // addView below, so the tree is not added twice.
    View root = inflater.inflate(R.layout.fragment_onmedia_hot, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a lookup failure throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnmediaHotBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails breaks out of this labeled block with id set to the ID that failed. The
    // return at the end of the block runs only when all 22 lookups succeed.
    missingId: {
      // The lookups run in field order. If both bg_header and viewDivider were missing, the
      // message would name bg_header.
      id = R.id.bg_header;
      // findChildViewById is generic in its return type, so the assignment casts the result. If a
      // view with this ID has an unexpected class, a ClassCastException is thrown instead of the
      // missing-ID exception.
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.headerController;
      LinearLayout headerController = ViewBindings.findChildViewById(rootView, id);
      if (headerController == null) {
        break missingId;
      }

      id = R.id.headerTop;
      // HeaderFrameLayout is a custom type. A view with this ID of any other class fails the
      // implicit cast here.
      HeaderFrameLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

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

      id = R.id.layout_discover;
      RelativeLayout layoutDiscover = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscover == null) {
        break missingId;
      }

      id = R.id.layout_new_feed;
      LinearLayout layoutNewFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewFeed == null) {
        break missingId;
      }

      id = R.id.layout_number_notify_hot;
      RelativeLayout layoutNumberNotifyHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberNotifyHot == null) {
        break missingId;
      }

      id = R.id.layout_progress_onmedia;
      RelativeLayout layoutProgressOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressOnmedia == null) {
        break missingId;
      }

      id = R.id.list_feed_onmedia;
      RecyclerView listFeedOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (listFeedOnmedia == null) {
        break missingId;
      }

      id = R.id.onmedia_swipy_layout;
      // SwipyRefreshLayout is a custom type. The same implicit cast applies, so the layout must
      // declare exactly this class or a subclass.
      SwipyRefreshLayout onmediaSwipyLayout = ViewBindings.findChildViewById(rootView, id);
      if (onmediaSwipyLayout == null) {
        break missingId;
      }

      id = R.id.radius;
      View radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.rlParent;
      // This searches the views below the root, so it cannot match rootView itself even if the
      // root had the same ID.
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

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

      id = R.id.viewDivider;
      // This is the last required lookup. Once it passes, the only remaining way to fail is the
      // root cast below.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a root of the wrong type throws
      // ClassCastException after all child lookups have passed.
      return new FragmentOnmediaHotBinding((RelativeLayout) rootView, bgHeader, headerController,
          headerTop, homeAbTitle, imgPlayList, itemNumberDiscover, itemNumberNotifyHot, ivBack,
          ivFriend, ivNotify, layoutDiscover, layoutNewFeed, layoutNumberNotifyHot,
          layoutProgressOnmedia, listFeedOnmedia, onmediaSwipyLayout, radius, rlParent,
          statusBarHeight, tvwNumberFriend, tvwNumberNotify, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:id/name
    // string for the message, for example one ending in id/radius if that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
