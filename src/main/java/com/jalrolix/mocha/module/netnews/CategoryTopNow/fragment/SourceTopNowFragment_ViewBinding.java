/*
 * Connects SourceTopNowFragment's loadingView, tvTitle and recyclerView fields to views found by
 * id in the inflated layout. Clicks on btnBack are routed to onBackClick through a debouncing
 * listener. unbind reverses this by clearing the fields and the click listener. A second call
 * throws IllegalStateException because target is already null. The base binding is set up first
 * and torn down last.
 */
package com.jalrolix.mocha.module.netnews.CategoryTopNow.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment_ViewBinding;

public class SourceTopNowFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SourceTopNowFragment target;

  private View btnBackView;

  @UiThread
  public SourceTopNowFragment_ViewBinding(final SourceTopNowFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the quoted string names the
    // field in that error.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SourceTopNowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.tvTitle = null;
    target.recyclerView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
