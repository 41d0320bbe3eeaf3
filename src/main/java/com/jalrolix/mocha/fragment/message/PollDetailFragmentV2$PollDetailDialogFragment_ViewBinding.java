/*
 * Wires the poll bottom sheet to its layout. The constructor finds its tab strip and pager by id,
 * and each lookup fails if the view is missing or has another type. unbind clears both fields and
 * works once per binding.
 */
package com.jalrolix.mocha.fragment.message;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;

public class PollDetailFragmentV2$PollDetailDialogFragment_ViewBinding implements Unbinder {
  private PollDetailFragmentV2.PollDetailDialogFragment target;

  public PollDetailFragmentV2$PollDetailDialogFragment_ViewBinding(
      PollDetailFragmentV2.PollDetailDialogFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PollDetailFragmentV2.PollDetailDialogFragment target = this.target;
    // Clearing the target on the first call makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
