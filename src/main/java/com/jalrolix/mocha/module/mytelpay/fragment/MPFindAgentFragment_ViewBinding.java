/*
 * Wires MPFindAgentFragment's annotated fields to the views under a given root and routes clicks
 * on the back and go controls to its onClick. The constructor looks up each id and throws with a
 * message naming the field if the layout lacks it. unbind later clears those fields and listeners,
 * and it may run only once.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPFindAgentFragment_ViewBinding implements Unbinder {
  private MPFindAgentFragment target;

  /**
   * Kept only so that unbind can detach the click listener set on this view.
   */
  private View btBackView;

  private View btnGoView;

  @UiThread
  public MPFindAgentFragment_ViewBinding(final MPFindAgentFragment target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", RelativeLayout.class);
    btBackView = view;
    // The debouncing listener drops a repeat click that arrives while the first is still pending.
    // It then forwards the view to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtChooseService = Utils.findRequiredViewAsType(source, R.id.txt_choose_service, "field 'txtChooseService'", TextView.class);
    target.recycleBank = Utils.findRequiredViewAsType(source, R.id.recycle_bank, "field 'recycleBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MPFindAgentFragment target = this.target;
    // Clearing target first makes a second unbind call throw here instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btBack = null;
    target.imgLogo = null;
    target.txtChooseService = null;
    target.recycleBank = null;
    target.btnGo = null;

    // Removing the listeners drops their references to the fragment.
    btBackView.setOnClickListener(null);
    btBackView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
