/*
 * Wires the views of the account check screen into SCCheckAccountFragment and later releases them.
 * The constructor looks up each required view in the source hierarchy by resource id and stores it
 * in a fragment field. The five buttons also get a debouncing click listener that forwards to the
 * fragment's single onViewClicked handler. Those five buttons are also kept in this object's own
 * fields, so unbind can detach their listeners after it has nulled the fragment's fields. The
 * constructor runs once before unbind, and unbind works only once.
 */
package com.jalrolix.mocha.module.selfcare.fragment.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.mytel.myid.R;

public class SCCheckAccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks the binding as
   * already released.
   */
  private SCCheckAccountFragment target;

  /**
   * Separate references to the clickable views, kept so unbind can remove their listeners after
   * the fragment's own fields are cleared.
   */
  private View btnConnectViaFbView;
  private View btnLoginView;
  private View btnInputInfoView;
  private View btnConnectMyIdExistView;
  private View btnLoginOtherAccView;

  /**
   * Must be called on the main thread with the fragment's view hierarchy as source. Each lookup
   * throws if the id is absent or the view has the wrong type; the quoted string only names the
   * field and method in that error message.
   */
  @UiThread
  public SCCheckAccountFragment_ViewBinding(final SCCheckAccountFragment target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for each clickable control: it is found, cast into the
    // fragment field, remembered here, then given a listener.
    view = Utils.findRequiredView(source, R.id.btnConnectViaFb, "field 'btnConnectViaFb' and method 'onViewClicked'");
    target.btnConnectViaFb = Utils.castView(view, R.id.btnConnectViaFb, "field 'btnConnectViaFb'", RoundTextView.class);
    btnConnectViaFbView = view;
    // The listener passes the clicked view on, so onViewClicked tells the five buttons apart by
    // the view it receives; DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", RoundTextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputInfo, "field 'btnInputInfo' and method 'onViewClicked'");
    target.btnInputInfo = Utils.castView(view, R.id.btnInputInfo, "field 'btnInputInfo'", RoundTextView.class);
    btnInputInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConnectMyIdExist, "field 'btnConnectMyIdExist' and method 'onViewClicked'");
    target.btnConnectMyIdExist = Utils.castView(view, R.id.btnConnectMyIdExist, "field 'btnConnectMyIdExist'", RoundTextView.class);
    btnConnectMyIdExistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These input layouts, the loading view, the two sections and the note text get no listener,
    // so only the fragment field is set.
    target.tilCreateId = Utils.findRequiredViewAsType(source, R.id.tilCreateId, "field 'tilCreateId'", TextInputLayout.class);
    target.tilCreatePass = Utils.findRequiredViewAsType(source, R.id.tilCreatePass, "field 'tilCreatePass'", TextInputLayout.class);
    target.tilCreateRePass = Utils.findRequiredViewAsType(source, R.id.tilCreateRePass, "field 'tilCreateRePass'", TextInputLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
    target.llNewAccount = Utils.findRequiredViewAsType(source, R.id.llNewAccount, "field 'llNewAccount'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    target.tvNoteAccount = Utils.findRequiredViewAsType(source, R.id.tvNoteAccount, "field 'tvNoteAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLoginOtherAcc, "field 'btnLoginOtherAcc' and method 'onViewClicked'");
    target.btnLoginOtherAcc = Utils.castView(view, R.id.btnLoginOtherAcc, "field 'btnLoginOtherAcc'", RoundTextView.class);
    btnLoginOtherAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call super. Clearing this.target before anything else makes a second call fail
   * with the exception below instead of nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SCCheckAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConnectViaFb = null;
    target.btnLogin = null;
    target.btnInputInfo = null;
    target.btnConnectMyIdExist = null;
    target.tilCreateId = null;
    target.tilCreatePass = null;
    target.tilCreateRePass = null;
    target.loadingView = null;
    target.llNewAccount = null;
    target.llLogin = null;
    target.tvNoteAccount = null;
    target.btnLoginOtherAcc = null;

    // Removing the listeners breaks the link from each button back to the fragment, which the
    // anonymous listeners hold through the captured target.
    btnConnectViaFbView.setOnClickListener(null);
    btnConnectViaFbView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnInputInfoView.setOnClickListener(null);
    btnInputInfoView = null;
    btnConnectMyIdExistView.setOnClickListener(null);
    btnConnectMyIdExistView = null;
    btnLoginOtherAccView.setOnClickListener(null);
    btnLoginOtherAccView = null;
  }
}
