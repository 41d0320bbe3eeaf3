/*
 * Binds the RelativeLayout-rooted layout R.layout.activity_webview_new to typed fields. These
 * include a WebView, a SwipyRefreshLayout and three included sub-layouts, each wrapped in its own
 * binding object. inflate creates the view tree and hands its root to bind. bind finds each child
 * by id in a fixed order, builds the nested bindings as it reaches them, and passes everything to
 * the private constructor. Every child is required, and the first missing one ends binding with a
 * NullPointerException naming its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;

public final class ActivityWebviewNewBinding implements ViewBinding {
  /**
   * Root of the bound layout, held privately and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatTextView buttonClosePayment;

  @NonNull
  public final AppCompatImageView buttonCloseTopLeft;

  @NonNull
  public final AppCompatImageView buttonCloseTopRight;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final Button buttonSponsor;

  /**
   * Holds a binding object for an included layout, not a view. Both ad slots use the
   * AdsMochaLayoutBinding type, but each holds its own instance built from a different child of
   * the root.
   */
  @NonNull
  public final AdsMochaLayoutBinding layoutBottomAds;

  /**
   * Wraps the included comment box; its inner views are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final IncludeBoxCommentBinding layoutBoxComment;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as plain View, so the lookups for these three ids accept any view class without a
   * ClassCastException.
   */
  @NonNull
  public final View layoutExpandLeft;

  @NonNull
  public final View layoutExpandRight;

  @NonNull
  public final View layoutExpandTop;

  @NonNull
  public final RelativeLayout layoutPayment;

  /**
   * Same object as getRoot(), because bind takes it from the root by cast rather than by id.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final AdsMochaLayoutBinding layoutTopAds;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvSponsorTimeout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind after every lookup has succeeded, so each field, including the three
   * nested bindings, is non-null.
   */
  private ActivityWebviewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonClose,
      @NonNull AppCompatTextView buttonClosePayment, @NonNull AppCompatImageView buttonCloseTopLeft,
      @NonNull AppCompatImageView buttonCloseTopRight, @NonNull AppCompatImageView buttonOption,
      @NonNull Button buttonSponsor, @NonNull AdsMochaLayoutBinding layoutBottomAds,
      @NonNull IncludeBoxCommentBinding layoutBoxComment, @NonNull FrameLayout layoutContainer,
      @NonNull RelativeLayout layoutContent, @NonNull View layoutExpandLeft,
      @NonNull View layoutExpandRight, @NonNull View layoutExpandTop,
      @NonNull RelativeLayout layoutPayment, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout layoutSponsor, @NonNull RelativeLayout layoutToolbar,
      @NonNull AdsMochaLayoutBinding layoutTopAds, @NonNull ProgressBar progressLoading,
      @NonNull SwipyRefreshLayout refreshLayout, @NonNull AppCompatTextView tvSponsorTimeout,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonClosePayment = buttonClosePayment;
    this.buttonCloseTopLeft = buttonCloseTopLeft;
    this.buttonCloseTopRight = buttonCloseTopRight;
    this.buttonOption = buttonOption;
    this.buttonSponsor = buttonSponsor;
    this.layoutBottomAds = layoutBottomAds;
    this.layoutBoxComment = layoutBoxComment;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutExpandLeft = layoutExpandLeft;
    this.layoutExpandRight = layoutExpandRight;
    this.layoutExpandTop = layoutExpandTop;
    this.layoutPayment = layoutPayment;
    this.layoutRoot = layoutRoot;
    this.layoutSponsor = layoutSponsor;
    this.layoutToolbar = layoutToolbar;
    this.layoutTopAds = layoutTopAds;
    this.progressLoading = progressLoading;
    this.refreshLayout = refreshLayout;
    this.tvSponsorTimeout = tvSponsorTimeout;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the view that was passed to bind, with its RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, then adds the root to parent only when
   * attachToParent is true. Passing true requires a non-null parent.
   */
  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // A break from this block skips the return, so the throw after it runs only when a lookup
    // failed, with id naming that lookup.
    missingId: {
      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_close_payment;
      AppCompatTextView buttonClosePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonClosePayment == null) {
        break missingId;
      }

      id = R.id.button_close_top_left;
      AppCompatImageView buttonCloseTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseTopLeft == null) {
        break missingId;
      }

      id = R.id.button_close_top_right;
      AppCompatImageView buttonCloseTopRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseTopRight == null) {
        break missingId;
      }

      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.button_sponsor;
      Button buttonSponsor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSponsor == null) {
        break missingId;
      }

      id = R.id.layout_bottom_ads;
      View layoutBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAds == null) {
        break missingId;
      }
      // The include's root is found first as a plain View and then passed to
      // AdsMochaLayoutBinding.bind to build the nested binding. Any exception from that call
      // propagates directly instead of going through the missingId break.
      AdsMochaLayoutBinding binding_layoutBottomAds = AdsMochaLayoutBinding.bind(layoutBottomAds);

      id = R.id.layout_box_comment;
      View layoutBoxComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxComment == null) {
        break missingId;
      }
      // Same two-step pattern for the comment box: find the include's root by id, then build its
      // binding from it.
      IncludeBoxCommentBinding binding_layoutBoxComment = IncludeBoxCommentBinding.bind(layoutBoxComment);

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_expand_left;
      View layoutExpandLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandLeft == null) {
        break missingId;
      }

      id = R.id.layout_expand_right;
      View layoutExpandRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandRight == null) {
        break missingId;
      }

      id = R.id.layout_expand_top;
      View layoutExpandTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandTop == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      RelativeLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, and id is not changed, so a later failed lookup still
      // reports its own id. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_sponsor;
      LinearLayout layoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsor == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_top_ads;
      View layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }
      // Runs only after every earlier lookup has passed. If the bottom ad slot is present but the
      // top one is missing, the bottom binding has already been built and is dropped when the
      // exception is thrown.
      AdsMochaLayoutBinding binding_layoutTopAds = AdsMochaLayoutBinding.bind(layoutTopAds);

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_timeout;
      AppCompatTextView tvSponsorTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTimeout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the include roots found above, into the matching
      // constructor slots.
      return new ActivityWebviewNewBinding((RelativeLayout) rootView, buttonBack, buttonClose,
          buttonClosePayment, buttonCloseTopLeft, buttonCloseTopRight, buttonOption, buttonSponsor,
          binding_layoutBottomAds, binding_layoutBoxComment, layoutContainer, layoutContent,
          layoutExpandLeft, layoutExpandRight, layoutExpandTop, layoutPayment, layoutRoot,
          layoutSponsor, layoutToolbar, binding_layoutTopAds, progressLoading, refreshLayout,
          tvSponsorTimeout, tvTitle, webView);
    }
    // id holds the value from the failed lookup. For example, a missing web_view yields a resource
    // name of the form package:id/web_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
