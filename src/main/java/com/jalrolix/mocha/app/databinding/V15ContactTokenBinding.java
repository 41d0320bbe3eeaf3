/*
 * Binds a contact token layout, a LinearLayout root with one name text view, to typed fields.
 * Inflation goes through bind, which looks up the name view and throws a NullPointerException
 * naming the id when it is absent.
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

public final class V15ContactTokenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by lookup under the root; it is a child, not the root.
     */
    @NonNull
    public final AppCompatTextView name;

    private V15ContactTokenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V15ContactTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V15ContactTokenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached only by the explicit addView, so the
        // binding's root is the inflated layout root, never parent.
        View root = inflater.inflate(R.layout.v15_contact_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V15ContactTokenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Only one id is checked, so any failure message names the name resource.
        missingId: {
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new V15ContactTokenBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
