/*
 * Inflates item_sc_purchased_package_v2, or binds an existing view of it, and holds its CardView
 * root with ten fields: two buttons, two Guidelines, a LinearLayout, four text views and
 * layoutRoot. bind looks up nine children in a fixed order and throws on the first one missing.
 * layoutRoot is the root itself, cast rather than looked up, so it is the same object getRoot
 * returns. Callers hold the instance and read the fields directly.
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

public final class ItemScPurchasedPackageV2Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnBuyAgain;

    @NonNull
    public final AppCompatButton btnUnSubscribe;

    /**
     * Guidelines are required children like the other views, so removing either from the layout
     * makes bind throw.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    /**
     * The same object as rootView; not resolved through a separate id lookup.
     */
    @NonNull
    public final CardView layoutRoot;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final AppCompatTextView tvCode;

    @NonNull
    public final AppCompatTextView tvExpire;

    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; only bind constructs instances, passing the root both as rootView and as
     * layoutRoot.
     */
    private ItemScPurchasedPackageV2Binding(@NonNull CardView rootView,
                                            @NonNull AppCompatButton btnBuyAgain,
                                            @NonNull AppCompatButton btnUnSubscribe,
                                            @NonNull Guideline guideline5,
                                            @NonNull Guideline guideline6,
                                            @NonNull CardView layoutRoot,
                                            @NonNull LinearLayout linearLayout5,
                                            @NonNull AppCompatTextView tvCode,
                                            @NonNull AppCompatTextView tvExpire,
                                            @NonNull AppCompatTextView tvPoint,
                                            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBuyAgain = btnBuyAgain;
        this.btnUnSubscribe = btnUnSubscribe;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.layoutRoot = layoutRoot;
        this.linearLayout5 = linearLayout5;
        this.tvCode = tvCode;
        this.tvExpire = tvExpire;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScPurchasedPackageV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back detached with unresolved layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPurchasedPackageV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the CardView root so bind gets it. Attaching
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sc_purchased_package_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScPurchasedPackageV2Binding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id for the error message.
        int id;
        missingId:
        {
            // Order of checks: btnBuyAgain, btnUnSubscribe, guideline5, guideline6, linearLayout5,
            // tvCode, tvExpire, tvPoint, tvTitle.
            id = R.id.btnBuyAgain;
            AppCompatButton btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyAgain == null) {
                break missingId;
            }

            id = R.id.btnUnSubscribe;
            AppCompatButton btnUnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnUnSubscribe == null) {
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

            // The cast cannot report a missing id. If the root is not a CardView, it throws
            // ClassCastException after four lookups have already passed.
            CardView layoutRoot = (CardView) rootView;

            // id moves on from R.id.guideline6 straight to this lookup, because layoutRoot used
            // none.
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

            id = R.id.tvExpire;
            AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            // tvTitle is checked last, so when several views are absent an earlier one is reported
            // instead.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This casts the same root again; rootView and layoutRoot end up as one object.
            return new ItemScPurchasedPackageV2Binding((CardView) rootView, btnBuyAgain,
                    btnUnSubscribe, guideline5, guideline6, layoutRoot, linearLayout5, tvCode,
                    tvExpire, tvPoint, tvTitle);
        }
        // If tvPoint is the first absent view, id equals R.id.tvPoint here and the exception
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
