/*
 * Binds the views of the dialog_invite_link_account_ftth_v2 layout to typed, final fields, so
 * callers can reach them without their own findViewById calls. Both inflate overloads end in bind.
 * bind looks up each of the thirteen child views by id, in the order the fields are declared, and
 * builds an instance only if every one is present. The root must be a RelativeLayout. It is kept
 * privately and exposed through getRoot, and the binding holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * A view binding for the {@code dialog_invite_link_account_ftth_v2} layout.
 * Call {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} to obtain an instance bound to a root view.
 */
public final class DialogInviteLinkAccountFtthV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it only through getRoot(); bind
   * sets it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBgCall;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final RelativeLayout layoutAccessFTTH;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final PageIndicatorView pageIndicatorBannerView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final RoundTextView tvDiscoverPackage;

  @NonNull
  public final AppCompatTextView tvHotline;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AspectRatioView viewBanner;

  @NonNull
  public final EnhancedWrapContentViewPager viewpagerSliding;

  /**
   * Private, so bind is the only way to build an instance; by the time it runs, every argument has
   * already been checked non-null.
   */
  private DialogInviteLinkAccountFtthV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBanner, @NonNull AppCompatImageView ivBgCall,
      @NonNull AppCompatImageView ivCall, @NonNull RelativeLayout layoutAccessFTTH,
      @NonNull RelativeLayout layoutBanner, @NonNull RelativeLayout layoutContent,
      @NonNull PageIndicatorView pageIndicatorBannerView, @NonNull AppCompatTextView tvContent,
      @NonNull RoundTextView tvDiscoverPackage, @NonNull AppCompatTextView tvHotline,
      @NonNull AppCompatTextView tvTitle, @NonNull AspectRatioView viewBanner,
      @NonNull EnhancedWrapContentViewPager viewpagerSliding) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivBgCall = ivBgCall;
    this.ivCall = ivCall;
    this.layoutAccessFTTH = layoutAccessFTTH;
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
    this.pageIndicatorBannerView = pageIndicatorBannerView;
    this.tvContent = tvContent;
    this.tvDiscoverPackage = tvDiscoverPackage;
    this.tvHotline = tvHotline;
    this.tvTitle = tvTitle;
    this.viewBanner = viewBanner;
    this.viewpagerSliding = viewpagerSliding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteLinkAccountFtthV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteLinkAccountFtthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent can still supply layout params while the
    // inflated root, not the parent, is returned; attaching is then done by hand. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_invite_link_account_ftth_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteLinkAccountFtthV2Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Every lookup breaks out of this labeled block on the first null, and only a complete set
    // reaches the return inside it. For example, if iv_banner is found but ivBgCall is not, id
    // holds R.id.ivBgCall and the remaining eleven lookups never run.
    missingId: {
      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBgCall;
      AppCompatImageView ivBgCall = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCall == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.layoutAccessFTTH;
      RelativeLayout layoutAccessFTTH = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccessFTTH == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.pageIndicatorBannerView;
      PageIndicatorView pageIndicatorBannerView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorBannerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDiscoverPackage;
      RoundTextView tvDiscoverPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverPackage == null) {
        break missingId;
      }

      id = R.id.tvHotline;
      AppCompatTextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      AspectRatioView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.viewpagerSliding;
      EnhancedWrapContentViewPager viewpagerSliding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSliding == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogInviteLinkAccountFtthV2Binding((RelativeLayout) rootView, ivBanner, ivBgCall,
          ivCall, layoutAccessFTTH, layoutBanner, layoutContent, pageIndicatorBannerView, tvContent,
          tvDiscoverPackage, tvHotline, tvTitle, viewBanner, viewpagerSliding);
    }
    // Reached only through a break; turns the numeric id into its full resource name so the
    // exception message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
