/*
 * Binds the tab-based mobile content layout, whose root is a LinearLayout, to fields for its app
 * bar, message footer action area, tab strip and DeativatableViewPager. Both inflate overloads end
 * in bind, which finds the four children by id in order and throws a NullPointerException naming
 * the first one absent. A returned binding therefore never holds a null view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.DeativatableViewPager;

public final class LayoutTabMobileContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout messageFooterActionLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final DeativatableViewPager viewPager;

  private LayoutTabMobileContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout messageFooterActionLayout,
      @NonNull TabLayout tab, @NonNull DeativatableViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.messageFooterActionLayout = messageFooterActionLayout;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabMobileContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabMobileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and addView below
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_mobile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabMobileContentBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block on the first one that is missing.
    int id;
    // id is kept outside the labeled block so the failure path after it knows which lookup broke
    // out.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.message_footer_action_layout;
      LinearLayout messageFooterActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageFooterActionLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DeativatableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new LayoutTabMobileContentBinding((LinearLayout) rootView, appBarLayout,
          messageFooterActionLayout, tab, viewPager);
    }
    // For example, if appBarLayout is found but message_footer_action_layout is not, id equals
    // R.id.message_footer_action_layout, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
