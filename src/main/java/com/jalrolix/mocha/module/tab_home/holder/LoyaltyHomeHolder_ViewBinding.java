/*
 * Binds views found under a source View to the fields of a LoyaltyHomeHolder and attaches click
 * listeners that forward every tap to the holder's single viewClick method; unbind reverses both
 * steps. The constructor does all lookups and wiring at once, so the holder's fields are usable as
 * soon as it returns. The view fields of this class keep each clickable view so unbind can detach
 * its listener, including views the holder has no field for. Unbinding is one-shot: the target
 * reference doubles as the bound flag, and a second unbind throws.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class LoyaltyHomeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoyaltyHomeHolder target;

  /**
   * Each of the ten view fields holds one clickable view, matching the ten setOnClickListener
   * calls in the constructor, so unbind can clear exactly those listeners.
   */
  private View view2131363533;

  private View view2131363606;

  private View view2131362117;

  private View view2131361849;

  private View view2131361840;

  private View view2131363082;

  private View view2131363542;

  private View view2131361892;

  private View view2131361913;

  private View view2131361914;

  /**
   * Every lookup is required, so a missing view or one of the wrong type aborts binding with an
   * exception that quotes the description string passed in, such as "field 'viewPager'".
   */
  public LoyaltyHomeHolder_ViewBinding(final LoyaltyHomeHolder target, View source) {
    this.target = target;

    // Reused for each clickable view so the untyped View can be stored in a view field before and
    // after its typed cast.
    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", AppCompatTextView.class);
    target.tvRankTitle = Utils.findRequiredViewAsType(source, R.id.tvRankTitle, "field 'tvRankTitle'", AppCompatTextView.class);
    // Found first and cast separately, unlike plain fields, because the same View must also get a
    // listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnExchange, "field 'btnExchange' and method 'viewClick'");
    target.btnExchange = Utils.castView(view, R.id.btnExchange, "field 'btnExchange'", RoundTextView.class);
    view2131363533 = view;
    // The debouncing listener drops a repeat tap that lands while an earlier tap is still being
    // handled, so a double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners call the same method with the tapped view, so the holder must tell the
        // buttons apart by that view, for example by its id.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleAccount, "field 'tvTitleAccount' and method 'viewClick'");
    target.tvTitleAccount = Utils.castView(view, R.id.tvTitleAccount, "field 'tvTitleAccount'", AppCompatTextView.class);
    view2131363606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Plain display views get no listener and so no view field here; unbind only nulls them on the
    // holder.
    target.imgRank = Utils.findRequiredViewAsType(source, R.id.imgRank, "field 'imgRank'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.button_more, "field 'buttonMore' and method 'viewClick'");
    target.buttonMore = Utils.castView(view, R.id.button_more, "field 'buttonMore'", AppCompatImageView.class);
    view2131362117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.txtMytelpayPhone = Utils.findRequiredViewAsType(source, R.id.txt_mytelpay_phone, "field 'txtMytelpayPhone'", TextView.class);
    target.txtMpBalanceCollapse = Utils.findRequiredViewAsType(source, R.id.txt_mp_balance_collapse, "field 'txtMpBalanceCollapse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'btnExpand' and method 'viewClick'");
    target.btnExpand = Utils.castView(view, R.id.btn_expand, "field 'btnExpand'", ImageView.class);
    view2131361849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.layoutMpMin = Utils.findRequiredViewAsType(source, R.id.layout_mp_min, "field 'layoutMpMin'", LinearLayout.class);
    // Only the RecyclerView reference is bound; its adapter and layout manager are left to the
    // holder.
    target.rcvService = Utils.findRequiredViewAsType(source, R.id.rcv_service, "field 'rcvService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_collapse, "field 'btnCollapse' and method 'viewClick'");
    target.btnCollapse = Utils.castView(view, R.id.btn_collapse, "field 'btnCollapse'", ImageView.class);
    view2131361840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.layoutMpMax = Utils.findRequiredViewAsType(source, R.id.layout_mp_max, "field 'layoutMpMax'", LinearLayout.class);
    target.viewMytelPay = Utils.findRequiredViewAsType(source, R.id.view_mytel_pay, "field 'viewMytelPay'", CardView.class);
    target.viewNoMytelPay = Utils.findRequiredViewAsType(source, R.id.view_no_mytel_pay, "field 'viewNoMytelPay'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_balance_collapse, "field 'btnSeeBalanceCollapse' and method 'viewClick'");
    target.btnSeeBalanceCollapse = Utils.castView(view, R.id.btn_see_balance_collapse, "field 'btnSeeBalanceCollapse'", ImageView.class);
    view2131363082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewTabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tabLayout, "field 'viewTabLayout'", LinearLayout.class);
    // The field name and the id differ; the lookup uses the id tv_upoint, so renaming the field
    // alone does not change which view is bound.
    target.tvPointRank = Utils.findRequiredViewAsType(source, R.id.tv_upoint, "field 'tvPointRank'", AppCompatTextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", AppCompatImageView.class);
    target.btnAddLoyalty = Utils.findRequiredViewAsType(source, R.id.btn_add_loyalty, "field 'btnAddLoyalty'", LinearLayout.class);
    // The whole point layout is clickable, so taps anywhere in it reach viewClick, not only taps
    // on the point text.
    view = Utils.findRequiredView(source, R.id.layout_point, "field 'viewPoint' and method 'viewClick'");
    target.viewPoint = Utils.castView(view, R.id.layout_point, "field 'viewPoint'", LinearLayout.class);
    view2131363542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.viewLayoutPager = Utils.findRequiredViewAsType(source, R.id.layout_pager, "field 'viewLayoutPager'", LinearLayout.class);
    target.tvNotLoadedPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_not_loaded_phone_number, "field 'tvNotLoadedPhoneNumber'", AppCompatTextView.class);
    target.layoutBalanceNotLoaded = Utils.findRequiredViewAsType(source, R.id.layout_balance_not_loaded, "field 'layoutBalanceNotLoaded'", LinearLayout.class);
    target.layoutViewPager = Utils.findRequiredViewAsType(source, R.id.layout_view_pager, "field 'layoutViewPager'", RelativeLayout.class);
    // This view and the next two get a listener but no holder field, so their description names
    // only the method and the view field is their sole reference.
    view = Utils.findRequiredView(source, R.id.btn_link_now, "method 'viewClick'");
    view2131361892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mytel_pay, "method 'viewClick'");
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // A second pay button with the same handler; viewClick receives a different view for it than
    // for btn_mytel_pay.
    view = Utils.findRequiredView(source, R.id.btn_mytel_pay_1, "method 'viewClick'");
    view2131361914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the guard, the clearing of this.target and the field resets all use one
    // reference.
    LoyaltyHomeHolder target = this.target;
    // A second call finds target already null and fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the holder is marked unbound even if a later step fails.
    this.target = null;

    // Nulling the holder's fields releases its references to the views; the holder must not use
    // them after unbind.
    target.viewPager = null;
    target.tvPoint = null;
    target.tvRankTitle = null;
    target.btnExchange = null;
    target.tvTitleAccount = null;
    target.imgRank = null;
    target.buttonMore = null;
    target.txtMytelpayPhone = null;
    target.txtMpBalanceCollapse = null;
    target.btnExpand = null;
    target.layoutMpMin = null;
    target.rcvService = null;
    target.btnCollapse = null;
    target.layoutMpMax = null;
    target.viewMytelPay = null;
    target.viewNoMytelPay = null;
    target.btnSeeBalanceCollapse = null;
    target.tabLayout = null;
    target.viewTabLayout = null;
    target.tvPointRank = null;
    target.ivRank = null;
    target.btnAddLoyalty = null;
    target.viewPoint = null;
    target.viewLayoutPager = null;
    target.tvNotLoadedPhoneNumber = null;
    target.layoutBalanceNotLoaded = null;
    target.layoutViewPager = null;

    // Each anonymous listener captures the holder, so removing it stops the views from keeping the
    // holder alive and from calling viewClick after unbind. These calls rely on the constructor
    // having set every view field, which holds whenever an instance exists.
    view2131363533.setOnClickListener(null);
    view2131363533 = null;
    view2131363606.setOnClickListener(null);
    view2131363606 = null;
    view2131362117.setOnClickListener(null);
    view2131362117 = null;
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
    view2131361840.setOnClickListener(null);
    view2131361840 = null;
    view2131363082.setOnClickListener(null);
    view2131363082 = null;
    view2131363542.setOnClickListener(null);
    view2131363542 = null;
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    // The last listener is cleared and its reference dropped, leaving no view field holding a
    // view.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
