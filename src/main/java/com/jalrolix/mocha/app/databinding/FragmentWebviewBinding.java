/*
 * Gives typed access to the fragment_webview layout, whose ConstraintLayout root holds the ab
 * views, a WebView inside a SwipyRefreshLayout, ad containers, sponsor views and progress views.
 * inflate builds the tree and passes the root to bind, which looks up each required child in a
 * fixed order and builds the holder only when all are found. The top_ads and bottom_ads children
 * are included layouts, so bind wraps each one in an AdsMochaLayoutBinding and stores that rather
 * than the raw view. A failed lookup ends bind with an exception that names the missing id.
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
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView abMoreBtn;

  @NonNull
  public final RelativeLayout abPayment;

  @NonNull
  public final AppCompatTextView abTitle;

  /**
   * This field is the root itself, not a child lookup; findChildViewById searches only below the
   * view it is given, so it could not return the root.
   */
  @NonNull
  public final ConstraintLayout abWebview;

  /**
   * Nested binding for the bottom_ads include; its own fields reach the views inside that include.
   */
  @NonNull
  public final AdsMochaLayoutBinding bottomAds;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final FrameLayout layoutAdsBottom;

  @NonNull
  public final FrameLayout layoutAdsTop;

  @NonNull
  public final LinearLayout personChatDetailFooter;

  @NonNull
  public final ProgressLoading progressLoadingOnmedia;

  @NonNull
  public final ProgressBar progressWebLoading;

  @NonNull
  public final RelativeLayout rltitle;

  @NonNull
  public final Space spaceAb;

  /**
   * Built by a separate AdsMochaLayoutBinding.bind call from the view found under top_ads.
   */
  @NonNull
  public final AdsMochaLayoutBinding topAds;

  @NonNull
  public final AppCompatTextView tvwCloseWebview;

  @NonNull
  public final RelativeLayout viewContentWebview;

  @NonNull
  public final View viewLineAdsBottom;

  @NonNull
  public final View viewLineAdsTop;

  @NonNull
  public final WebView webview;

  @NonNull
  public final Button webviewSponsorButton;

  @NonNull
  public final LinearLayout webviewSponsorLayout;

  @NonNull
  public final AppCompatTextView webviewSponsorTimeout;

  @NonNull
  public final SwipyRefreshLayout webviewSwipyLayout;

  /**
   * Private, so instances come only from bind, which has already found every argument; the final
   * fields are set once here.
   */
  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView abMoreBtn, @NonNull RelativeLayout abPayment,
      @NonNull AppCompatTextView abTitle, @NonNull ConstraintLayout abWebview,
      @NonNull AdsMochaLayoutBinding bottomAds, @NonNull AppCompatImageView btnClose,
      @NonNull FrameLayout customViewContainer, @NonNull FrameLayout layoutAdsBottom,
      @NonNull FrameLayout layoutAdsTop, @NonNull LinearLayout personChatDetailFooter,
      @NonNull ProgressLoading progressLoadingOnmedia, @NonNull ProgressBar progressWebLoading,
      @NonNull RelativeLayout rltitle, @NonNull Space spaceAb, @NonNull AdsMochaLayoutBinding topAds,
      @NonNull AppCompatTextView tvwCloseWebview, @NonNull RelativeLayout viewContentWebview,
      @NonNull View viewLineAdsBottom, @NonNull View viewLineAdsTop, @NonNull WebView webview,
      @NonNull Button webviewSponsorButton, @NonNull LinearLayout webviewSponsorLayout,
      @NonNull AppCompatTextView webviewSponsorTimeout,
      @NonNull SwipyRefreshLayout webviewSwipyLayout) {
    this.rootView = rootView;
    this.abMoreBtn = abMoreBtn;
    this.abPayment = abPayment;
    this.abTitle = abTitle;
    this.abWebview = abWebview;
    this.bottomAds = bottomAds;
    this.btnClose = btnClose;
    this.customViewContainer = customViewContainer;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutAdsTop = layoutAdsTop;
    this.personChatDetailFooter = personChatDetailFooter;
    this.progressLoadingOnmedia = progressLoadingOnmedia;
    this.progressWebLoading = progressWebLoading;
    this.rltitle = rltitle;
    this.spaceAb = spaceAb;
    this.topAds = topAds;
    this.tvwCloseWebview = tvwCloseWebview;
    this.viewContentWebview = viewContentWebview;
    this.viewLineAdsBottom = viewLineAdsBottom;
    this.viewLineAdsTop = viewLineAdsTop;
    this.webview = webview;
    this.webviewSponsorButton = webviewSponsorButton;
    this.webviewSponsorLayout = webviewSponsorLayout;
    this.webviewSponsorTimeout = webviewSponsorTimeout;
    this.webviewSwipyLayout = webviewSwipyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflating with attach set would return the parent
    // instead of the layout root bind needs; passing parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block leaves id naming the first view not found, and later lookups are
    // skipped. For example, if ab_more_btn exists but ab_payment does not, id is R.id.ab_payment
    // at the break, and ab_title and the rest are never searched.
    missingId: {
      id = R.id.ab_more_btn;
      AppCompatImageView abMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (abMoreBtn == null) {
        break missingId;
      }

      id = R.id.ab_payment;
      RelativeLayout abPayment = ViewBindings.findChildViewById(rootView, id);
      if (abPayment == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since it is the view bind was given; the cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout abWebview = (ConstraintLayout) rootView;

      id = R.id.bottom_ads;
      // Found as a plain View because it is an include; its inner views are handled only by the
      // nested bind call below.
      View bottomAds = ViewBindings.findChildViewById(rootView, id);
      if (bottomAds == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves bind before any of the remaining lookups
      // run.
      AdsMochaLayoutBinding binding_bottomAds = AdsMochaLayoutBinding.bind(bottomAds);

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.custom_view_container;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_ads_bottom;
      FrameLayout layoutAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsBottom == null) {
        break missingId;
      }

      id = R.id.layout_ads_top;
      FrameLayout layoutAdsTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsTop == null) {
        break missingId;
      }

      id = R.id.person_chat_detail_footer;
      LinearLayout personChatDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (personChatDetailFooter == null) {
        break missingId;
      }

      id = R.id.progress_loading_onmedia;
      ProgressLoading progressLoadingOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingOnmedia == null) {
        break missingId;
      }

      id = R.id.progress_web_loading;
      ProgressBar progressWebLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressWebLoading == null) {
        break missingId;
      }

      id = R.id.rltitle;
      RelativeLayout rltitle = ViewBindings.findChildViewById(rootView, id);
      if (rltitle == null) {
        break missingId;
      }

      id = R.id.space_ab;
      Space spaceAb = ViewBindings.findChildViewById(rootView, id);
      if (spaceAb == null) {
        break missingId;
      }

      id = R.id.top_ads;
      View topAds = ViewBindings.findChildViewById(rootView, id);
      if (topAds == null) {
        break missingId;
      }
      // The top_ads include follows the same pattern as bottom_ads: its root is found, then
      // wrapped by its own bind call.
      AdsMochaLayoutBinding binding_topAds = AdsMochaLayoutBinding.bind(topAds);

      id = R.id.tvw_close_webview;
      AppCompatTextView tvwCloseWebview = ViewBindings.findChildViewById(rootView, id);
      if (tvwCloseWebview == null) {
        break missingId;
      }

      id = R.id.view_content_webview;
      RelativeLayout viewContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (viewContentWebview == null) {
        break missingId;
      }

      id = R.id.viewLineAdsBottom;
      View viewLineAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdsBottom == null) {
        break missingId;
      }

      id = R.id.viewLineAdsTop;
      View viewLineAdsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdsTop == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_sponsor_button;
      Button webviewSponsorButton = ViewBindings.findChildViewById(rootView, id);
      if (webviewSponsorButton == null) {
        break missingId;
      }

      id = R.id.webview_sponsor_layout;
      LinearLayout webviewSponsorLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewSponsorLayout == null) {
        break missingId;
      }

      id = R.id.webview_sponsor_timeout;
      AppCompatTextView webviewSponsorTimeout = ViewBindings.findChildViewById(rootView, id);
      if (webviewSponsorTimeout == null) {
        break missingId;
      }

      id = R.id.webview_swipy_layout;
      SwipyRefreshLayout webviewSwipyLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewSwipyLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null; the root is
      // cast here and also passed as abWebview, so both fields hold the same view.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, abMoreBtn, abPayment, abTitle,
          abWebview, binding_bottomAds, btnClose, customViewContainer, layoutAdsBottom,
          layoutAdsTop, personChatDetailFooter, progressLoadingOnmedia, progressWebLoading, rltitle,
          spaceAb, binding_topAds, tvwCloseWebview, viewContentWebview, viewLineAdsBottom,
          viewLineAdsTop, webview, webviewSponsorButton, webviewSponsorLayout,
          webviewSponsorTimeout, webviewSwipyLayout);
    }
    // getResourceName expands the recorded id into its full package:type/entry name, so the
    // message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
