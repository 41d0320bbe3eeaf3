/*
 * Binds the item_other_flash_deal layout to typed fields for its root LinearLayout and five
 * required children: an ImageView, a CusProgressFlashSale and three TextViews. Both inflate
 * methods pass their view to bind. bind returns an instance only when all five ids resolve;
 * otherwise it throws, naming the first missing one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CusProgressFlashSale;

public final class ItemOtherFlashDealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final CusProgressFlashSale progressFlashSale;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView txtOldPrice;

    private ItemOtherFlashDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
            @NonNull CusProgressFlashSale progressFlashSale, @NonNull TextView tvAmount,
            @NonNull TextView tvDiscount, @NonNull TextView txtOldPrice) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.progressFlashSale = progressFlashSale;
        this.tvAmount = tvAmount;
        this.tvDiscount = tvDiscount;
        this.txtOldPrice = txtOldPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached so that the new root, not parent, is returned, then attaches it
     * only when attachToParent is true. A null parent is allowed only with attachToParent false.
     */
    @NonNull
    public static ItemOtherFlashDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_other_flash_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherFlashDealBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so the break carries the failing id out of the
        // block. For example, with ivProduct found but progress_flash_sale missing, the exception
        // names progress_flash_sale and tvAmount is never looked up.
        missingId:
        {
            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.ivProduct);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.progress_flash_sale;
            CusProgressFlashSale progressFlashSale = ViewBindings.findChildViewById(rootView, R.id.progress_flash_sale);
            if (progressFlashSale == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tvAmount);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.tvDiscount);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.txt_old_price;
            TextView txtOldPrice = ViewBindings.findChildViewById(rootView, R.id.txt_old_price);
            if (txtOldPrice == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException
            // after the five lookups succeed.
            return new ItemOtherFlashDealBinding((LinearLayout) rootView, ivProduct, progressFlashSale, tvAmount,
                    tvDiscount, txtOldPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
