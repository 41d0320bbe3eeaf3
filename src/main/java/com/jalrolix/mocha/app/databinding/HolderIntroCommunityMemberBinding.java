/*
 * Wraps the holder_intro_community_member layout, keeping only its root LinearLayout because no
 * child views are exposed. inflate builds and optionally attaches the tree, then bind checks the
 * view for null and casts it; no ids are looked up, so any LinearLayout is accepted.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

import java.util.Objects;

public final class HolderIntroCommunityMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HolderIntroCommunityMemberBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderIntroCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens through addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static HolderIntroCommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_intro_community_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child lookups, the only checks are a null check that throws with the message
     * "rootView" and the cast, which throws ClassCastException for any other view type.
     */
    @NonNull
    public static HolderIntroCommunityMemberBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new HolderIntroCommunityMemberBinding((LinearLayout) rootView);
    }
}
