/*
 * Connects MyHomeHistoryFragment to its inflated layout. The constructor looks up each view by
 * resource id under source and stores it in a field of the fragment. It also routes clicks on six
 * views to the fragment's viewClick method. unbind undoes this by nulling the fragment's view
 * fields and removing those six listeners, and it may run only once per instance. Construction has
 * to wait until the layout exists, because every lookup is required and fails when its id is
 * absent.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.mytel.myid.R;

public class MyHomeHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and checks it to reject a
   * second call.
   */
  private MyHomeHistoryFragment target;

  /**
   * The six private View fields keep only the clickable views, so unbind can remove their
   * listeners, including those on views the fragment has no field for.
   */
  private View btnBillHistoryView;

  private View btnPayOtherView;

  private View icAccountSettingView;

  private View icBackView;

  private View icCopyAccountNumberView;

  private View icCopyMeterView;

  /**
   * Each findRequiredView call throws if source has no view with that id, and the quoted text
   * names the field or method in the error. findRequiredViewAsType also casts the view to the
   * given class.
   */
  public MyHomeHistoryFragment_ViewBinding(final MyHomeHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.loadingChart = Utils.findRequiredView(source, R.id.loadingViewChart, "field 'loadingChart'");
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.recyclerViewTransaction = Utils.findRequiredViewAsType(source, R.id.recyclerViewTransaction, "field 'recyclerViewTransaction'", RecyclerView.class);
    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    // view is reused for each clickable view, so one reference goes to the fragment field, the
    // private field and the listener.
    view = Utils.findRequiredView(source, R.id.btnBillHistory, "field 'btnBillHistory' and method 'viewClick'");
    target.btnBillHistory = view;
    btnBillHistoryView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more after
    // a click, so a fast double tap reaches viewClick only once. Each listener passes the tapped
    // view, so viewClick can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayOther, "field 'btnPayOther' and method 'viewClick'");
    target.btnPayOther = view;
    btnPayOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", AppCompatTextView.class);
    // Field names and ids differ here: tvMeterCode reads R.id.tvMeter and icTypeTrend below reads
    // R.id.icType, so renaming either side means changing this lookup.
    target.tvMeterCode = Utils.findRequiredViewAsType(source, R.id.tvMeter, "field 'tvMeterCode'", AppCompatTextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
    target.icTypeTrend = Utils.findRequiredViewAsType(source, R.id.icType, "field 'icTypeTrend'", AppCompatImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", AppCompatTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.layoutLedger = Utils.findRequiredView(source, R.id.layoutLedger, "field 'layoutLedger'");
    target.tvLedger = Utils.findRequiredViewAsType(source, R.id.tvLedger, "field 'tvLedger'", AppCompatTextView.class);
    // The last four clickable views have no fragment field; they are reached only through
    // viewClick's argument and the private fields here.
    view = Utils.findRequiredView(source, R.id.icAccountSetting, "method 'viewClick'");
    icAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icBack, "method 'viewClick'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icCopyAccountNumber, "method 'viewClick'");
    icCopyAccountNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icCopyMeter, "method 'viewClick'");
    icCopyMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is cleared first, so a repeat call hits the
    // IllegalStateException instead of running on nulled fields.
    MyHomeHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingChart = null;
    target.barChart = null;
    target.recyclerViewTransaction = null;
    target.viewBackground = null;
    target.btnBillHistory = null;
    target.btnPayOther = null;
    target.tvCustomerName = null;
    target.tvMeterCode = null;
    target.tvAccountNumber = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.icTypeTrend = null;
    target.tvYear = null;
    target.tvUnit = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.layoutLedger = null;
    target.tvLedger = null;

    // Listeners are removed as well as references, so the views no longer hold the anonymous
    // listeners, each of which captures the fragment.
    btnBillHistoryView.setOnClickListener(null);
    btnBillHistoryView = null;
    btnPayOtherView.setOnClickListener(null);
    btnPayOtherView = null;
    icAccountSettingView.setOnClickListener(null);
    icAccountSettingView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    icCopyAccountNumberView.setOnClickListener(null);
    icCopyAccountNumberView = null;
    icCopyMeterView.setOnClickListener(null);
    icCopyMeterView = null;
  }
}
