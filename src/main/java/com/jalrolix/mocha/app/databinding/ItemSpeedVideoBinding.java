/*
 * Inflates or wraps the item_speed_video layout, a LinearLayout root that holds a check image and
 * a text view, and exposes them as typed fields. bind looks up the two children by id and reuses
 * the root itself as layoutRoot, so layoutRoot and getRoot() return the same object. Every
 * inflation path ends in bind, which throws with the resource name of the first child it cannot
 * find.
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

/** @noinspection unused*/
public final class ItemSpeedVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCheckBox;

    /**
     * Same instance as rootView. It comes from casting the root, not from a child lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvCheckBox;

    private ItemSpeedVideoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCheckBox, @NonNull LinearLayout layoutRoot,
            @NonNull AppCompatTextView tvCheckBox) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.layoutRoot = layoutRoot;
        this.tvCheckBox = tvCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the item root that bind expects.
        // Attaching is done by hand afterwards, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_speed_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeedVideoBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the lookup that failed. For example, if only tv_check_box is
        // missing, the message names tv_check_box, not iv_check_box.
        missingId: {
            id = R.id.iv_check_box;
            AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            // layoutRoot needs no lookup because it is the root view. This cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tv_check_box;
            AppCompatTextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBox == null) {
                break missingId;
            }

            return new ItemSpeedVideoBinding((LinearLayout) rootView, ivCheckBox, layoutRoot,
                    tvCheckBox);
        }
        // Reached only through a break. Converts the failed id to a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
