/*
 * Gives typed access to the 39 views of the fragment_sc_account_history layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass the root to bind; bind looks
 * up each view by ID in field order and calls the private constructor only when all 39 were found.
 * If a lookup fails, the labeled block is left early, and the ID of the first missing view is
 * turned into a NullPointerException message. This class only stores the references and sets no
 * content on any view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.jalrolix.mocha.app.R;

public final class FragmentScAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgEarn;

  @NonNull
  public final ImageView imgSms;

  @NonNull
  public final ImageView imgSpend;

  @NonNull
  public final ImageView imgTopup;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final RelativeLayout layoutChart;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final RelativeLayout layoutEarn;

  @NonNull
  public final FrameLayout layoutProgressBar;

  @NonNull
  public final RelativeLayout layoutSms;

  @NonNull
  public final RelativeLayout layoutSpend;

  @NonNull
  public final HorizontalScrollView layoutTime;

  @NonNull
  public final RelativeLayout layoutTopup;

  @NonNull
  public final RelativeLayout layoutVoice;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final NestedScrollView nsAccountDetail;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView txt30day;

  @NonNull
  public final TextView txt7day;

  @NonNull
  public final TextView txtBalanceValue;

  @NonNull
  public final TextView txtDataValue;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEarnValue;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtSmsValue;

  @NonNull
  public final TextView txtSpendValue;

  @NonNull
  public final TextView txtToday;

  @NonNull
  public final TextView txtTopupValue;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtVoiceUnit;

  @NonNull
  public final TextView txtVoiceValue;

  @NonNull
  public final TextView txtYesterday;

  private FragmentScAccountHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart barChart, @NonNull ImageView imgBalance, @NonNull ImageView imgData,
      @NonNull ImageView imgEarn, @NonNull ImageView imgSms, @NonNull ImageView imgSpend,
      @NonNull ImageView imgTopup, @NonNull ImageView imgVoice,
      @NonNull RelativeLayout layoutBalance, @NonNull RelativeLayout layoutChart,
      @NonNull RelativeLayout layoutData, @NonNull RelativeLayout layoutEarn,
      @NonNull FrameLayout layoutProgressBar, @NonNull RelativeLayout layoutSms,
      @NonNull RelativeLayout layoutSpend, @NonNull HorizontalScrollView layoutTime,
      @NonNull RelativeLayout layoutTopup, @NonNull RelativeLayout layoutVoice,
      @NonNull View line1, @NonNull View line2, @NonNull NestedScrollView nsAccountDetail,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView txt30day, @NonNull TextView txt7day,
      @NonNull TextView txtBalanceValue, @NonNull TextView txtDataValue, @NonNull TextView txtDate,
      @NonNull TextView txtEarnValue, @NonNull TextView txtPhone, @NonNull TextView txtSelect,
      @NonNull TextView txtSmsValue, @NonNull TextView txtSpendValue, @NonNull TextView txtToday,
      @NonNull TextView txtTopupValue, @NonNull TextView txtType, @NonNull TextView txtUnit,
      @NonNull TextView txtVoiceUnit, @NonNull TextView txtVoiceValue,
      @NonNull TextView txtYesterday) {
    // The fields are final, so these assignments are the only ones; a new view needs a field, a
    // constructor parameter, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.barChart = barChart;
    this.imgBalance = imgBalance;
    this.imgData = imgData;
    this.imgEarn = imgEarn;
    this.imgSms = imgSms;
    this.imgSpend = imgSpend;
    this.imgTopup = imgTopup;
    this.imgVoice = imgVoice;
    this.layoutBalance = layoutBalance;
    this.layoutChart = layoutChart;
    this.layoutData = layoutData;
    this.layoutEarn = layoutEarn;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutSms = layoutSms;
    this.layoutSpend = layoutSpend;
    this.layoutTime = layoutTime;
    this.layoutTopup = layoutTopup;
    this.layoutVoice = layoutVoice;
    this.line1 = line1;
    this.line2 = line2;
    this.nsAccountDetail = nsAccountDetail;
    this.refresh = refresh;
    this.txt30day = txt30day;
    this.txt7day = txt7day;
    this.txtBalanceValue = txtBalanceValue;
    this.txtDataValue = txtDataValue;
    this.txtDate = txtDate;
    this.txtEarnValue = txtEarnValue;
    this.txtPhone = txtPhone;
    this.txtSelect = txtSelect;
    this.txtSmsValue = txtSmsValue;
    this.txtSpendValue = txtSpendValue;
    this.txtToday = txtToday;
    this.txtTopupValue = txtTopupValue;
    this.txtType = txtType;
    this.txtUnit = txtUnit;
    this.txtVoiceUnit = txtVoiceUnit;
    this.txtVoiceValue = txtVoiceValue;
    this.txtYesterday = txtYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the new view takes no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it; attaching, when requested, is done below with addView.
    View root = inflater.inflate(R.layout.fragment_sc_account_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScAccountHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break out of the block leaves id holding the ID of the
      // view that was not found.
      id = R.id.barChart;
      // findChildViewById is generic, so the cast happens at this assignment; if the view under
      // this ID is not a BarChart, bind throws ClassCastException here instead of reporting a
      // missing view.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.img_balance;
      ImageView imgBalance = ViewBindings.findChildViewById(rootView, id);
      // The checks stop at the first null, so if img_balance and txt_date are both missing, only
      // img_balance is reported.
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.img_data;
      ImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.img_earn;
      ImageView imgEarn = ViewBindings.findChildViewById(rootView, id);
      if (imgEarn == null) {
        break missingId;
      }

      id = R.id.img_sms;
      ImageView imgSms = ViewBindings.findChildViewById(rootView, id);
      if (imgSms == null) {
        break missingId;
      }

      id = R.id.img_spend;
      ImageView imgSpend = ViewBindings.findChildViewById(rootView, id);
      if (imgSpend == null) {
        break missingId;
      }

      id = R.id.img_topup;
      ImageView imgTopup = ViewBindings.findChildViewById(rootView, id);
      if (imgTopup == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      RelativeLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      RelativeLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_earn;
      RelativeLayout layoutEarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEarn == null) {
        break missingId;
      }

      // This lookup uses the camel-case constant R.id.layoutProgressBar, unlike the underscore IDs
      // around it, so it depends on the layout keeping exactly that ID.
      id = R.id.layoutProgressBar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_sms;
      RelativeLayout layoutSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSms == null) {
        break missingId;
      }

      id = R.id.layout_spend;
      RelativeLayout layoutSpend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpend == null) {
        break missingId;
      }

      id = R.id.layout_time;
      // A HorizontalScrollView is required here; any other view type under layout_time fails with
      // ClassCastException.
      HorizontalScrollView layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_topup;
      RelativeLayout layoutTopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopup == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      RelativeLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.line1;
      // Because the target type is View, this lookup fails only when the ID is absent, never on a
      // type mismatch.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ns_accountDetail;
      NestedScrollView nsAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsAccountDetail == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The result must be a SwipeRefreshLayout, or the assignment throws ClassCastException.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.txt_30day;
      TextView txt30day = ViewBindings.findChildViewById(rootView, id);
      if (txt30day == null) {
        break missingId;
      }

      id = R.id.txt_7day;
      TextView txt7day = ViewBindings.findChildViewById(rootView, id);
      if (txt7day == null) {
        break missingId;
      }

      id = R.id.txt_balance_value;
      TextView txtBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceValue == null) {
        break missingId;
      }

      id = R.id.txt_data_value;
      TextView txtDataValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDataValue == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_earn_value;
      TextView txtEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnValue == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_select;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txt_sms_value;
      TextView txtSmsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSmsValue == null) {
        break missingId;
      }

      id = R.id.txt_spend_value;
      TextView txtSpendValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpendValue == null) {
        break missingId;
      }

      id = R.id.txt_today;
      TextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      id = R.id.txt_topup_value;
      TextView txtTopupValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTopupValue == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txt_voice_unit;
      TextView txtVoiceUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceUnit == null) {
        break missingId;
      }

      id = R.id.txt_voice_value;
      TextView txtVoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceValue == null) {
        break missingId;
      }

      id = R.id.txt_yesterday;
      TextView txtYesterday = ViewBindings.findChildViewById(rootView, id);
      if (txtYesterday == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly; many are TextViews of
      // the same type, so swapping two of them would still compile but would bind the wrong views
      // to those fields.
      return new FragmentScAccountHistoryBinding((RelativeLayout) rootView, barChart, imgBalance,
          imgData, imgEarn, imgSms, imgSpend, imgTopup, imgVoice, layoutBalance, layoutChart,
          layoutData, layoutEarn, layoutProgressBar, layoutSms, layoutSpend, layoutTime,
          layoutTopup, layoutVoice, line1, line2, nsAccountDetail, refresh, txt30day, txt7day,
          txtBalanceValue, txtDataValue, txtDate, txtEarnValue, txtPhone, txtSelect, txtSmsValue,
          txtSpendValue, txtToday, txtTopupValue, txtType, txtUnit, txtVoiceUnit, txtVoiceValue,
          txtYesterday);
    }
    // Reached only after a break; for example, a missing txt_yesterday gives a message that ends
    // in a name of the form package:id/txt_yesterday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
