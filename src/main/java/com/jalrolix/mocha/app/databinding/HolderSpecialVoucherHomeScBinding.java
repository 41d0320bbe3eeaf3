/*
 * Binds the holder_special_voucher_home_sc layout, a ConstraintLayout containing a RecyclerView
 * and two text views. inflate creates the views and bind resolves the three children by ID. bind
 * then casts the root, which is stored both as rootView and as the public viewSpecVoucher field.
 * Construction either yields every field populated or throws for the first child not found.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderSpecialVoucherHomeScBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved by ID; its adapter and layout manager are not configured here.
     */
    @NonNull
    public final RecyclerView rvSpecVoucher;

    @NonNull
    public final AppCompatTextView tvMoreVoucher;

    @NonNull
    public final AppCompatTextView tvSpecVoucher;

    /**
     * The same ConstraintLayout as rootView and getRoot(), taken by cast in bind rather than by
     * lookup.
     */
    @NonNull
    public final ConstraintLayout viewSpecVoucher;

    private HolderSpecialVoucherHomeScBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RecyclerView rvSpecVoucher, @NonNull AppCompatTextView tvMoreVoucher,
                                              @NonNull AppCompatTextView tvSpecVoucher,
                                              @NonNull ConstraintLayout viewSpecVoucher) {
        this.rootView = rootView;
        this.rvSpecVoucher = rvSpecVoucher;
        this.tvMoreVoucher = tvMoreVoucher;
        this.tvSpecVoucher = tvSpecVoucher;
        this.viewSpecVoucher = viewSpecVoucher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSpecialVoucherHomeScBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is unattached and has no
        // parent-supplied layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSpecialVoucherHomeScBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. That keeps the return value as the layout's root, which
        // bind requires.
        View root = inflater.inflate(R.layout.holder_special_voucher_home_sc, parent, false);
        if (attachToParent) {
            // Only runs with attachToParent true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSpecialVoucherHomeScBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order of lookup is rvSpecVoucher, tvMoreVoucher, tvSpecVoucher. A break leaves id at the
        // failing one, so with tvMoreVoucher absent, tvSpecVoucher is never searched for.
        missingId: {
            id = R.id.rvSpecVoucher;
            RecyclerView rvSpecVoucher = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecVoucher == null) {
                break missingId;
            }

            id = R.id.tvMoreVoucher;
            AppCompatTextView tvMoreVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreVoucher == null) {
                break missingId;
            }

            id = R.id.tvSpecVoucher;
            AppCompatTextView tvSpecVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecVoucher == null) {
                break missingId;
            }

            // Cast after all three children are found, so a root of another type is only detected
            // at this point, as a ClassCastException.
            ConstraintLayout viewSpecVoucher = (ConstraintLayout) rootView;

            return new HolderSpecialVoucherHomeScBinding((ConstraintLayout) rootView, rvSpecVoucher,
                    tvMoreVoucher, tvSpecVoucher, viewSpecVoucher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id always holds the ID of the lookup that returned null, as set just before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
