/*
 * Wires MPLinkMytelPayFragment's annotated fields to views in the given source. Clicks on the
 * back, link and skip buttons go to target.onClick with the clicked view, so the fragment can
 * switch on its id. unbind() nulls each field, detaches the three listeners and clears target, so
 * a second call fails.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class MPLinkMytelPayFragment_ViewBinding implements Unbinder {
  private MPLinkMytelPayFragment target;

  /**
   * Holds the back button view so unbind() can detach its listener; the link and skip buttons get
   * matching fields below.
   */
  private View view7f0a021d;

  private View view7f0a0254;

  private View view7f0a0283;

  /**
   * Must run on the UI thread with the inflated layout as source. Any missing id or mismatched
   * type throws at once and names the field, so a layout change that drops an id fails here rather
   * than later as a null field.
   */
  @UiThread
  public MPLinkMytelPayFragment_ViewBinding(final MPLinkMytelPayFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once, cast for the field, and kept
    // for unbind(). Its listener is a DebouncingOnClickListener, so a rapid second tap is ignored.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0a021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", RelativeLayout.class);
    // line and lineDialog are bound as plain View, so no cast is checked for them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.lineDialog = Utils.findRequiredView(source, R.id.line_dialog, "field 'lineDialog'");
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_account_number, "field 'txtAccountNumber'", TextView.class);
    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.img_promotion, "field 'imgPromotion'", ImageView.class);
    target.imgSecured = Utils.findRequiredViewAsType(source, R.id.img_secured, "field 'imgSecured'", ImageView.class);
    target.imgConvenient = Utils.findRequiredViewAsType(source, R.id.img_convenient, "field 'imgConvenient'", ImageView.class);
    target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txt_promotion, "field 'txtPromotion'", TextView.class);
    target.txtSecured = Utils.findRequiredViewAsType(source, R.id.txt_secured, "field 'txtSecured'", TextView.class);
    target.txtConvenient = Utils.findRequiredViewAsType(source, R.id.txt_convenient, "field 'txtConvenient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'btnLink' and method 'onClick'");
    target.btnLink = Utils.castView(view, R.id.btn_link, "field 'btnLink'", Button.class);
    view7f0a0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onClick'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", TextView.class);
    view7f0a0283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MPLinkMytelPayFragment target = this.target;
    // Reads target into a local first, so the fragment's fields can still be nulled after
    // this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.logo = null;
    target.line = null;
    target.txtTitle = null;
    target.lineDialog = null;
    target.imgLogo = null;
    target.txtAccountNumber = null;
    target.imgPromotion = null;
    target.imgSecured = null;
    target.imgConvenient = null;
    target.txtPromotion = null;
    target.txtSecured = null;
    target.txtConvenient = null;
    target.btnLink = null;
    target.viewMain = null;
    target.btnSkip = null;

    // Listeners are removed before the view references are dropped; otherwise the buttons would
    // keep the anonymous listeners, which hold the fragment.
    view7f0a021d.setOnClickListener(null);
    view7f0a021d = null;
    view7f0a0254.setOnClickListener(null);
    view7f0a0254 = null;
    view7f0a0283.setOnClickListener(null);
    view7f0a0283 = null;
  }
}
