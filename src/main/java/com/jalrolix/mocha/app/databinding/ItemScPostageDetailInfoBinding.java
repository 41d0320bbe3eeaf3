/*
 * Inflates item_sc_postage_detail_info, or binds an existing view of it, and holds its
 * LinearLayout root, an image view, a nested RelativeLayout and three text views. bind resolves
 * these five children in a fixed order before construction, so the inflate paths and a direct bind
 * call yield the same fully populated object or an exception. The nested layoutFee is exposed only
 * as a container; none of its own children get fields here.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScPostageDetailInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imvImage;

    /**
     * A container found by id like the text views. Reach any of its children through this
     * reference, since the binding does not look them up.
     */
    @NonNull
    public final RelativeLayout layoutFee;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDurationAll;

    @NonNull
    public final AppCompatTextView tvFeeAll;

    /**
     * Private; callers obtain instances through bind or inflate only.
     */
    private ItemScPostageDetailInfoBinding(@NonNull LinearLayout rootView,
                                           @NonNull AppCompatImageView imvImage,
                                           @NonNull RelativeLayout layoutFee,
                                           @NonNull AppCompatTextView tvDate,
                                           @NonNull AppCompatTextView tvDurationAll,
                                           @NonNull AppCompatTextView tvFeeAll) {
        this.rootView = rootView;
        this.imvImage = imvImage;
        this.layoutFee = layoutFee;
        this.tvDate = tvDate;
        this.tvDurationAll = tvDurationAll;
        this.tvFeeAll = tvFeeAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScPostageDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root's layout parameters stay unresolved
        // until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPostageDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate gets attachToParent false so it returns this layout's root; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.item_sc_postage_detail_info, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScPostageDetailInfoBinding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id for the error message.
        int id;
        missingId:
        {
            // Order of checks: imvImage, layoutFee, tvDate, tvDurationAll, tvFeeAll. The first
            // absent id ends the block.
            id = R.id.imvImage;
            AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            id = R.id.layoutFee;
            // Found the same way as the leaf views, so a missing or renamed layoutFee id fails
            // binding just as a missing text view does.
            RelativeLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
            if (layoutFee == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDurationAll;
            AppCompatTextView tvDurationAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationAll == null) {
                break missingId;
            }

            id = R.id.tvFeeAll;
            AppCompatTextView tvFeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeAll == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException when the root has another type,
            // even though all lookups have passed.
            return new ItemScPostageDetailInfoBinding((LinearLayout) rootView, imvImage, layoutFee,
                    tvDate, tvDurationAll, tvFeeAll);
        }
        // If tvDate alone is missing, id equals R.id.tvDate here and the exception message carries
        // that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
