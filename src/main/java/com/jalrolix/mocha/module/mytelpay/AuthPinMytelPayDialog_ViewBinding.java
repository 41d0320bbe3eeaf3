/*
 * Connects the top-up PIN dialog's @BindView fields to views found under a root view, and sends
 * clicks on both buttons to the dialog's onClick, which switches on the view id. unbind reverses
 * this: it clears the fields and detaches the click listeners.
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

public class AuthPinMytelPayDialog_ViewBinding implements Unbinder {
  private AuthPinMytelPayDialog target;

  /**
   * The button views are kept so unbind can remove the click listeners set here.
   */
  private View btnConnectView;
  private View btnCloseView;

  @UiThread
  public AuthPinMytelPayDialog_ViewBinding(AuthPinMytelPayDialog target) {
    // Searches under the dialog window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPinMytelPayDialog_ViewBinding(final AuthPinMytelPayDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onClick'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", AppCompatButton.class);
    btnConnectView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a rapid double
    // tap starts only one PIN request.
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
    // The close button has no field; only its click listener is set.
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
    AuthPinMytelPayDialog target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConnect = null;
    target.edtPassword = null;
    target.txtMytelPayAccount = null;
    target.txtMytelPayBalance = null;
    target.txtTransactionValue = null;
    target.txtService = null;

    // Removing the listeners stops the views from calling back into the dialog after unbinding.
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
