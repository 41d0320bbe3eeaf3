/*
 * Gives typed, final references to the views of the item_sc_package_list_v2 layout. Either inflate
 * overload builds the view tree from that resource and hands its root to bind. bind looks up
 * fifteen required descendants by ID and passes them, plus the root itself, to the private
 * constructor. A binding exists only if every lookup succeeded, so each public field is non-null
 * for any caller holding one. The first absent child stops bind with an exception that names its
 * resource ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Fields are public and final and are set once in the private constructor, so callers read views
 * directly but cannot replace them or create a binding except through inflate or bind.
 */
public final class ItemScPackageListV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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
     * Not looked up by ID: bind fills it with the root view itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutRoot;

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
     * Stores references without checks; the non-null guarantee comes from bind, which calls this
     * only after all lookups succeed.
     */
    private ItemScPackageListV2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat btnBuy, @NonNull LinearLayoutCompat btnGift,
            @NonNull AppCompatImageView icBuy, @NonNull AppCompatImageView icGift,
            @NonNull AppCompatImageView icRenewExplain, @NonNull AspectImageView imgPackage,
            @NonNull LinearLayout layoutRoot, @NonNull SwitchButton switchAutoRenew,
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
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ItemScPackageListV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params for, so the root's
        // layout_ attributes from the XML are not applied here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPackageListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach set to false so the inflater can make layout params suited
        // to parent while adding is left to the next step; attachToParent true with a null parent
        // fails at parent.addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_sc_package_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added before binding, so if bind throws, the view stays attached to parent.
        return bind(root);
    }

    @NonNull
    public static ItemScPackageListV2Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and its ID is reported.
        int id;
        // Every path through this labelled block ends in return or break, so the code after it
        // runs only on a failed lookup.
        missingId: {
            id = R.id.btnBuy;
            // findChildViewById searches below the root and its result type is inferred from the
            // variable, so a child with this ID but another class throws ClassCastException here
            // instead of reaching the missing-ID message.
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

            // The root is cast, not searched for, and id is left unchanged, so a root that is not
            // a LinearLayout throws ClassCastException rather than the missing-view exception.
            LinearLayout layoutRoot = (LinearLayout) rootView;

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

            // Reached only when all fifteen lookups returned non-null views.
            return new ItemScPackageListV2Binding((LinearLayout) rootView, btnBuy, btnGift, icBuy,
                    icGift, icRenewExplain, imgPackage, layoutRoot, switchAutoRenew, tvAutoRenew, tvAutoRenewDes,
                    tvBuy, tvDescription, tvGift, tvName, viewAction, viewAutoRenew);
        }
        // id still holds the failed lookup: if btnBuy through tvAutoRenewDes are found but tvBuy
        // is not, id is R.id.tvBuy, and getResourceName turns it into its full name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
