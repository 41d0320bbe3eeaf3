/*
 * Binds MyRedeemedDealsFragment's annotated views and its how-to-use click handler, and undoes
 * both in unbind. The constructor looks up each required view and throws if one is missing or of
 * the wrong type.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public class MyRedeemedDealsFragment_ViewBinding implements Unbinder {
    private MyRedeemedDealsFragment target;

    /**
     * Kept so unbind can detach the click listener from the how-to-use view.
     */
    private View view7f0a15b6;

    public MyRedeemedDealsFragment_ViewBinding(final MyRedeemedDealsFragment target, View source) {
        this.target = target;

        View view;
        target.rcReadyToUse = Utils.findRequiredViewAsType(source, R.id.rcReadyToUse, "field 'rcReadyToUse'", RecyclerView.class);
        target.rcNotAvailable = Utils.findRequiredViewAsType(source, R.id.rcNotAvailable, "field 'rcNotAvailable'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
        view = Utils.findRequiredView(source, R.id.tv_how_use_deal, "method 'onHowUseDealClick'");
        view7f0a15b6 = view;
        // The debouncing listener ignores further taps until the current one is handled, so a
        // double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHowUseDealClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyRedeemedDealsFragment target = this.target;
        // A second unbind throws instead of clearing twice; after unbind the fragment's bound
        // fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcReadyToUse = null;
        target.rcNotAvailable = null;
        target.ivBack = null;
        target.loadingView = null;

        view7f0a15b6.setOnClickListener(null);
        view7f0a15b6 = null;
    }
}
