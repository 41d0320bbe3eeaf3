/*
 * Binds item_sub_tab_captain_packs: a ConstraintLayout root and a single title TextView found
 * through the txt_title id. Both inflate overloads end in bind. bind returns the holder when the
 * title is found and otherwise throws with that id's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/** @noinspection unused*/
public final class ItemSubTabCaptainPacksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the layout id txt_title. The field name is that id in camel case.
     */
    @NonNull
    public final TextView txtTitle;

    private ItemSubTabCaptainPacksBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubTabCaptainPacksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubTabCaptainPacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The view is attached afterwards if requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sub_tab_captain_packs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubTabCaptainPacksBinding bind(@NonNull View rootView) {
        int id;
        // If txt_title is absent, the break leaves id set to it, so the message names txt_title.
        missingId: {
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout.
            return new ItemSubTabCaptainPacksBinding((ConstraintLayout) rootView, txtTitle);
        }
        // Reached only through the break above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
