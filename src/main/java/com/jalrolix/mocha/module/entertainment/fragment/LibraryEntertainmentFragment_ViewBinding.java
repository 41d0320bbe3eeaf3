/*
 * Connects a LibraryEntertainmentFragment to its inflated layout. The constructor fills viewPager
 * and tabLayout and routes taps on the back image to onBackClick, and unbind undoes all of this
 * once.
 */
package com.jalrolix.mocha.module.entertainment.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ReengViewPager;

public class LibraryEntertainmentFragment_ViewBinding implements Unbinder {
  private LibraryEntertainmentFragment target;

  private View imgBack;

  public LibraryEntertainmentFragment_ViewBinding(final LibraryEntertainmentFragment target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ReengViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    View view;
    // The back image is kept in a field only so that unbind can remove its click listener later.
    imgBack = view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClick'");
    // The debouncing listener drops repeat taps that arrive before the first is handled, so
    // onBackClick is not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LibraryEntertainmentFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    imgBack.setOnClickListener(null);
    imgBack = null;
  }
}
