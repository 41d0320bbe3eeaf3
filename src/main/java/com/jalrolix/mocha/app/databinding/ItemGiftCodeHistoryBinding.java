/*
 * Maps the item_gift_code_history layout onto typed fields. The layout is a LinearLayout root with
 * a plain View for line and four TextViews for amount, code, number and time. Callers inflate it
 * through either overload or pass an existing view to bind. Both paths end in bind, which looks up
 * the five ids in field order. It returns a complete binding, or it throws naming the first id not
 * found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemGiftCodeHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtCode;

    @NonNull
    public final TextView txtNo;

    @NonNull
    public final TextView txtTime;

    /**
     * Private constructor reached only from bind, so each instance holds five non-null children
     * plus the root.
     */
    private ItemGiftCodeHistoryBinding(@NonNull LinearLayout rootView, @NonNull View line,
                                       @NonNull TextView txtAmount, @NonNull TextView txtCode,
                                       @NonNull TextView txtNo, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.line = line;
        this.txtAmount = txtAmount;
        this.txtCode = txtCode;
        this.txtNo = txtNo;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftCodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and has no layout params derived from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftCodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so adding to parent happens only through the
        // addView below. That add requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gift_code_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftCodeHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.line;
            // Typed as plain View, so any view type with this id is accepted. Only the absence of
            // the id leads to the exception.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The remaining TextView lookups run in field order, so a row missing both txt_amount
            // and txt_time reports txt_amount.
            id = R.id.txt_amount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txt_code;
            TextView txtCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            id = R.id.txt_no;
            TextView txtNo = ViewBindings.findChildViewById(rootView, id);
            if (txtNo == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemGiftCodeHistoryBinding((LinearLayout) rootView, line, txtAmount, txtCode,
                    txtNo, txtTime);
        }
        // The message uses the full resource name in package:type/entry form, for example ending
        // in id/txt_no when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
