/*
 * Gives typed access to the twelve views of the channel detail layout: an app bar with a header,
 * back, share and upload icons and a title, a TabLayout over a ViewPager, a ProgressLoading view
 * and empty and loading frames. Both inflate methods funnel into bind, which finds each view by id
 * in field order and throws at the first one missing. All twelve, plus the RelativeLayout root, go
 * into final fields through the private constructor, so a binding holds the same views for its
 * whole life.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class FragmentChannelDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root to RelativeLayout before it is stored
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A CoordinatorLayout found beneath the root under the app's own content id, separate from
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout content;

  /**
   * frameEmpty and frameLoading are both LinearLayouts; showing or hiding them is left to the code
   * that holds this binding.
   */
  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final LinearLayout frameLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressLoading loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private FragmentChannelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout content,
      @NonNull LinearLayout frameEmpty, @NonNull LinearLayout frameLoading,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivUpload, @NonNull LinearLayout llHeader,
      @NonNull ProgressLoading loadingView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.frameEmpty = frameEmpty;
    this.frameLoading = frameLoading;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivUpload = ivUpload;
    this.llHeader = llHeader;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a root with no container layout params that is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params here; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_channel_detail, parent, false);
    // addView is called on parent, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This is R.id.content from the app's R class, not android.R.id.content, so only a view
      // declared with that id in this layout matches.
      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.frame_loading;
      LinearLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The view under loading_view must be a ProgressLoading; a view of another class with this
      // id throws ClassCastException here.
      ProgressLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new FragmentChannelDetailBinding((RelativeLayout) rootView, appBarLayout, content,
          frameEmpty, frameLoading, ivBack, ivShare, ivUpload, llHeader, loadingView, tabLayout,
          tvTitle, viewPager);
    }
    // id holds the id of the first view not found; if every view up to tv_title is present but
    // view_pager is not, the message ends with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
