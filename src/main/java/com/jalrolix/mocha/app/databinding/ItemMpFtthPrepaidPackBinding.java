/*
 * Collects the views of one item_mp_ftth_prepaid_pack layout into typed final fields. These are a
 * ConstraintLayout and a RelativeLayout container plus nine text views: value and title pairs for
 * amount, discount, free month and total amount, and a month label. inflate creates the tree from
 * the layout and delegates to bind, which must find all eleven children before it builds the
 * holder. The first missing child stops the search and is named in a thrown NullPointerException,
 * so the holder is never partly filled.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMpFtthPrepaidPackBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot; bind casts the given view to LinearLayout for it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutAmount;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtAmountTitle;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtDiscountTitle;

    @NonNull
    public final TextView txtFreeMonth;

    @NonNull
    public final TextView txtFreeMonthTitle;

    @NonNull
    public final TextView txtMonth;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final TextView txtTotalAmountTitle;

    private ItemMpFtthPrepaidPackBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutAmount, @NonNull ConstraintLayout layoutParent,
            @NonNull TextView txtAmount, @NonNull TextView txtAmountTitle,
            @NonNull TextView txtDiscount, @NonNull TextView txtDiscountTitle,
            @NonNull TextView txtFreeMonth, @NonNull TextView txtFreeMonthTitle,
            @NonNull TextView txtMonth, @NonNull TextView txtTotalAmount,
            @NonNull TextView txtTotalAmountTitle) {
        this.rootView = rootView;
        this.layoutAmount = layoutAmount;
        this.layoutParent = layoutParent;
        this.txtAmount = txtAmount;
        this.txtAmountTitle = txtAmountTitle;
        this.txtDiscount = txtDiscount;
        this.txtDiscountTitle = txtDiscountTitle;
        this.txtFreeMonth = txtFreeMonth;
        this.txtFreeMonthTitle = txtFreeMonthTitle;
        this.txtMonth = txtMonth;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTotalAmountTitle = txtTotalAmountTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMpFtthPrepaidPackBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with no parent, so the root's layout params from XML are not generated
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMpFtthPrepaidPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root. The parent is used here
        // only to generate layout params.
        View root = inflater.inflate(R.layout.item_mp_ftth_prepaid_pack, parent, false);
        // This requires a non-null parent; a null one with attachToParent true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMpFtthPrepaidPackBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each step sets id, looks up the view and breaks on null, so after a break id names
            // the lookup that failed.
            id = R.id.layout_amount;
            RelativeLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layout_parent;
            ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutParent == null) {
                break missingId;
            }

            id = R.id.txt_amount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txt_amount_title;
            TextView txtAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountTitle == null) {
                break missingId;
            }

            id = R.id.txt_discount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }

            // Titles and values are checked separately. A layout with txt_discount but no
            // txt_discount_title fails here with id R.id.txt_discount_title, and the five later
            // lookups do not run.
            id = R.id.txt_discount_title;
            TextView txtDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountTitle == null) {
                break missingId;
            }

            id = R.id.txt_free_month;
            TextView txtFreeMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtFreeMonth == null) {
                break missingId;
            }

            id = R.id.txt_free_month_title;
            TextView txtFreeMonthTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtFreeMonthTitle == null) {
                break missingId;
            }

            id = R.id.txt_month;
            TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtMonth == null) {
                break missingId;
            }

            id = R.id.txt_total_amount;
            TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalAmount == null) {
                break missingId;
            }

            // This is the last check; passing it means every field of the holder will be non-null.
            id = R.id.txt_total_amount_title;
            TextView txtTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalAmountTitle == null) {
                break missingId;
            }

            // This is reached only when all eleven lookups succeeded. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemMpFtthPrepaidPackBinding((LinearLayout) rootView, layoutAmount,
                    layoutParent, txtAmount, txtAmountTitle, txtDiscount, txtDiscountTitle,
                    txtFreeMonth, txtFreeMonthTitle, txtMonth, txtTotalAmount, txtTotalAmountTitle);
        }
        // Converts the failing id to its full resource name so the message identifies the view,
        // for example an entry ending in id/txt_month when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
