/*
 * Connects an SCPackageRegisterHolderV2 to its layout by finding each field's view by id in the
 * source view. A missing id, or a view of the wrong type, throws IllegalStateException. Both
 * buttons route debounced clicks to the holder's viewClick. unbind clears the fields and listeners
 * and may be called only once.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SCPackageRegisterHolderV2_ViewBinding implements Unbinder {
    private SCPackageRegisterHolderV2 target;

    /**
     * Held separately from the holder's fields so unbind can remove the click listeners itself.
     */
    private View btnBuyAgainView;
    private View btnUnSubscribeView;

    public SCPackageRegisterHolderV2_ViewBinding(final SCPackageRegisterHolderV2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBuyAgain, "field 'btnBuyAgain' and method 'viewClick'");
        target.btnBuyAgain = Utils.castView(view, R.id.btnBuyAgain, "field 'btnBuyAgain'", AppCompatButton.class);
        btnBuyAgainView = view;
        // Debounced, so rapid repeated taps on the button produce a single viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUnSubscribe, "field 'btnUnSubscribe' and method 'viewClick'");
        target.btnUnSubscribe = Utils.castView(view, R.id.btnUnSubscribe, "field 'btnUnSubscribe'", AppCompatButton.class);
        btnUnSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // These four text views have no click handling and are only looked up and cast.
        target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tvExpire, "field 'tvExpire'", AppCompatTextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", AppCompatTextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SCPackageRegisterHolderV2 target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBuyAgain = null;
        target.btnUnSubscribe = null;
        target.tvExpire = null;
        target.tvPoint = null;
        target.tvCode = null;
        target.tvTitle = null;

        // Removing the listeners drops their captured reference to the holder.
        btnBuyAgainView.setOnClickListener(null);
        btnBuyAgainView = null;
        btnUnSubscribeView.setOnClickListener(null);
        btnUnSubscribeView = null;
    }
}
