/*
 * Connects MonthlyRewardDialog to its inflated layout by looking up the recycler view, both text
 * fields, the progress bar, the retry icon and the no-data text by id, and writing each one into
 * the dialog's field. The retry and close icons get click handlers that call onRetryClick and
 * onCloseClick, and both icons are kept so unbind can detach those handlers. unbind sets every
 * bound field back to null and may run only once, because a second call throws.
 */
package com.jalrolix.mocha.module.selfcare.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MonthlyRewardDialog_ViewBinding implements Unbinder {
  private MonthlyRewardDialog target;

  private View imgRetryView;

  private View imgCloseView;

  public MonthlyRewardDialog_ViewBinding(MonthlyRewardDialog target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent from dialog_monthly_reward or the view has
    // another class, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMonthlyReward = Utils.findRequiredViewAsType(source, R.id.txtMonthlyReward, "field 'txtMonthlyReward'", TextView.class);
    target.txtMyRank = Utils.findRequiredViewAsType(source, R.id.txtMyRank, "field 'txtMyRank'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The untyped lookup is used because this view serves both as a field and as a click target;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgRetry, "field 'imgRetry' and method 'onRetryClick'");
    target.imgRetry = Utils.castView(view, R.id.imgRetry, "field 'imgRetry'", ImageView.class);
    imgRetryView = view;
    // The debouncing listener ignores clicks that arrive before the previous one is handled, so
    // rapid taps trigger a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // imgClose is only a click target with no field in the dialog, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    MonthlyRewardDialog target = this.target;
    // Rejects a second unbind instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtMonthlyReward = null;
    target.txtMyRank = null;
    target.progressBar = null;
    target.imgRetry = null;
    target.tvNoData = null;

    // Listeners are removed so the detached views no longer call into the dialog after unbinding.
    imgRetryView.setOnClickListener(null);
    imgRetryView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
