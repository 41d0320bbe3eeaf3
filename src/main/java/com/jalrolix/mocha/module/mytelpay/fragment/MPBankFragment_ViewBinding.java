/*
 * Wires MPBankFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches debounced click listeners that all forward to
 * the fragment's single onClick(View). unbind() reverses this and may run only once: it clears the
 * fragment's view fields and detaches the four listeners. The private View fields exist only so
 * unbind can reach the clickable views, including the back button, which has no field in the
 * fragment.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;

public class MPBankFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MPBankFragment target;

  /**
   * Kept only so unbind can remove its listener later.
   */
  private View lnCbBankView;

  private View lnKbzBankView;

  private View lnAyaBankView;

  private View btBackView;

  public MPBankFragment_ViewBinding(final MPBankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string is
    // what that error reports as the missing binding.
    view = Utils.findRequiredView(source, R.id.ln_cb_bank, "field 'lnCbBank' and method 'onClick'");
    target.lnCbBank = Utils.castView(view, R.id.ln_cb_bank, "field 'lnCbBank'", LinearLayout.class);
    lnCbBankView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once. All
    // four listeners call the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a click handler are looked up and cast in one step.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPagerBank = Utils.findRequiredViewAsType(source, R.id.viewpager_pay_branches, "field 'viewPagerBank'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ln_kbz_bank, "field 'lnKbzBank' and method 'onClick'");
    target.lnKbzBank = Utils.castView(view, R.id.ln_kbz_bank, "field 'lnKbzBank'", LinearLayout.class);
    lnKbzBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_aya_bank, "field 'lnAyaBank' and method 'onClick'");
    target.lnAyaBank = Utils.castView(view, R.id.ln_aya_bank, "field 'lnAyaBank'", LinearLayout.class);
    lnAyaBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageBankCb = Utils.findRequiredViewAsType(source, R.id.image_bank_cb, "field 'imageBankCb'", ImageView.class);
    target.imageBankKbz = Utils.findRequiredViewAsType(source, R.id.image_bank_kbz, "field 'imageBankKbz'", ImageView.class);
    target.imageBankAya = Utils.findRequiredViewAsType(source, R.id.image_bank_aya, "field 'imageBankAya'", ImageView.class);
    target.textBankCb = Utils.findRequiredViewAsType(source, R.id.text_bank_cb, "field 'textBankCb'", TextView.class);
    target.textBankKbz = Utils.findRequiredViewAsType(source, R.id.text_bank_kbz, "field 'textBankKbz'", TextView.class);
    target.textBankAya = Utils.findRequiredViewAsType(source, R.id.text_bank_aya, "field 'textBankAya'", TextView.class);
    // The back button is bound only for its click, so it gets no fragment field, only btBackView.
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
    MPBankFragment target = this.target;
    // A second call fails here instead of dereferencing the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a destroyed layout.
    target.lnCbBank = null;
    target.tabLayout = null;
    target.viewPagerBank = null;
    target.lnKbzBank = null;
    target.lnAyaBank = null;
    target.imageBankCb = null;
    target.imageBankKbz = null;
    target.imageBankAya = null;
    target.textBankCb = null;
    target.textBankKbz = null;
    target.textBankAya = null;

    // Removing the listeners drops the views' reference to the fragment, which the anonymous
    // listener classes hold.
    lnCbBankView.setOnClickListener(null);
    lnCbBankView = null;
    lnKbzBankView.setOnClickListener(null);
    lnKbzBankView = null;
    lnAyaBankView.setOnClickListener(null);
    lnAyaBankView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
