/*
 * Connects FeedbackActivity's annotated fields to views in its layout and routes clicks on the
 * back icon and the send button to their handler methods. The one-argument constructor uses the
 * window's decor view as the search root, so the content view must already be set. Each lookup
 * fails if the view is missing or has the wrong type.
 */
package com.jalrolix.mocha.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View ivBackView;

  private View btnSendFeedbackView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recPhoto = Utils.findRequiredViewAsType(source, R.id.rec_photo, "field 'recPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_feedback, "field 'btnSendFeedback' and method 'onBtnSendFeedbackClicked'");
    target.btnSendFeedback = Utils.castView(view, R.id.btn_send_feedback, "field 'btnSendFeedback'", RoundTextView.class);
    btnSendFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendFeedbackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llHeader = null;
    target.etContent = null;
    target.recPhoto = null;
    target.btnSendFeedback = null;

    // The clicked views are kept in fields so their listeners, which hold the target, can be
    // detached here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSendFeedbackView.setOnClickListener(null);
    btnSendFeedbackView = null;
  }
}
