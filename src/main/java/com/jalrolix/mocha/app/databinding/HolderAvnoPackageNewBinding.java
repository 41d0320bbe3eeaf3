/*
 * Binds the holder_avno_package_new layout, a LinearLayout root with a rounded text view, an
 * image, a rounded LinearLayout content area and two text views. inflate creates the tree and
 * forwards its root to bind. bind fetches the five children in order, throws naming the first one
 * absent, and otherwise calls the private constructor with all of them. The resulting object holds
 * only these view references, each final and non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderAvnoPackageNewBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts the supplied root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once by the constructor; bind guarantees it and the four fields below are non-null.
     */
    @NonNull
    public final RoundTextView btnPackage;

    @NonNull
    public final AppCompatImageView ivThumbPrice;

    @NonNull
    public final RoundLinearLayout llContent;

    @NonNull
    public final AppCompatTextView tvDescPackage;

    @NonNull
    public final AppCompatTextView tvTitlePackage;

    /**
     * Private, so an instance can be created only by bind, after its checks.
     */
    private HolderAvnoPackageNewBinding(@NonNull LinearLayout rootView,
                                        @NonNull RoundTextView btnPackage, @NonNull AppCompatImageView ivThumbPrice,
                                        @NonNull RoundLinearLayout llContent,
                                        @NonNull AppCompatTextView tvDescPackage,
                                        @NonNull AppCompatTextView tvTitlePackage) {
        this.rootView = rootView;
        this.btnPackage = btnPackage;
        this.ivThumbPrice = ivThumbPrice;
        this.llContent = llContent;
        this.tvDescPackage = tvDescPackage;
        this.tvTitlePackage = tvTitlePackage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the tree is neither sized against a container nor attached.
     */
    @NonNull
    public static HolderAvnoPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAvnoPackageNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_avno_package_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAvnoPackageNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnPackage;
            // The search covers only descendants of rootView; a root that is not a ViewGroup makes
            // this first lookup null, and bind reports btnPackage.
            RoundTextView btnPackage = ViewBindings.findChildViewById(rootView, id);
            if (btnPackage == null) {
                break missingId;
            }

            id = R.id.ivThumbPrice;
            AppCompatImageView ivThumbPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbPrice == null) {
                break missingId;
            }

            id = R.id.llContent;
            // R.id.llContent also names a plain LinearLayout in the international package binding;
            // here the view found must be a RoundLinearLayout, or the assignment throws
            // ClassCastException.
            RoundLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvDescPackage;
            AppCompatTextView tvDescPackage = ViewBindings.findChildViewById(rootView, id);
            if (tvDescPackage == null) {
                break missingId;
            }

            // Example: if the first four views are present and tvTitlePackage is not, id equals
            // R.id.tvTitlePackage when the block breaks, and the error names it.
            id = R.id.tvTitlePackage;
            AppCompatTextView tvTitlePackage = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePackage == null) {
                break missingId;
            }

            // A root other than a LinearLayout throws ClassCastException here even after every
            // child lookup succeeded.
            return new HolderAvnoPackageNewBinding((LinearLayout) rootView, btnPackage,
                    ivThumbPrice, llContent, tvDescPackage, tvTitlePackage);
        }
        // Reached only through a break; the resource name gives the failed view's id in
        // package:type/name form instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
