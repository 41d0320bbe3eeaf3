/*
 * Binds QuestionAndAnswerFragment's view fields from its layout, failing if a required view is
 * missing. It routes clicks on the search layout through a debouncing listener into onClickView.
 * unbind clears the fields and the listener and then lets the parent binding clean up.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class QuestionAndAnswerFragment_ViewBinding extends BaseHelpCenterFragment_ViewBinding {
  private QuestionAndAnswerFragment target;

  private View layoutSearchView;

  @UiThread
  public QuestionAndAnswerFragment_ViewBinding(final QuestionAndAnswerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the view is kept so unbind can
    // detach the listener.
    View view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onClickView'");
    target.layoutSearch = view;
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvAssist = Utils.findRequiredViewAsType(source, R.id.tvAssist, "field 'tvAssist'", AppCompatTextView.class);
    target.recyclerViewService = Utils.findRequiredViewAsType(source, R.id.recyclerViewService, "field 'recyclerViewService'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
  }

  /**
   * A second call throws, because target is set to null on the first one.
   */
  @Override
  public void unbind() {
    QuestionAndAnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutSearch = null;
    target.tvAssist = null;
    target.recyclerViewService = null;
    target.loadingView = null;

    // Detaching the listener stops the view from calling into the fragment after unbinding.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;

    super.unbind();
  }
}
