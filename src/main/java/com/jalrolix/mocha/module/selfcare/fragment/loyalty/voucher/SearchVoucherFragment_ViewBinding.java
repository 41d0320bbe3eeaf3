/*
 * Binds the views of a SearchVoucherFragment's inflated layout to that fragment's fields and wires
 * its click handlers, then releases both in unbind. The constructor looks up each view by id,
 * checks its type and assigns it to the matching target field. Seven clickable views all forward
 * to the single target.onViewClicked(View), which gets the clicked view so it can tell them apart.
 * Each view that gets a listener is also kept in a field of this class, so unbind can detach the
 * listener later. unbind works only once, because a second call throws.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SearchVoucherFragment_ViewBinding implements Unbinder {
  private SearchVoucherFragment target;

  /**
   * Each of these view fields holds a view that received a click listener, so unbind can remove
   * the listener without looking the view up again.
   */
  private View view2131362043;

  private View view2131362044;

  private View view2131363306;

  private View view2131363304;

  private View view2131363303;

  private View view2131363065;

  private View view2131366007;

  /**
   * Must run on the UI thread, after the layout is inflated, because every lookup reads the view
   * tree under source.
   */
  @UiThread
  public SearchVoucherFragment_ViewBinding(final SearchVoucherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted description goes
    // into that error message. castView then fails if the view is not an ImageView.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362043 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps reaches the
    // fragment as a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler receives the clicked view and must tell the views apart by their
        // ids.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no reference is kept here for
    // unbind.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.btnSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'"), R.id.btnSearch, "field 'btnSearch'", TextView.class);
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyProgress = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'emptyProgress'", ProgressLoading.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyRetryText1 = Utils.castView(view = Utils.findRequiredView(source, R.id.empty_retry_text1, "field 'emptyRetryText1' and method 'onViewClicked'"), R.id.empty_retry_text1, "field 'emptyRetryText1'", TextView.class);
    view2131363306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyRetryText2 = Utils.castView(view = Utils.findRequiredView(source, R.id.empty_retry_text2, "field 'emptyRetryText2' and method 'onViewClicked'"), R.id.empty_retry_text2, "field 'emptyRetryText2'", TextView.class);
    view2131363304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyRetryButton = Utils.castView(view = Utils.findRequiredView(source, R.id.empty_retry_button, "field 'emptyRetryButton' and method 'onViewClicked'"), R.id.empty_retry_button, "field 'emptyRetryButton'", ImageView.class);
    view2131363303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", SwipeRefreshLayout.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvExchangePoint = Utils.findRequiredViewAsType(source, R.id.tvExchangePoint, "field 'tvExchangePoint'", TextView.class);
    target.tvNumbMyVoucher = Utils.findRequiredViewAsType(source, R.id.tvNumbMyVoucher, "field 'tvNumbMyVoucher'", RoundTextView.class);
    target.buttonClear = Utils.castView(view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'"), R.id.button_clear, "field 'buttonClear'", ImageView.class);
    view2131363065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // This view gets only a click listener and no fragment field, so unbind nulls no field for it
    // but still clears its listener.
    view = Utils.findRequiredView(source, R.id.ivMyVoucher, "method 'onViewClicked'");
    view2131366007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVoucherFragment target = this.target;
    // A second call finds target already null and fails here instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binder as spent, even if a later line fails.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is gone.
    target.ivBack = null;
    target.edtSearch = null;
    target.btnSearch = null;
    target.emptyProgress = null;
    target.emptyText = null;
    target.emptyRetryText1 = null;
    target.emptyRetryText2 = null;
    target.emptyRetryButton = null;
    target.emptyLayout = null;
    target.frameEmpty = null;
    target.recyclerView = null;
    target.refresh = null;
    target.ivRank = null;
    target.tvRank = null;
    target.tvExchangePoint = null;
    target.tvNumbMyVoucher = null;
    target.buttonClear = null;
    target.llEmpty = null;

    // The anonymous listeners capture target. Removing them breaks the link from these views back
    // to the fragment.
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131363306.setOnClickListener(null);
    view2131363306 = null;
    view2131363304.setOnClickListener(null);
    view2131363304 = null;
    view2131363303.setOnClickListener(null);
    view2131363303 = null;
    view2131363065.setOnClickListener(null);
    view2131363065 = null;
    view2131366007.setOnClickListener(null);
    view2131366007 = null;
  }
}
