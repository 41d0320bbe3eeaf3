/*
 * Connects ListFlashDealsFragment to its layout. The constructor fills the five bound view fields
 * from the given root and routes share-button clicks to onShareClick, and unbind clears all of
 * this. unbind may run only once after the constructor; a second call throws.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;
import com.jalrolix.mocha.ui.CountdownView;

public class ListFlashDealsFragment_ViewBinding implements Unbinder {
    private ListFlashDealsFragment target;

    /**
     * Kept so that unbind can detach the share button's listener.
     */
    private View view7f0a027e;

    public ListFlashDealsFragment_ViewBinding(final ListFlashDealsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so the layout must define all five views and the share button.
        target.rcvListFlashDeals = Utils.findRequiredViewAsType(source, R.id.rcv_list_flash_deals, "field 'rcvListFlashDeals'", RecyclerView.class);
        target.cusCountdownTimer = Utils.findRequiredViewAsType(source, R.id.cus_count_down_timer, "field 'cusCountdownTimer'", CountdownView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", AppCompatImageView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
        target.tvMyRedeem = Utils.findRequiredViewAsType(source, R.id.tv_my_redeem, "field 'tvMyRedeem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
        view7f0a027e = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap shares only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
    }

    @Override
    public void unbind() {
        ListFlashDealsFragment target = this.target;
        // A cleared target marks a finished unbind, so a repeated call fails instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvListFlashDeals = null;
        target.cusCountdownTimer = null;
        target.btnBack = null;
        target.loadingView = null;
        target.tvMyRedeem = null;

        view7f0a027e.setOnClickListener(null);
        view7f0a027e = null;
    }
}
