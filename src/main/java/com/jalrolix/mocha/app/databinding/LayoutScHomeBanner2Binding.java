/*
 * Binds the layout_sc_home_banner2 layout: a LinearLayout root holding one required
 * AppCompatImageView, imvBanner2. Both inflate overloads finish in bind, which finds that view by
 * ID and builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Layout binding for R.layout.layout_sc_home_banner2.
 */
public final class LayoutScHomeBanner2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null, because bind throws instead of constructing when the lookup fails.
     */
    @NonNull
    public final AppCompatImageView imvBanner2;

    private LayoutScHomeBanner2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imvBanner2) {
        this.rootView = rootView;
        this.imvBanner2 = imvBanner2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScHomeBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScHomeBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, addView does so and parent
        // must not be null.
        View root = inflater.inflate(R.layout.layout_sc_home_banner2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScHomeBanner2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imvBanner2;
            AppCompatImageView imvBanner2 = ViewBindings.findChildViewById(rootView, id);
            if (imvBanner2 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException.
            return new LayoutScHomeBanner2Binding((LinearLayout) rootView, imvBanner2);
        }
        // Reachable only by break, when imvBanner2 was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
