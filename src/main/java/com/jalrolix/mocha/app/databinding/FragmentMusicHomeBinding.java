/*
 * Binds the fragment_music_home layout to three fields: a nested binding for an included header, a
 * plain View and a ViewStub. The inflate overloads create the tree and pass its root to bind. bind
 * finds each id in order and wraps the header's view with IncludeHeaderTabMusicBinding.bind. If
 * any id is missing, it throws with the name of the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentMusicHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IncludeHeaderTabMusicBinding layoutActionBar;

    @NonNull
    public final View layoutStatusBarHeight;

    /**
     * Holds the ViewStub object itself; after the stub is inflated it is removed from the
     * hierarchy, but this field keeps pointing at the stub.
     */
    @NonNull
    public final ViewStub vStub;

    private FragmentMusicHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeHeaderTabMusicBinding layoutActionBar, @NonNull View layoutStatusBarHeight,
            @NonNull ViewStub vStub) {
        this.rootView = rootView;
        this.layoutActionBar = layoutActionBar;
        this.layoutStatusBarHeight = layoutStatusBarHeight;
        this.vStub = vStub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only provides layout params for the root; attachToRoot stays false, and attaching
        // is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_music_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicHomeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.layout_action_bar;
            // Found as a plain View because the field holds a binding for the included layout
            // rather than the view itself.
            View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionBar == null) {
                break missingId;
            }
            // The nested binding is built before the next two lookups, so if one of them then
            // fails, this binding is discarded along with the rest.
            IncludeHeaderTabMusicBinding binding_layoutActionBar = IncludeHeaderTabMusicBinding.bind(layoutActionBar);

            id = R.id.layout_status_bar_height;
            View layoutStatusBarHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusBarHeight == null) {
                break missingId;
            }

            id = R.id.vStub;
            // Assigning to a ViewStub variable means a view with this id but another class throws
            // ClassCastException here.
            ViewStub vStub = ViewBindings.findChildViewById(rootView, id);
            if (vStub == null) {
                break missingId;
            }

            // Reached only once all three views are found; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new FragmentMusicHomeBinding((RelativeLayout) rootView, binding_layoutActionBar,
                    layoutStatusBarHeight, vStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
