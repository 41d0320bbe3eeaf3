/*
 * Gives typed access to the holder_item_title_vesion layout, a LinearLayout root holding one
 * required tvTitle child. The inflate overloads end in bind, which throws a NullPointerException
 * naming tvTitle if it is missing and otherwise wraps both views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderItemTitleVesionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once by the constructor; bind only reaches the constructor after finding this view.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderItemTitleVesionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemTitleVesionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, leaving the root without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemTitleVesionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while refusing to attach lets layout params be resolved now and the
        // attach be controlled by the flag below.
        View root = inflater.inflate(R.layout.holder_item_title_vesion, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemTitleVesionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before the lookup so the failure path below can report it.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new HolderItemTitleVesionBinding((LinearLayout) rootView, tvTitle);
        }
        // Only reached through break, so id is R.id.tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
