/*
 * Wraps the holder_search_all_movies_detail layout by inflating it, finding each required child
 * view by id and keeping typed references, so callers can fill in the cover, title, subtitle,
 * narrative, duration and tvView without repeated lookups. Both inflate overloads end in bind,
 * which is the single place where views are resolved. Code that inflated the layout some other way
 * can also call bind directly. If any required child is absent, bind throws rather than returning
 * a partial binding, so every public field is non-null once an instance exists.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

@SuppressWarnings("unused")
public final class HolderSearchAllMoviesDetailBinding implements ViewBinding {
    /**
     * This is the inflated layout's top view. bind also stores this same object as layoutRoot, so
     * the two fields refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AspectRatioView layoutCover;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvNarrative;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvView;

    /**
     * The constructor is private so that instances come only from bind, which has already checked
     * that every argument was found.
     */
    private HolderSearchAllMoviesDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivCover, @NonNull AppCompatImageView ivMore,
            @NonNull AspectRatioView layoutCover, @NonNull RelativeLayout layoutRoot,
            @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvNarrative,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvView) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivMore = ivMore;
        this.layoutCover = layoutCover;
        this.layoutRoot = layoutRoot;
        this.tvDuration = tvDuration;
        this.tvNarrative = tvNarrative;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSearchAllMoviesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's parent-dependent layout attributes are not resolved, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSearchAllMoviesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the root gets layout params suited to
        // that parent without being added to it. Adding happens below only on request. Passing
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.holder_search_all_movies_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSearchAllMoviesDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order. The first missing view breaks out of this labeled block,
        // which skips the return, and id is left holding that view's id. For example, if
        // tv_duration and tv_title were both absent, the exception would name tv_duration because
        // it is checked first.
        missingId: {
            id = R.id.iv_cover;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast to the declared type, so a view with this id but another class fails
            // with ClassCastException.
            RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layout_cover;
            AspectRatioView layoutCover = ViewBindings.findChildViewById(rootView, id);
            if (layoutCover == null) {
                break missingId;
            }

            // There is no lookup here because the root itself serves as layoutRoot. The cast
            // throws ClassCastException if the layout's top element is not a RelativeLayout.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.tv_duration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_narrative;
            AppCompatTextView tvNarrative = ViewBindings.findChildViewById(rootView, id);
            if (tvNarrative == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view;
            AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            return new HolderSearchAllMoviesDetailBinding((RelativeLayout) rootView, ivCover,
                    ivMore, layoutCover, layoutRoot, tvDuration, tvNarrative, tvSubtitle, tvTitle,
                    tvView);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry. It
        // throws Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
