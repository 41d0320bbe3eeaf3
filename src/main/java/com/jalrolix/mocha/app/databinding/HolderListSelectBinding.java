/*
 * Gives typed access to the holder_list_select layout, a LinearLayout root with an ivSelect image
 * view and a tvTitleContent text view. Both inflate overloads end in bind, which searches for
 * ivSelect and then tvTitleContent and builds the binding only if both are present. On the first
 * missing child it throws a NullPointerException carrying that id's resource name.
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

public final class HolderListSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor and never reassigned; the same holds for tvTitleContent.
     */
    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatTextView tvTitleContent;

    private HolderListSelectBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvTitleContent) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvTitleContent = tvTitleContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderListSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the flag below decides separately whether to add the root
        // to parent.
        View root = inflater.inflate(R.layout.holder_list_select, parent, false);
        // parent must be non-null when this is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderListSelectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Searched first, so a layout lacking both children reports ivSelect.
            id = R.id.ivSelect;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // Only searched once ivSelect was found.
            id = R.id.tvTitleContent;
            AppCompatTextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type throws ClassCastException.
            return new HolderListSelectBinding((LinearLayout) rootView, ivSelect, tvTitleContent);
        }
        // id still holds the value set before the failed lookup, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
