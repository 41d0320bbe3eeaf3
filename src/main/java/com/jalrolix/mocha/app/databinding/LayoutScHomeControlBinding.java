/*
 * Binds the layout_sc_home_control layout: a RelativeLayout root holding a CirclePageIndicator, a
 * RecyclerView and a TextView. bind looks up the three children by ID in that order and stops at
 * the first one absent with a NullPointerException naming it. Otherwise it casts the root and
 * builds the binding. Both inflate overloads route through bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.viewpagerindicator.CirclePageIndicator;

/**
 * Layout binding for R.layout.layout_sc_home_control.
 */
public final class LayoutScHomeControlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CirclePageIndicator indicator;

    /**
     * Found by R.id.recyclerView inside the root rather than being the root itself, unlike the
     * binding for layout_recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtQuickAccess;

    /**
     * Only bind calls this, and only once all three lookups have returned non-null views.
     */
    private LayoutScHomeControlBinding(@NonNull RelativeLayout rootView, @NonNull CirclePageIndicator indicator,
            @NonNull RecyclerView recyclerView, @NonNull TextView txtQuickAccess) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.txtQuickAccess = txtQuickAccess;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScHomeControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScHomeControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false; attaching is done by addView below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_sc_home_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScHomeControlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Last lookup; by this point the indicator and the list have already been found.
            id = R.id.txt_quick_access;
            TextView txtQuickAccess = ViewBindings.findChildViewById(rootView, id);
            if (txtQuickAccess == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a wrong root type surfaces as
            // ClassCastException only when every child exists.
            return new LayoutScHomeControlBinding((RelativeLayout) rootView, indicator, recyclerView, txtQuickAccess);
        }
        // For example, if txt_quick_access is absent, id still holds R.id.txt_quick_access and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
