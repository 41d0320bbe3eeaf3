/*
 * Binds the livestream layout for disabled comments, a RelativeLayout root with an
 * AppCompatImageView and a ConstraintLayout child. The root is exposed twice: privately through
 * getRoot and publicly as the rootView field. inflate builds the tree and calls bind, which
 * requires ivCmt and layout_content to be found before the private constructor runs. A missing
 * child ends in a NullPointerException naming its resource id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentDisableCommentLivestreamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppCompatImageView ivCmt;

    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * This is the same RelativeLayout object that getRoot returns, because bind passes the cast
     * root for both this parameter and rootView_.
     */
    @NonNull
    public final RelativeLayout rootView;

    private FragmentDisableCommentLivestreamBinding(@NonNull RelativeLayout rootView_,
                                                    @NonNull AppCompatImageView ivCmt, @NonNull ConstraintLayout layoutContent,
                                                    @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.ivCmt = ivCmt;
        this.layoutContent = layoutContent;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentDisableCommentLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDisableCommentLivestreamBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_disable_comment_livestream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDisableCommentLivestreamBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Only ivCmt and layout_content are searched for. The root itself is never looked up, so
        // it can never be reported as missing.
        missingId:
        {
            id = R.id.ivCmt;
            AppCompatImageView ivCmt = ViewBindings.findChildViewById(rootView, id);
            if (ivCmt == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // This local shadows nothing in the block and simply reuses the root cast as a
            // RelativeLayout. A root of another type throws ClassCastException here, before the
            // constructor call.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            // The first and last arguments are the same object, which fills both rootView_ and the
            // public rootView field.
            return new FragmentDisableCommentLivestreamBinding((RelativeLayout) rootView, ivCmt,
                    layoutContent, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
