/*
 * Gives typed access to the views of the fragment_sc_account_charge layout, whose root is a
 * ScrollView, through sixteen public fields plus the private root. inflate creates the layout and
 * passes its root to bind, and bind can also wrap a root the caller inflated. bind looks up
 * fifteen children one after another and stops at the first that is missing, throwing with that
 * view's resource name. It builds the binding only when all are present. The root is stored twice:
 * as the private rootView returned by getRoot and as the public scrollView field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.jalrolix.mocha.app.R;

public final class FragmentScAccountChargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final EditText edtFrom;

  @NonNull
  public final EditText edtTo;

  @NonNull
  public final FrameLayout layoutProgressBar;

  @NonNull
  public final AppCompatRadioButton radioButtonData;

  @NonNull
  public final AppCompatRadioButton radioButtonSMS;

  @NonNull
  public final AppCompatRadioButton radioButtonVoice;

  @NonNull
  public final RadioGroup radioGroupType;

  /**
   * Not looked up by id: bind fills it with the root cast to ScrollView, so it always equals
   * rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tv30Day;

  @NonNull
  public final AppCompatTextView tv7Day;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView txtTrendUseTitle;

  /**
   * Private, so instances come only from bind once every reference has been checked non-null.
   */
  private FragmentScAccountChargeBinding(@NonNull ScrollView rootView, @NonNull BarChart barChart,
      @NonNull AppCompatTextView btnSubmit, @NonNull EditText edtFrom, @NonNull EditText edtTo,
      @NonNull FrameLayout layoutProgressBar, @NonNull AppCompatRadioButton radioButtonData,
      @NonNull AppCompatRadioButton radioButtonSMS,
      @NonNull AppCompatRadioButton radioButtonVoice, @NonNull RadioGroup radioGroupType,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tv30Day,
      @NonNull AppCompatTextView tv7Day, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeek,
      @NonNull AppCompatTextView txtTrendUseTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnSubmit = btnSubmit;
    this.edtFrom = edtFrom;
    this.edtTo = edtTo;
    this.layoutProgressBar = layoutProgressBar;
    this.radioButtonData = radioButtonData;
    this.radioButtonSMS = radioButtonSMS;
    this.radioButtonVoice = radioButtonVoice;
    this.radioGroupType = radioGroupType;
    this.scrollView = scrollView;
    this.tv30Day = tv30Day;
    this.tv7Day = tv7Day;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.txtTrendUseTitle = txtTrendUseTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScAccountChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScAccountChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, when asked for, happens through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_sc_account_charge, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScAccountChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first missing view ends the search: break jumps past the return to the throw. Later
    // views are never checked, and only one id is reported even if several are absent.
    missingId: {
      id = R.id.barChart;
      // findChildViewById searches the root's descendants rather than the root itself, which is
      // why the root is taken by cast further down instead of by id.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtFrom;
      EditText edtFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtFrom == null) {
        break missingId;
      }

      id = R.id.edtTo;
      EditText edtTo = ViewBindings.findChildViewById(rootView, id);
      if (edtTo == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.radioButtonData;
      AppCompatRadioButton radioButtonData = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonData == null) {
        break missingId;
      }

      id = R.id.radioButtonSMS;
      AppCompatRadioButton radioButtonSMS = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSMS == null) {
        break missingId;
      }

      id = R.id.radioButtonVoice;
      AppCompatRadioButton radioButtonVoice = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVoice == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      // This cast runs before the text views are looked up, so a root that is not a ScrollView
      // throws ClassCastException even when tv30Day or a later view is missing.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv30Day;
      AppCompatTextView tv30Day = ViewBindings.findChildViewById(rootView, id);
      if (tv30Day == null) {
        break missingId;
      }

      id = R.id.tv7Day;
      AppCompatTextView tv7Day = ViewBindings.findChildViewById(rootView, id);
      if (tv7Day == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.txtTrendUseTitle;
      AppCompatTextView txtTrendUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendUseTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The six AppCompatTextView arguments, such
      // as tv30Day then tv7Day, share a type, so swapping two would still compile but wire the
      // wrong views.
      return new FragmentScAccountChargeBinding((ScrollView) rootView, barChart, btnSubmit, edtFrom,
          edtTo, layoutProgressBar, radioButtonData, radioButtonSMS, radioButtonVoice,
          radioGroupType, scrollView, tv30Day, tv7Day, tvMonth, tvTitle, tvWeek, txtTrendUseTitle);
    }
    // Resource names come back as package:type/entry, so the message identifies the view, for
    // example the edtTo entry, rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
