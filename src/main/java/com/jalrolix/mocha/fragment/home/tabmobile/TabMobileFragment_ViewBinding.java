/*
 * Binds the mobile tab fragment's header, floating buttons, loading view and content stub to the
 * fragment's fields. It sends seven views' clicks to the fragment's onViewClicked. Construction
 * needs every listed id in the source hierarchy with the stated class, or it throws. unbind clears
 * the fragment reference and fields first, then removes the listeners through the views stored
 * here. It may run only once.
 */
package com.jalrolix.mocha.fragment.home.tabmobile;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class TabMobileFragment_ViewBinding implements Unbinder {
  private TabMobileFragment target;

  /**
   * Uncast handles to the seven clickable views, kept only so unbind can remove their listeners.
   */
  private View ivMoreView;

  private View ivSearchView;

  private View fabActionView;

  private View fabSubActionView;

  private View tvTimeRemainCalloutView;

  private View headerCancelDeleteView;

  private View checkboxLayoutView;

  public TabMobileFragment_ViewBinding(final TabMobileFragment target, View source) {
    this.target = target;

    View view;
    // The field holds the ViewStub itself, not whatever layout the fragment inflates from it
    // later.
    target.viewSubContent = Utils.findRequiredViewAsType(source, R.id.viewSubContent, "field 'viewSubContent'", ViewStub.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", ProgressLoading.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Each clickable view is looked up once, cast for the fragment's field, stored uncast here,
    // then given a debouncing listener that forwards to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // bgHeader, headerTabEvent and headerTabMobile are bound as plain View, so no class check
    // applies to them.
    target.bgHeader = Utils.findRequiredView(source, R.id.bgHeader, "field 'bgHeader'");
    view = Utils.findRequiredView(source, R.id.fab_action, "field 'fabAction' and method 'onViewClicked'");
    target.fabAction = Utils.castView(view, R.id.fab_action, "field 'fabAction'", FloatingActionButton.class);
    fabActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_sub_action, "field 'fabSubAction' and method 'onViewClicked'");
    target.fabSubAction = Utils.castView(view, R.id.fab_sub_action, "field 'fabSubAction'", FloatingActionButton.class);
    fabSubActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeRemainCallout, "field 'tvTimeRemainCallout' and method 'onViewClicked'");
    target.tvTimeRemainCallout = Utils.castView(view, R.id.tvTimeRemainCallout, "field 'tvTimeRemainCallout'", RoundTextView.class);
    tvTimeRemainCalloutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headerTabEvent = Utils.findRequiredView(source, R.id.header_tab_event, "field 'headerTabEvent'");
    target.headerTabMobile = Utils.findRequiredView(source, R.id.header_tab_mobile, "field 'headerTabMobile'");
    // The field name differs from the id it reads. The ids ivCheckbox, tvw_cancel_delete and
    // tvw_delete_title are also looked up by the search-delete dialog's binding.
    target.headerCheckbox = Utils.findRequiredViewAsType(source, R.id.ivCheckbox, "field 'headerCheckbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvw_cancel_delete, "field 'headerCancelDelete' and method 'onViewClicked'");
    target.headerCancelDelete = Utils.castView(view, R.id.tvw_cancel_delete, "field 'headerCancelDelete'", TextView.class);
    headerCancelDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headerDeleteTitle = Utils.findRequiredViewAsType(source, R.id.tvw_delete_title, "field 'headerDeleteTitle'", TextView.class);
    // checkbox_layout has no field on the fragment, only a click binding, so checkboxLayoutView is
    // the only reference to it and its description names just the method.
    view = Utils.findRequiredView(source, R.id.checkbox_layout, "method 'onViewClicked'");
    checkboxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TabMobileFragment target = this.target;
    // Because this.target is nulled just below, a second unbind always ends at this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSubContent = null;
    target.progressLoading = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.ivSearch = null;
    target.bgHeader = null;
    target.fabAction = null;
    target.fabSubAction = null;
    target.tvTimeRemainCallout = null;
    target.headerTabEvent = null;
    target.headerTabMobile = null;
    target.headerCheckbox = null;
    target.headerCancelDelete = null;
    target.headerDeleteTitle = null;

    // The listeners still capture the fragment, so they are removed here through the stored views
    // after the fragment's fields are already null.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    fabActionView.setOnClickListener(null);
    fabActionView = null;
    fabSubActionView.setOnClickListener(null);
    fabSubActionView = null;
    tvTimeRemainCalloutView.setOnClickListener(null);
    tvTimeRemainCalloutView = null;
    headerCancelDeleteView.setOnClickListener(null);
    headerCancelDeleteView = null;
    checkboxLayoutView.setOnClickListener(null);
    checkboxLayoutView = null;
  }
}
