/*
 * Maps the eight required children of the item_flash_deal layout onto public final fields under a
 * RelativeLayout root. These are a TextView for btn_redeem, a CardView, an ImageView, a
 * CusProgressFlashSale and four more TextViews. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which resolves the ids in field order. It returns a fully populated binding or throws naming the
 * first id it could not find. Fields are set once in the private constructor and never change
 * afterwards.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.CusProgressFlashSale;

public final class ItemFlashDealBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnRedeem;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final ImageView ivItemSale;

    @NonNull
    public final CusProgressFlashSale progressFlashSale;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvPriceOrigin;

    @NonNull
    public final TextView tvPriceSale;

    /**
     * Stores the nine references as given without checking them, because bind rejects a null
     * lookup before it calls this constructor.
     */
    private ItemFlashDealBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRedeem,
            @NonNull CardView cvImg, @NonNull ImageView ivItemSale,
            @NonNull CusProgressFlashSale progressFlashSale, @NonNull TextView tvDiscount,
            @NonNull TextView tvItemName, @NonNull TextView tvPriceOrigin,
            @NonNull TextView tvPriceSale) {
        this.rootView = rootView;
        this.btnRedeem = btnRedeem;
        this.cvImg = cvImg;
        this.ivItemSale = ivItemSale;
        this.progressFlashSale = progressFlashSale;
        this.tvDiscount = tvDiscount;
        this.tvItemName = tvItemName;
        this.tvPriceOrigin = tvPriceOrigin;
        this.tvPriceSale = tvPriceSale;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's own
        // layout attributes take effect only once a container assigns params to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater never adds the root itself. The explicit
        // addView below does that, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_flash_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashDealBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The checks run in the same order as the fields. If both btn_redeem and tv_price_sale are
        // absent, only btn_redeem is reported, because the first break leaves the block.
        missingId: {
            id = R.id.btn_redeem;
            TextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
            if (btnRedeem == null) {
                break missingId;
            }

            id = R.id.cv_img;
            CardView cvImg = ViewBindings.findChildViewById(rootView, id);
            if (cvImg == null) {
                break missingId;
            }

            id = R.id.iv_item_sale;
            ImageView ivItemSale = ViewBindings.findChildViewById(rootView, id);
            if (ivItemSale == null) {
                break missingId;
            }

            id = R.id.progress_flash_sale;
            // The target type is inferred from the local variable, so a view with this id that is
            // not a CusProgressFlashSale fails with ClassCastException here instead of being
            // reported as missing.
            CusProgressFlashSale progressFlashSale = ViewBindings.findChildViewById(rootView, id);
            if (progressFlashSale == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_price_origin;
            TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceOrigin == null) {
                break missingId;
            }

            id = R.id.tv_price_sale;
            TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSale == null) {
                break missingId;
            }

            // Reached only after all eight lookups have returned non-null. The root is cast, not
            // looked up, so a root of another type throws ClassCastException.
            return new ItemFlashDealBinding((RelativeLayout) rootView, btnRedeem, cvImg, ivItemSale,
                    progressFlashSale, tvDiscount, tvItemName, tvPriceOrigin, tvPriceSale);
        }
        // id still holds the value set just before the failing break. A missing tv_price_origin
        // therefore produces a message ending in id/tv_price_origin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
