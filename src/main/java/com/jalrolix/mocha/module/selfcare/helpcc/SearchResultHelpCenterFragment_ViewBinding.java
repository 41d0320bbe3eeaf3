/*
 * Looks up the fragment's views in the inflated layout, assigns them to its fields and sends
 * clicks on tvSearch and layoutSearch to onClickView. unbind undoes all of it, clearing the fields
 * and click listeners before handing off to the parent binding.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SearchResultHelpCenterFragment_ViewBinding extends BaseHelpCenterFragment_ViewBinding {
  private SearchResultHelpCenterFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0a1435;

  private View view7f0a0a2b;

  @UiThread
  public SearchResultHelpCenterFragment_ViewBinding(SearchResultHelpCenterFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw with the quoted description when the layout lacks the id or the view
    // has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewService = Utils.findRequiredViewAsType(source, R.id.recyclerViewService, "field 'recyclerViewService'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClickView'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", AppCompatTextView.class);
    view7f0a1435 = view;
    // Rapid repeat taps are dropped before reaching onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", AppCompatImageView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvTitleToolbar'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutSearch, "method 'onClickView'");
    view7f0a0a2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultHelpCenterFragment target = this.target;
    // A second unbind call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewService = null;
    target.tvSearch = null;
    target.icSearch = null;
    target.loadingView = null;
    target.tvTitleToolbar = null;

    view7f0a1435.setOnClickListener(null);
    view7f0a1435 = null;
    view7f0a0a2b.setOnClickListener(null);
    view7f0a0a2b = null;

    // The parent releases its own bindings after this class has released the fragment's fields.
    super.unbind();
  }
}
