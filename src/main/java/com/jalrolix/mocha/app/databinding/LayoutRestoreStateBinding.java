/*
 * Wraps the layout_restore_state layout: a LinearLayoutCompat root, also exposed as
 * viewRestoreDetail, holding two image views, a ProgressBar and a text view. inflate leads into
 * bind, which looks up four children by ID in order and throws on the first one absent. Only then
 * does it cast the root for both the root field and viewRestoreDetail. getRoot returns the same
 * object as viewRestoreDetail.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Layout binding for R.layout.layout_restore_state.
 */
public final class LayoutRestoreStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView icCloseWarning;

    @NonNull
    public final AppCompatImageView icState;

    @NonNull
    public final ProgressBar progressBarNew;

    @NonNull
    public final AppCompatTextView tvWarning;

    /**
     * Aliases rootView; bind assigns the same cast root to both.
     */
    @NonNull
    public final LinearLayoutCompat viewRestoreDetail;

    /**
     * Private; bind is the only caller and invokes it only once all four child lookups have
     * succeeded.
     */
    private LayoutRestoreStateBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView icCloseWarning,
            @NonNull AppCompatImageView icState, @NonNull ProgressBar progressBarNew,
            @NonNull AppCompatTextView tvWarning, @NonNull LinearLayoutCompat viewRestoreDetail) {
        this.rootView = rootView;
        this.icCloseWarning = icCloseWarning;
        this.icState = icState;
        this.progressBarNew = progressBarNew;
        this.tvWarning = tvWarning;
        this.viewRestoreDetail = viewRestoreDetail;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRestoreStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRestoreStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so parent only supplies layout params. The addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_restore_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRestoreStateBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; after a break it still names the one that failed.
        int id;
        missingId: {
            id = R.id.icCloseWarning;
            AppCompatImageView icCloseWarning = ViewBindings.findChildViewById(rootView, id);
            if (icCloseWarning == null) {
                break missingId;
            }

            id = R.id.ic_state;
            AppCompatImageView icState = ViewBindings.findChildViewById(rootView, id);
            if (icState == null) {
                break missingId;
            }

            id = R.id.progressBarNew;
            ProgressBar progressBarNew = ViewBindings.findChildViewById(rootView, id);
            if (progressBarNew == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The root itself is the detail container, so no lookup is needed and this step can
            // never take the missing-ID path.
            LinearLayoutCompat viewRestoreDetail = (LinearLayoutCompat) rootView;

            return new LayoutRestoreStateBinding((LinearLayoutCompat) rootView, icCloseWarning, icState, progressBarNew,
                    tvWarning, viewRestoreDetail);
        }
        // For example, if progressBarNew is missing after icCloseWarning and ic_state were found,
        // id holds R.id.progressBarNew and the exception message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
