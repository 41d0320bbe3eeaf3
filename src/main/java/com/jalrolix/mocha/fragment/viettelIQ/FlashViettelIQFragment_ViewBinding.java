/*
 * Binds the views of a FlashViettelIQFragment layout into the fragment's fields and wires its two
 * click handlers. The constructor looks up each required view by id, stores it on the target and
 * keeps the two clickable views locally. unbind() later clears those fields and listeners.
 * unbind() may run only once; a second call throws.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class FlashViettelIQFragment_ViewBinding implements Unbinder {
  private FlashViettelIQFragment target;

  /**
   * The tv_how_to_player view, also stored on the target as tvHowToPlayer; kept here so unbind can
   * detach its listener.
   */
  private View viewStubTip;

  /**
   * The tv_my_history view exists only for its click handler and has no matching field on the
   * target, so this reference is the only way unbind can reach it.
   */
  private View viewStubMyHistory;

  @UiThread
  public FlashViettelIQFragment_ViewBinding(final FlashViettelIQFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitleCountDown = Utils.findRequiredViewAsType(source, R.id.tv_title_count_down, "field 'tvTitleCountDown'", TextView.class);
    target.tvTimeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_time_count_down, "field 'tvTimeCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_how_to_player, "field 'tvHowToPlayer' and method 'onViewClicked'");
    target.tvHowToPlayer = Utils.castView(view, R.id.tv_how_to_player, "field 'tvHowToPlayer'", RoundTextView.class);
    viewStubTip = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so onViewClicked is not run twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitlePay = Utils.findRequiredViewAsType(source, R.id.tv_title_pay, "field 'tvTitlePay'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvContentPay = Utils.findRequiredViewAsType(source, R.id.tv_content_pay, "field 'tvContentPay'", TextView.class);
    // The description names only a method, because the lookup here is for the click binding and
    // nothing is assigned to the target.
    view = Utils.findRequiredView(source, R.id.tv_my_history, "method 'onClickHistory'");
    viewStubMyHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashViettelIQFragment target = this.target;
    // Clearing target first makes any later unbind call fail at this check rather than null the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCountDown = null;
    target.tvTimeCountDown = null;
    target.tvHowToPlayer = null;
    target.tvTitlePay = null;
    target.tvPayment = null;
    target.tvContentPay = null;

    // The anonymous listeners capture the fragment, so removing them lets the fragment be
    // collected while its views still exist.
    viewStubTip.setOnClickListener(null);
    viewStubTip = null;

    viewStubMyHistory.setOnClickListener(null);
    viewStubMyHistory = null;
  }
}
