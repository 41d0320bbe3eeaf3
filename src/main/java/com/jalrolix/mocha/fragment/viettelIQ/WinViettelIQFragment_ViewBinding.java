/*
 * Connects WinViettelIQFragment's bound fields and click handler to the views of an inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type, and for
 * three buttons installs a listener that forwards to onViewClicked. It keeps the target and those
 * three views so unbind can null the fields and detach the listeners; unbind may run only once.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class WinViettelIQFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call finds it empty and throws.
   */
  private WinViettelIQFragment target;

  /**
   * These three views are kept only so unbind can remove the click listeners set on them.
   */
  private View view7f0a163c;

  private View view7f0a1428;

  private View view7f0a15d5;

  @UiThread
  public WinViettelIQFragment_ViewBinding(final WinViettelIQFragment target, View source) {
    this.target = target;

    // Reused for each clickable view because both the field cast and the listener need it.
    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.tvNumberWin = Utils.findRequiredViewAsType(source, R.id.tv_number_win, "field 'tvNumberWin'", TextView.class);
    target.tvTotalPrizeValue = Utils.findRequiredViewAsType(source, R.id.tv_total_prize_value, "field 'tvTotalPrizeValue'", TextView.class);
    target.winRecyclerView = Utils.findRequiredViewAsType(source, R.id.win_recycler_view, "field 'winRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_facebook, "field 'tvShareFacebook' and method 'onViewClicked'");
    target.tvShareFacebook = Utils.castView(view, R.id.tv_share_facebook, "field 'tvShareFacebook'", RoundTextView.class);
    view7f0a163c = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNextTimeEvent = Utils.findRequiredViewAsType(source, R.id.tvNextTimeEvent, "field 'tvNextTimeEvent'", TextView.class);
    target.rootInfo = Utils.findRequiredViewAsType(source, R.id.root_info, "field 'rootInfo'", Space.class);
    view = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tvRule, "field 'tvRule'", RoundTextView.class);
    view7f0a1428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_history, "field 'tvMyHistory' and method 'onViewClicked'");
    target.tvMyHistory = Utils.castView(view, R.id.tv_my_history, "field 'tvMyHistory'", RoundTextView.class);
    view7f0a15d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlAction = Utils.findRequiredViewAsType(source, R.id.rlAction, "field 'rlAction'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinViettelIQFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated call hit the guard above.
    this.target = null;

    target.tvNumberWin = null;
    target.tvTotalPrizeValue = null;
    target.winRecyclerView = null;
    target.tvShareFacebook = null;
    target.tvNextTimeEvent = null;
    target.rootInfo = null;
    target.tvRule = null;
    target.tvMyHistory = null;
    target.rlAction = null;

    // Removing the listeners drops the references from the views back to the fragment.
    view7f0a163c.setOnClickListener(null);
    view7f0a163c = null;
    view7f0a1428.setOnClickListener(null);
    view7f0a1428 = null;
    view7f0a15d5.setOnClickListener(null);
    view7f0a15d5 = null;
  }
}
