/*
 * Binds the holder_search_all_mv_submit_detail layout, a LinearLayout with a cover image, an info
 * container and title and description text. inflate creates the tree, optionally attaches it, then
 * calls bind. bind resolves each child by id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

@SuppressWarnings("unused")
public final class HolderSearchAllMvSubmitDetailBinding implements ViewBinding {
    /**
     * The top view of the layout, returned by getRoot. bind also passes the same object as
     * layoutRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    /**
     * The info container is a RelativeLayout, so the view with id layout_info must be that class.
     */
    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is reachable only through bind, so all arguments have already been found and
     * cast to their declared types.
     */
    private HolderSearchAllMvSubmitDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCover, @NonNull RelativeLayout layoutInfo,
            @NonNull LinearLayout layoutRoot, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.layoutInfo = layoutInfo;
        this.layoutRoot = layoutRoot;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSearchAllMvSubmitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSearchAllMvSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params. The view joins the parent solely
        // through the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_search_all_mv_submit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSearchAllMvSubmitDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be named in the exception.
        int id;
        // The order of checks is iv_cover, layout_info, tv_description, tv_title. For example, if
        // only tv_title is missing, the three earlier lookups succeed and the exception names
        // tv_title.
        missingId: {
            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layout_info;
            RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            // This reference is the root itself, not a child, so there is no id to record. The
            // cast fails if the layout's top element is not a LinearLayout.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HolderSearchAllMvSubmitDetailBinding((LinearLayout) rootView, ivCover,
                    layoutInfo, layoutRoot, tvDescription, tvTitle);
        }
        // The id of the failed lookup becomes a package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
