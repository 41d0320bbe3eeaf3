/*
 * Gives typed, final references to the views of the item_sc_package_redesign layout, whose root is
 * a RelativeLayout. Both inflate overloads build the tree from that resource and pass its root to
 * bind. bind requires fifteen descendants, found by ID in a fixed order, and reuses the root as
 * layoutRoot before calling the private constructor. The first child that cannot be found ends
 * bind with an exception naming its ID, so a returned binding always has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

/**
 * Instances come only from inflate or bind through the private constructor, and every view field
 * is final, so a binding always describes one inflated tree.
 */
public final class ItemScPackageRedesignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat btnBuy;

    @NonNull
    public final LinearLayoutCompat btnGift;

    @NonNull
    public final AppCompatImageView icBuy;

    @NonNull
    public final AppCompatImageView icGift;

    @NonNull
    public final AppCompatImageView icRenewExplain;

    @NonNull
    public final AspectImageView imgPackage;

    /**
     * Filled with the root view cast to RelativeLayout rather than by an ID lookup.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final SwitchButton switchAutoRenew;

    @NonNull
    public final AppCompatTextView tvAutoRenew;

    @NonNull
    public final AppCompatTextView tvAutoRenewDes;

    @NonNull
    public final AppCompatTextView tvBuy;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvGift;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final LinearLayoutCompat viewAction;

    @NonNull
    public final LinearLayoutCompat viewAutoRenew;

    /**
     * Assigns each argument as given; bind has already rejected any missing view before reaching
     * here.
     */
    private ItemScPackageRedesignBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat btnBuy, @NonNull LinearLayoutCompat btnGift,
            @NonNull AppCompatImageView icBuy, @NonNull AppCompatImageView icGift,
            @NonNull AppCompatImageView icRenewExplain, @NonNull AspectImageView imgPackage,
            @NonNull RelativeLayout layoutRoot, @NonNull SwitchButton switchAutoRenew,
            @NonNull AppCompatTextView tvAutoRenew, @NonNull AppCompatTextView tvAutoRenewDes,
            @NonNull AppCompatTextView tvBuy, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvGift, @NonNull AppCompatTextView tvName,
            @NonNull LinearLayoutCompat viewAction,
            @NonNull LinearLayoutCompat viewAutoRenew) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnGift = btnGift;
        this.icBuy = icBuy;
        this.icGift = icGift;
        this.icRenewExplain = icRenewExplain;
        this.imgPackage = imgPackage;
        this.layoutRoot = layoutRoot;
        this.switchAutoRenew = switchAutoRenew;
        this.tvAutoRenew = tvAutoRenew;
        this.tvAutoRenewDes = tvAutoRenewDes;
        this.tvBuy = tvBuy;
        this.tvDescription = tvDescription;
        this.tvGift = tvGift;
        this.tvName = tvName;
        this.viewAction = viewAction;
        this.viewAutoRenew = viewAutoRenew;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, so callers can use layout-specific methods without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ItemScPackageRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPackageRedesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; adding happens only in the next step, and a true
        // attachToParent with a null parent throws a NullPointerException at parent.addView.
        View root = inflater.inflate(R.layout.item_sc_package_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so a bind failure leaves the new root already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemScPackageRedesignBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and its ID is reported.
        int id;
        // No path falls off the end of this labelled block: each either returns the binding or
        // breaks out, so the statements after it are the failure path.
        missingId: {
            id = R.id.btnBuy;
            // The generic lookup casts to the variable's type, so a view with this ID but of
            // another class raises ClassCastException here rather than the missing-view error.
            LinearLayoutCompat btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnGift;
            LinearLayoutCompat btnGift = ViewBindings.findChildViewById(rootView, id);
            if (btnGift == null) {
                break missingId;
            }

            id = R.id.icBuy;
            AppCompatImageView icBuy = ViewBindings.findChildViewById(rootView, id);
            if (icBuy == null) {
                break missingId;
            }

            id = R.id.icGift;
            AppCompatImageView icGift = ViewBindings.findChildViewById(rootView, id);
            if (icGift == null) {
                break missingId;
            }

            id = R.id.icRenewExplain;
            AppCompatImageView icRenewExplain = ViewBindings.findChildViewById(rootView, id);
            if (icRenewExplain == null) {
                break missingId;
            }

            id = R.id.imgPackage;
            AspectImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
            if (imgPackage == null) {
                break missingId;
            }

            // id keeps its previous value and the root is cast directly, so a root that is not a
            // RelativeLayout raises ClassCastException instead of a missing-ID report.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.switchAutoRenew;
            SwitchButton switchAutoRenew = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoRenew == null) {
                break missingId;
            }

            id = R.id.tvAutoRenew;
            AppCompatTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenew == null) {
                break missingId;
            }

            id = R.id.tvAutoRenewDes;
            AppCompatTextView tvAutoRenewDes = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenewDes == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvGift;
            AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.viewAction;
            LinearLayoutCompat viewAction = ViewBindings.findChildViewById(rootView, id);
            if (viewAction == null) {
                break missingId;
            }

            id = R.id.viewAutoRenew;
            LinearLayoutCompat viewAutoRenew = ViewBindings.findChildViewById(rootView, id);
            if (viewAutoRenew == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; rootView and layoutRoot both receive
            // the root.
            return new ItemScPackageRedesignBinding((RelativeLayout) rootView, btnBuy, btnGift,
                    icBuy, icGift, icRenewExplain, imgPackage, layoutRoot, switchAutoRenew,
                    tvAutoRenew, tvAutoRenewDes, tvBuy, tvDescription, tvGift, tvName, viewAction,
                    viewAutoRenew);
        }
        // id names the lookup that failed: if every lookup up to tvGift succeeds and tvName fails,
        // id is R.id.tvName and its full resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
