/*
 * Binds the layout views of FlashDealDetailFragment into its fields and wires up the share button,
 * then undoes both on unbind. The constructor looks up each view by id under the given root and
 * assigns it straight into the fragment's package-visible fields, so the fragment's view must be
 * inflated before this runs. The share click handler calls back into the fragment, and the share
 * view is kept here so unbind can detach it. unbind clears every field it set, and each binding
 * can be unbound once.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CountdownView;

public class FlashDealDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private FlashDealDetailFragment target;

  /**
   * Held only so unbind can remove the click listener, whose anonymous class keeps a reference to
   * the fragment.
   */
  private View btnShareView;

  /**
   * source is the root to search, normally the fragment's inflated view. Each lookup throws an
   * exception quoting the field description if the id is absent or the view has another type, so a
   * layout missing any of these ids cannot be bound.
   */
  public FlashDealDetailFragment_ViewBinding(final FlashDealDetailFragment target, View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.rcOtherDeal = Utils.findRequiredViewAsType(source, R.id.rcv_other_deal, "field 'rcOtherDeal'", RecyclerView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'tvOldPrice'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'ivProduct'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'tvDiscount'", TextView.class);
    target.ivPartner = Utils.findRequiredViewAsType(source, R.id.img_partner, "field 'ivPartner'", ImageView.class);
    target.tvPartnerName = Utils.findRequiredViewAsType(source, R.id.txt_partner_name, "field 'tvPartnerName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", TextView.class);
    target.llConnectMytelPay = Utils.findRequiredViewAsType(source, R.id.view_connect_mytelpay, "field 'llConnectMytelPay'", LinearLayout.class);
    target.tvNumberLeft = Utils.findRequiredViewAsType(source, R.id.txt_number_left, "field 'tvNumberLeft'", TextView.class);
    target.tvAvailableLocation = Utils.findRequiredViewAsType(source, R.id.tvAvailableLocation, "field 'tvAvailableLocation'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    target.tvDetailVoucher = Utils.findRequiredViewAsType(source, R.id.txt_detail_voucher, "field 'tvDetailVoucher'", TextView.class);
    target.tvTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.txt_term, "field 'tvTermsAndCondition'", TextView.class);
    target.tvLimitRedeem = Utils.findRequiredViewAsType(source, R.id.tvLimitRedeem, "field 'tvLimitRedeem'", TextView.class);
    target.cctFlashDealsDetail = Utils.findRequiredViewAsType(source, R.id.cctFlashDealsDetail, "field 'cctFlashDealsDetail'", CountdownView.class);
    target.cctOtherDeals = Utils.findRequiredViewAsType(source, R.id.cctOtherDeals, "field 'cctOtherDeals'", CountdownView.class);
    target.btnTermMore = Utils.findRequiredViewAsType(source, R.id.btn_term_more, "field 'btnTermMore'", ImageView.class);
    target.btnDetailVoucherMore = Utils.findRequiredViewAsType(source, R.id.btn_detail_voucher_more, "field 'btnDetailVoucherMore'", ImageView.class);
    target.tvAllDeal = Utils.findRequiredViewAsType(source, R.id.txt_all_deals, "field 'tvAllDeal'", TextView.class);
    target.btn_cart = Utils.findRequiredViewAsType(source, R.id.btn_cart, "field 'btn_cart'", ImageView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tvConnect, "field 'tvConnect'", TextView.class);
    // Looked up without a type check because only its click is used and no field is set; the
    // description names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
    btnShareView = view;
    // Butterknife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a quick double tap triggers the share handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  public void unbind() {
    FlashDealDetailFragment target = this.target;
    // Guards against a second call, since this binding has already cleared the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without keeping the
    // views alive.
    target.loadingView = null;
    target.btnBack = null;
    target.rcOtherDeal = null;
    target.tvOldPrice = null;
    target.ivProduct = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.ivPartner = null;
    target.tvPartnerName = null;
    target.tvProductName = null;
    target.btnRedeem = null;
    target.llConnectMytelPay = null;
    target.tvNumberLeft = null;
    target.tvAvailableLocation = null;
    target.tvExpireDate = null;
    target.tvDetailVoucher = null;
    target.tvTermsAndCondition = null;
    target.tvLimitRedeem = null;
    target.cctFlashDealsDetail = null;
    target.cctOtherDeals = null;
    target.btnTermMore = null;
    target.btnDetailVoucherMore = null;
    target.tvAllDeal = null;
    target.btn_cart = null;
    target.tvConnect = null;

    // Detaching the listener removes the view's path back to the fragment before the reference is
    // dropped.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
