/*
 * Connects SCMyPackageItemViewHolderV2's annotated fields and its click handler to views in the
 * card layout, and undoes that wiring. ButterKnife.bind finds this class by the holder's class
 * name plus "_ViewBinding". The four text views are optional and become null when the layout lacks
 * them. The two buttons and layout_root are required, so a layout missing any of them fails at
 * bind time.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SCMyPackageItemViewHolderV2_ViewBinding implements Unbinder {
  private SCMyPackageItemViewHolderV2 target;

  /**
   * These are kept so unbind can detach the listeners after the target reference is dropped.
   */
  private View viewBtnGift;
  private View viewBtnBuy;
  private View viewLayoutRoot;

  public SCMyPackageItemViewHolderV2_ViewBinding(SCMyPackageItemViewHolderV2 target, View
      source) {
    this.target = target;

    View view;
    target.tvPoint = Utils.findOptionalViewAsType(source, R.id.tvPoint, "field 'tvPoint'", AppCompatTextView.class);
    target.tvCode = Utils.findOptionalViewAsType(source, R.id.tvCode, "field 'tvCode'", AppCompatTextView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvValidity = Utils.findOptionalViewAsType(source, R.id.tvValidity, "field 'tvValidity'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnGift, "method 'viewOnClick'");
    target.btnGift = Utils.castView(view, R.id.btnGift, "field 'btnGift'", Button.class);
    viewBtnGift = view;
    // Each clickable view gets a DebouncingOnClickListener that forwards to viewOnClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'viewOnClick'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // layout_root is only made clickable; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'viewOnClick'");
    viewLayoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SCMyPackageItemViewHolderV2 target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoint = null;
    target.tvCode = null;
    target.tvTitle = null;
    target.tvValidity = null;
    target.btnGift = null;
    target.btnBuy = null;

    // Removing the listeners stops the views from keeping a reference to the holder.
    viewBtnGift.setOnClickListener(null);
    viewBtnGift = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
  }
}
