/*
 * Inflates fragment_main_news_detail and binds its root plus five views by ID, failing with a
 * NullPointerException if any is absent. The inflate overloads reach bind, and bind alone calls
 * the private constructor, so every binding it returns has all six fields non-null.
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

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseViewPager;
import com.jalrolix.mocha.module.newdetails.widget.PageIndicatorViewCustom;

public final class FragmentMainNewsDetailBinding implements ViewBinding {
  /**
   * The root of this layout; it is cast to RelativeLayout in bind, so a layout with any other root
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final PageIndicatorViewCustom pageIndicatorView;

  @NonNull
  public final BaseViewPager tabViewPager;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentMainNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RelativeLayout layoutBack,
      @NonNull PageIndicatorViewCustom pageIndicatorView, @NonNull BaseViewPager tabViewPager,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutBack = layoutBack;
    this.pageIndicatorView = pageIndicatorView;
    this.tabViewPager = tabViewPager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies LayoutParams; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_main_news_detail, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break exits the block it holds the ID that
    // was not found, and later views are not searched.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorViewCustom pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The same ID name is used by other layouts; this search is scoped to the views under this
      // root.
      id = R.id.tab_view_pager;
      BaseViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is never looked up; it is just cast and stored.
      return new FragmentMainNewsDetailBinding((RelativeLayout) rootView, btnBack, layoutBack,
          pageIndicatorView, tabViewPager, tvTitle);
    }
    // Example: btnBack and layout_back are found but pageIndicatorView is not, so id equals
    // R.id.pageIndicatorView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
