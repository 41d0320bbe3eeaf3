/*
 * Binds the views of the fragment_my_home layout into one object of final fields, so callers can
 * reach each child view without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by ID, wraps the included
 * chart-loading layout in its own binding, and passes everything to the private constructor. If
 * any ID is absent, bind throws a NullPointerException naming the first one, so a returned binding
 * always has every field set. getRoot returns the CoordinatorLayout that bind received.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrolix.mocha.app.R;

/**
 * Holds view references only: it keeps neither the LayoutInflater nor the parent, and the views
 * stay owned by whatever hierarchy they are attached to.
 */
public final class FragmentMyHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayoutCompat btnBillHistory;

  @NonNull
  public final LinearLayoutCompat btnPayOther;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView icAccountSetting;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCopyAccountNumber;

  @NonNull
  public final AppCompatImageView icCopyMeter;

  @NonNull
  public final AppCompatImageView icType;

  @NonNull
  public final AppCompatImageView imgIntro;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutLedger;

  @NonNull
  public final ConstraintLayout layoutTrends;

  /**
   * Holds a binding for the included loading layout rather than the raw View, so that layout's
   * inner views are reached through this field's own members.
   */
  @NonNull
  public final LayoutAuthLoadingBinding loadingViewChart;

  @NonNull
  public final RecyclerView recyclerViewTransaction;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAccountNumberTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvCustomerInforTitle;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerNameTitle;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvLedger;

  @NonNull
  public final AppCompatTextView tvLedgerTitle;

  @NonNull
  public final AppCompatTextView tvMeter;

  @NonNull
  public final AppCompatTextView tvMeterTitle;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvTrends;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Typed as plain View because bind looks it up without a narrower type, so any view class at
   * that ID is accepted.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind, and many adjacent parameters share a type, so a swapped pair
   * would still compile.
   */
  private FragmentMyHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BarChart barChart,
      @NonNull LinearLayoutCompat btnBillHistory, @NonNull LinearLayoutCompat btnPayOther,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView icAccountSetting, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icCopyAccountNumber, @NonNull AppCompatImageView icCopyMeter,
      @NonNull AppCompatImageView icType, @NonNull AppCompatImageView imgIntro,
      @NonNull ConstraintLayout layoutAccount, @NonNull ConstraintLayout layoutLedger,
      @NonNull ConstraintLayout layoutTrends, @NonNull LayoutAuthLoadingBinding loadingViewChart,
      @NonNull RecyclerView recyclerViewTransaction, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView tvAccountNumber,
      @NonNull AppCompatTextView tvAccountNumberTitle, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvCustomerInforTitle,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerNameTitle,
      @NonNull AppCompatTextView tvIntro, @NonNull AppCompatTextView tvLedger,
      @NonNull AppCompatTextView tvLedgerTitle, @NonNull AppCompatTextView tvMeter,
      @NonNull AppCompatTextView tvMeterTitle, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPhoneTitle, @NonNull AppCompatTextView tvTrends,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvYear,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barChart = barChart;
    this.btnBillHistory = btnBillHistory;
    this.btnPayOther = btnPayOther;
    this.collapsingToolbar = collapsingToolbar;
    this.icAccountSetting = icAccountSetting;
    this.icBack = icBack;
    this.icCopyAccountNumber = icCopyAccountNumber;
    this.icCopyMeter = icCopyMeter;
    this.icType = icType;
    this.imgIntro = imgIntro;
    this.layoutAccount = layoutAccount;
    this.layoutLedger = layoutLedger;
    this.layoutTrends = layoutTrends;
    this.loadingViewChart = loadingViewChart;
    this.recyclerViewTransaction = recyclerViewTransaction;
    this.toolbar = toolbar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCustomerInforTitle = tvCustomerInforTitle;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvIntro = tvIntro;
    this.tvLedger = tvLedger;
    this.tvLedgerTitle = tvLedgerTitle;
    this.tvMeter = tvMeter;
    this.tvMeterTitle = tvMeterTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTrends = tvTrends;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the same root that was passed to bind; for inflate that is the freshly inflated
   * layout, never the parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from that parent
    // while returning the layout's own root rather than the parent, so bind always works on the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_my_home, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's root and a CoordinatorLayout; a root of another class
   * makes the cast in the return throw ClassCastException even when every child is found.
   */
  @NonNull
  public static FragmentMyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this block leaves id
    // holding the first ID not found. IDs are checked in the order below, so if both tvAddress and
    // tvYear are absent, only tvAddress is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException rather than breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btnBillHistory;
      LinearLayoutCompat btnBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBillHistory == null) {
        break missingId;
      }

      id = R.id.btnPayOther;
      LinearLayoutCompat btnPayOther = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOther == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.icAccountSetting;
      AppCompatImageView icAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (icAccountSetting == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icCopyAccountNumber;
      AppCompatImageView icCopyAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (icCopyAccountNumber == null) {
        break missingId;
      }

      id = R.id.icCopyMeter;
      AppCompatImageView icCopyMeter = ViewBindings.findChildViewById(rootView, id);
      if (icCopyMeter == null) {
        break missingId;
      }

      id = R.id.icType;
      AppCompatImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.imgIntro;
      AppCompatImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      ConstraintLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutLedger;
      ConstraintLayout layoutLedger = ViewBindings.findChildViewById(rootView, id);
      if (layoutLedger == null) {
        break missingId;
      }

      id = R.id.layoutTrends;
      ConstraintLayout layoutTrends = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrends == null) {
        break missingId;
      }

      id = R.id.loadingViewChart;
      // Looked up as a plain View and then bound separately, because the field holds the included
      // layout's binding, not this view.
      View loadingViewChart = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewChart == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // propagates out of this method instead of going through the missingId path.
      LayoutAuthLoadingBinding binding_loadingViewChart = LayoutAuthLoadingBinding.bind(loadingViewChart);

      id = R.id.recyclerViewTransaction;
      RecyclerView recyclerViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransaction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberTitle;
      AppCompatTextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerInforTitle;
      AppCompatTextView tvCustomerInforTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerInforTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameTitle;
      AppCompatTextView tvCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLedger;
      AppCompatTextView tvLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvLedger == null) {
        break missingId;
      }

      id = R.id.tvLedgerTitle;
      AppCompatTextView tvLedgerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerTitle == null) {
        break missingId;
      }

      id = R.id.tvMeter;
      AppCompatTextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      id = R.id.tvMeterTitle;
      AppCompatTextView tvMeterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      AppCompatTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvTrends;
      AppCompatTextView tvTrends = ViewBindings.findChildViewById(rootView, id);
      if (tvTrends == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentMyHomeBinding((CoordinatorLayout) rootView, appBarLayout, barChart,
          btnBillHistory, btnPayOther, collapsingToolbar, icAccountSetting, icBack,
          icCopyAccountNumber, icCopyMeter, icType, imgIntro, layoutAccount, layoutLedger,
          layoutTrends, binding_loadingViewChart, recyclerViewTransaction, toolbar,
          tvAccountNumber, tvAccountNumberTitle, tvAddress, tvAddressTitle, tvCustomerInforTitle,
          tvCustomerName, tvCustomerNameTitle, tvIntro, tvLedger, tvLedgerTitle, tvMeter,
          tvMeterTitle, tvPhone, tvPhoneTitle, tvTrends, tvUnit, tvYear, viewBackground);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message;
    // it throws Resources.NotFoundException itself if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure surface where the binding is created rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
