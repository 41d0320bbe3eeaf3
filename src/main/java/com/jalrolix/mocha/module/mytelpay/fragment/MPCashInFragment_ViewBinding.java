/*
 * Binds MPCashInFragment's title text and RecyclerView fields and routes debounced back-button
 * clicks to its onClick(View). unbind clears them and may run only once.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPCashInFragment_ViewBinding implements Unbinder {
  private MPCashInFragment target;

  /**
   * The back button has no fragment field; this reference lets unbind detach its listener.
   */
  private View btBackView;

  public MPCashInFragment_ViewBinding(final MPCashInFragment target, View source) {
    this.target = target;

    View view;
    target.txtChooseService = Utils.findRequiredViewAsType(source, R.id.txt_choose_service, "field 'txtChooseService'", TextView.class);
    target.rcvChooseCashin = Utils.findRequiredViewAsType(source, R.id.rcv_choose_cashin, "field 'rcvChooseCashin'", RecyclerView.class);
    // The description names only the method, since this view fills no field.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MPCashInFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChooseService = null;
    target.rcvChooseCashin = null;

    // Detaching the listener drops the view's reference to the fragment.
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
