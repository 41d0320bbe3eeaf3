/*
 * Gives typed, final references to the views of the item_sc_package_redesign_v2 layout, whose root
 * is a CardView. inflate builds the tree and delegates to bind, which requires nine descendants,
 * two of them ConstraintLayout Guideline views, and reuses the root as layoutRoot. If any ID is
 * absent, bind throws an exception naming the first one; otherwise the private constructor stores
 * all ten references plus the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScPackageRedesignV2Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnBuy;

    @NonNull
    public final AppCompatButton btnGift;

    /**
     * Guidelines are looked up like any other child, so a layout without them makes bind throw
     * even when no caller reads these fields.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    /**
     * Filled with the root CardView itself, not found by ID; it is the same object getRoot
     * returns.
     */
    @NonNull
    public final CardView layoutRoot;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final AppCompatTextView tvCode;

    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValidity;

    /**
     * Stores references unchecked; bind guarantees each is non-null.
     */
    private ItemScPackageRedesignV2Binding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnBuy, @NonNull AppCompatButton btnGift,
            @NonNull Guideline guideline5, @NonNull Guideline guideline6,
            @NonNull CardView layoutRoot, @NonNull LinearLayout linearLayout5,
            @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvPoint,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValidity) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnGift = btnGift;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.layoutRoot = layoutRoot;
        this.linearLayout5 = linearLayout5;
        this.tvCode = tvCode;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScPackageRedesignV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML are not turned into
        // layout params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPackageRedesignV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation; the add happens in the next step and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sc_package_redesign_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the add, so a bind failure leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static ItemScPackageRedesignV2Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.btnBuy;
            // The lookup's result type comes from the variable, so a view with this ID but of
            // another class throws ClassCastException here.
            AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnGift;
            AppCompatButton btnGift = ViewBindings.findChildViewById(rootView, id);
            if (btnGift == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            // The root is cast without updating id, so a non-CardView root throws
            // ClassCastException instead of the missing-ID exception.
            CardView layoutRoot = (CardView) rootView;

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.tvCode;
            AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValidity;
            AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views.
            return new ItemScPackageRedesignV2Binding((CardView) rootView, btnBuy, btnGift,
                    guideline5, guideline6, layoutRoot, linearLayout5, tvCode, tvPoint, tvTitle,
                    tvValidity);
        }
        // For example, if btnBuy through linearLayout5 are found but tvCode is not, id is
        // R.id.tvCode and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
