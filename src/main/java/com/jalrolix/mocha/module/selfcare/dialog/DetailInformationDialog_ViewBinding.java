/*
 * Connects DetailInformationDialog to its inflated layout: the constructor looks up each bound
 * view by id, stores it in the dialog's field, and attaches click handlers that call onRetryClick
 * and onCloseClick. It keeps the two clickable views so unbind can remove their listeners later.
 * unbind clears the dialog's view fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.jalrolix.mocha.module.selfcare.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class DetailInformationDialog_ViewBinding implements Unbinder {
  private DetailInformationDialog target;

  private View imgRetryView;

  private View imgCloseView;

  public DetailInformationDialog_ViewBinding(DetailInformationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgRetry, "field 'imgRetry' and method 'onRetryClick'");
    target.imgRetry = Utils.castView(view, R.id.imgRetry, "field 'imgRetry'", ImageView.class);
    imgRetryView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one is
    // handled, so a quick double tap on retry starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    imgCloseView = view;
    // imgClose has no matching field in the dialog; it is looked up only to attach the close
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailInformationDialog target = this.target;
    // Guards against unbinding twice, which would otherwise reach views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInfo = null;
    target.progressBar = null;
    target.imgRetry = null;
    target.tvNoData = null;

    imgRetryView.setOnClickListener(null);
    imgRetryView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
