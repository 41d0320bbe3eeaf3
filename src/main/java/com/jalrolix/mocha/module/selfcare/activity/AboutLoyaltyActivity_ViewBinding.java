/*
 * Wires AboutLoyaltyActivity's tabLayout and viewPager fields and its onBackClick handler to views
 * found under a source view, and undoes this in unbind. The one-argument constructor uses the
 * activity window's decor view as the source. Required-view lookups throw when an id is absent.
 * unbind clears target first, so a second call throws IllegalStateException.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;

public class AboutLoyaltyActivity_ViewBinding implements Unbinder {
  private AboutLoyaltyActivity target;

  private View imgBackView;

  public AboutLoyaltyActivity_ViewBinding(AboutLoyaltyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutLoyaltyActivity_ViewBinding(final AboutLoyaltyActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClick'");
    // The view is kept so unbind can detach its listener; the debouncing listener filters rapid
    // repeat taps before calling onBackClick.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutLoyaltyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
