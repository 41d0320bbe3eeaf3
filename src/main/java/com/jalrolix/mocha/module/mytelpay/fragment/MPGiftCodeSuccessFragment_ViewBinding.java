/*
 * Binds the gift-code success screen's views into an MPGiftCodeSuccessFragment and sends taps on
 * the finish button to its no-argument onClick(). unbind() later undoes every assignment. The
 * constructor must run with the inflated layout as source, and unbind() may be called only once.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPGiftCodeSuccessFragment_ViewBinding implements Unbinder {
  private MPGiftCodeSuccessFragment target;

  /**
   * Keeps the finish button so unbind() can remove its listener after the target reference is
   * cleared.
   */
  private View view7f0a0245;

  @UiThread
  public MPGiftCodeSuccessFragment_ViewBinding(final MPGiftCodeSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the error message names the field.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'imgSuccess'", ImageView.class);
    target.txtCongratulation = Utils.findRequiredViewAsType(source, R.id.txt_congratulation, "field 'txtCongratulation'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.rcvInfo = Utils.findRequiredViewAsType(source, R.id.rcv_info, "field 'rcvInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    view7f0a0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MPGiftCodeSuccessFragment target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.imgSuccess = null;
    target.txtCongratulation = null;
    target.txtMessage = null;
    target.rcvInfo = null;

    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
  }
}
