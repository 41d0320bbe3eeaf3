/*
 * Connects each annotated view field of PrePayFragment to its view in the inflated layout, and
 * attaches the click handlers to the three clickable views. The constructor runs the lookups and
 * stores references to the clickable views, so that unbind can later detach their listeners and
 * clear every field it set on the fragment. Clicks on those views are all routed to the fragment's
 * single OnClick method.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

/**
 * Holds the fragment and its clickable views between binding and unbinding.
 */
public class PrePayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PrePayFragment target;

  private View view7f0a087a;

  private View view7f0a1285;

  private View view7f0a0bd3;

  @UiThread
  public PrePayFragment_ViewBinding(PrePayFragment target, View source) {
    this.target = target;

    target.tvPhoneNumber =
      Utils.findRequiredViewAsType(
        source,
        R.id.tvPhoneNumber,
        "field 'tvPhoneNumber'",
        AppCompatTextView.class
      );
    target.tvAmount =
      Utils.findRequiredViewAsType(
        source,
        R.id.tvAmount,
        "field 'tvAmount'",
        AppCompatTextView.class
      );
    target.rcvPackage =
      Utils.findRequiredViewAsType(
        source,
        R.id.rcvPackage,
        "field 'rcvPackage'",
        RecyclerView.class
      );
    target.loadingView =
      Utils.findRequiredViewAsType(
        source,
        R.id.loadingView,
        "field 'loadingView'",
        LoadingViewSC.class
      );
    target.layoutLinkedMytelPay =
      Utils.findRequiredView(
        source,
        R.id.layout_linked_mytel_pay,
        "field 'layoutLinkedMytelPay'"
      );
    target.ivEyeSon =
      Utils.findRequiredViewAsType(
        source,
        R.id.ivEyeSon,
        "field 'ivEyeSon'",
        AppCompatImageView.class
      );
    // This view is both a fragment field and a click target, so the reference is kept here as well
    // for unbind.
    view7f0a1285 =
      Utils.findRequiredView(
        source,
        R.id.tvConnectMytelPay,
        "field 'tvConnectMytelPay' and method 'OnClick'"
      );
    target.tvConnectMytelPay = view7f0a1285;
    // A debouncing listener drops rapid repeat taps before forwarding the view to OnClick.
    view7f0a1285.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      }
    );
    view7f0a0bd3 =
      Utils.findRequiredView(source, R.id.line, "field 'line' and method 'OnClick'");
    target.line = view7f0a0bd3;
    view7f0a0bd3.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      }
    );
    // The back button is only a click target and has no field on the fragment.
    view7f0a087a =
      Utils.findRequiredView(source, R.id.ivBack, "method 'OnClick'");
    view7f0a087a.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      }
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.tvAmount = null;
    target.rcvPackage = null;
    target.loadingView = null;
    target.layoutLinkedMytelPay = null;
    target.ivEyeSon = null;
    target.tvConnectMytelPay = null;
    target.line = null;

    view7f0a1285.setOnClickListener(null);
    view7f0a1285 = null;
    view7f0a0bd3.setOnClickListener(null);
    view7f0a0bd3 = null;
    view7f0a087a.setOnClickListener(null);
    view7f0a087a = null;
  }
}
