/*
 * Binds R.layout.dialog_list_region, whose FrameLayout root holds one RecyclerView. The inflate
 * overloads build the tree and pass it to bind, which requires recyclerView and stores the root
 * under two fields.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogListRegionBinding implements ViewBinding {
    /**
     * Returned by getRoot; refers to the same FrameLayout as the public rootView field.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as root, exposed publicly, since bind passes the cast root for both.
     */
    @NonNull
    public final FrameLayout rootView;

    private DialogListRegionBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout rootView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogListRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static DialogListRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_list_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListRegionBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // The only required child, so it is the only id the error can ever name.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The layout's root is itself the "rootView" view.
            FrameLayout rootView_ = (FrameLayout) rootView;

            // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
            return new DialogListRegionBinding((FrameLayout) rootView, recyclerView, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
