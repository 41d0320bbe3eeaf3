/*
 * Gives typed access to the twelve child views of the dialog_payment_result layout. These are a
 * button-like text view, a guideline, an icon, a nested ConstraintLayout named layoutSuccess, and
 * eight text views, several of them with matching tvTitle-prefixed partners. The inflate methods
 * create the tree and always finish in bind. bind looks up every child from the root in a fixed
 * order and returns a binding only when all twelve exist. Otherwise it throws at the first gap.
 * The caller then reads or fills the fields and shows getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogPaymentResultBinding implements ViewBinding {
    /**
     * This is the inflated top-level ConstraintLayout; it is a different field from layoutSuccess,
     * which bind finds by its own id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView even though its name reads as a button, so only TextView methods
     * are available through this field.
     */
    @NonNull
    public final AppCompatTextView btnPositive;

    /**
     * A Guideline used only for layout positioning; it is still required, so deleting it from the
     * XML makes bind throw.
     */
    @NonNull
    public final Guideline guideline50;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Bound as a container. The text views after it are found by separate lookups from rootView,
     * not from inside this view.
     */
    @NonNull
    public final ConstraintLayout layoutSuccess;

    @NonNull
    public final AppCompatTextView tvAccount;

    @NonNull
    public final AppCompatTextView tvPaymentAmount;

    @NonNull
    public final AppCompatTextView tvReason;

    @NonNull
    public final AppCompatTextView tvRemainBalance;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleAccount;

    @NonNull
    public final AppCompatTextView tvTitlePaymentAmount;

    @NonNull
    public final AppCompatTextView tvTitleRemainBalance;

    /**
     * Parameter order must match the call in bind. Nine parameters share the AppCompatTextView
     * type, so two of them swapped there would compile and put views in the wrong fields.
     */
    private DialogPaymentResultBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView btnPositive,
        @NonNull Guideline guideline50,
        @NonNull AppCompatImageView ivIcon,
        @NonNull ConstraintLayout layoutSuccess,
        @NonNull AppCompatTextView tvAccount,
        @NonNull AppCompatTextView tvPaymentAmount,
        @NonNull AppCompatTextView tvReason,
        @NonNull AppCompatTextView tvRemainBalance,
        @NonNull AppCompatTextView tvTitle,
        @NonNull AppCompatTextView tvTitleAccount,
        @NonNull AppCompatTextView tvTitlePaymentAmount,
        @NonNull AppCompatTextView tvTitleRemainBalance) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.guideline50 = guideline50;
        this.ivIcon = ivIcon;
        this.layoutSuccess = layoutSuccess;
        this.tvAccount = tvAccount;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvReason = tvReason;
        this.tvRemainBalance = tvRemainBalance;
        this.tvTitle = tvTitle;
        this.tvTitleAccount = tvTitleAccount;
        this.tvTitlePaymentAmount = tvTitlePaymentAmount;
        this.tvTitleRemainBalance = tvTitleRemainBalance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own top view. When attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_payment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaymentResultBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported.
        int id;
        // Example: if both tvReason and tvTitle are missing, the first six lookups succeed and the
        // break fires at R.id.tvReason. tvTitle goes unreported until tvReason is restored and
        // bind runs again.
        missingId: {
            id = R.id.btnPositive;
            AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.guideline50;
            Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutSuccess;
            // The lookup result is cast to ConstraintLayout at this assignment, so a different
            // view class under layoutSuccess throws ClassCastException instead of reaching the
            // null check.
            ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
            if (layoutSuccess == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvPaymentAmount;
            AppCompatTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAmount == null) {
                break missingId;
            }

            id = R.id.tvReason;
            AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvRemainBalance;
            AppCompatTextView tvRemainBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainBalance == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleAccount;
            AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAccount == null) {
                break missingId;
            }

            id = R.id.tvTitlePaymentAmount;
            AppCompatTextView tvTitlePaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePaymentAmount == null) {
                break missingId;
            }

            id = R.id.tvTitleRemainBalance;
            // The last of twelve lookups; it is reported only when every earlier view is present.
            AppCompatTextView tvTitleRemainBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRemainBalance == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other class throws ClassCastException even
            // though all twelve children were found.
            return new DialogPaymentResultBinding((ConstraintLayout) rootView, btnPositive,
                guideline50, ivIcon, layoutSuccess, tvAccount, tvPaymentAmount, tvReason,
                tvRemainBalance, tvTitle, tvTitleAccount, tvTitlePaymentAmount,
                tvTitleRemainBalance);
        }
        // Reached only after a break; id still holds the lookup that failed, and getResourceName
        // turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
