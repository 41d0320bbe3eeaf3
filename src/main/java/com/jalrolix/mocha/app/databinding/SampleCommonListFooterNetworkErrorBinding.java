/*
 * Binds the footer layout shown on a network error, a LinearLayout holding one text view, to typed
 * fields. Callers either inflate the layout through the overloads or pass an existing root to
 * bind. bind requires the text view and throws a NullPointerException naming its id when it is
 * absent.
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

public final class SampleCommonListFooterNetworkErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shares its id name, loading_text, with the end and loading footers, so each layout supplies
     * its own view under that one id.
     */
    @NonNull
    public final AppCompatTextView loadingText;

    private SampleCommonListFooterNetworkErrorBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView loadingText) {
        this.rootView = rootView;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SampleCommonListFooterNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached, and any layout params it declares are not
        // turned into a parent-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SampleCommonListFooterNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sample_common_list_footer_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SampleCommonListFooterNetworkErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.loading_text;
            AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so binding a view from a different
            // layout fails with ClassCastException.
            return new SampleCommonListFooterNetworkErrorBinding((LinearLayout) rootView, loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
