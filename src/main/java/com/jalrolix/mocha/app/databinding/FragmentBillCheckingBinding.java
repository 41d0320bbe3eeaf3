/*
 * Inflates the fragment_bill_checking layout, or wraps a view that is already inflated, and
 * resolves 32 descendant views by id into public final fields of the exact widget types the layout
 * must use. Both inflate overloads end in bind, which checks every lookup in field order and stops
 * at the first id that is absent, throwing a NullPointerException that names that id. The
 * constructor is private and is reached only after all lookups succeed, so any instance has every
 * field set to a non-null view and callers can use the fields without null checks. The binding
 * holds no other state and does nothing after construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

public final class FragmentBillCheckingBinding implements ViewBinding {
    /**
     * The layout's top view, the same object that bind received, cast to RelativeLayout; getRoot
     * hands it out so callers can attach or return it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so only View methods are available here; the layout may use any View
     * subclass for this id without breaking bind.
     */
    @NonNull
    public final View bgSpinnerAccount;

    @NonNull
    public final AppCompatTextView btnPay;

    /**
     * Guideline is a ConstraintLayout helper; bind still treats it like any other required view
     * and fails if its id is absent.
     */
    @NonNull
    public final Guideline guideline75;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBill;

    @NonNull
    public final AppCompatImageView ivDownSpinner;

    @NonNull
    public final AppCompatImageView ivDownSpinnerDateBill;

    @NonNull
    public final RelativeLayout layoutDiscount;

    @NonNull
    public final RelativeLayout layoutInitDebt;

    @NonNull
    public final RelativeLayout layoutLoyalty;

    @NonNull
    public final RelativeLayout layoutMonthlyBill;

    @NonNull
    public final RelativeLayout layoutPromotions;

    @NonNull
    public final ConstraintLayout layoutSpinner;

    /**
     * Filled from the XML id layout_toolbar, so searching the layout for layoutToolbar will not
     * find it.
     */
    @NonNull
    public final RelativeLayout layoutToolbar;

    @NonNull
    public final View line;

    @NonNull
    public final View lineBill;

    /**
     * Typed as the app's LoadingViewSC, so the view at this id must be of that class for bind to
     * succeed.
     */
    @NonNull
    public final LoadingViewSC loadingView;

    /**
     * Platform Spinner rather than an AppCompat variant; the same holds for spinnerDateBill.
     */
    @NonNull
    public final Spinner spinnerBill;

    @NonNull
    public final Spinner spinnerDateBill;

    @NonNull
    public final AppCompatTextView tvBalanceBill;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvInitDebt;

    @NonNull
    public final AppCompatTextView tvLoyalty;

    @NonNull
    public final AppCompatTextView tvMonthBill;

    @NonNull
    public final AppCompatTextView tvPromotion;

    @NonNull
    public final AppCompatTextView tvTitleBill;

    @NonNull
    public final AppCompatTextView tvTitleDiscount;

    @NonNull
    public final AppCompatTextView tvTitleInitDebt;

    @NonNull
    public final AppCompatTextView tvTitleLoyalty;

    @NonNull
    public final AppCompatTextView tvTitleMonthBill;

    @NonNull
    public final AppCompatTextView tvTitlePromotion;

    @NonNull
    public final AppCompatTextView tvTitleToolbar;

    private FragmentBillCheckingBinding(@NonNull RelativeLayout rootView, @NonNull View bgSpinnerAccount,
            @NonNull AppCompatTextView btnPay, @NonNull Guideline guideline75, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBill, @NonNull AppCompatImageView ivDownSpinner,
            @NonNull AppCompatImageView ivDownSpinnerDateBill, @NonNull RelativeLayout layoutDiscount,
            @NonNull RelativeLayout layoutInitDebt, @NonNull RelativeLayout layoutLoyalty,
            @NonNull RelativeLayout layoutMonthlyBill, @NonNull RelativeLayout layoutPromotions,
            @NonNull ConstraintLayout layoutSpinner, @NonNull RelativeLayout layoutToolbar, @NonNull View line,
            @NonNull View lineBill, @NonNull LoadingViewSC loadingView, @NonNull Spinner spinnerBill,
            @NonNull Spinner spinnerDateBill, @NonNull AppCompatTextView tvBalanceBill,
            @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvInitDebt,
            @NonNull AppCompatTextView tvLoyalty, @NonNull AppCompatTextView tvMonthBill,
            @NonNull AppCompatTextView tvPromotion, @NonNull AppCompatTextView tvTitleBill,
            @NonNull AppCompatTextView tvTitleDiscount, @NonNull AppCompatTextView tvTitleInitDebt,
            @NonNull AppCompatTextView tvTitleLoyalty, @NonNull AppCompatTextView tvTitleMonthBill,
            @NonNull AppCompatTextView tvTitlePromotion, @NonNull AppCompatTextView tvTitleToolbar) {
        this.rootView = rootView;
        this.bgSpinnerAccount = bgSpinnerAccount;
        this.btnPay = btnPay;
        this.guideline75 = guideline75;
        this.ivBack = ivBack;
        this.ivBill = ivBill;
        this.ivDownSpinner = ivDownSpinner;
        this.ivDownSpinnerDateBill = ivDownSpinnerDateBill;
        this.layoutDiscount = layoutDiscount;
        this.layoutInitDebt = layoutInitDebt;
        this.layoutLoyalty = layoutLoyalty;
        this.layoutMonthlyBill = layoutMonthlyBill;
        this.layoutPromotions = layoutPromotions;
        this.layoutSpinner = layoutSpinner;
        this.layoutToolbar = layoutToolbar;
        this.line = line;
        this.lineBill = lineBill;
        this.loadingView = loadingView;
        this.spinnerBill = spinnerBill;
        this.spinnerDateBill = spinnerDateBill;
        this.tvBalanceBill = tvBalanceBill;
        this.tvDiscount = tvDiscount;
        this.tvInitDebt = tvInitDebt;
        this.tvLoyalty = tvLoyalty;
        this.tvMonthBill = tvMonthBill;
        this.tvPromotion = tvPromotion;
        this.tvTitleBill = tvTitleBill;
        this.tvTitleDiscount = tvTitleDiscount;
        this.tvTitleInitDebt = tvTitleInitDebt;
        this.tvTitleLoyalty = tvTitleLoyalty;
        this.tvTitleMonthBill = tvTitleMonthBill;
        this.tvTitlePromotion = tvTitlePromotion;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    /**
     * Returns RelativeLayout, a narrower type than the View the ViewBinding interface declares, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML get no LayoutParams from
     * a parent; the caller must attach the result itself.
     */
    @NonNull
    public static FragmentBillCheckingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: the parent, when given, only supplies LayoutParams
        // built from the root's layout_ attributes, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_bill_checking, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; the single-argument overload always passes false, so it never takes this
        // branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up each required view among the descendants of rootView and builds the binding only if
     * all are found. The labeled block missingId lets any failed lookup jump straight past the
     * constructor call to the error path, with id still holding the resource id that was not
     * found.
     */
    @NonNull
    public static FragmentBillCheckingBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and can name the missing
        // view.
        int id;
        missingId: {
            // id is set before each lookup, so it always matches the lookup that just failed. For
            // example, if bgSpinnerAccount is found but btnPay is not, id equals R.id.btnPay at
            // the break, the exception names btnPay, and the remaining views are never searched.
            id = R.id.bgSpinnerAccount;
            // findChildViewById returns null when no descendant has this id; its result type is
            // inferred from the variable, so a view of the wrong class raises ClassCastException
            // at this assignment rather than yielding null.
            View bgSpinnerAccount = ViewBindings.findChildViewById(rootView, id);
            if (bgSpinnerAccount == null) {
                break missingId;
            }

            id = R.id.btnPay;
            AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.guideline75;
            Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
            if (guideline75 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBill;
            AppCompatImageView ivBill = ViewBindings.findChildViewById(rootView, id);
            if (ivBill == null) {
                break missingId;
            }

            id = R.id.ivDownSpinner;
            AppCompatImageView ivDownSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ivDownSpinner == null) {
                break missingId;
            }

            id = R.id.ivDownSpinnerDateBill;
            AppCompatImageView ivDownSpinnerDateBill = ViewBindings.findChildViewById(rootView, id);
            if (ivDownSpinnerDateBill == null) {
                break missingId;
            }

            id = R.id.layoutDiscount;
            RelativeLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscount == null) {
                break missingId;
            }

            id = R.id.layoutInitDebt;
            RelativeLayout layoutInitDebt = ViewBindings.findChildViewById(rootView, id);
            if (layoutInitDebt == null) {
                break missingId;
            }

            id = R.id.layoutLoyalty;
            RelativeLayout layoutLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoyalty == null) {
                break missingId;
            }

            id = R.id.layoutMonthlyBill;
            RelativeLayout layoutMonthlyBill = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonthlyBill == null) {
                break missingId;
            }

            id = R.id.layoutPromotions;
            RelativeLayout layoutPromotions = ViewBindings.findChildViewById(rootView, id);
            if (layoutPromotions == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing only the first in this
            // sequence is reported; fixing it may reveal the next.
            id = R.id.layoutSpinner;
            ConstraintLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpinner == null) {
                break missingId;
            }

            // The XML id uses an underscore, unlike the camelCase ids around it; renaming either
            // side requires changing this reference.
            id = R.id.layout_toolbar;
            RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lineBill;
            View lineBill = ViewBindings.findChildViewById(rootView, id);
            if (lineBill == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingViewSC loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.spinnerBill;
            Spinner spinnerBill = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBill == null) {
                break missingId;
            }

            id = R.id.spinnerDateBill;
            Spinner spinnerDateBill = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDateBill == null) {
                break missingId;
            }

            id = R.id.tvBalanceBill;
            AppCompatTextView tvBalanceBill = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceBill == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvInitDebt;
            AppCompatTextView tvInitDebt = ViewBindings.findChildViewById(rootView, id);
            if (tvInitDebt == null) {
                break missingId;
            }

            id = R.id.tvLoyalty;
            AppCompatTextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyalty == null) {
                break missingId;
            }

            id = R.id.tvMonthBill;
            AppCompatTextView tvMonthBill = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthBill == null) {
                break missingId;
            }

            id = R.id.tvPromotion;
            AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotion == null) {
                break missingId;
            }

            id = R.id.tvTitleBill;
            AppCompatTextView tvTitleBill = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBill == null) {
                break missingId;
            }

            id = R.id.tvTitleDiscount;
            AppCompatTextView tvTitleDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDiscount == null) {
                break missingId;
            }

            id = R.id.tvTitleInitDebt;
            AppCompatTextView tvTitleInitDebt = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleInitDebt == null) {
                break missingId;
            }

            id = R.id.tvTitleLoyalty;
            AppCompatTextView tvTitleLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLoyalty == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthBill;
            AppCompatTextView tvTitleMonthBill = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMonthBill == null) {
                break missingId;
            }

            id = R.id.tvTitlePromotion;
            AppCompatTextView tvTitlePromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePromotion == null) {
                break missingId;
            }

            // Last of the 32 lookups; reaching the return below means none was null.
            id = R.id.tvTitleToolbar;
            AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout; any other root
            // type throws ClassCastException here, after all lookups have already passed.
            return new FragmentBillCheckingBinding((RelativeLayout) rootView, bgSpinnerAccount, btnPay, guideline75,
                    ivBack, ivBill, ivDownSpinner, ivDownSpinnerDateBill, layoutDiscount, layoutInitDebt, layoutLoyalty,
                    layoutMonthlyBill, layoutPromotions, layoutSpinner, layoutToolbar, line, lineBill, loadingView,
                    spinnerBill, spinnerDateBill, tvBalanceBill, tvDiscount, tvInitDebt, tvLoyalty, tvMonthBill,
                    tvPromotion, tvTitleBill, tvTitleDiscount, tvTitleInitDebt, tvTitleLoyalty, tvTitleMonthBill,
                    tvTitlePromotion, tvTitleToolbar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // btnPay gives a message ending in id/btnPay rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown so that a mismatch between layout and binding fails at bind time instead of
        // producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
