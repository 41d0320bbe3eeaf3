/*
 * Binds sixteen children of R.layout.dialog_list_channel to typed fields on a RelativeLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing tree
 * to bind, and both paths end in bind. bind resolves every child id in field order and stops at
 * the first absent one, turning its id into a resource name for a NullPointerException. Only a
 * tree that holds all sixteen ids yields a binding. The private constructor then stores the
 * references without further checks, so every public field is non-null for the binding's life.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class DialogListChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final AppCompatImageView imgClear;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ProgressLoading progressLoading;

    /**
     * rvChannelPin and rvChannelUnPin are separate RecyclerViews, each resolved by its own id, so
     * one list cannot stand in for the other.
     */
    @NonNull
    public final RecyclerView rvChannelPin;

    @NonNull
    public final RecyclerView rvChannelUnPin;

    @NonNull
    public final AppCompatTextView txtNoPinned;

    @NonNull
    public final AppCompatTextView txtNoResult;

    @NonNull
    public final AppCompatTextView txtPinned;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final LinearLayout viewContent;

    /**
     * Held as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Found below the root by id, so it is a descendant and not the RelativeLayout that getRoot
     * returns.
     */
    @NonNull
    public final RoundLinearLayout viewRoot;

    @NonNull
    public final ConstraintLayout viewSearch;

    /**
     * Reached only from bind, after all sixteen lookups succeed; it assigns without checks.
     */
    private DialogListChannelBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull ConstraintLayout constraintLayout7, @NonNull AppCompatEditText edtSearch,
            @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView ivClose,
            @NonNull ProgressLoading progressLoading, @NonNull RecyclerView rvChannelPin,
            @NonNull RecyclerView rvChannelUnPin, @NonNull AppCompatTextView txtNoPinned,
            @NonNull AppCompatTextView txtNoResult, @NonNull AppCompatTextView txtPinned,
            @NonNull AppCompatTextView txtTitle, @NonNull LinearLayout viewContent,
            @NonNull View viewLine, @NonNull RoundLinearLayout viewRoot,
            @NonNull ConstraintLayout viewSearch) {
        // Every field is final, so these references are set once here and never reassigned.
        this.rootView = rootView;
        this.appCompatImageView3 = appCompatImageView3;
        this.constraintLayout7 = constraintLayout7;
        this.edtSearch = edtSearch;
        this.imgClear = imgClear;
        this.ivClose = ivClose;
        this.progressLoading = progressLoading;
        this.rvChannelPin = rvChannelPin;
        this.rvChannelUnPin = rvChannelUnPin;
        this.txtNoPinned = txtNoPinned;
        this.txtNoResult = txtNoResult;
        this.txtPinned = txtPinned;
        this.txtTitle = txtTitle;
        this.viewContent = viewContent;
        this.viewLine = viewLine;
        this.viewRoot = viewRoot;
        this.viewSearch = viewSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to a null parent with no attach, so the returned root has no parent yet.
     */
    @NonNull
    public static DialogListChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false during inflation so the inflater does not attach; the method
     * attaches afterwards itself, and that step needs a non-null parent.
     */
    @NonNull
    public static DialogListChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_list_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout for the final cast, and each child's class must match its
     * field, since the generic lookup casts on assignment.
     */
    @NonNull
    public static DialogListChannelBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // Lookups follow field order, so the reported id is the first missing one: with
            // edtSearch and viewSearch both absent, edtSearch is named.
            id = R.id.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.imgClear;
            AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // ProgressLoading must be the declared class under this id; any other class fails the
            // cast with ClassCastException.
            id = R.id.progressLoading;
            ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.rvChannelPin;
            RecyclerView rvChannelPin = ViewBindings.findChildViewById(rootView, id);
            if (rvChannelPin == null) {
                break missingId;
            }

            id = R.id.rvChannelUnPin;
            RecyclerView rvChannelUnPin = ViewBindings.findChildViewById(rootView, id);
            if (rvChannelUnPin == null) {
                break missingId;
            }

            id = R.id.txtNoPinned;
            AppCompatTextView txtNoPinned = ViewBindings.findChildViewById(rootView, id);
            if (txtNoPinned == null) {
                break missingId;
            }

            id = R.id.txtNoResult;
            AppCompatTextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
            if (txtNoResult == null) {
                break missingId;
            }

            id = R.id.txtPinned;
            AppCompatTextView txtPinned = ViewBindings.findChildViewById(rootView, id);
            if (txtPinned == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewContent;
            LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // A failed lookup here reports viewRoot, not the binding root, which bind never looks
            // up by id.
            id = R.id.viewRoot;
            RoundLinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            id = R.id.viewSearch;
            ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list; several arguments share
            // a type, so a swap would compile and bind the wrong views.
            return new DialogListChannelBinding((RelativeLayout) rootView, appCompatImageView3,
                    constraintLayout7, edtSearch, imgClear, ivClose, progressLoading, rvChannelPin,
                    rvChannelUnPin, txtNoPinned, txtNoResult, txtPinned, txtTitle, viewContent,
                    viewLine, viewRoot, viewSearch);
        }
        // Reached only by a break; id still holds the failed lookup's value, which getResourceName
        // converts to a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
