/*
 * Connects the activity to its layout: the constructor finds each required view by id, stores it
 * in the activity's field and adds debounced click listeners that call onTermClick and
 * onBackClick. unbind clears those fields and listeners and may run only once.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;

public class SCRankBenefitActivity_ViewBinding implements Unbinder {
  private SCRankBenefitActivity target;

  private View tvTermView;

  private View imgBackView;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public SCRankBenefitActivity_ViewBinding(SCRankBenefitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCRankBenefitActivity_ViewBinding(final SCRankBenefitActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.mViewDot = Utils.findRequiredViewAsType(source, R.id.recycler_dot, "field 'mViewDot'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvForYou = Utils.findRequiredViewAsType(source, R.id.tvForYou, "field 'tvForYou'", AppCompatTextView.class);
    // tvTerm is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvTerm, "field 'tvTerm' and method 'onTermClick'");
    target.tvTerm = Utils.castView(view, R.id.tvTerm, "field 'tvTerm'", AppCompatTextView.class);
    tvTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClick'");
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
    SCRankBenefitActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mViewDot = null;
    target.recyclerView = null;
    target.tvForYou = null;
    target.tvTerm = null;

    // The clicked views are kept in fields only so their listeners can be removed here.
    tvTermView.setOnClickListener(null);
    tvTermView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
