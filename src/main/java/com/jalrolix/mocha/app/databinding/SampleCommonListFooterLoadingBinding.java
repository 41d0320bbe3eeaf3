/*
 * Binds the footer's loading layout, a progress indicator and a text view under a LinearLayout
 * root. inflate creates the layout and delegates to bind. bind looks up loading_progress and then
 * loading_text, in that order, and throws on the first one absent, so a layout missing both
 * reports loading_progress.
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
import com.jalrolix.mocha.ui.ProgressLoading;

public final class SampleCommonListFooterLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressLoading loadingProgress;

    @NonNull
    public final AppCompatTextView loadingText;

    /**
     * Alias of the root view, taken by casting rather than by lookup, so getRoot() and this field
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout loadingView;

    private SampleCommonListFooterLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressLoading loadingProgress, @NonNull AppCompatTextView loadingText,
            @NonNull LinearLayout loadingView) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SampleCommonListFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SampleCommonListFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView builds the same tree as
        // attaching directly. It also keeps the inflated view as the layout root rather than
        // parent.
        View root = inflater.inflate(R.layout.sample_common_list_footer_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SampleCommonListFooterLoadingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.loading_progress;
            // findChildViewById is generic, so the declared type is the cast target. A view of
            // another class under this id raises ClassCastException at this assignment.
            ProgressLoading loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            LinearLayout loadingView = (LinearLayout) rootView;

            return new SampleCommonListFooterLoadingBinding((LinearLayout) rootView, loadingProgress,
                    loadingText, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
