/*
 * Wraps the holder_slider_banner_movie_detail layout, whose root is an AspectRatioView, in a
 * binding with typed access to its premium icon and cover image. inflate creates the views and
 * bind resolves the two children by ID. The root is exposed both as getRoot() and as layoutRoot.
 * If either child cannot be found, bind throws instead of returning a partial binding.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderSliderBannerMovieDetailBinding implements ViewBinding {
    @NonNull
    private final AspectRatioView rootView;

    @NonNull
    public final AppCompatImageView icPremium;

    @NonNull
    public final RoundedImageView ivCover;

    /**
     * Same instance as rootView, obtained by cast in bind.
     */
    @NonNull
    public final AspectRatioView layoutRoot;

    private HolderSliderBannerMovieDetailBinding(@NonNull AspectRatioView rootView,
                                                 @NonNull AppCompatImageView icPremium, @NonNull RoundedImageView ivCover,
                                                 @NonNull AspectRatioView layoutRoot) {
        this.rootView = rootView;
        this.icPremium = icPremium;
        this.ivCover = ivCover;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public AspectRatioView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSliderBannerMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSliderBannerMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is always false, so the return value is the inflated root itself and
        // can be passed straight to bind.
        View root = inflater.inflate(R.layout.holder_slider_banner_movie_detail, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSliderBannerMovieDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The icPremium lookup runs first and iv_cover second. If both are missing, the exception
        // names icPremium, because the first break leaves id at that value.
        missingId: {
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

            // The cast comes after both lookups, so a root of the wrong type is detected only once
            // icPremium and iv_cover have both been found. It surfaces as ClassCastException
            // rather than the missing-view error.
            AspectRatioView layoutRoot = (AspectRatioView) rootView;

            return new HolderSliderBannerMovieDetailBinding((AspectRatioView) rootView, icPremium, ivCover,
                    layoutRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
