/*
 * Binds the holder_search_all_news_detail layout, a LinearLayout row with a cover image, an info
 * container, an end line and title and description text. Both inflate overloads produce the view
 * tree and pass it to bind. bind does all child lookups in sequence. A missing required view stops
 * binding with an exception that names it, so a binding never exists with a null field.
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
public final class HolderSearchAllNewsDetailBinding implements ViewBinding {
    /**
     * This is the same instance that bind stores as layoutRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * The field is declared only as View, so bind accepts any class for the view with id line_end.
     */
    @NonNull
    public final View lineEnd;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HolderSearchAllNewsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCover, @NonNull RelativeLayout layoutInfo,
            @NonNull LinearLayout layoutRoot, @NonNull View lineEnd,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.layoutInfo = layoutInfo;
        this.layoutRoot = layoutRoot;
        this.lineEnd = lineEnd;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSearchAllNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent skips parent-specific layout params, and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSearchAllNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false yields params for that parent,
        // while attachToParent alone decides whether addView runs. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.holder_search_all_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSearchAllNewsDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be named in the exception.
        int id;
        // Each failed null check breaks out of this block and lands on the throw. Because id is
        // reassigned before each lookup, it always names the view that failed.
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

            // The root is taken as layoutRoot without a lookup. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.line_end;
            // findChildViewById looks only below rootView, so an id placed on the root itself
            // would not be found here.
            View lineEnd = ViewBindings.findChildViewById(rootView, id);
            if (lineEnd == null) {
                break missingId;
            }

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

            return new HolderSearchAllNewsDetailBinding((LinearLayout) rootView, ivCover, layoutInfo,
                    layoutRoot, lineEnd, tvDescription, tvTitle);
        }
        // getResourceName gives a readable package:id/entry name. It throws
        // Resources.NotFoundException if the id has no entry in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
