/*
 * Gives typed access to the holder_large_movie layout, a RelativeLayout root whose nine named
 * children each get a public field. Both inflate overloads end in bind, which looks up the
 * children one by one and throws a NullPointerException naming the first id not found. layoutRoot
 * is the root view cast in place rather than looked up, so it always matches getRoot. The
 * constructor assigns every field once, and the binding holds no other state.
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
import com.jalrolix.mocha.ui.androidtagview.TagContainerLayout;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderLargeMovieBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every other public field, set only by the constructor, after bind has found it.
     */
    @NonNull
    public final AppCompatImageView buttonOption;

    @NonNull
    public final AppCompatImageView icPremium;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final AspectRatioView layoutCover;

    /**
     * Same object as rootView, so it never needs a lookup and can never be reported missing.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * A nested RelativeLayout found by id, distinct from layoutRoot.
     */
    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final TagContainerLayout tagView;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTotalView;

    private HolderLargeMovieBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView icPremium,
            @NonNull RoundedImageView ivCover, @NonNull AspectRatioView layoutCover,
            @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutTitle,
            @NonNull TagContainerLayout tagView, @NonNull AppCompatTextView tvDesc,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalView) {
        this.rootView = rootView;
        this.buttonOption = buttonOption;
        this.icPremium = icPremium;
        this.ivCover = ivCover;
        this.layoutCover = layoutCover;
        this.layoutRoot = layoutRoot;
        this.layoutTitle = layoutTitle;
        this.tagView = tagView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvTotalView = tvTotalView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLargeMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root comes back detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLargeMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params because attach is false; this keeps
        // root pointing at the layout root, which bind expects.
        View root = inflater.inflate(R.layout.holder_large_movie, parent, false);
        // Requires a non-null parent when true; addView on null throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLargeMovieBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in the order button_option, icPremium, iv_cover, layout_cover, layout_title,
        // tag_view, tv_desc, tv_title, tv_total_view, and id is updated before each. If both
        // iv_cover and tv_desc are absent, the search stops at iv_cover and the error names it
        // alone.
        missingId: {
            id = R.id.button_option;
            AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
            if (buttonOption == null) {
                break missingId;
            }

            id = R.id.icPremium;
            AppCompatImageView icPremium = ViewBindings.findChildViewById(rootView, id);
            if (icPremium == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layout_cover;
            AspectRatioView layoutCover = ViewBindings.findChildViewById(rootView, id);
            if (layoutCover == null) {
                break missingId;
            }

            // Cast rather than looked up; a root that is not a RelativeLayout throws
            // ClassCastException here, before layout_title is searched.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            // Found by id among the root's descendants; a missing layout_title still fails even
            // though the root is also a RelativeLayout.
            id = R.id.layout_title;
            RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tag_view;
            TagContainerLayout tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_view;
            AppCompatTextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalView == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside layoutRoot, so the binding holds
            // the same view in two fields.
            return new HolderLargeMovieBinding((RelativeLayout) rootView, buttonOption, icPremium,
                    ivCover, layoutCover, layoutRoot, layoutTitle, tagView, tvDesc, tvTitle,
                    tvTotalView);
        }
        // Reached only by break, so id is the first missing view in the lookup order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
