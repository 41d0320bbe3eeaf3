/*
 * Gives typed access to the activity_refer_your_friend layout, whose root is a CoordinatorLayout.
 * It exposes twenty-three child views: an app bar, buttons, an edit field, icons, a banner with a
 * pager and page indicator, a loading spinner and several text views. The inflate overloads create
 * the tree and pass it to bind, which resolves each view by ID in a fixed order. An instance
 * exists only when every lookup succeeds. Otherwise bind throws a NullPointerException naming the
 * first ID it could not find, and callers never see a partly filled object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;

/**
 * Every public field is final and set once by the private constructor, so a binding always refers
 * to the tree it was created from.
 */
public final class ActivityReferYourFriendBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayoutCompat btnReferContact;

  @NonNull
  public final LinearLayoutCompat btnReferFacebook;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icFacebook;

  @NonNull
  public final AppCompatImageView icUser;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Filled from the layout_banner ID. The field name is the camel-case form of the ID, not the ID
   * itself.
   */
  @NonNull
  public final AspectRatioView layoutBanner;

  @NonNull
  public final PageIndicatorView pageIndicatorBannerView;

  @NonNull
  public final AppCompatTextView tvDesInvite;

  @NonNull
  public final AppCompatTextView tvDesReferCode;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleInvite;

  @NonNull
  public final AppCompatTextView tvTitleReferCode;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final ProgressBar viewLoadingBanner;

  @NonNull
  public final EnhancedWrapContentViewPager viewpagerSliding;

  /**
   * Arguments follow the field order, which is also the order bind resolves them in. Adding a view
   * means changing the field, this signature, the lookup and the constructor call together.
   */
  private ActivityReferYourFriendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnOk,
      @NonNull LinearLayoutCompat btnReferContact, @NonNull LinearLayoutCompat btnReferFacebook,
      @NonNull CardView cardView, @NonNull AppCompatEditText edtCode,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icFacebook,
      @NonNull AppCompatImageView icUser, @NonNull AppCompatImageView img,
      @NonNull AspectRatioView layoutBanner, @NonNull PageIndicatorView pageIndicatorBannerView,
      @NonNull AppCompatTextView tvDesInvite, @NonNull AppCompatTextView tvDesReferCode,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvPromotion,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleInvite,
      @NonNull AppCompatTextView tvTitleReferCode, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View viewBottom, @NonNull ProgressBar viewLoadingBanner,
      @NonNull EnhancedWrapContentViewPager viewpagerSliding) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnOk = btnOk;
    this.btnReferContact = btnReferContact;
    this.btnReferFacebook = btnReferFacebook;
    this.cardView = cardView;
    this.edtCode = edtCode;
    this.icBack = icBack;
    this.icFacebook = icFacebook;
    this.icUser = icUser;
    this.img = img;
    this.layoutBanner = layoutBanner;
    this.pageIndicatorBannerView = pageIndicatorBannerView;
    this.tvDesInvite = tvDesInvite;
    this.tvDesReferCode = tvDesReferCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPromotion = tvPromotion;
    this.tvTitle = tvTitle;
    this.tvTitleInvite = tvTitleInvite;
    this.tvTitleReferCode = tvTitleReferCode;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBottom = viewBottom;
    this.viewLoadingBanner = viewLoadingBanner;
    this.viewpagerSliding = viewpagerSliding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferYourFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferYourFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens only through the explicit addView below. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_refer_your_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as an externally supplied one, so a layout that
    // lacks a required view fails here, right after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityReferYourFriendBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any null result breaks out of this block past the return, to the throw below. At that point
    // id holds the ID that was being tried.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup is generic, so the expected class is checked on assignment. A view with the
      // right ID but the wrong class throws ClassCastException here instead of taking the
      // missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnReferContact;
      LinearLayoutCompat btnReferContact = ViewBindings.findChildViewById(rootView, id);
      if (btnReferContact == null) {
        break missingId;
      }

      id = R.id.btnReferFacebook;
      LinearLayoutCompat btnReferFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnReferFacebook == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtCode;
      AppCompatEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icFacebook;
      AppCompatImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.icUser;
      AppCompatImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      AspectRatioView layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // The order decides which ID gets reported. If both pageIndicatorBannerView and tvTitle were
      // absent, the message would name pageIndicatorBannerView because it is checked first.
      id = R.id.pageIndicatorBannerView;
      PageIndicatorView pageIndicatorBannerView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorBannerView == null) {
        break missingId;
      }

      id = R.id.tvDesInvite;
      AppCompatTextView tvDesInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvDesInvite == null) {
        break missingId;
      }

      id = R.id.tvDesReferCode;
      AppCompatTextView tvDesReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDesReferCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleInvite;
      AppCompatTextView tvTitleInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInvite == null) {
        break missingId;
      }

      id = R.id.tvTitleReferCode;
      AppCompatTextView tvTitleReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReferCode == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLoadingBanner;
      ProgressBar viewLoadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingBanner == null) {
        break missingId;
      }

      id = R.id.viewpagerSliding;
      EnhancedWrapContentViewPager viewpagerSliding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSliding == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups return non-null views. The cast requires the
      // layout's root to be a CoordinatorLayout.
      return new ActivityReferYourFriendBinding((CoordinatorLayout) rootView, appBarLayout, btnOk,
          btnReferContact, btnReferFacebook, cardView, edtCode, icBack, icFacebook, icUser, img,
          layoutBanner, pageIndicatorBannerView, tvDesInvite, tvDesReferCode, tvPhoneNumber,
          tvPromotion, tvTitle, tvTitleInvite, tvTitleReferCode, tvToolbarTitle, viewBottom,
          viewLoadingBanner, viewpagerSliding);
    }
    // Converts the numeric ID into its package:id/entry resource name, so a missing
    // viewpagerSliding gives a message ending in id/viewpagerSliding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
