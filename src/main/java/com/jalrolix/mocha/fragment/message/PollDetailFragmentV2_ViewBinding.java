/*
 * Binds the views of the poll detail layout to the fields of PollDetailFragmentV2 and wires three
 * click handlers, in the way ButterKnife binds views. The constructor looks up each view by id
 * inside source and assigns it to the target. The retry button, the add label and the close icon
 * forward their clicks to the target's handler methods through a debouncing listener. unbind
 * reverses all of this: it nulls every field it set and removes the three listeners. It can run
 * only once, because it throws when the target is already cleared.
 */
package com.jalrolix.mocha.fragment.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mocha.ui.ProgressLoading;
import com.mytel.myid.R;

/**
 * Holds the target and the three clickable views between binding and unbind.
 */
public class PollDetailFragmentV2_ViewBinding implements Unbinder {
  private PollDetailFragmentV2 target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View emptyRetryButtonView;
  private View tvAddView;
  private View ivCloseView;

  @UiThread
  public PollDetailFragmentV2_ViewBinding(final PollDetailFragmentV2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view has another type. The
    // quoted text names the field in that error.
    target.recPoll = Utils.findRequiredViewAsType(source, R.id.rec_poll, "field 'recPoll'", RecyclerView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", ProgressLoading.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", NestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyProgress = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'emptyProgress'", ProgressLoading.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // A view that also gets a click handler is first found as a plain View. The same object can
    // then be cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.empty_retry_button, "field 'emptyRetryButton' and method 'onEmptyRetryButtonClicked'");
    target.emptyRetryButton = Utils.castView(view, R.id.empty_retry_button, "field 'emptyRetryButton'", ImageView.class);
    emptyRetryButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another before the main
    // thread has run again, so a quick double tap reaches onEmptyRetryButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyRetryButtonClicked();
      }
    });
    target.emptyRetryText1 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text1, "field 'emptyRetryText1'", TextView.class);
    target.emptyRetryText2 = Utils.findRequiredViewAsType(source, R.id.empty_retry_text2, "field 'emptyRetryText2'", TextView.class);
    target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", LinearLayout.class);
    target.ivPoll = Utils.findRequiredViewAsType(source, R.id.iv_poll, "field 'ivPoll'", ImageView.class);
    target.tvPollName = Utils.findRequiredViewAsType(source, R.id.tv_poll_name, "field 'tvPollName'", TextView.class);
    target.tvPollOwner = Utils.findRequiredViewAsType(source, R.id.tv_poll_owner, "field 'tvPollOwner'", TextView.class);
    target.tvPollStatus = Utils.findRequiredViewAsType(source, R.id.tv_poll_status, "field 'tvPollStatus'", TextView.class);
    target.llExpire = Utils.findRequiredViewAsType(source, R.id.ll_expire, "field 'llExpire'", LinearLayout.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    target.llAnonymous = Utils.findRequiredViewAsType(source, R.id.ll_anonymous, "field 'llAnonymous'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onTvAddClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The add label forwards to onTvAddClicked in the same debounced way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddClicked();
      }
    });
    target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onIvCloseClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The close icon forwards to onIvCloseClicked in the same debounced way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCloseClicked();
      }
    });
    target.llAddVote = Utils.findRequiredViewAsType(source, R.id.ll_add_vote, "field 'llAddVote'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollDetailFragmentV2 target = this.target;
    // A second call to unbind throws here. The target reference is cleared right after, so that
    // check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to a view hierarchy it no longer shows.
    target.recPoll = null;
    target.progressLoading = null;
    target.frameContent = null;
    target.emptyLayout = null;
    target.emptyProgress = null;
    target.emptyText = null;
    target.emptyRetryButton = null;
    target.emptyRetryText1 = null;
    target.emptyRetryText2 = null;
    target.frameEmpty = null;
    target.ivPoll = null;
    target.tvPollName = null;
    target.tvPollOwner = null;
    target.tvPollStatus = null;
    target.llExpire = null;
    target.tvExpire = null;
    target.llAnonymous = null;
    target.tvAdd = null;
    target.etAdd = null;
    target.ivMore = null;
    target.ivClose = null;
    target.llAddVote = null;

    // Each listener holds the target, so removing them also drops the views' references to the
    // fragment.
    emptyRetryButtonView.setOnClickListener(null);
    emptyRetryButtonView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
