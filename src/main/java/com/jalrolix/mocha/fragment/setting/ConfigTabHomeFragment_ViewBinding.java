/*
 * Connects ConfigTabHomeFragment's annotated fields to views from the inflated layout. The
 * constructor looks up each required view by id, assigns it to the fragment's fields, and routes
 * clicks on tvNotShowAgain to onViewClicked through a debouncing listener. unbind nulls those
 * fields and removes that click listener, and a second call throws IllegalStateException because
 * target has already been cleared.
 */
package com.jalrolix.mocha.fragment.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ConfigTabHomeFragment_ViewBinding implements Unbinder {
  private ConfigTabHomeFragment target;

  private View tvNotShowAgainView;

  public ConfigTabHomeFragment_ViewBinding(final ConfigTabHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    // One view serves as both a field and a click target, so it is kept in tvNotShowAgainView,
    // letting unbind detach its listener later.
    view = Utils.findRequiredView(source, R.id.tvNotShowAgain, "field 'tvNotShowAgain' and method 'onViewClicked'");
    target.tvNotShowAgain = Utils.castView(view, R.id.tvNotShowAgain, "field 'tvNotShowAgain'", TextView.class);
    tvNotShowAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvTabHome = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvTabHome'", RecyclerView.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rlHelp, "field 'rlHelp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfigTabHomeFragment target = this.target;
    // target doubles as the bound flag, since it is nulled below on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelp = null;
    target.tvNotShowAgain = null;
    target.rvTabHome = null;
    target.rlHelp = null;

    tvNotShowAgainView.setOnClickListener(null);
    tvNotShowAgainView = null;
  }
}
