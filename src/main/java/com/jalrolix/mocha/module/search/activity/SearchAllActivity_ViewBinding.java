/*
 * Binds SearchAllActivity's views by resource id and wires their click handlers in Butter Knife's
 * binding style. The constructor looks up each required view under the source view, which is the
 * window's decor view by default, and stores it in the activity's fields. For each clickable view
 * it also keeps the view in a private field and attaches a DebouncingOnClickListener that forwards
 * to onClickView or onCLickView. unbind reverses this: it nulls the activity fields, then detaches
 * and drops each kept listener. It may only be called once.
 */
package com.jalrolix.mocha.module.search.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.view.VerticalViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAllActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that to detect a second call.
   */
  private SearchAllActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; the quick-function rows
   * among them never back an activity field.
   */
  private View buttonBackView;
  private View buttonClearView;
  private View llTopupView;
  private View llDataShareView;
  private View llSimRegistrationView;
  private View llFtthView;
  private View llMyidLoyaltyView;
  private View llMyShareView;
  private View llMyHomeView;
  private View llQrCodeView;

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    // Uses the whole window's decor view as the lookup root, so every id below must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the string names the field in that error
    // message.
    target.viewResult = Utils.findRequiredView(source, R.id.layout_result, "field 'viewResult'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // This view is assigned to btnBack and also given a click handler, so the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.button_back, "field 'btnBack' and method 'onClickView'");
    target.btnBack = view;
    buttonBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread post, so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'btnClear' and method 'onClickView'");
    target.btnClear = view;
    buttonClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llQuickFunction = Utils.findRequiredViewAsType(source, R.id.llQuickFunction, "field 'llQuickFunction'", LinearLayout.class);
    target.recyclerViewQuick = Utils.findRequiredViewAsType(source, R.id.recycler_view_quick, "field 'recyclerViewQuick'", RecyclerView.class);
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'verticalViewPager'", VerticalViewPager.class);
    target.mAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.autocomplete, "field 'mAutoCompleteTextView'", AutoCompleteTextView.class);
    target.llContentFunction = Utils.findRequiredViewAsType(source, R.id.llContentFunction, "field 'llContentFunction'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    // The quick-function rows get only a handler, routed to onCLickView, which is a different
    // method from onClickView above, and no activity field.
    view = Utils.findRequiredView(source, R.id.ll_topup, "method 'onCLickView'");
    llTopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_share, "method 'onCLickView'");
    llDataShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sim_registration, "method 'onCLickView'");
    llSimRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ftth, "method 'onCLickView'");
    llFtthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myid_loyalty, "method 'onCLickView'");
    llMyidLoyaltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_share, "method 'onCLickView'");
    llMyShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_home, "method 'onCLickView'");
    llMyHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "method 'onCLickView'");
    llQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the activity fields can still be nulled
    // below.
    SearchAllActivity target = this.target;
    // A second unbind finds target null and throws here before touching any view.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewResult = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.editSearch = null;
    target.btnBack = null;
    target.btnClear = null;
    target.recyclerView = null;
    target.llQuickFunction = null;
    target.recyclerViewQuick = null;
    target.verticalViewPager = null;
    target.mAutoCompleteTextView = null;
    target.llContentFunction = null;
    target.flowLayout = null;

    // Detaching the listeners releases the anonymous classes that capture target, so the activity
    // is no longer reachable from its views after unbinding.
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    buttonClearView.setOnClickListener(null);
    buttonClearView = null;
    llTopupView.setOnClickListener(null);
    llTopupView = null;
    llDataShareView.setOnClickListener(null);
    llDataShareView = null;
    llSimRegistrationView.setOnClickListener(null);
    llSimRegistrationView = null;
    llFtthView.setOnClickListener(null);
    llFtthView = null;
    llMyidLoyaltyView.setOnClickListener(null);
    llMyidLoyaltyView = null;
    llMyShareView.setOnClickListener(null);
    llMyShareView = null;
    llMyHomeView.setOnClickListener(null);
    llMyHomeView = null;
    llQrCodeView.setOnClickListener(null);
    llQrCodeView = null;
  }
}
