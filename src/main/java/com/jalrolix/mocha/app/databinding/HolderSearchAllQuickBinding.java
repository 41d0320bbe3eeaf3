/*
 * Binds the holder_search_all_quick layout, a LinearLayout holding an image and a title. inflate
 * creates the tree and calls bind. bind finds the two children by id and throws on the first one
 * that is absent, so the returned binding always has all fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

@SuppressWarnings("unused")
public final class HolderSearchAllQuickBinding implements ViewBinding {
    /**
     * The top view of the layout. mainItem refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgQuick;

    @NonNull
    public final LinearLayout mainItem;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is called only from bind, after both children have been found.
     */
    private HolderSearchAllQuickBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgQuick, @NonNull LinearLayout mainItem,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgQuick = imgQuick;
        this.mainItem = mainItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSearchAllQuickBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload produces a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSearchAllQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so attaching depends only on attachToParent. Setting that
        // flag to true with a null parent reaches addView on null.
        View root = inflater.inflate(R.layout.holder_search_all_quick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSearchAllQuickBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Unlike the sibling layouts, this one uses the camel-case ids imgQuick and tvTitle,
            // so renaming an id must be mirrored here.
            id = R.id.imgQuick;
            AppCompatImageView imgQuick = ViewBindings.findChildViewById(rootView, id);
            if (imgQuick == null) {
                break missingId;
            }

            // The root itself serves as mainItem, so there is no lookup. The cast fails if the
            // root is not a LinearLayout.
            LinearLayout mainItem = (LinearLayout) rootView;

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HolderSearchAllQuickBinding((LinearLayout) rootView, imgQuick, mainItem,
                    tvTitle);
        }
        // The message names whichever id failed, either imgQuick or tvTitle, in package:id/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
