/*
 * Binds the holder_search_all_mv_detail layout, a RelativeLayout holding a cover image inside an
 * AspectRatioView plus a title and tvViewAll text. The two inflate overloads differ only in
 * whether a parent is supplied, and both delegate to bind for the lookups. bind resolves the four
 * children in order and throws on the first one that is absent, so a returned binding never has a
 * null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

@SuppressWarnings("unused")
public final class HolderSearchAllMvDetailBinding implements ViewBinding {
    /**
     * The top view of the layout. bind stores the same object in layoutRoot as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    /**
     * The field is typed as AspectRatioView, so the view with id layout_cover must be of that
     * class or bind fails on the cast.
     */
    @NonNull
    public final AspectRatioView layoutCover;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvViewAll;

    private HolderSearchAllMvDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivCover, @NonNull AspectRatioView layoutCover,
            @NonNull RelativeLayout layoutRoot, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvViewAll) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.layoutCover = layoutCover;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSearchAllMvDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the view detached and unparented. The caller adds it to a hierarchy
        // later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSearchAllMvDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given, so that attaching stays under
        // the control of attachToParent. A null parent combined with true reaches addView on null.
        View root = inflater.inflate(R.layout.holder_search_all_mv_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSearchAllMvDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be named in the exception.
        int id;
        // The checks proceed iv_cover, layout_cover, tv_title, tv_view_all. When a view is absent,
        // control breaks out of the block and id names that view.
        missingId: {
            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layout_cover;
            AspectRatioView layoutCover = ViewBindings.findChildViewById(rootView, id);
            if (layoutCover == null) {
                break missingId;
            }

            // The root is reused rather than looked up, because findChildViewById searches only
            // descendants and would not match the root itself.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_all;
            AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // At this point every reference has passed its null check, which matches the @NonNull
            // contract of the fields.
            return new HolderSearchAllMvDetailBinding((RelativeLayout) rootView, ivCover,
                    layoutCover, layoutRoot, tvTitle, tvViewAll);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown, and in that
        // case no NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
