/*
 * Connects an SCPackageOldViewHolder to its item layout by finding each view by id in the source
 * view and storing it in the holder's matching field. Clicks on the buy-again, unsubscribe and
 * gift views go to the holder's viewClick through debouncing listeners. unbind undoes this by
 * nulling the holder's fields and detaching those listeners. It may run only once after
 * construction; a second call throws IllegalStateException.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCPackageOldViewHolder_ViewBinding implements Unbinder {
    private SCPackageOldViewHolder target;

    /**
     * These are the binding's own references to the clickable views, so unbind can detach their
     * listeners without going through the holder.
     */
    private View btnBuyAgainView;
    private View btnUnSubscribeView;
    private View btnGiftView;

    public SCPackageOldViewHolder_ViewBinding(final SCPackageOldViewHolder target, View source) {
        this.target = target;

        View view;
        // This lookup is optional: a layout without switchAutoRenew leaves the field null. The
        // required lookups below instead throw IllegalStateException naming the field when the id
        // is missing, or when castView finds a view of another type.
        target.switchAutoRenew = Utils.findOptionalViewAsType(source, R.id.switchAutoRenew, "field 'switchAutoRenew'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.btnBuyAgain, "field 'btnBuyAgain' and method 'viewClick'");
        target.btnBuyAgain = Utils.castView(view, R.id.btnBuyAgain, "field 'btnBuyAgain'", AppCompatButton.class);
        btnBuyAgainView = view;
        // The debouncing listener ignores taps that repeat before it re-enables itself, so a quick
        // double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUnSubscribe, "field 'btnUnSubcribe' and method 'viewClick'");
        target.btnUnSubcribe = Utils.castView(view, R.id.btnUnSubscribe, "field 'btnUnSubcribe'",
                AppCompatButton.class);
        btnUnSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGift, "field 'btnGift' and method 'viewClick'");
        target.btnGift = Utils.castView(view, R.id.btnGift, "field 'btnGift'", RoundTextView.class);
        btnGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tvExpire, "field 'tvExpire'",
                AppCompatTextView.class);
        target.imgPackage = Utils.findRequiredViewAsType(source, R.id.imgPackage, "field 'imgPackage'",
                AppCompatImageView.class);
        target.viewExpand = Utils.findRequiredView(source, R.id.viewExpand, "field 'viewExpand'");
    }

    @Override
    public void unbind() {
        SCPackageOldViewHolder target = this.target;
        // Clearing this.target right after this check makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchAutoRenew = null;
        target.btnBuyAgain = null;
        target.btnUnSubcribe = null;
        target.btnGift = null;
        target.tvExpire = null;
        target.imgPackage = null;
        target.viewExpand = null;

        // Each anonymous listener captures the holder, so removing them stops the views from
        // keeping it reachable.
        btnBuyAgainView.setOnClickListener(null);
        btnBuyAgainView = null;
        btnUnSubscribeView.setOnClickListener(null);
        btnUnSubscribeView = null;
        btnGiftView.setOnClickListener(null);
        btnGiftView = null;
    }
}
