/*
 * Exposes the thirteen required children of the item_ftth layout as public final fields under a
 * ConstraintLayout root. These are one AppCompatImageView, ten AppCompatTextViews in label and
 * value pairs, and two plain Views. Callers either inflate the layout or hand an existing view to
 * bind. Both paths meet in bind, which resolves each id in the order the fields are declared. It
 * stops at the first lookup that returns null and throws a NullPointerException naming that id.
 * When every lookup succeeds, the private constructor receives all thirteen views together with
 * the cast root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemFtthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgShow;

    @NonNull
    public final AppCompatTextView txtContractId;

    @NonNull
    public final AppCompatTextView txtContractValue;

    @NonNull
    public final AppCompatTextView txtDueDate;

    @NonNull
    public final AppCompatTextView txtDueDateValue;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    public final AppCompatTextView txtPackageName;

    @NonNull
    public final AppCompatTextView txtPayment;

    @NonNull
    public final AppCompatTextView txtPaymentValue;

    @NonNull
    public final AppCompatTextView txtRemain;

    @NonNull
    public final AppCompatTextView txtRemainValue;

    @NonNull
    public final View view;

    @NonNull
    public final View view4;

    private ItemFtthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgShow,
                            @NonNull AppCompatTextView txtContractId,
                            @NonNull AppCompatTextView txtContractValue,
                            @NonNull AppCompatTextView txtDueDate,
                            @NonNull AppCompatTextView txtDueDateValue,
                            @NonNull AppCompatTextView txtName,
                            @NonNull AppCompatTextView txtPackageName,
                            @NonNull AppCompatTextView txtPayment,
                            @NonNull AppCompatTextView txtPaymentValue,
                            @NonNull AppCompatTextView txtRemain,
                            @NonNull AppCompatTextView txtRemainValue, @NonNull View view,
                            @NonNull View view4) {
        this.rootView = rootView;
        this.imgShow = imgShow;
        this.txtContractId = txtContractId;
        this.txtContractValue = txtContractValue;
        this.txtDueDate = txtDueDate;
        this.txtDueDateValue = txtDueDateValue;
        this.txtName = txtName;
        this.txtPackageName = txtPackageName;
        this.txtPayment = txtPayment;
        this.txtPaymentValue = txtPaymentValue;
        this.txtRemain = txtRemain;
        this.txtRemainValue = txtRemainValue;
        this.view = view;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFtthBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument overload with a null parent and no attach. The
        // result is a detached root with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFtthBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, the add is done
        // by the explicit addView that follows, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_ftth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFtthBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Every lookup below writes its id into the shared local before searching. When a break
        // leaves the block, id therefore names exactly the view that was missing.
        missingId:
        {
            id = R.id.imgShow;
            AppCompatImageView imgShow = ViewBindings.findChildViewById(rootView, id);
            if (imgShow == null) {
                break missingId;
            }

            // The lookups follow the field order, so a layout missing both txtContractId and
            // txtRemainValue reports txtContractId.
            id = R.id.txtContractId;
            AppCompatTextView txtContractId = ViewBindings.findChildViewById(rootView, id);
            if (txtContractId == null) {
                break missingId;
            }

            id = R.id.txtContractValue;
            AppCompatTextView txtContractValue = ViewBindings.findChildViewById(rootView, id);
            if (txtContractValue == null) {
                break missingId;
            }

            id = R.id.txtDueDate;
            AppCompatTextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDueDate == null) {
                break missingId;
            }

            id = R.id.txtDueDateValue;
            AppCompatTextView txtDueDateValue = ViewBindings.findChildViewById(rootView, id);
            if (txtDueDateValue == null) {
                break missingId;
            }

            id = R.id.txtName;
            AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtPackageName;
            AppCompatTextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
            if (txtPackageName == null) {
                break missingId;
            }

            id = R.id.txtPayment;
            AppCompatTextView txtPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtPayment == null) {
                break missingId;
            }

            id = R.id.txtPaymentValue;
            AppCompatTextView txtPaymentValue = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentValue == null) {
                break missingId;
            }

            id = R.id.txtRemain;
            AppCompatTextView txtRemain = ViewBindings.findChildViewById(rootView, id);
            if (txtRemain == null) {
                break missingId;
            }

            id = R.id.txtRemainValue;
            AppCompatTextView txtRemainValue = ViewBindings.findChildViewById(rootView, id);
            if (txtRemainValue == null) {
                break missingId;
            }

            // Typed as plain View, so any kind of view carrying this id satisfies the lookup. Only
            // a missing id fails here, not a wrong view type.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Like view, this accepts any View subclass, and it is the last check, so it is
            // reported only when all twelve earlier ids were found.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException even when all children were found.
            return new ItemFtthBinding((ConstraintLayout) rootView, imgShow, txtContractId,
                    txtContractValue, txtDueDate, txtDueDateValue, txtName, txtPackageName,
                    txtPayment, txtPaymentValue, txtRemain, txtRemainValue, view, view4);
        }
        // Turns the numeric id into its full resource name in package:type/entry form. A missing
        // txtDueDate, for example, gives a message ending in id/txtDueDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
