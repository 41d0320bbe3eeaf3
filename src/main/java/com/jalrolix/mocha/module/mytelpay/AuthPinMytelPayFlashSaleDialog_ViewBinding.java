/*
 * Connects the flash-sale PIN dialog's fields to views found under a root view, and routes clicks
 * on both buttons to that dialog's onClick. unbind reverses this. Each id looked up here must
 * exist in the layout that dialog inflates in onCreate, or binding throws.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class AuthPinMytelPayFlashSaleDialog_ViewBinding implements Unbinder {
  private AuthPinMytelPayFlashSaleDialog target;

  /**
   * The button views are kept only so unbind can clear their click listeners.
   */
  private View btnConnectView;
  private View btnCloseView;

  @UiThread
  public AuthPinMytelPayFlashSaleDialog_ViewBinding(AuthPinMytelPayFlashSaleDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPinMytelPayFlashSaleDialog_ViewBinding(final AuthPinMytelPayFlashSaleDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or has the wrong type, so
    // a layout that drops one of these ids fails at bind time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onClick'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", AppCompatButton.class);
    btnConnectView = view;
    // Debounced, so a rapid double tap on connect reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.txtMytelPayAccount = Utils.findRequiredViewAsType(source, R.id.txt_mytel_pay_account, "field 'txtMytelPayAccount'", TextView.class);
    target.txtMytelPayBalance = Utils.findRequiredViewAsType(source, R.id.txt_mytel_pay_balance, "field 'txtMytelPayBalance'", TextView.class);
    target.txtTransactionValue = Utils.findRequiredViewAsType(source, R.id.txt_transaction_value, "field 'txtTransactionValue'", TextView.class);
    target.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", TextView.class);
    // The close button is looked up only to attach its listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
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
    AuthPinMytelPayFlashSaleDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so setData or onClick would then fail.
    target.tvContent = null;
    target.btnConnect = null;
    target.edtPassword = null;
    target.txtMytelPayAccount = null;
    target.txtMytelPayBalance = null;
    target.txtTransactionValue = null;
    target.txtService = null;

    // The listeners are cleared so the button views no longer hold references back to the dialog.
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
