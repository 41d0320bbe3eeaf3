/*
 * Wires an AccountFtthFragment to its inflated layout. The constructor looks up each required view
 * in the source hierarchy and stores it into the fragment's fields. For the back, loyalty, update
 * and terminate views it also attaches debounced click listeners that forward to the fragment's
 * onClick. Those four clickable views are kept privately as well, so unbind can detach their
 * listeners. Construction runs on the UI thread after inflation, and unbind may be called only
 * once, after which the fragment's view fields are null.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/**
 * Holds the bound fragment until unbind; a null target marks the binding as already cleared.
 */
public class AccountFtthFragment_ViewBinding implements Unbinder {
  private AccountFtthFragment target;

  /**
   * Kept apart from the fragment's own field so its listener can still be removed in unbind after
   * that field has been set to null.
   */
  private View ivBackView;

  private View btnMyLoyaltyView;

  private View btnUpdateView;

  private View btnTerminalView;

  @UiThread
  public AccountFtthFragment_ViewBinding(final AccountFtthFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws with a message naming the field and method if the layout lacks this id, so
    // a missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = view;
    ivBackView = view;
    // The debounced listener lets one click through and drops repeats until the main thread
    // re-enables it, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id tvMyLoyalty is bound to the btnMyLoyalty field; the id and the field name
    // differ, so renaming either side means changing this lookup.
    view = Utils.findRequiredView(source, R.id.tvMyLoyalty, "field 'btnMyLoyalty' and method 'onClick'");
    target.btnMyLoyalty = view;
    btnMyLoyaltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups also cast to AppCompatTextView, so changing the widget type in the layout
    // fails here, at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", AppCompatTextView.class);
    target.tvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tvDateOfBirth, "field 'tvDateOfBirth'", AppCompatTextView.class);
    target.tvNRC = Utils.findRequiredViewAsType(source, R.id.tvNRC, "field 'tvNRC'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = view;
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContractNumb = Utils.findRequiredViewAsType(source, R.id.tvContractNumber, "field 'tvContractNumb'", AppCompatTextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", AppCompatTextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
    // The view with id btnTerminate becomes btnTerminal; it shares the single onClick handler,
    // which has to tell the four clickable views apart by id.
    view = Utils.findRequiredView(source, R.id.btnTerminate, "field 'btnTerminal' and method 'onClick'");
    target.btnTerminal = view;
    btnTerminalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layout rows and containers are bound as plain View, with no cast and no listener.
    target.layoutName = Utils.findRequiredView(source, R.id.layoutName, "field 'layoutName'");
    target.layoutPhone = Utils.findRequiredView(source, R.id.layoutPhone, "field 'layoutPhone'");
    target.layoutDateOfBirth = Utils.findRequiredView(source, R.id.layoutDateOfBirth, "field 'layoutDateOfBirth'");
    target.layoutNRC = Utils.findRequiredView(source, R.id.layoutNRC, "field 'layoutNRC'");
    target.layoutContractNumber = Utils.findRequiredView(source, R.id.layoutContractNumber, "field 'layoutContractNumber'");
    target.layoutStartDate = Utils.findRequiredView(source, R.id.layoutStartDate, "field 'layoutStartDate'");
    target.layoutAccount = Utils.findRequiredView(source, R.id.layoutAccount, "field 'layoutAccount'");
    target.layoutAddress = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress'");
    target.layoutContainerContract = Utils.findRequiredView(source, R.id.layoutContract, "field 'layoutContainerContract'");
    target.layoutContainerInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutContainerInfo'");
    // The view with id ivAvatar must be a CircleImageView in the layout, or the typed lookup
    // fails.
    target.ivAvatarCustomer = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatarCustomer'", CircleImageView.class);
    target.tvNameCustomer = Utils.findRequiredViewAsType(source, R.id.tvNameCustomer, "field 'tvNameCustomer'", AppCompatTextView.class);
    target.tvDescMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvDescMember'", AppCompatTextView.class);
    target.tvChargePoint = Utils.findRequiredViewAsType(source, R.id.tvExchangePoint, "field 'tvChargePoint'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFtthFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the destroyed view hierarchy be released while the
    // fragment instance lives on.
    target.ivBack = null;
    target.btnMyLoyalty = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvDateOfBirth = null;
    target.tvNRC = null;
    target.btnUpdate = null;
    target.tvContractNumb = null;
    target.tvStartDate = null;
    target.tvAccount = null;
    target.tvAddress = null;
    target.btnTerminal = null;
    target.layoutName = null;
    target.layoutPhone = null;
    target.layoutDateOfBirth = null;
    target.layoutNRC = null;
    target.layoutContractNumber = null;
    target.layoutStartDate = null;
    target.layoutAccount = null;
    target.layoutAddress = null;
    target.layoutContainerContract = null;
    target.layoutContainerInfo = null;
    target.ivAvatarCustomer = null;
    target.tvNameCustomer = null;
    target.tvDescMember = null;
    target.tvChargePoint = null;

    // The listeners are removed from the kept views because each anonymous listener holds the
    // fragment as its target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnMyLoyaltyView.setOnClickListener(null);
    btnMyLoyaltyView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnTerminalView.setOnClickListener(null);
    btnTerminalView = null;
  }
}
