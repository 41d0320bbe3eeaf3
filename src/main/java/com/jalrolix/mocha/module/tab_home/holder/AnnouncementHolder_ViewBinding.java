/*
 * Ties AnnouncementHolder to its item layout with ButterKnife. The constructor locates tvContent
 * and rtvPlay, assigns them to the holder and sends their clicks to onViewClicked, and unbind
 * clears the fields and listeners again. A missing id or a view of the wrong class makes the
 * constructor throw.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class AnnouncementHolder_ViewBinding implements Unbinder {
  private AnnouncementHolder target;

  private View tvContentClickable;
  private View rtvPlayClickable;

  public AnnouncementHolder_ViewBinding(final AnnouncementHolder target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Held so that unbind can remove the listener from the same view.
    tvContentClickable = view;
    // The debouncing base class ignores clicks until its posted reset runs, which stops repeated
    // opens from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtvPlay, "field 'rtvPlay' and method 'onViewClicked'");
    target.rtvPlay = Utils.castView(view, R.id.rtvPlay, "field 'rtvPlay'", RoundTextView.class);
    rtvPlayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementHolder target = this.target;
    // Clearing this.target first makes any later unbind call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rtvPlay = null;

    tvContentClickable.setOnClickListener(null);
    tvContentClickable = null;
    rtvPlayClickable.setOnClickListener(null);
    rtvPlayClickable = null;
  }
}
