/*
 * Binds the holder_avno_price layout: a RelativeLayout root containing a nested RelativeLayout and
 * four text views. Both inflate overloads build the tree and give its root to bind. bind finds the
 * five children in a fixed order, throws naming the first missing id, and only then calls the
 * private constructor. Every field of a returned instance is final and non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderAvnoPriceBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested container distinct from the root; bind looks it up among descendants, so it is
     * never the root itself even though both are RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layoutPrice;

    @NonNull
    public final AppCompatTextView tvwPkgPriceDesc;

    @NonNull
    public final AppCompatTextView tvwPkgPriceTitle;

    @NonNull
    public final AppCompatTextView tvwPriceCall;

    @NonNull
    public final AppCompatTextView tvwPriceSms;

    /**
     * Private; bind is its only caller and supplies the views in lookup order.
     */
    private HolderAvnoPriceBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout layoutPrice, @NonNull AppCompatTextView tvwPkgPriceDesc,
                                   @NonNull AppCompatTextView tvwPkgPriceTitle,
                                   @NonNull AppCompatTextView tvwPriceCall,
                                   @NonNull AppCompatTextView tvwPriceSms) {
        this.rootView = rootView;
        this.layoutPrice = layoutPrice;
        this.tvwPkgPriceDesc = tvwPkgPriceDesc;
        this.tvwPkgPriceTitle = tvwPkgPriceTitle;
        this.tvwPriceCall = tvwPriceCall;
        this.tvwPriceSms = tvwPriceSms;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a tree with no parent, leaving attachment and parent layout parameters to the caller.
     */
    @NonNull
    public static HolderAvnoPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAvnoPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; addView below does it, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_avno_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAvnoPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Only descendants are searched: if rootView is not a ViewGroup, this lookup returns
            // null and bind reports layout_price.
            id = R.id.layout_price;
            RelativeLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.tvw_pkg_price_desc;
            AppCompatTextView tvwPkgPriceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvwPkgPriceDesc == null) {
                break missingId;
            }

            id = R.id.tvw_pkg_price_title;
            AppCompatTextView tvwPkgPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvwPkgPriceTitle == null) {
                break missingId;
            }

            // Example: with the container and both tvw_pkg_price views found but tvw_price_call
            // missing, id is R.id.tvw_price_call when the block breaks, and tvw_price_sms is never
            // searched.
            id = R.id.tvw_price_call;
            AppCompatTextView tvwPriceCall = ViewBindings.findChildViewById(rootView, id);
            if (tvwPriceCall == null) {
                break missingId;
            }

            id = R.id.tvw_price_sms;
            AppCompatTextView tvwPriceSms = ViewBindings.findChildViewById(rootView, id);
            if (tvwPriceSms == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws
            // ClassCastException.
            return new HolderAvnoPriceBinding((RelativeLayout) rootView, layoutPrice, tvwPkgPriceDesc,
                    tvwPkgPriceTitle, tvwPriceCall, tvwPriceSms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here prevents a binding with any null child from reaching the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
