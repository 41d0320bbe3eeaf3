/*
 * Holds typed references to the views of the fragment_child_warehouse layout, whose root is a
 * RelativeLayout: an empty-state LinearLayout, two text views and a RecyclerView. Either inflate
 * overload loads the layout and passes its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentChildWarehouseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvContentEmpty;

    @NonNull
    public final AppCompatTextView tvTitleEmpty;

    private FragmentChildWarehouseBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvContentEmpty, @NonNull AppCompatTextView tvTitleEmpty) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.tvContentEmpty = tvContentEmpty;
        this.tvTitleEmpty = tvTitleEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChildWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChildWarehouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout
        // parameters. Attaching happens afterwards through addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_child_warehouse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChildWarehouseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before it searches. A break out of this block therefore leaves id
        // holding the first view that was not found, and the code after the block reports exactly
        // that one.
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_content_empty;
            AppCompatTextView tvContentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvContentEmpty == null) {
                break missingId;
            }

            id = R.id.tv_title_empty;
            AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEmpty == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a RelativeLayout,
            // even when all four children were found.
            return new FragmentChildWarehouseBinding((RelativeLayout) rootView, llEmpty,
                    recyclerView, tvContentEmpty, tvTitleEmpty);
        }
        // Reached only after a break. The numeric id is turned into its resource name so the
        // message shows a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
