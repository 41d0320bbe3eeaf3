/*
 * Connects the views of MPConfirmAccountFragment's layout to its fields and sends taps on the
 * back, delete-phone and confirm buttons to its onClick. The constructor does every lookup at
 * once. unbind undoes them: it clears every field and removes the three click listeners, and it
 * may be called only once.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;
import com.mytel.myid.R;
import com.rd.PageIndicatorView;

public class MPConfirmAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MPConfirmAccountFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields have been cleared.
   */
  private View btnBackView;
  private View btnDeletePhoneView;
  private View btnConfirmView;

  @UiThread
  public MPConfirmAccountFragment_ViewBinding(final MPConfirmAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the given text,
    // when the id is missing from the layout. A layout change without a matching field change
    // therefore fails at binding time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView throws if the view found under the id is not of the field's type.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap calls onClick once. onClick receives the tapped view, which is how it tells
    // the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtCreateWallet = Utils.findRequiredViewAsType(source, R.id.txt_create_wallet, "field 'txtCreateWallet'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_phone, "field 'btnDeletePhone' and method 'onClick'");
    target.btnDeletePhone = Utils.castView(view, R.id.btn_delete_phone, "field 'btnDeletePhone'", ImageView.class);
    btnDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.imgFooter = Utils.findRequiredViewAsType(source, R.id.img_footer, "field 'imgFooter'", ImageView.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", ConstraintLayout.class);
    target.viewpagerSliding = Utils.findRequiredViewAsType(source, R.id.viewpagerSliding, "field 'viewpagerSliding'", EnhancedWrapContentViewPager.class);
    target.pageIndicatorBannerView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorBannerView, "field 'pageIndicatorBannerView'", PageIndicatorView.class);
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layoutBanner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MPConfirmAccountFragment target = this.target;
    // A second call fails at once instead of clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtCreateWallet = null;
    target.edtPhone = null;
    target.btnDeletePhone = null;
    target.txtContent = null;
    target.btnConfirm = null;
    target.imgLogo = null;
    target.imgFooter = null;
    target.viewMain = null;
    target.viewpagerSliding = null;
    target.pageIndicatorBannerView = null;
    target.layoutBanner = null;

    // Removing the listeners drops their references to the fragment, so these views no longer keep
    // it reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDeletePhoneView.setOnClickListener(null);
    btnDeletePhoneView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
