/*
 * Binds the views of SCInfinityPlanFragment's layout to its fields, wires two click targets, and
 * later undoes both. The constructor looks up each view by id in the source view, casts it to the
 * field's type and assigns it to the target. The gift and buy views both forward taps to the
 * target's onViewClicked, passing the tapped view along. unbind is meant to run once after the
 * view is gone, so the fragment no longer holds views or receives clicks; a second call throws.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.xw.repo.BubbleSeekBar;

public class SCInfinityPlanFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null means the bindings were already
   * released.
   */
  private SCInfinityPlanFragment target;

  /**
   * Kept only so unbind can remove the click listener from the gift view.
   */
  private View view7f0a0c36;

  /**
   * Holds the buy view for the same reason.
   */
  private View view7f0a0c1b;

  public SCInfinityPlanFragment_ViewBinding(final SCInfinityPlanFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has a different type. A layout change therefore fails here rather than as a null later
    // on.
    target.skData = Utils.findRequiredViewAsType(source, R.id.skData, "field 'skData'", BubbleSeekBar.class);
    target.skVoice = Utils.findRequiredViewAsType(source, R.id.skVoice, "field 'skVoice'", BubbleSeekBar.class);
    target.skValidity = Utils.findRequiredViewAsType(source, R.id.skValidity, "field 'skValidity'", BubbleSeekBar.class);
    // Field and id names differ here: the count fields are EditTexts bound to tv ids, and
    // tvDayFree is bound to rlDayFree. Renaming either side breaks the lookup.
    target.etCountData = Utils.findRequiredViewAsType(source, R.id.tvCountData, "field 'etCountData'", EditText.class);
    target.etCountVoice = Utils.findRequiredViewAsType(source, R.id.tvCountVoice, "field 'etCountVoice'", EditText.class);
    target.etCountDay = Utils.findRequiredViewAsType(source, R.id.tvCountDay, "field 'etCountDay'", EditText.class);
    target.tvDayFree = Utils.findRequiredViewAsType(source, R.id.rlDayFree, "field 'tvDayFree'", RoundTextView.class);
    target.tvDescInfinityPlan = Utils.findRequiredViewAsType(source, R.id.tvDescInfinityPlan, "field 'tvDescInfinityPlan'", TextView.class);
    target.tvUnitPriceData = Utils.findRequiredViewAsType(source, R.id.tvUnitPriceData, "field 'tvUnitPriceData'", TextView.class);
    target.tvUnitPriceVoice = Utils.findRequiredViewAsType(source, R.id.tvUnitPriceVoice, "field 'tvUnitPriceVoice'", TextView.class);
    target.tvUnitPriceValidity = Utils.findRequiredViewAsType(source, R.id.tvUnitPriceValidity, "field 'tvUnitPriceValidity'", TextView.class);
    target.tvPriceMMK = Utils.findRequiredViewAsType(source, R.id.tvPriceMMK, "field 'tvPriceMMK'", TextView.class);
    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tvTotalData, "field 'tvTotalData'", TextView.class);
    target.tvTotalVoice = Utils.findRequiredViewAsType(source, R.id.tvTotalVoice, "field 'tvTotalVoice'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tvTotalDay, "field 'tvTotalDay'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
    // The scroll field is bound to svParent, not to an id that matches its own name.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.svParent, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_infinity, "field 'recyclerView'", RecyclerView.class);
    target.ll_UnitPriceData = Utils.findRequiredViewAsType(source, R.id.ll_UnitPriceData, "field 'll_UnitPriceData'", LinearLayout.class);
    target.ll_UnitPriceVoice = Utils.findRequiredViewAsType(source, R.id.ll_UnitPriceVoice, "field 'll_UnitPriceVoice'", LinearLayout.class);
    target.ll_UnitPriceValidity = Utils.findRequiredViewAsType(source, R.id.ll_UnitPriceValidity, "field 'll_UnitPriceValidity'", LinearLayout.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'layoutDetail'", ConstraintLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.rcvDetail = Utils.findRequiredViewAsType(source, R.id.rcvDetail, "field 'rcvDetail'", RecyclerView.class);
    target.ctlTop = Utils.findRequiredViewAsType(source, R.id.ctlTop, "field 'ctlTop'", ConstraintLayout.class);
    target.tvDesValidity = Utils.findRequiredViewAsType(source, R.id.tvDesValidity, "field 'tvDesValidity'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // The local view is reused for both click targets, so each is stored in its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.llGift, "method 'onViewClicked'");
    view7f0a0c36 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap on gift
    // or buy runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBuy, "method 'onViewClicked'");
    view7f0a0c1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SCInfinityPlanFragment target = this.target;
    // The field is copied to a local and cleared first, so a second unbind throws instead of
    // nulling the fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to views of a layout that is being
    // destroyed.
    target.skData = null;
    target.skVoice = null;
    target.skValidity = null;
    target.etCountData = null;
    target.etCountVoice = null;
    target.etCountDay = null;
    target.tvDayFree = null;
    target.tvDescInfinityPlan = null;
    target.tvUnitPriceData = null;
    target.tvUnitPriceVoice = null;
    target.tvUnitPriceValidity = null;
    target.tvPriceMMK = null;
    target.tvTotalData = null;
    target.tvTotalVoice = null;
    target.tvTotalDay = null;
    target.loadingView = null;
    target.nestedScrollView = null;
    target.recyclerView = null;
    target.ll_UnitPriceData = null;
    target.ll_UnitPriceVoice = null;
    target.ll_UnitPriceValidity = null;
    target.layoutDetail = null;
    target.imgBack = null;
    target.rcvDetail = null;
    target.ctlTop = null;
    target.tvDesValidity = null;
    target.tvTitle = null;

    // Removing the listeners drops the views' references to the target, because each anonymous
    // listener captured it.
    view7f0a0c36.setOnClickListener(null);
    view7f0a0c36 = null;
    view7f0a0c1b.setOnClickListener(null);
    view7f0a0c1b = null;
  }
}
