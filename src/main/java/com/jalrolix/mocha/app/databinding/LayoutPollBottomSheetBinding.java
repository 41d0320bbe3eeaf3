/*
 * Wraps a bottom-sheet layout whose root is a single FrameLayout, exposing it both through
 * getRoot() and as frameContainer. inflate builds the view from R.layout.layout_poll_bottom_sheet
 * and passes it to bind, which needs no id lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class LayoutPollBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    private LayoutPollBottomSheetBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout frameContainer
    ) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPollBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPollBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_poll_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPollBottomSheetBinding bind(@NonNull View rootView) {
        // Checked explicitly despite @NonNull, so a null root fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so both fields refer to the same FrameLayout, and a
        // root of another type fails this cast.
        FrameLayout frameContainer = (FrameLayout) rootView;

        return new LayoutPollBottomSheetBinding((FrameLayout) rootView, frameContainer);
    }
}
