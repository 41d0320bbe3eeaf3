/*
 * Connects the views of one wallet row to the fields of a PhoneNumberHolder and routes taps on the
 * connect text and the check icon to the holder's click methods. The constructor looks up each
 * view by id and fails if a required view is missing. unbind then releases every view reference
 * and both listeners, and it may run only once for each binding.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class WalletAdapter$PhoneNumberHolder_ViewBinding implements Unbinder {
  private WalletAdapter.PhoneNumberHolder target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View txtConnectWalletView;

  private View imgCheckView;

  public WalletAdapter$PhoneNumberHolder_ViewBinding(WalletAdapter.PhoneNumberHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", AppCompatTextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", AppCompatTextView.class);
    // One lookup serves as both the field value and the click source. The debouncing listener
    // drops taps that come in quick succession, so a double tap reaches onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.txtConnectWallet, "field 'txtConnectWallet' and method 'onViewClicked'");
    target.txtConnectWallet = Utils.castView(view, R.id.txtConnectWallet, "field 'txtConnectWallet'", AppCompatTextView.class);
    txtConnectWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The icon's taps go to onDefaultClick, which makes the request only when the row is not
    // already the default.
    view = Utils.findRequiredView(source, R.id.imgCheck, "field 'imgCheck' and method 'onDefaultClick'");
    target.imgCheck = Utils.castView(view, R.id.imgCheck, "field 'imgCheck'", AppCompatImageView.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultClick();
      }
    });
    target.txtDefault = Utils.findRequiredViewAsType(source, R.id.txtDefault, "field 'txtDefault'", AppCompatTextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    WalletAdapter.PhoneNumberHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtBalance = null;
    target.txtConnectWallet = null;
    target.imgCheck = null;
    target.txtDefault = null;
    target.viewLine = null;

    txtConnectWalletView.setOnClickListener(null);
    txtConnectWalletView = null;
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
  }
}
