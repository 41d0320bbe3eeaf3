/*
 * Binds the holder_avno_package_title layout: a LinearLayout root with two images and one text
 * view. inflate builds the tree, and bind finds the three children in order, throwing with the
 * name of the first missing one before the private constructor can run. Each field of a returned
 * instance is therefore non-null and fixed.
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

public final class HolderAvnoPackageTitleBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both image fields share one type, so only the ids used in bind keep each bound to its own
     * view.
     */
    @NonNull
    public final AppCompatImageView imgThumbTitleCall;

    @NonNull
    public final AppCompatImageView imgThumbTitleSms;

    @NonNull
    public final AppCompatTextView tvwTitlePkg;

    /**
     * Private; bind calls it only after all three lookups succeed.
     */
    private HolderAvnoPackageTitleBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatImageView imgThumbTitleCall,
                                          @NonNull AppCompatImageView imgThumbTitleSms,
                                          @NonNull AppCompatTextView tvwTitlePkg) {
        this.rootView = rootView;
        this.imgThumbTitleCall = imgThumbTitleCall;
        this.imgThumbTitleSms = imgThumbTitleSms;
        this.tvwTitlePkg = tvwTitlePkg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a detached tree with no parent layout parameters applied.
     */
    @NonNull
    public static HolderAvnoPackageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAvnoPackageTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.holder_avno_package_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAvnoPackageTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Only descendants of rootView are searched, so the root's own id cannot match, and a
            // root that is not a ViewGroup fails on this id.
            id = R.id.img_thumb_title_call;
            AppCompatImageView imgThumbTitleCall = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbTitleCall == null) {
                break missingId;
            }

            id = R.id.img_thumb_title_sms;
            AppCompatImageView imgThumbTitleSms = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbTitleSms == null) {
                break missingId;
            }

            // Example: with both images found but tvw_title_pkg absent, id ends as
            // R.id.tvw_title_pkg, and the thrown message names that view.
            id = R.id.tvw_title_pkg;
            AppCompatTextView tvwTitlePkg = ViewBindings.findChildViewById(rootView, id);
            if (tvwTitlePkg == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new HolderAvnoPackageTitleBinding((LinearLayout) rootView, imgThumbTitleCall,
                    imgThumbTitleSms, tvwTitlePkg);
        }
        // id here is the id of the lookup that broke out, rendered as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
