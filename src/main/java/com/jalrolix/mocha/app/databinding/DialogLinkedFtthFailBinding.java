/*
 * Binds ten children of R.layout.dialog_linked_ftth_fail, under a RelativeLayout root, to typed
 * fields. The inflate overloads create the tree and delegate to bind, which looks each child up by
 * id in field order. bind breaks out at the first absent child so that its resource name can go
 * into a NullPointerException. Only when all ten are found does the private constructor run, so
 * callers never see a binding with a null child view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogLinkedFtthFailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBgCall;

    @NonNull
    public final AppCompatImageView ivCall;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivFail;

    /**
     * Typed as plain View, so its lookup accepts a view of any class under that id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvCustomerCare;

    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * A RoundTextView rather than an AppCompatTextView; the lookup's result is cast to this type,
     * so the layout must use it under tvDiscoverPackage.
     */
    @NonNull
    public final RoundTextView tvDiscoverPackage;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private and called only from bind after every lookup has passed, which is what backs the
     * NonNull marks on the fields.
     */
    private DialogLinkedFtthFailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivBgCall, @NonNull AppCompatImageView ivCall,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFail,
            @NonNull View line, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvCustomerCare, @NonNull AppCompatTextView tvDescription,
            @NonNull RoundTextView tvDiscoverPackage, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBgCall = ivBgCall;
        this.ivCall = ivCall;
        this.ivClose = ivClose;
        this.ivFail = ivFail;
        this.line = line;
        this.tvContent = tvContent;
        this.tvCustomerCare = tvCustomerCare;
        this.tvDescription = tvDescription;
        this.tvDiscoverPackage = tvDiscoverPackage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached root: no parent, nothing attached.
     */
    @NonNull
    public static DialogLinkedFtthFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so a non-null parent only supplies layout params, then attaches
     * via addView when asked; attachToParent true with a null parent throws on that call.
     */
    @NonNull
    public static DialogLinkedFtthFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_linked_ftth_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a tree inflated elsewhere, as long as its root is a RelativeLayout and it
     * holds all ten ids.
     */
    @NonNull
    public static DialogLinkedFtthFailBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // Order matters only for reporting: if ivCall and tvTitle are both missing, the break
            // at ivCall names it and tvTitle is never checked.
            id = R.id.ivBgCall;
            AppCompatImageView ivBgCall = ViewBindings.findChildViewById(rootView, id);
            if (ivBgCall == null) {
                break missingId;
            }

            id = R.id.ivCall;
            AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivFail;
            AppCompatImageView ivFail = ViewBindings.findChildViewById(rootView, id);
            if (ivFail == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvCustomerCare;
            AppCompatTextView tvCustomerCare = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerCare == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // findChildViewById is generic, so the cast happens at this assignment; a different
            // view class under this id throws ClassCastException rather than returning null.
            id = R.id.tvDiscoverPackage;
            RoundTextView tvDiscoverPackage = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscoverPackage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLinkedFtthFailBinding((RelativeLayout) rootView, ivBgCall, ivCall,
                    ivClose, ivFail, line, tvContent, tvCustomerCare, tvDescription,
                    tvDiscoverPackage, tvTitle);
        }
        // Runs only after a break; getResourceName maps the stored id back to its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
