/*
 * Binds item_tab_custom, a LinearLayout root whose one required text view carries the platform id
 * android.R.id.text1 rather than an app id. inflate hands off to bind, which returns the holder
 * when that view exists and otherwise throws with its resource name.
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

/** @noinspection unused*/
public final class ItemTabCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView text1;

    private ItemTabCustomBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the item root is returned. Attaching by hand afterwards requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_tab_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabCustomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the framework id, so a failure message names android's text1, not an app
            // resource.
            id = android.R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new ItemTabCustomBinding((LinearLayout) rootView, text1);
        }
        // Reached only when text1 was not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
