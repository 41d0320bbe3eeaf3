/*
 * Connects the IntroductionFragment fields to the views of its inflated layout, looking each one
 * up by id. It also routes taps on the back button to the fragment's onClick through a debouncing
 * listener. unbind reverses this: it clears every field that was set, removes the click listener
 * and drops the fragment, so a second unbind throws.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public class IntroductionFragment_ViewBinding implements Unbinder {
    private IntroductionFragment target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View ivBackView;

    public IntroductionFragment_ViewBinding(IntroductionFragment target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing from the
        // layout, or if the view is not of the expected type.
        target.rcvBestPackage = Utils.findRequiredViewAsType(source, R.id.rcvBestPackage, "field 'rcvBestPackage'", RecyclerView.class);
        target.rcvOtherPackage = Utils.findRequiredViewAsType(source, R.id.rcvOtherPackage, "field 'rcvOtherPackage'", RecyclerView.class);
        target.tvTitleBestPlan = Utils.findRequiredView(source, R.id.tvTitleBestPackage, "field 'tvTitleBestPlan'");
        target.tvTitleOtherPlan = Utils.findRequiredView(source, R.id.tvTitleOtherPackage, "field 'tvTitleOtherPlan'");

        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingViewSC.class);
        target.rcvBanner = Utils.findRequiredViewAsType(source, R.id.rcvBanner, "field 'rcvBanner'", RecyclerView.class);
        target.layoutSupport = Utils.findRequiredView(source, R.id.layoutSupport, "field 'layoutSupport'");

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener ignores repeated taps that arrive before the first one has been
        // handled, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        IntroductionFragment target = this.target;
        // The fragment reference is cleared on the first call, so this check makes a second unbind
        // fail straight away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvBestPackage = null;
        target.rcvOtherPackage = null;
        target.tvTitleBestPlan = null;
        target.tvTitleOtherPlan = null;

        target.loadingView = null;
        target.rcvBanner = null;
        target.layoutSupport = null;

        // Removing the listener stops the button from calling back into a fragment whose views
        // have been released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
