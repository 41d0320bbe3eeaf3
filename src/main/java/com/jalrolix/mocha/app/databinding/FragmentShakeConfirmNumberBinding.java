/*
 * Maps the fragment_shake_confirm_number layout onto typed fields: a ConstraintLayout root holding
 * four AppCompatImageViews, a RecyclerView, two AppCompatTextViews and a RoundTextView. Both
 * inflate overloads end in bind, which also accepts a tree the caller inflated. bind checks the
 * eight children in a fixed order, stops at the first one missing and reports it by resource name,
 * so a binding exists only when all eight were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentShakeConfirmNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final RecyclerView rvNumber;

    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final RoundTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvNote;

    /**
     * Private and reached only from bind, after all eight lookups passed. The fields it sets are
     * final, so a binding keeps the same views for its whole life.
     */
    private FragmentShakeConfirmNumberBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatImageView ivBack,
                                              @NonNull AppCompatImageView ivBackground,
                                              @NonNull AppCompatImageView ivBg,
                                              @NonNull AppCompatImageView ivLogo, @NonNull RecyclerView rvNumber,
                                              @NonNull AppCompatTextView tvBack, @NonNull RoundTextView tvConfirm,
                                              @NonNull AppCompatTextView tvNote) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
        this.rvNumber = rvNumber;
        this.tvBack = tvBack;
        this.tvConfirm = tvConfirm;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShakeConfirmNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShakeConfirmNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout_ attributes become layout params for that
        // container, while attach stays false so the inflater returns the layout root itself. The
        // manual addView then attaches it when asked, and throws a NullPointerException if parent
        // is null.
        View root = inflater.inflate(R.layout.fragment_shake_confirm_number, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShakeConfirmNumberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Each lookup overwrites id before searching, so the value left in id when a break
            // fires is exactly the view that was not found.
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rvNumber;
            RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
            if (rvNumber == null) {
                break missingId;
            }

            id = R.id.tvBack;
            AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // As the last check, this one decides the message only when the seven above all
            // succeed. With ivBg and tvNote both missing, only ivBg is reported.
            id = R.id.tvNote;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root. Any other root type fails here with a
            // ClassCastException rather than the missing-view error below.
            return new FragmentShakeConfirmNumberBinding((ConstraintLayout) rootView, ivBack,
                    ivBackground, ivBg, ivLogo, rvNumber, tvBack, tvConfirm, tvNote);
        }
        // getResourceName gives the id's full package:id/entry name, so the exception text names
        // the view, for example ending in id/rvNumber when that RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
