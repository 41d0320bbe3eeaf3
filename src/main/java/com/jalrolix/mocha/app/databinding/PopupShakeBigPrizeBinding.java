/*
 * Inflates R.layout.popup_shake_big_prize and exposes its views as typed final fields, so callers
 * do not need their own findViewById calls. Both inflate overloads end in bind. bind looks up ten
 * child views in a fixed order and passes them, with the root, to the private constructor. A
 * missing ID stops bind with a NullPointerException that names it, so a layout edit that drops one
 * of these IDs fails when the popup is bound. The root must be a ConstraintLayout, because bind
 * casts it.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class PopupShakeBigPrizeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same object here and in viewMainPrize.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline g1;

    @NonNull
    public final Guideline g2;

    @NonNull
    public final Guideline g3;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivPrize;

    @NonNull
    public final RoundTextView tvCreateNow;

    @NonNull
    public final AppCompatTextView tvDesPrize;

    @NonNull
    public final RoundTextView tvMaybeLater;

    @NonNull
    public final RoundTextView tvOK;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this field and getRoot()
     * refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout viewMainPrize;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private PopupShakeBigPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g1,
            @NonNull Guideline g2, @NonNull Guideline g3,
            @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivPrize,
            @NonNull RoundTextView tvCreateNow, @NonNull AppCompatTextView tvDesPrize,
            @NonNull RoundTextView tvMaybeLater, @NonNull RoundTextView tvOK,
            @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewMainPrize) {
        this.rootView = rootView;
        this.g1 = g1;
        this.g2 = g2;
        this.g3 = g3;
        this.ivBackground = ivBackground;
        this.ivPrize = ivPrize;
        this.tvCreateNow = tvCreateNow;
        this.tvDesPrize = tvDesPrize;
        this.tvMaybeLater = tvMaybeLater;
        this.tvOK = tvOK;
        this.tvTitle = tvTitle;
        this.viewMainPrize = viewMainPrize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupShakeBigPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are not resolved against any
        // container until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShakeBigPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the
        // parent's type while the adding happens below. A true attachToParent therefore needs a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.popup_shake_big_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShakeBigPrizeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each lookup writes its ID to id before searching, so a break leaves id naming the view
        // that was not found. For example, if tvMaybeLater is absent, the seven earlier lookups
        // pass and the message names tvMaybeLater.
        missingId: {
            id = R.id.g1;
            Guideline g1 = ViewBindings.findChildViewById(rootView, id);
            if (g1 == null) {
                break missingId;
            }

            id = R.id.g2;
            Guideline g2 = ViewBindings.findChildViewById(rootView, id);
            if (g2 == null) {
                break missingId;
            }

            id = R.id.g3;
            Guideline g3 = ViewBindings.findChildViewById(rootView, id);
            if (g3 == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivPrize;
            AppCompatImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
            if (ivPrize == null) {
                break missingId;
            }

            id = R.id.tvCreateNow;
            RoundTextView tvCreateNow = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateNow == null) {
                break missingId;
            }

            id = R.id.tvDesPrize;
            AppCompatTextView tvDesPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvDesPrize == null) {
                break missingId;
            }

            id = R.id.tvMaybeLater;
            RoundTextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
            if (tvMaybeLater == null) {
                break missingId;
            }

            id = R.id.tvOK;
            RoundTextView tvOK = ViewBindings.findChildViewById(rootView, id);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself fills the viewMainPrize slot. A root that is not a ConstraintLayout
            // throws ClassCastException here, after all child lookups have passed.
            ConstraintLayout viewMainPrize = (ConstraintLayout) rootView;

            return new PopupShakeBigPrizeBinding((ConstraintLayout) rootView, g1, g2, g3,
                    ivBackground, ivPrize, tvCreateNow, tvDesPrize, tvMaybeLater, tvOK, tvTitle,
                    viewMainPrize);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
