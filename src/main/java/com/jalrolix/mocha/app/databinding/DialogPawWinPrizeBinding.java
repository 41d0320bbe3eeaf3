/*
 * Gives typed access to the eight child views of the dialog_paw_win_prize layout, so callers do
 * not repeat id lookups. Both inflate methods build the view tree and then hand the root to bind,
 * and a caller holding an inflated root can call bind directly. bind finds every child by id and
 * throws at the first one that is absent. Only after all of them are found does it run the private
 * constructor, so no instance ever holds a null field. getRoot returns the top ConstraintLayout
 * for the caller to display.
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

public final class DialogPawWinPrizeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is how the ViewBinding interface
     * reaches it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guideline is a ConstraintLayout positioning helper; it is still a required lookup, so
     * removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline g1;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivClaim;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivGif;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final ConstraintLayout vParent;

    private DialogPawWinPrizeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline g1,
        @NonNull AppCompatImageView ivBg,
        @NonNull AppCompatImageView ivClaim,
        @NonNull AppCompatImageView ivClose,
        @NonNull AppCompatImageView ivGif,
        @NonNull AppCompatImageView ivShare,
        @NonNull AppCompatTextView tvContent,
        @NonNull ConstraintLayout vParent) {
        this.rootView = rootView;
        this.g1 = g1;
        this.ivBg = ivBg;
        this.ivClaim = ivClaim;
        this.ivClose = ivClose;
        this.ivGif = ivGif;
        this.ivShare = ivShare;
        this.tvContent = tvContent;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPawWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is never
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPawWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent only supplies layout params and the root
        // is attached by hand below. If attachToParent is true the parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_paw_win_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPawWinPrizeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported.
        int id;
        // Example: with g1 and ivBg present but no ivClaim, id is left at R.id.ivClaim when the
        // break fires. The message below then names ivClaim, and the five later lookups are never
        // tried.
        missingId: {
            id = R.id.g1;
            Guideline g1 = ViewBindings.findChildViewById(rootView, id);
            if (g1 == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClaim;
            AppCompatImageView ivClaim = ViewBindings.findChildViewById(rootView, id);
            if (ivClaim == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGif;
            AppCompatImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.vParent;
            ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
            if (vParent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, even after every child lookup has succeeded.
            return new DialogPawWinPrizeBinding((ConstraintLayout) rootView, g1, ivBg, ivClaim,
                ivClose, ivGif, ivShare, tvContent, vParent);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
