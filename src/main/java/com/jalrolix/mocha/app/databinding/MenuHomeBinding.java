/*
 * Gives typed access to the views of the menu_home resource: the scroll view, the progress
 * indicator, the FrameLayouts, the LinearLayout rows with their text and icon children, and the
 * RoundTextView. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up each child by ID in a fixed sequence and calls the private constructor only when every lookup
 * succeeds. Any gap aborts the whole bind with a NullPointerException naming the first ID not
 * found, so no partly filled binding is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class MenuHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a RelativeLayout. bind obtains it by casting
   * the view it is given, so the top element of menu_home must be a RelativeLayout or bind ends in
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and non-null. bind proves each one non-null before construction,
   * so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final FrameLayout layoutNewListGame;

  @NonNull
  public final FrameLayout layoutNewWheel;

  @NonNull
  public final ProgressLoading layoutProgressMenuHome;

  @NonNull
  public final LinearLayout menuAccumulate;

  @NonNull
  public final AppCompatTextView menuAccumulatePoint;

  @NonNull
  public final LinearLayout menuAvno;

  @NonNull
  public final AppCompatTextView menuAvnoTitle;

  @NonNull
  public final LinearLayout menuCallSubscription;

  @NonNull
  public final AppCompatTextView menuCallSubscriptionText;

  @NonNull
  public final LinearLayout menuContacts;

  @NonNull
  public final LinearLayout menuDeepLink;

  @NonNull
  public final AppCompatImageView menuDeeplinkIcon;

  @NonNull
  public final FrameLayout menuDeeplinkNew;

  @NonNull
  public final AppCompatTextView menuDeeplinkTitle;

  @NonNull
  public final LinearLayout menuFeedback;

  @NonNull
  public final LinearLayout menuGuestBook;

  @NonNull
  public final LinearLayout menuInviteFriends;

  @NonNull
  public final LinearLayout menuListGame;

  @NonNull
  public final LinearLayout menuLuckyWheel;

  @NonNull
  public final LinearLayout menuNearYou;

  @NonNull
  public final LinearLayout menuPhoneShop;

  @NonNull
  public final LinearLayout menuQrScan;

  @NonNull
  public final LinearLayout menuRegisterVip;

  @NonNull
  public final AppCompatTextView menuRegisterVipText;

  /**
   * The scroll view is found the same way as every other child. Lookups search the whole subtree
   * below the root, so views nested inside this scroll view are still reachable by ID from the
   * root.
   */
  @NonNull
  public final NestedScrollView scrollviewMenuHome;

  @NonNull
  public final RoundTextView textVip;

  /**
   * Arguments come in the same order as bind's lookups. Many share a type (LinearLayout,
   * AppCompatTextView), so swapping two arguments of one type would still compile but wire the
   * wrong views to the fields.
   */
  private MenuHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutNewListGame, @NonNull FrameLayout layoutNewWheel,
      @NonNull ProgressLoading layoutProgressMenuHome, @NonNull LinearLayout menuAccumulate,
      @NonNull AppCompatTextView menuAccumulatePoint, @NonNull LinearLayout menuAvno,
      @NonNull AppCompatTextView menuAvnoTitle, @NonNull LinearLayout menuCallSubscription,
      @NonNull AppCompatTextView menuCallSubscriptionText, @NonNull LinearLayout menuContacts,
      @NonNull LinearLayout menuDeepLink, @NonNull AppCompatImageView menuDeeplinkIcon,
      @NonNull FrameLayout menuDeeplinkNew, @NonNull AppCompatTextView menuDeeplinkTitle,
      @NonNull LinearLayout menuFeedback, @NonNull LinearLayout menuGuestBook,
      @NonNull LinearLayout menuInviteFriends, @NonNull LinearLayout menuListGame,
      @NonNull LinearLayout menuLuckyWheel, @NonNull LinearLayout menuNearYou,
      @NonNull LinearLayout menuPhoneShop, @NonNull LinearLayout menuQrScan,
      @NonNull LinearLayout menuRegisterVip, @NonNull AppCompatTextView menuRegisterVipText,
      @NonNull NestedScrollView scrollviewMenuHome, @NonNull RoundTextView textVip) {
    this.rootView = rootView;
    this.layoutNewListGame = layoutNewListGame;
    this.layoutNewWheel = layoutNewWheel;
    this.layoutProgressMenuHome = layoutProgressMenuHome;
    this.menuAccumulate = menuAccumulate;
    this.menuAccumulatePoint = menuAccumulatePoint;
    this.menuAvno = menuAvno;
    this.menuAvnoTitle = menuAvnoTitle;
    this.menuCallSubscription = menuCallSubscription;
    this.menuCallSubscriptionText = menuCallSubscriptionText;
    this.menuContacts = menuContacts;
    this.menuDeepLink = menuDeepLink;
    this.menuDeeplinkIcon = menuDeeplinkIcon;
    this.menuDeeplinkNew = menuDeeplinkNew;
    this.menuDeeplinkTitle = menuDeeplinkTitle;
    this.menuFeedback = menuFeedback;
    this.menuGuestBook = menuGuestBook;
    this.menuInviteFriends = menuInviteFriends;
    this.menuListGame = menuListGame;
    this.menuLuckyWheel = menuLuckyWheel;
    this.menuNearYou = menuNearYou;
    this.menuPhoneShop = menuPhoneShop;
    this.menuQrScan = menuQrScan;
    this.menuRegisterVip = menuRegisterVip;
    this.menuRegisterVipText = menuRegisterVipText;
    this.scrollviewMenuHome = scrollviewMenuHome;
    this.textVip = textVip;
  }

  /**
   * Returns the same RelativeLayout instance on each call. When inflate was called without
   * attaching, this is the view the caller must add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no LayoutParams from a
    // container, and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the inflater from attaching while still letting it build
    // LayoutParams for the root from the parent's type. The addView below then attaches the root,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MenuHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // The labeled block holds every lookup, and the constructor call at its end returns directly.
    // The code after the block therefore runs only after a break.
    missingId: {
      // Each step assigns id before its lookup, so at a break id still holds the ID that failed.
      // For example, if layout_new_wheel is absent, the first lookup succeeds, id becomes
      // R.id.layout_new_wheel, that lookup returns null, and the message names that entry.
      id = R.id.layout_new_list_game;
      // The lookup is generic and its result is cast on assignment. A view with this ID but of
      // another class, say a LinearLayout, raises ClassCastException rather than taking the
      // missing-view path.
      FrameLayout layoutNewListGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewListGame == null) {
        break missingId;
      }

      id = R.id.layout_new_wheel;
      FrameLayout layoutNewWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewWheel == null) {
        break missingId;
      }

      id = R.id.layout_progress_menu_home;
      ProgressLoading layoutProgressMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressMenuHome == null) {
        break missingId;
      }

      id = R.id.menu_accumulate;
      LinearLayout menuAccumulate = ViewBindings.findChildViewById(rootView, id);
      if (menuAccumulate == null) {
        break missingId;
      }

      id = R.id.menu_accumulate_point;
      AppCompatTextView menuAccumulatePoint = ViewBindings.findChildViewById(rootView, id);
      if (menuAccumulatePoint == null) {
        break missingId;
      }

      id = R.id.menu_avno;
      LinearLayout menuAvno = ViewBindings.findChildViewById(rootView, id);
      if (menuAvno == null) {
        break missingId;
      }

      id = R.id.menu_avno_title;
      AppCompatTextView menuAvnoTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuAvnoTitle == null) {
        break missingId;
      }

      id = R.id.menu_call_subscription;
      LinearLayout menuCallSubscription = ViewBindings.findChildViewById(rootView, id);
      if (menuCallSubscription == null) {
        break missingId;
      }

      id = R.id.menu_call_subscription_text;
      AppCompatTextView menuCallSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (menuCallSubscriptionText == null) {
        break missingId;
      }

      id = R.id.menu_contacts;
      LinearLayout menuContacts = ViewBindings.findChildViewById(rootView, id);
      if (menuContacts == null) {
        break missingId;
      }

      id = R.id.menu_deepLink;
      LinearLayout menuDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (menuDeepLink == null) {
        break missingId;
      }

      id = R.id.menu_deeplink_icon;
      AppCompatImageView menuDeeplinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuDeeplinkIcon == null) {
        break missingId;
      }

      id = R.id.menu_deeplink_new;
      FrameLayout menuDeeplinkNew = ViewBindings.findChildViewById(rootView, id);
      if (menuDeeplinkNew == null) {
        break missingId;
      }

      id = R.id.menu_deeplink_title;
      AppCompatTextView menuDeeplinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuDeeplinkTitle == null) {
        break missingId;
      }

      id = R.id.menu_feedback;
      LinearLayout menuFeedback = ViewBindings.findChildViewById(rootView, id);
      if (menuFeedback == null) {
        break missingId;
      }

      id = R.id.menu_guest_book;
      LinearLayout menuGuestBook = ViewBindings.findChildViewById(rootView, id);
      if (menuGuestBook == null) {
        break missingId;
      }

      id = R.id.menu_invite_friends;
      LinearLayout menuInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (menuInviteFriends == null) {
        break missingId;
      }

      id = R.id.menu_list_game;
      LinearLayout menuListGame = ViewBindings.findChildViewById(rootView, id);
      if (menuListGame == null) {
        break missingId;
      }

      id = R.id.menu_lucky_wheel;
      LinearLayout menuLuckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (menuLuckyWheel == null) {
        break missingId;
      }

      id = R.id.menu_near_you;
      LinearLayout menuNearYou = ViewBindings.findChildViewById(rootView, id);
      if (menuNearYou == null) {
        break missingId;
      }

      id = R.id.menu_phone_shop;
      LinearLayout menuPhoneShop = ViewBindings.findChildViewById(rootView, id);
      if (menuPhoneShop == null) {
        break missingId;
      }

      id = R.id.menu_qr_scan;
      LinearLayout menuQrScan = ViewBindings.findChildViewById(rootView, id);
      if (menuQrScan == null) {
        break missingId;
      }

      id = R.id.menu_register_vip;
      LinearLayout menuRegisterVip = ViewBindings.findChildViewById(rootView, id);
      if (menuRegisterVip == null) {
        break missingId;
      }

      id = R.id.menu_register_vip_text;
      AppCompatTextView menuRegisterVipText = ViewBindings.findChildViewById(rootView, id);
      if (menuRegisterVipText == null) {
        break missingId;
      }

      id = R.id.scrollview_menu_home;
      NestedScrollView scrollviewMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewMenuHome == null) {
        break missingId;
      }

      id = R.id.text_vip;
      RoundTextView textVip = ViewBindings.findChildViewById(rootView, id);
      if (textVip == null) {
        break missingId;
      }

      // Reached only once every lookup has returned non-null. The root is cast here, after the
      // children are found, so a wrong root type surfaces only when all children exist.
      return new MenuHomeBinding((RelativeLayout) rootView, layoutNewListGame, layoutNewWheel,
          layoutProgressMenuHome, menuAccumulate, menuAccumulatePoint, menuAvno, menuAvnoTitle,
          menuCallSubscription, menuCallSubscriptionText, menuContacts, menuDeepLink,
          menuDeeplinkIcon, menuDeeplinkNew, menuDeeplinkTitle, menuFeedback, menuGuestBook,
          menuInviteFriends, menuListGame, menuLuckyWheel, menuNearYou, menuPhoneShop, menuQrScan,
          menuRegisterVip, menuRegisterVipText, scrollviewMenuHome, textVip);
    }
    // Only the first absent view in lookup order is reported. If both menu_qr_scan and text_vip
    // were missing, the message names menu_qr_scan and text_vip is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the method's non-null annotation true for every
    // value it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
