/*
 * Wires an SCMyPackageItemViewHolder to the views inside one item layout. The constructor looks up
 * each view under the given source view and stores it in the holder's fields. It also routes
 * clicks on layout_root, btnGift, btnBuy and icRenewExplain to the holder's viewOnClick, which
 * tells them apart by the View it receives. unbind reverses this by clearing the holder's fields
 * and detaching those four listeners. It works once per binding; a second call throws
 * IllegalStateException.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public class SCMyPackageItemViewHolder_ViewBinding implements Unbinder {
  private SCMyPackageItemViewHolder target;

  /**
   * Keeps the layout_root view so unbind can still reach it to remove its click listener; the same
   * view is also stored in target.layoutRoot.
   */
  private View view7f0a02a7;

  private View view7f0a0129;

  private View view7f0a012b;

  /**
   * Holds the icRenewExplain view, which is assigned to no holder field, so this is the only
   * reference unbind has for detaching its listener.
   */
  private View view7f0a00e3;

  public SCMyPackageItemViewHolder_ViewBinding(final SCMyPackageItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout lacks that id, so holder code must
    // null-check imgPackage and the other optional fields; the required lookups below throw
    // instead.
    target.imgPackage = Utils.findOptionalViewAsType(source, R.id.imgPackage, "field 'imgPackage'", AspectImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'viewOnClick'");
    target.layoutRoot = view;
    view7f0a02a7 = view;
    // DebouncingOnClickListener drops a click that comes right after one already handled, so a
    // fast double tap reaches viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.switchAutoRenew = Utils.findOptionalViewAsType(source, R.id.switchAutoRenew, "field 'switchAutoRenew'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btnGift, "method 'viewOnClick'");
    target.btnGift = view;
    view7f0a0129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'viewOnClick'");
    target.btnBuy = view;
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvAutoRenewDes = Utils.findOptionalViewAsType(source, R.id.tvAutoRenewDes, "field 'tvAutoRenewDes'", AppCompatTextView.class);
    target.tvGift = Utils.findOptionalViewAsType(source, R.id.tvGift, "field 'tvGift'", AppCompatTextView.class);
    target.tvBuy = Utils.findOptionalViewAsType(source, R.id.tvBuy, "field 'tvBuy'", AppCompatTextView.class);
    target.icGift = Utils.findOptionalViewAsType(source, R.id.icGift, "field 'icGift'", AppCompatImageView.class);
    target.icBuy = Utils.findOptionalViewAsType(source, R.id.icBuy, "field 'icBuy'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.icRenewExplain, "method 'viewOnClick'");
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SCMyPackageItemViewHolder target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here rather than clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPackage = null;
    target.layoutRoot = null;
    target.switchAutoRenew = null;
    target.btnGift = null;
    target.btnBuy = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvAutoRenewDes = null;
    target.tvGift = null;
    target.tvBuy = null;
    target.icGift = null;
    target.icBuy = null;

    // Listeners are removed too, because each anonymous listener captures target and would
    // otherwise keep the holder reachable through the view.
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
    view7f0a0129.setOnClickListener(null);
    view7f0a0129 = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
  }
}
