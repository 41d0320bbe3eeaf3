/*
 * Inflates item_sc_purchased_package, or binds an existing view of it, and holds its
 * ConstraintLayout root plus nine more fields: buttons, images, a SwitchButton from the kyleduo
 * switch library, text views and a nested ConstraintLayout. bind looks up eight children by id in
 * a fixed order and throws on the first one that is absent, naming it. The constraintLayout field
 * is not looked up; it is the root itself, so it and getRoot return the same object. Callers hold
 * the instance and work through its public fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemScPurchasedPackageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnBuyAgain;

    /**
     * RoundTextView is a project view type; it is found by id like any other child.
     */
    @NonNull
    public final RoundTextView btnGift;

    @NonNull
    public final AppCompatTextView btnUnSubscribe;

    /**
     * The same object as rootView, the value getRoot returns; no separate child with this id is
     * looked up.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView icUnSubExplain;

    @NonNull
    public final ImageView imgPackage;

    /**
     * A SwitchButton from the kyleduo library; bind only locates it, and nothing here sets its
     * checked state or listener.
     */
    @NonNull
    public final SwitchButton switchAutoRenew;

    @NonNull
    public final AppCompatTextView tvAutoRenew;

    @NonNull
    public final AppCompatTextView tvExpire;

    /**
     * A nested ConstraintLayout distinct from the root, found by R.id.viewExpand. Its own children
     * get no fields here.
     */
    @NonNull
    public final ConstraintLayout viewExpand;

    /**
     * Private; bind supplies every argument after checking it, and passes the root cast twice,
     * once as rootView and once as constraintLayout.
     */
    private ItemScPurchasedPackageBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatButton btnBuyAgain,
                                          @NonNull RoundTextView btnGift,
                                          @NonNull AppCompatTextView btnUnSubscribe,
                                          @NonNull ConstraintLayout constraintLayout,
                                          @NonNull AppCompatImageView icUnSubExplain,
                                          @NonNull ImageView imgPackage,
                                          @NonNull SwitchButton switchAutoRenew,
                                          @NonNull AppCompatTextView tvAutoRenew,
                                          @NonNull AppCompatTextView tvExpire,
                                          @NonNull ConstraintLayout viewExpand) {
        this.rootView = rootView;
        this.btnBuyAgain = btnBuyAgain;
        this.btnGift = btnGift;
        this.btnUnSubscribe = btnUnSubscribe;
        this.constraintLayout = constraintLayout;
        this.icUnSubExplain = icUnSubExplain;
        this.imgPackage = imgPackage;
        this.switchAutoRenew = switchAutoRenew;
        this.tvAutoRenew = tvAutoRenew;
        this.tvExpire = tvExpire;
        this.viewExpand = viewExpand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root's layout parameters
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false here, inflate returns the layout's root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_sc_purchased_package, parent, false);
        if (attachToParent) {
            // A request to attach with a null parent ends in a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScPurchasedPackageBinding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id for the error message.
        int id;
        missingId:
        {
            // Lookups run btnBuyAgain, btnGift, btnUnSubscribe, then icUnSubExplain, imgPackage,
            // switchAutoRenew, tvAutoRenew, tvExpire, viewExpand.
            id = R.id.btnBuyAgain;
            AppCompatButton btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyAgain == null) {
                break missingId;
            }

            id = R.id.btnGift;
            RoundTextView btnGift = ViewBindings.findChildViewById(rootView, id);
            if (btnGift == null) {
                break missingId;
            }

            id = R.id.btnUnSubscribe;
            AppCompatTextView btnUnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnUnSubscribe == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, so this step cannot end the block. A
            // root of another type throws ClassCastException at this point, after the first three
            // lookups and before the rest.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // id is reassigned only for real lookups, so it is never left at a value for
            // constraintLayout.
            id = R.id.icUnSubExplain;
            AppCompatImageView icUnSubExplain = ViewBindings.findChildViewById(rootView, id);
            if (icUnSubExplain == null) {
                break missingId;
            }

            id = R.id.imgPackage;
            ImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
            if (imgPackage == null) {
                break missingId;
            }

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

            id = R.id.tvExpire;
            AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvExpire == null) {
                break missingId;
            }

            // viewExpand is the last check. If it alone is absent, all earlier lookups succeed and
            // the error names viewExpand.
            id = R.id.viewExpand;
            ConstraintLayout viewExpand = ViewBindings.findChildViewById(rootView, id);
            if (viewExpand == null) {
                break missingId;
            }

            return new ItemScPurchasedPackageBinding((ConstraintLayout) rootView, btnBuyAgain,
                    btnGift, btnUnSubscribe, constraintLayout, icUnSubExplain, imgPackage,
                    switchAutoRenew, tvAutoRenew, tvExpire, viewExpand);
        }
        // id holds the first missing child's id. For example, if switchAutoRenew is absent, id
        // equals R.id.switchAutoRenew here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
