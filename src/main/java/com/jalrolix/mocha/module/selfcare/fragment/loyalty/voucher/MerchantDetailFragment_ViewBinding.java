/*
 * Connects MerchantDetailFragment's annotated fields and click method to views in its inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. It attaches click listeners to ivMyVoucher and the back button, and both
 * listeners call onViewClicked. Those two views are kept so unbind can detach their listeners,
 * then unbind nulls the fragment's fields.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class MerchantDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which is how a second unbind is detected.
     */
    private MerchantDetailFragment target;

    /**
     * Views carrying listeners, kept only so unbind can remove the listeners.
     */
    private View view7f0a08eb;
    private View view7f0a001e;

    public MerchantDetailFragment_ViewBinding(final MerchantDetailFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing from the layout, and the quoted text
        // names the field in the error.
        target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", EllipsisTextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
        target.tvExchangePoint = Utils.findRequiredViewAsType(source, R.id.tvExchangePoint, "field 'tvExchangePoint'", TextView.class);
        // Found untyped first because the same view is both cast into the field and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.ivMyVoucher, "field 'ivMyVoucher' and method 'onViewClicked'");
        target.ivMyVoucher = Utils.castView(view, R.id.ivMyVoucher, "field 'ivMyVoucher'", ImageView.class);
        view7f0a08eb = view;
        // The debouncing listener ignores rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvNumbMyVoucher = Utils.findRequiredViewAsType(source, R.id.tvNumbMyVoucher, "field 'tvNumbMyVoucher'", RoundTextView.class);
        // The back button has no field, only a listener, so it is never cast.
        view = Utils.findRequiredView(source, R.id.ab_back_btn, "method 'onViewClicked'");
        view7f0a001e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantDetailFragment target = this.target;
        // A second call fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.abTitle = null;
        target.ivFilter = null;
        target.recyclerView = null;
        target.refresh = null;
        target.ivRank = null;
        target.tvRank = null;
        target.tvExchangePoint = null;
        target.ivMyVoucher = null;
        target.tvNumbMyVoucher = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // classes.
        view7f0a08eb.setOnClickListener(null);
        view7f0a08eb = null;
        view7f0a001e.setOnClickListener(null);
        view7f0a001e = null;
    }
}
