/*
 * Connects an account-history fragment to the views of an already inflated layout and routes taps
 * on its controls back to the fragment. The constructor looks up each required view by id, casts
 * it to the type of the fragment's field, and stores it there. Thirteen controls, namely the
 * time-range and type labels and the seven summary rows, also get a debouncing click listener that
 * calls the fragment's single onClick. The unbind method reverses this once: it clears every field
 * it set, detaches those listeners, and fails if called again.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.mytel.myid.R;

/**
 * Holds the fragment and the clickable views only between construction and unbind, so a caller
 * must call unbind before it drops the view hierarchy and must not call it twice.
 */
public class SCAccountHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect that it already
   * ran.
   */
  private SCAccountHistoryFragment target;

  /**
   * Each of these thirteen fields keeps a clickable view only so unbind can remove its listener
   * later, because the fragment's own fields are nulled first and can no longer reach the views.
   */
  private View txtTodayView;
  private View txtYesterdayView;
  private View txt7dayView;
  private View txt30dayView;
  private View txtSelectView;
  private View txtTypeView;
  private View layoutTopupView;
  private View layoutBalanceView;
  private View layoutDataView;
  private View layoutVoiceView;
  private View layoutSmsView;
  private View layoutEarnView;
  private View layoutSpendView;

  /**
   * Binds in one pass over the source hierarchy; if any id is missing or has the wrong view type,
   * the call throws, and the fragment may already hold some of its fields.
   */
  public SCAccountHistoryFragment_ViewBinding(SCAccountHistoryFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message; findRequiredView throws instead of
    // returning null when the id is absent.
    view = Utils.findRequiredView(source, R.id.txt_today, "field 'txtToday' and method 'onClick'");
    // castView checks the found view against TextView and throws with the field name on a
    // mismatch, so a layout change in the view's type shows up here rather than as a later
    // ClassCastException.
    target.txtToday = Utils.castView(view, R.id.txt_today, "field 'txtToday'", TextView.class);
    txtTodayView = view;
    // The listener holds a reference to the fragment through the captured target parameter, not
    // through the field, so clearing the field in unbind does not release it; only removing the
    // listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same onClick, which receives the tapped view, so the
        // fragment has to tell the controls apart from that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_yesterday, "field 'txtYesterday' and method 'onClick'");
    target.txtYesterday = Utils.castView(view, R.id.txt_yesterday, "field 'txtYesterday'", TextView.class);
    txtYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The 7-day and 30-day labels follow the same pattern as today and yesterday: a TextView field
    // plus a debounced click.
    view = Utils.findRequiredView(source, R.id.txt_7day, "field 'txt7day' and method 'onClick'");
    target.txt7day = Utils.castView(view, R.id.txt_7day, "field 'txt7day'", TextView.class);
    txt7dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_30day, "field 'txt30day' and method 'onClick'");
    target.txt30day = Utils.castView(view, R.id.txt_30day, "field 'txt30day'", TextView.class);
    txt30dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect' and method 'onClick'");
    target.txtSelect = Utils.castView(view, R.id.txt_select, "field 'txtSelect'", TextView.class);
    txtSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain bindings like this one need only the typed field, with no kept view and no listener,
    // so unbind only nulls the field.
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.txt_type, "field 'txtType' and method 'onClick'");
    target.txtType = Utils.castView(view, R.id.txt_type, "field 'txtType'", TextView.class);
    txtTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The progress overlay, the chart and the icon and value views of each summary row are
    // display-only and take no clicks.
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", FrameLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.imgTopup = Utils.findRequiredViewAsType(source, R.id.img_topup, "field 'imgTopup'", ImageView.class);
    target.txtTopupValue = Utils.findRequiredViewAsType(source, R.id.txt_topup_value, "field 'txtTopupValue'", TextView.class);
    // Each summary row binds the RelativeLayout as a whole as the tap target, while its icon and
    // value text are bound separately just above.
    view = Utils.findRequiredView(source, R.id.layout_topup, "field 'layoutTopup' and method 'onClick'");
    target.layoutTopup = Utils.castView(view, R.id.layout_topup, "field 'layoutTopup'", RelativeLayout.class);
    layoutTopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBalance = Utils.findRequiredViewAsType(source, R.id.img_balance, "field 'imgBalance'", ImageView.class);
    target.txtBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_balance_value, "field 'txtBalanceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_balance, "field 'layoutBalance' and method 'onClick'");
    target.layoutBalance = Utils.castView(view, R.id.layout_balance, "field 'layoutBalance'", RelativeLayout.class);
    layoutBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Divider views are kept as plain View with no cast, since nothing is checked beyond their
    // presence.
    target.line1 = Utils.findRequiredView(source, butterknife.R.id.line1, "field 'line1'");
    target.imgData = Utils.findRequiredViewAsType(source, R.id.img_data, "field 'imgData'", ImageView.class);
    target.txtDataValue = Utils.findRequiredViewAsType(source, R.id.txt_data_value, "field 'txtDataValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_data, "field 'layoutData' and method 'onClick'");
    target.layoutData = Utils.castView(view, R.id.layout_data, "field 'layoutData'", RelativeLayout.class);
    layoutDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    target.txtVoiceValue = Utils.findRequiredViewAsType(source, R.id.txt_voice_value, "field 'txtVoiceValue'", TextView.class);
    // Only the voice row also binds a separate unit label next to its value.
    target.txtVoiceUnit = Utils.findRequiredViewAsType(source, R.id.txt_voice_unit, "field 'txtVoiceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_voice, "field 'layoutVoice' and method 'onClick'");
    target.layoutVoice = Utils.castView(view, R.id.layout_voice, "field 'layoutVoice'", RelativeLayout.class);
    layoutVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSms = Utils.findRequiredViewAsType(source, R.id.img_sms, "field 'imgSms'", ImageView.class);
    target.txtSmsValue = Utils.findRequiredViewAsType(source, R.id.txt_sms_value, "field 'txtSmsValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sms, "field 'layoutSms' and method 'onClick'");
    target.layoutSms = Utils.castView(view, R.id.layout_sms, "field 'layoutSms'", RelativeLayout.class);
    layoutSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.imgEarn = Utils.findRequiredViewAsType(source, R.id.img_earn, "field 'imgEarn'", ImageView.class);
    target.txtEarnValue = Utils.findRequiredViewAsType(source, R.id.txt_earn_value, "field 'txtEarnValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_earn, "field 'layoutEarn' and method 'onClick'");
    target.layoutEarn = Utils.castView(view, R.id.layout_earn, "field 'layoutEarn'", RelativeLayout.class);
    layoutEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSpend = Utils.findRequiredViewAsType(source, R.id.img_spend, "field 'imgSpend'", ImageView.class);
    target.txtSpendValue = Utils.findRequiredViewAsType(source, R.id.txt_spend_value, "field 'txtSpendValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_spend, "field 'layoutSpend' and method 'onClick'");
    target.layoutSpend = Utils.castView(view, R.id.layout_spend, "field 'layoutSpend'", RelativeLayout.class);
    layoutSpendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll container, the pull-to-refresh layout, the phone and date labels, the chart
    // container and its unit label finish the binding; they are read by the fragment and wire no
    // listeners here.
    target.nsAccountDetail = Utils.findRequiredViewAsType(source, R.id.ns_accountDetail, "field 'nsAccountDetail'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.layoutChart = Utils.findRequiredViewAsType(source, R.id.layout_chart, "field 'layoutChart'", RelativeLayout.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'txtUnit'", TextView.class);
  }

  /**
   * Must run once, after the constructor succeeded; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so it can be nulled right away while the rest of the method
    // still clears the fragment through the copy.
    SCAccountHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other step means a call that re-enters or repeats hits the
    // check above instead of running the clearing twice.
    this.target = null;

    // Nulling every bound field lets the views be collected once the fragment drops its layout,
    // even if the fragment object itself lives on.
    target.txtToday = null;
    target.txtYesterday = null;
    target.txt7day = null;
    target.txt30day = null;
    target.txtSelect = null;
    target.layoutTime = null;
    target.txtType = null;
    target.layoutProgressBar = null;
    target.barChart = null;
    target.imgTopup = null;
    target.txtTopupValue = null;
    target.layoutTopup = null;
    target.imgBalance = null;
    target.txtBalanceValue = null;
    target.layoutBalance = null;
    target.line1 = null;
    target.imgData = null;
    target.txtDataValue = null;
    target.layoutData = null;
    target.imgVoice = null;
    target.txtVoiceValue = null;
    target.txtVoiceUnit = null;
    target.layoutVoice = null;
    target.imgSms = null;
    target.txtSmsValue = null;
    target.layoutSms = null;
    target.line2 = null;
    target.imgEarn = null;
    target.txtEarnValue = null;
    target.layoutEarn = null;
    target.imgSpend = null;
    target.txtSpendValue = null;
    target.layoutSpend = null;
    target.nsAccountDetail = null;
    target.refresh = null;
    target.txtPhone = null;
    target.txtDate = null;
    target.layoutChart = null;
    target.txtUnit = null;

    // Removing each listener breaks the link from view to fragment that the anonymous listener
    // holds; without it a view that outlives unbind would still call onClick on the fragment.
    txtTodayView.setOnClickListener(null);
    // The kept view reference is dropped after its listener is removed, so this object holds no
    // views once unbind returns.
    txtTodayView = null;
    txtYesterdayView.setOnClickListener(null);
    txtYesterdayView = null;
    txt7dayView.setOnClickListener(null);
    txt7dayView = null;
    txt30dayView.setOnClickListener(null);
    txt30dayView = null;
    txtSelectView.setOnClickListener(null);
    txtSelectView = null;
    txtTypeView.setOnClickListener(null);
    txtTypeView = null;
    layoutTopupView.setOnClickListener(null);
    layoutTopupView = null;
    layoutBalanceView.setOnClickListener(null);
    layoutBalanceView = null;
    layoutDataView.setOnClickListener(null);
    layoutDataView = null;
    layoutVoiceView.setOnClickListener(null);
    layoutVoiceView = null;
    layoutSmsView.setOnClickListener(null);
    layoutSmsView = null;
    layoutEarnView.setOnClickListener(null);
    layoutEarnView = null;
    // The last of the thirteen pairs; each clickable view bound in the constructor has a matching
    // pair of calls here, so adding a clickable binding needs a new pair as well.
    layoutSpendView.setOnClickListener(null);
    layoutSpendView = null;
  }
}
