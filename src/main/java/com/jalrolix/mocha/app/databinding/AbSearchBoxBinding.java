/*
 * Inflates the ab_search_box layout and holds its RelativeLayout root with three children: two
 * AppCompatImageViews and a ReengSearchView. Each inflate overload builds the tree and calls bind,
 * which checks the three ids in order and only then invokes the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ReengSearchView;

public final class AbSearchBoxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView abBackBtn;

    @NonNull
    public final AppCompatImageView abMoreBtn;

    @NonNull
    public final ReengSearchView abSearchView;

    private AbSearchBoxBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView abBackBtn,
                               @NonNull AppCompatImageView abMoreBtn, @NonNull ReengSearchView abSearchView) {
        this.rootView = rootView;
        this.abBackBtn = abBackBtn;
        this.abMoreBtn = abMoreBtn;
        this.abSearchView = abSearchView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrowed to RelativeLayout so callers can use the root without casting.
        return rootView;
    }

    @NonNull
    public static AbSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root for bind; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.ab_search_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbSearchBoxBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its id.
        int id;
        missingId:
        {
            // id always names the view being searched, so if ab_search_view alone is missing, the
            // first two checks pass and the message names ab_search_view.
            id = R.id.ab_back_btn;
            AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (abBackBtn == null) {
                break missingId;
            }

            id = R.id.ab_more_btn;
            AppCompatImageView abMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (abMoreBtn == null) {
                break missingId;
            }

            id = R.id.ab_search_view;
            ReengSearchView abSearchView = ViewBindings.findChildViewById(rootView, id);
            if (abSearchView == null) {
                break missingId;
            }

            // All three children were found; a root of another class throws ClassCastException
            // here.
            return new AbSearchBoxBinding((RelativeLayout) rootView, abBackBtn, abMoreBtn, abSearchView);
        }
        // Converts the numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
