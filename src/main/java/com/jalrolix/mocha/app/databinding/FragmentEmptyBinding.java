/*
 * Wraps the fragment_empty layout's RelativeLayout root along with two required children, an
 * AppCompatImageView and a nested RelativeLayout. Both inflate overloads end in bind, which looks
 * up each child by id. bind builds the binding only when both children are found and otherwise
 * throws, so every field of a returned instance is non-null.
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

public final class FragmentEmptyBinding implements ViewBinding {
    /**
     * The binding root, kept separate from the public rootView child field below; getRoot returns
     * this one.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppCompatImageView imageView;

    // Child layout whose id is "rootView"; not the binding root.
    @NonNull
    public final RelativeLayout rootView;

    private FragmentEmptyBinding(@NonNull RelativeLayout rootView_,
                                 @NonNull AppCompatImageView imageView,
                                 @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.imageView = imageView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the view layout params from parent without
        // adding it. The view is added on the next line only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that a failed lookup can be named. For example, if
            // imageView is found but the rootView child is not, id holds R.id.rootView when the
            // block exits.
            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.rootView;
                RelativeLayout rootViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rootViewLayout != null) {
                    return new FragmentEmptyBinding((RelativeLayout) rootView, imageView, rootViewLayout);
                }
            }
            break missingId;
        }
        // Reached only through the break after a null lookup. getResourceName turns the int id
        // into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
