/*
 * Wraps the flash-deal detail layout, whose root is a RelativeLayout, and holds typed references
 * to its action bar, image buttons, two countdown views, images, pull-to-refresh container,
 * loading view, other-deals list and many text labels. bind checks every required id in a fixed
 * order and stops at the first one absent, reporting it through a NullPointerException. The root
 * is exposed twice, as the private rootView behind getRoot and as the public rlContainer field.
 * Instances come only from bind, so every public field is non-null from the moment a binding
 * exists.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CountdownView;

public final class FragmentDetailFlashDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final ImageView btnDetailVoucherMore;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final ImageView btnSaleTag;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnTermMore;

  /**
   * Both countdown fields share the CountdownView class but come from separate ids, so each can be
   * driven on its own.
   */
  @NonNull
  public final CountdownView cctFlashDealsDetail;

  @NonNull
  public final CountdownView cctOtherDeals;

  @NonNull
  public final ImageView imgPartner;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  /**
   * LoadingViewSC is the self-care module's loading widget; its id must map to that class or the
   * lookup's assignment throws a ClassCastException.
   */
  @NonNull
  public final LoadingViewSC loadingView;

  @NonNull
  public final RecyclerView rcvOtherDeal;

  /**
   * Refers to the same object as rootView; it is not a separate child of the layout.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAvailableLocation;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvLimitRedeem;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView txtAllDeals;

  @NonNull
  public final TextView txtDetailVoucher;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtEndIn;

  @NonNull
  public final TextView txtNumberLeft;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtOtherDeal;

  @NonNull
  public final TextView txtPartnerName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final LinearLayout viewConnectMytelpay;

  /**
   * Private and called only from bind. Many neighbouring parameters share the TextView or
   * ImageView type, so swapping two here or in the call still compiles but would wire fields to
   * the wrong views.
   */
  private FragmentDetailFlashDealBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView btnBack, @NonNull ImageView btnCart,
      @NonNull ImageView btnDetailVoucherMore, @NonNull TextView btnRedeem,
      @NonNull ImageView btnSaleTag, @NonNull ImageView btnShare, @NonNull ImageView btnTermMore,
      @NonNull CountdownView cctFlashDealsDetail, @NonNull CountdownView cctOtherDeals,
      @NonNull ImageView imgPartner, @NonNull ImageView imgProduct,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull LoadingViewSC loadingView,
      @NonNull RecyclerView rcvOtherDeal, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvAvailableLocation, @NonNull TextView tvConnect,
      @NonNull TextView tvExpireDate, @NonNull TextView tvLimitRedeem,
      @NonNull TextView tvProductName, @NonNull TextView txtAllDeals,
      @NonNull TextView txtDetailVoucher, @NonNull TextView txtDiscount, @NonNull TextView txtEndIn,
      @NonNull TextView txtNumberLeft, @NonNull TextView txtOldPrice, @NonNull TextView txtOtherDeal,
      @NonNull TextView txtPartnerName, @NonNull TextView txtPrice, @NonNull TextView txtTerm,
      @NonNull LinearLayout viewConnectMytelpay) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.btnCart = btnCart;
    this.btnDetailVoucherMore = btnDetailVoucherMore;
    this.btnRedeem = btnRedeem;
    this.btnSaleTag = btnSaleTag;
    this.btnShare = btnShare;
    this.btnTermMore = btnTermMore;
    this.cctFlashDealsDetail = cctFlashDealsDetail;
    this.cctOtherDeals = cctOtherDeals;
    this.imgPartner = imgPartner;
    this.imgProduct = imgProduct;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.rcvOtherDeal = rcvOtherDeal;
    this.rlContainer = rlContainer;
    this.tvAvailableLocation = tvAvailableLocation;
    this.tvConnect = tvConnect;
    this.tvExpireDate = tvExpireDate;
    this.tvLimitRedeem = tvLimitRedeem;
    this.tvProductName = tvProductName;
    this.txtAllDeals = txtAllDeals;
    this.txtDetailVoucher = txtDetailVoucher;
    this.txtDiscount = txtDiscount;
    this.txtEndIn = txtEndIn;
    this.txtNumberLeft = txtNumberLeft;
    this.txtOldPrice = txtOldPrice;
    this.txtOtherDeal = txtOtherDeal;
    this.txtPartnerName = txtPartnerName;
    this.txtPrice = txtPrice;
    this.txtTerm = txtTerm;
    this.viewConnectMytelpay = viewConnectMytelpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params and the caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailFlashDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the optional addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_flash_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailFlashDealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. id is updated before each one, so when a break jumps
    // out, the code after the block knows which view was missing.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById returns null when no descendant has this id, and that null is the only
      // signal used for a missing view.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      ImageView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_detail_voucher_more;
      ImageView btnDetailVoucherMore = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailVoucherMore == null) {
        break missingId;
      }

      // Although named like a button, this is bound as a TextView, so whatever carries this id in
      // the layout must be a TextView or subclass.
      id = R.id.btnRedeem;
      TextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_sale_tag;
      ImageView btnSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleTag == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_term_more;
      ImageView btnTermMore = ViewBindings.findChildViewById(rootView, id);
      if (btnTermMore == null) {
        break missingId;
      }

      id = R.id.cctFlashDealsDetail;
      // The custom CountdownView type is checked by the generic assignment: a differently typed
      // view with this id throws a ClassCastException instead of breaking to the missing-id path.
      CountdownView cctFlashDealsDetail = ViewBindings.findChildViewById(rootView, id);
      if (cctFlashDealsDetail == null) {
        break missingId;
      }

      id = R.id.cctOtherDeals;
      CountdownView cctOtherDeals = ViewBindings.findChildViewById(rootView, id);
      if (cctOtherDeals == null) {
        break missingId;
      }

      id = R.id.img_partner;
      ImageView imgPartner = ViewBindings.findChildViewById(rootView, id);
      if (imgPartner == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      // Bound as a SwipeRefreshLayout; it is a child of the root, not the root itself.
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_other_deal;
      RecyclerView rcvOtherDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcvOtherDeal == null) {
        break missingId;
      }

      // The root is not looked up because findChildViewById only searches the root's children, so
      // the root's own id would never match there. Casting here means a root that is not a
      // RelativeLayout throws a ClassCastException at this point, before the remaining ids are
      // checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvAvailableLocation;
      TextView tvAvailableLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLocation == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvLimitRedeem;
      TextView tvLimitRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitRedeem == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.txt_all_deals;
      TextView txtAllDeals = ViewBindings.findChildViewById(rootView, id);
      if (txtAllDeals == null) {
        break missingId;
      }

      id = R.id.txt_detail_voucher;
      TextView txtDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailVoucher == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_end_in;
      TextView txtEndIn = ViewBindings.findChildViewById(rootView, id);
      if (txtEndIn == null) {
        break missingId;
      }

      id = R.id.txt_number_left;
      TextView txtNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberLeft == null) {
        break missingId;
      }

      id = R.id.txt_old_price;
      TextView txtOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_other_deal;
      TextView txtOtherDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherDeal == null) {
        break missingId;
      }

      id = R.id.txt_partner_name;
      TextView txtPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.view_connect_mytelpay;
      // Last required lookup; once it succeeds every parameter the constructor needs has been
      // found.
      LinearLayout viewConnectMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectMytelpay == null) {
        break missingId;
      }

      // rootView and rlContainer end up as the same RelativeLayout instance; the argument order
      // must match the constructor's parameter list exactly.
      return new FragmentDetailFlashDealBinding((RelativeLayout) rootView, actionBar, btnBack,
          btnCart, btnDetailVoucherMore, btnRedeem, btnSaleTag, btnShare, btnTermMore,
          cctFlashDealsDetail, cctOtherDeals, imgPartner, imgProduct, layoutRefresh, loadingView,
          rcvOtherDeal, rlContainer, tvAvailableLocation, tvConnect, tvExpireDate, tvLimitRedeem,
          tvProductName, txtAllDeals, txtDetailVoucher, txtDiscount, txtEndIn, txtNumberLeft,
          txtOldPrice, txtOtherDeal, txtPartnerName, txtPrice, txtTerm, viewConnectMytelpay);
    }
    // Reached only through a break, so id is always one of the ids above and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
