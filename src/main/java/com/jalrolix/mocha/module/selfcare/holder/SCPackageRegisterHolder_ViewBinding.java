/*
 * Attaches an SCPackageRegisterHolder to its row layout by looking up each annotated view by id
 * and assigning it to the holder's field. Five views are wired to the holder's viewClick through
 * debouncing listeners: buy again, unsubscribe, gift, the explain icon and the constraint layout.
 * Every lookup except the auto-renew switch is required and throws IllegalStateException when the
 * id is absent or castView finds another type. unbind nulls every field, removes the five
 * listeners and throws if called again.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SCPackageRegisterHolder_ViewBinding implements Unbinder {
    private SCPackageRegisterHolder target;

    /**
     * These are the binding's own references to each clickable view, kept so unbind can remove
     * their listeners after the holder's fields are nulled.
     */
    private View btnBuyAgainView;
    private View btnUnSubscribeView;
    private View btnGiftView;
    private View imgUnSubExplainView;
    private View constraintLayoutView;

    public SCPackageRegisterHolder_ViewBinding(final SCPackageRegisterHolder target, View source) {
        this.target = target;

        View view;
        // This lookup is optional, so a layout without the switch leaves the field null instead of
        // throwing.
        target.switchAutoRenew = Utils.findOptionalViewAsType(source, R.id.switchAutoRenew, "field 'switchAutoRenew'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.btnBuyAgain, "field 'btnBuyAgain' and method 'viewClick'");
        target.btnBuyAgain = Utils.castView(view, R.id.btnBuyAgain, "field 'btnBuyAgain'", AppCompatButton.class);
        btnBuyAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUnSubscribe, "field 'btnUnSubcribe' and method 'viewClick'");
        // The view must be an AppCompatTextView or a subclass to match the holder's field, or
        // castView throws.
        target.btnUnSubcribe = Utils.castView(view, R.id.btnUnSubscribe, "field 'btnUnSubcribe'",
                AppCompatTextView.class);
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
        target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tvExpire, "field 'tvExpire'", AppCompatTextView.class);
        target.imgPackage = Utils.findRequiredViewAsType(source, R.id.imgPackage, "field 'imgPackage'", ImageView.class);
        target.viewExpand = Utils.findRequiredView(source, R.id.viewExpand, "field 'viewExpand'");
        // No castView is needed here because the holder's field is a plain View.
        view = Utils.findRequiredView(source, R.id.icUnSubExplain, "field 'imgUnSubExplain' and method 'viewClick'");
        target.imgUnSubExplain = view;
        imgUnSubExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // The field name differs from the id: tvRenew is bound to R.id.tvAutoRenew.
        target.tvRenew = Utils.findRequiredView(source, R.id.tvAutoRenew, "field 'tvRenew'");
        // The row's container is also routed to viewClick, so taps on it reach the same method as
        // the buttons.
        view = Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout' and method 'viewClick'");
        target.constraintLayout = Utils.castView(view, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        constraintLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SCPackageRegisterHolder target = this.target;
        // Clearing this.target right after this check makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchAutoRenew = null;
        target.btnBuyAgain = null;
        target.btnUnSubcribe = null;
        target.btnGift = null;
        target.tvExpire = null;
        target.imgPackage = null;
        target.viewExpand = null;
        target.imgUnSubExplain = null;
        target.tvRenew = null;
        target.constraintLayout = null;

        // Each listener reaches the holder through the captured target, so removing all five lets
        // the views release it.
        btnBuyAgainView.setOnClickListener(null);
        btnBuyAgainView = null;
        btnUnSubscribeView.setOnClickListener(null);
        btnUnSubscribeView = null;
        btnGiftView.setOnClickListener(null);
        btnGiftView = null;
        imgUnSubExplainView.setOnClickListener(null);
        imgUnSubExplainView = null;
        constraintLayoutView.setOnClickListener(null);
        constraintLayoutView = null;
    }
}
