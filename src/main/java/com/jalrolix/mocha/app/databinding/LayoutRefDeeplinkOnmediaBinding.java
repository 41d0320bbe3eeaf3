/*
 * Builds a typed holder for the layout_ref_deeplink_onmedia layout, whose FrameLayout root is also
 * exposed as layoutRefDeeplinkOnmedia and holds three required text views. Inflation always goes
 * through bind, which casts the root and then looks up each child by ID in a fixed order. It
 * throws on the first child that is absent. Callers reach the views through the public final
 * fields once bind succeeds.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Layout binding for R.layout.layout_ref_deeplink_onmedia.
 */
public final class LayoutRefDeeplinkOnmediaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same FrameLayout instance as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final FrameLayout layoutRefDeeplinkOnmedia;

    @NonNull
    public final RoundTextView tvwDeeplinkOnmedia;

    @NonNull
    public final AppCompatTextView tvwDesDeeplink;

    @NonNull
    public final AppCompatTextView tvwSubDesDeeplink;

    /**
     * Only bind calls this, and only after every view was found, so no field is ever null.
     */
    private LayoutRefDeeplinkOnmediaBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutRefDeeplinkOnmedia, @NonNull RoundTextView tvwDeeplinkOnmedia,
            @NonNull AppCompatTextView tvwDesDeeplink, @NonNull AppCompatTextView tvwSubDesDeeplink) {
        this.rootView = rootView;
        this.layoutRefDeeplinkOnmedia = layoutRefDeeplinkOnmedia;
        this.tvwDeeplinkOnmedia = tvwDeeplinkOnmedia;
        this.tvwDesDeeplink = tvwDesDeeplink;
        this.tvwSubDesDeeplink = tvwSubDesDeeplink;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefDeeplinkOnmediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefDeeplinkOnmediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent
        // without adding the view. The later addView does the attaching and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_ref_deeplink_onmedia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefDeeplinkOnmediaBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException rather than a missing-ID error.
            FrameLayout layoutRefDeeplinkOnmedia = (FrameLayout) rootView;

            id = R.id.tvw_deeplink_onmedia;
            RoundTextView tvwDeeplinkOnmedia = ViewBindings.findChildViewById(rootView, id);
            if (tvwDeeplinkOnmedia == null) {
                break missingId;
            }

            id = R.id.tvw_des_deeplink;
            AppCompatTextView tvwDesDeeplink = ViewBindings.findChildViewById(rootView, id);
            if (tvwDesDeeplink == null) {
                break missingId;
            }

            id = R.id.tvw_sub_des_deeplink;
            AppCompatTextView tvwSubDesDeeplink = ViewBindings.findChildViewById(rootView, id);
            if (tvwSubDesDeeplink == null) {
                break missingId;
            }

            return new LayoutRefDeeplinkOnmediaBinding((FrameLayout) rootView, layoutRefDeeplinkOnmedia,
                    tvwDeeplinkOnmedia, tvwDesDeeplink, tvwSubDesDeeplink);
        }
        // For example, if tvw_des_deeplink is absent, id still holds R.id.tvw_des_deeplink here
        // and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
