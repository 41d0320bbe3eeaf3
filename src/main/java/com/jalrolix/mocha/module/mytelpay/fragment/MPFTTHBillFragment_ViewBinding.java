/*
 * Connects the views of the bill layout to MPFTTHBillFragment's fields and routes clicks on the
 * back and proceed views to its onClick. The constructor runs when the fragment calls
 * ButterKnife.bind, and this object is the Unbinder the fragment keeps. unbind clears every field
 * and listener it set.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPFTTHBillFragment_ViewBinding implements Unbinder {
  private MPFTTHBillFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View btnBackView;

  private View btnProceedView;

  public MPFTTHBillFragment_ViewBinding(final MPFTTHBillFragment target, View source) {
    this.target = target;

    // findRequiredView and its variants throw if the id is missing from the layout; the quoted
    // text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click too quickly,
    // which keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.rcvInfo = Utils.findRequiredViewAsType(source, R.id.rcv_info, "field 'rcvInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onClick'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTypePay = Utils.findRequiredViewAsType(source, R.id.txt_type_pay, "field 'txtTypePay'", TextView.class);
  }

  @Override
  public void unbind() {
    MPFTTHBillFragment target = this.target;
    // A second unbind throws, so the fragment must call it only once, as its onDestroy does after
    // a null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.imgLogo = null;
    target.rcvInfo = null;
    target.btnProceed = null;
    target.txtTypePay = null;

    // Removing the listeners stops the views from holding on to the fragment after the bindings
    // are cleared.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
