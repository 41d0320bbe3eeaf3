/*
 * Binds the holder_avno_package_international layout, whose RelativeLayout root holds nine
 * required children: an image, a LinearLayout content area, two RelativeLayout containers, two
 * rounded text views and three text views. Either inflate overload creates the tree from that
 * layout and routes its root through bind, the only path to the private constructor. bind looks
 * the children up one by one in alphabetical id order, the same order as the constructor
 * parameters, and gives up with an exception naming the first id it cannot find. A returned
 * instance therefore carries nine non-null child references plus the root, fixed for its lifetime.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderAvnoPackageInternationalBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All nine public fields are final and non-null once an instance exists; only the constructor
     * sets them.
     */
    @NonNull
    public final AppCompatImageView ivPackage;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlAction;

    /**
     * rlAction and rlDeeplink share one type, so swapping them would still compile; only the ids
     * used in bind keep each field on its own view.
     */
    @NonNull
    public final RelativeLayout rlDeeplink;

    @NonNull
    public final RoundTextView tvAction;

    @NonNull
    public final AppCompatTextView tvContentPackage;

    @NonNull
    public final RoundTextView tvDeeplink;

    @NonNull
    public final AppCompatTextView tvIsActive;

    @NonNull
    public final AppCompatTextView tvTitlePackage;

    /**
     * Takes the children in the exact order bind finds them; nothing outside the class can call
     * it.
     */
    private HolderAvnoPackageInternationalBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull AppCompatImageView ivPackage, @NonNull LinearLayout llContent,
                                                  @NonNull RelativeLayout rlAction, @NonNull RelativeLayout rlDeeplink,
                                                  @NonNull RoundTextView tvAction,
                                                  @NonNull AppCompatTextView tvContentPackage,
                                                  @NonNull RoundTextView tvDeeplink, @NonNull AppCompatTextView tvIsActive,
                                                  @NonNull AppCompatTextView tvTitlePackage) {
        this.rootView = rootView;
        this.ivPackage = ivPackage;
        this.llContent = llContent;
        this.rlAction = rlAction;
        this.rlDeeplink = rlDeeplink;
        this.tvAction = tvAction;
        this.tvContentPackage = tvContentPackage;
        this.tvDeeplink = tvDeeplink;
        this.tvIsActive = tvIsActive;
        this.tvTitlePackage = tvTitlePackage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: layout parameters are not resolved against a container and
     * the result is not attached.
     */
    @NonNull
    public static HolderAvnoPackageInternationalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAvnoPackageInternationalBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, which always gets false; the addView
        // below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.holder_avno_package_international, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAvnoPackageInternationalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup searches only the root's descendants; if rootView is not a ViewGroup,
            // this first lookup already returns null and bind reports ivPackage.
            id = R.id.ivPackage;
            AppCompatImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
            if (ivPackage == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // A view found under an id but of another type fails with ClassCastException at the
            // assignment, because findChildViewById casts to the declared type without checking.
            id = R.id.rlAction;
            RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
            if (rlAction == null) {
                break missingId;
            }

            id = R.id.rlDeeplink;
            RelativeLayout rlDeeplink = ViewBindings.findChildViewById(rootView, id);
            if (rlDeeplink == null) {
                break missingId;
            }

            id = R.id.tvAction;
            RoundTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvContentPackage;
            AppCompatTextView tvContentPackage = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPackage == null) {
                break missingId;
            }

            id = R.id.tvDeeplink;
            RoundTextView tvDeeplink = ViewBindings.findChildViewById(rootView, id);
            if (tvDeeplink == null) {
                break missingId;
            }

            id = R.id.tvIsActive;
            AppCompatTextView tvIsActive = ViewBindings.findChildViewById(rootView, id);
            if (tvIsActive == null) {
                break missingId;
            }

            // Example: if the first eight lookups succeed and tvTitlePackage is absent, id still
            // holds R.id.tvTitlePackage when the block breaks, and the message names it.
            id = R.id.tvTitlePackage;
            AppCompatTextView tvTitlePackage = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePackage == null) {
                break missingId;
            }

            // The cast is unchecked, so a root that is not a RelativeLayout throws
            // ClassCastException even after all nine lookups have succeeded.
            return new HolderAvnoPackageInternationalBinding((RelativeLayout) rootView, ivPackage,
                    llContent, rlAction, rlDeeplink, tvAction, tvContentPackage, tvDeeplink,
                    tvIsActive, tvTitlePackage);
        }
        // Reached only by a break, so id is always the last id tried; getResourceName turns it
        // into its package:type/name text.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps any caller from receiving a binding with a missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
