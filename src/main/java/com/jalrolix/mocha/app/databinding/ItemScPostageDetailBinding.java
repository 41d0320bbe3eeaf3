/*
 * Inflates item_sc_postage_detail, or binds an existing view of it, and exposes its RelativeLayout
 * root, one image view and four text views as public final fields. inflate always delegates to
 * bind, which looks up the five children in field order and builds the object only when all are
 * present. An instance keeps only these references, so callers set content through the fields
 * after binding.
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

public final class ItemScPostageDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imvImage;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvValue;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private ItemScPostageDetailBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatImageView imvImage,
                                       @NonNull AppCompatTextView tvDuration,
                                       @NonNull AppCompatTextView tvName,
                                       @NonNull AppCompatTextView tvTime,
                                       @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.imvImage = imvImage;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScPostageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the returned root has no parent
        // and its layout parameters are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPostageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the root take layout parameters from parent while inflate
        // still returns the root itself.
        View root = inflater.inflate(R.layout.item_sc_postage_detail, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps a single bind path for both cases. A null parent
            // here throws when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScPostageDetailBinding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id for the error message.
        int id;
        missingId:
        {
            // Checks run imvImage, tvDuration, tvName, tvTime, tvValue. If only tvTime is absent,
            // the first three succeed and the error names tvTime.
            id = R.id.imvImage;
            AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvValue;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The RelativeLayout cast is done only after all five lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new ItemScPostageDetailBinding((RelativeLayout) rootView, imvImage, tvDuration,
                    tvName, tvTime, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from the resource name of the missing id, not from the field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
