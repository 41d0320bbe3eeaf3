/*
 * Binds the footer's end-of-list layout, a LinearLayout holding one text view, to typed fields.
 * The inflate overloads inflate that layout and hand the root to bind, which looks up the text
 * view and throws a NullPointerException naming its id if it is absent.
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

public final class SampleCommonListFooterEndBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView loadingText;

    private SampleCommonListFooterEndBinding(@NonNull LinearLayout rootView,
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
    public static SampleCommonListFooterEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SampleCommonListFooterEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the view. addView attaches it only when asked, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.sample_common_list_footer_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SampleCommonListFooterEndBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // There is a single required child, so id is always loading_text when the block is left
        // early.
        missingId: {
            id = R.id.loading_text;
            AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            return new SampleCommonListFooterEndBinding((LinearLayout) rootView, loadingText);
        }
        // The numeric id is turned into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
