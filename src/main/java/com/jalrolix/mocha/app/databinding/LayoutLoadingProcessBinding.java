/*
 * Binds layout_loading_process, whose LinearLayout root doubles as the loadingLayout field,
 * together with the progress_bar ProgressBar. inflate creates the tree and calls bind. bind casts
 * the root, looks up the bar, and either returns the holder or throws a NullPointerException that
 * names progress_bar.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutLoadingProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    private LayoutLoadingProcessBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loadingLayout, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching keeps the parent's layout params; the
        // addView below attaches only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_loading_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingProcessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        LinearLayout loadingLayout = (LinearLayout) rootView;

        // loadingLayout, cast just above, is the same object as rootView, because
        // findChildViewById never matches the root itself; that cast runs before any lookup, so a
        // root that is not a LinearLayout fails with ClassCastException first.
        int id;
        missingId: {
            id = R.id.progress_bar;
            // This is the only child lookup, so progress_bar is the only id the error below can
            // name.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LayoutLoadingProcessBinding((LinearLayout) rootView, loadingLayout,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into a package:id/progress_bar style string for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
